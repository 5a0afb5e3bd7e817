/*
 * Evaluates one fixed boolean circuit over the wire fields of a shared BitState, written as
 * straight-line word assignments. Each bit position of the words carries one independent
 * evaluation. A call to permute reads the current wire words, overwrites many of them in place and
 * leaves the results in the same object; nothing is returned. Many fields serve first as inputs
 * and later as scratch or outputs, so the order of the statements is itself the circuit, and
 * calling permute again feeds the first call's results back in.
 */
package unnamed;

/**
 * Runs a fixed bitsliced boolean circuit (AND, OR, XOR, AND-NOT) over the words
 * of a {@link BitState}. The byte arrays are not read or written.
 */
final class KeccakPermutation implements Permutation {
	/**
	 * The single BitState that every call reads and writes. The constructor keeps the caller's
	 * reference, not a copy, so any code holding the same object sees each update. If this is
	 * null, permute throws NullPointerException on its first field access.
	 */
	private final BitState state;
	
	/**
	 * Only stores the reference; no wire is read or written until permute runs, so the circuit
	 * acts on whatever the words hold at call time.
	 */
	KeccakPermutation(final BitState state) {
		this.state = state;
	}

	@Override
	public final void permute(final byte[] input, final byte[] output) {
		
		// Only &, |, ^ and ~ appear below, with no shifts or arithmetic, so bit i of every result
		// depends only on bit i of the inputs; words that differ only in their top bit give
		// results that differ at most in their top bit. These two lines fold wire48 and wire162
		// into wire30: with wire48 = 1, wire162 = 1 and wire30 = 0 in one bit, wire162 becomes 0
		// and wire30 stays 0.
		this.state.wire162 = this.state.wire48 ^ this.state.wire162;
		this.state.wire30 = this.state.wire162 ^ this.state.wire30;
		// wire162 is read on the previous line before this reassignment, so swapping the two lines
		// would change wire30. wire162 and wire67 receive the same AND, and wire101 and wire131
		// the same AND-NOT, because each copy is later XORed with a different term: wire167,
		// wire43, wire71 and wire38. With wire30 = 1 and wire46 = 0 in a bit, the first pair holds
		// 0 and the second pair holds 1.
		this.state.wire162 = this.state.wire30 & this.state.wire46;
		this.state.wire67 = this.state.wire30 & this.state.wire46;
		this.state.wire101 = this.state.wire30 & ~this.state.wire46;
		this.state.wire131 = this.state.wire30 & ~this.state.wire46;
		// wire111 = wire96 & wire115 is read three times before it is rebuilt: it seeds the
		// wire104 chain, is folded into wire146, and is then masked by ~wire89 and XORed with
		// wire11. wire115 and wire96 are reassigned only much later, so these reads see their
		// incoming values.
		this.state.wire111 = this.state.wire96 & this.state.wire115;
		// wire104 ends as wire48 ^ (wire63 | (wire116 ^ ((wire102 ^ (wire111 & wire134)) &
		// ~wire9))), all from incoming values. The chain must run before wire48 is reassigned from
		// wire26 and wire4, because it needs the old wire48.
		this.state.wire104 = this.state.wire111 & this.state.wire134;
		this.state.wire104 = this.state.wire102 ^ this.state.wire104;
		this.state.wire104 = this.state.wire104 & ~this.state.wire9;
		this.state.wire104 = this.state.wire116 ^ this.state.wire104;
		this.state.wire104 = this.state.wire63 | this.state.wire104;
		this.state.wire104 = this.state.wire48 ^ this.state.wire104;
		// wire26 absorbs the chain by XOR, and the statements that follow read only this new
		// wire26 together with wire4 and wire34. For wire26 = 1, wire4 = 0 and wire34 = 0 in a
		// bit, they give wire104 = 0, wire48 = 1, wire116 = 1, wire102 = 1, wire125 = 1, wire143 =
		// 1, wire80 = 0, wire161 = 0, wire58 = 0 and wire126 = 0.
		this.state.wire26 = this.state.wire104 ^ this.state.wire26;
		this.state.wire104 = this.state.wire26 & this.state.wire4;
		this.state.wire48 = this.state.wire26 ^ this.state.wire4;
		this.state.wire116 = this.state.wire34 | this.state.wire48;
		this.state.wire102 = this.state.wire4 | this.state.wire26;
		this.state.wire125 = this.state.wire26 & ~this.state.wire4;
		// wire4 | (wire26 & ~wire4) equals wire4 | wire26, so wire143 starts equal to wire102. The
		// two are kept apart because each is combined with wire50 in a different way further down.
		this.state.wire143 = this.state.wire4 | this.state.wire125;
		this.state.wire80 = this.state.wire4 & ~this.state.wire26;
		this.state.wire161 = this.state.wire34 | this.state.wire80;
		// wire4 & ~(wire4 & ~wire26) reduces to wire4 & wire26, the same bits as wire104. For
		// example, wire4 = 1 and wire26 = 0 give wire80 = 1 and wire58 = 0.
		this.state.wire58 = this.state.wire4 & ~this.state.wire80;
		this.state.wire126 = this.state.wire34 | this.state.wire58;
		// A running XOR chain: wire146 takes wire111, wire148 takes the new wire146, and wire106
		// takes the new wire148. So wire106 gains old wire106 ^ old wire148 ^ old wire146 ^
		// wire111. The chain must come before wire111 is masked by ~wire89.
		this.state.wire146 = this.state.wire111 ^ this.state.wire146;
		this.state.wire148 = this.state.wire146 ^ this.state.wire148;
		this.state.wire106 = this.state.wire148 ^ this.state.wire106;
		// wire111 becomes wire11 ^ (wire111 & ~wire89), and wire11 is then rebuilt from that new
		// wire111, so these assignments cannot be reordered. wire89 is read with its incoming
		// value; it gets its own XOR update only in the wire24 stage.
		this.state.wire111 = this.state.wire111 & ~this.state.wire89;
		this.state.wire111 = this.state.wire11 ^ this.state.wire111;
		this.state.wire11 = this.state.wire134 & ~this.state.wire111;
		this.state.wire11 = this.state.wire157 ^ this.state.wire11;
		// wire11 is pushed through an XOR chain into wire97, wire64 and wire12. wire12 keeps this
		// value and is read later as a mask in the wire36 section, while wire97 and wire64 are
		// overwritten before then.
		this.state.wire97 = this.state.wire11 ^ this.state.wire97;
		this.state.wire64 = this.state.wire97 ^ this.state.wire64;
		this.state.wire12 = this.state.wire64 ^ this.state.wire12;
		// wire151 ends as wire106 ^ (wire63 | (wire111 ^ wire151)) and is XORed into wire40.
		// wire63 is read with its incoming value; it receives its own XOR update only in the
		// wire36 section.
		this.state.wire151 = this.state.wire111 ^ this.state.wire151;
		this.state.wire151 = this.state.wire63 | this.state.wire151;
		this.state.wire151 = this.state.wire106 ^ this.state.wire151;
		this.state.wire40 = this.state.wire151 ^ this.state.wire40;
		// With wire40 fixed, these four words split on wire135 and wire40: wire151 and wire106
		// both get wire135 & wire40, and wire111 and wire64 both get wire135 & ~wire40. The old
		// wire106, wire111 and wire64 were consumed just above. For wire135 = 1 and wire40 = 0,
		// the first pair is 0 and the second is 1.
		this.state.wire151 = this.state.wire135 & this.state.wire40;
		this.state.wire106 = this.state.wire135 & this.state.wire40;
		this.state.wire111 = this.state.wire135 & ~this.state.wire40;
		this.state.wire64 = this.state.wire135 & ~this.state.wire40;
		// wire73 flows into wire153 and then into wire27 by XOR. wire27 feeds only the wire152
		// expression that sets wire23 below; after that, both names are reused for other values.
		this.state.wire153 = this.state.wire73 ^ this.state.wire153;
		this.state.wire27 = this.state.wire153 ^ this.state.wire27;
		// The OR followed by an XOR with the same wire44 leaves wire6 & ~wire44. With wire6 = 1
		// and wire44 = 1 the bit goes 1 then 0; with wire6 = 1 and wire44 = 0 it stays 1; with
		// wire6 = 0 and wire44 = 1 it goes 1 then 0.
		this.state.wire6 |= this.state.wire44;
		this.state.wire6 = this.state.wire44 ^ this.state.wire6;
		// wire23 gains wire27 ^ ((wire88 ^ wire6 ^ wire152) & ~wire36) by XOR. wire36 is read
		// before its own update at the end of the wire3 section. The new wire23 then drives nearly
		// every expression until wire122 is formed.
		this.state.wire88 = this.state.wire6 ^ this.state.wire88;
		this.state.wire152 = this.state.wire88 ^ this.state.wire152;
		this.state.wire152 = this.state.wire152 & ~this.state.wire36;
		this.state.wire152 = this.state.wire27 ^ this.state.wire152;
		this.state.wire23 = this.state.wire152 ^ this.state.wire23;
		// wire152 here is wire31 ^ (wire23 & wire114), read later when wire69 is formed from
		// wire164 | wire7. wire114 is still its incoming word; it is rebuilt from wire122 and
		// wire108 further down.
		this.state.wire152 = this.state.wire23 & this.state.wire114;
		this.state.wire152 = this.state.wire31 ^ this.state.wire152;
		// wire61 ^ (wire23 & wire61) equals wire61 & ~wire23, so wire27 becomes wire15 | (wire103
		// ^ (wire61 & ~wire23 & ~wire7)). For example, wire61 = 1, wire23 = 0, wire7 = 0, wire103
		// = 0 and wire15 = 0 give wire27 = 1.
		this.state.wire27 = this.state.wire23 & this.state.wire61;
		this.state.wire27 = this.state.wire61 ^ this.state.wire27;
		this.state.wire27 = this.state.wire27 & ~this.state.wire7;
		this.state.wire27 = this.state.wire103 ^ this.state.wire27;
		this.state.wire27 = this.state.wire15 | this.state.wire27;
		this.state.wire88 = this.state.wire23 & this.state.wire103;
		this.state.wire88 = this.state.wire164 ^ this.state.wire88;
		// The same pattern gives (wire109 & ~wire23) ^ wire7 in wire153. That word is XORed into
		// wire27 after the OR with wire15, so the OR does not mask it.
		this.state.wire153 = this.state.wire23 & this.state.wire109;
		this.state.wire153 = this.state.wire109 ^ this.state.wire153;
		this.state.wire153 = this.state.wire153 ^ this.state.wire7;
		this.state.wire27 = this.state.wire153 ^ this.state.wire27;
		// wire139 gains wire72 ^ (wire23 & ~wire103) ^ wire7. The updated wire139 is consumed in
		// the wire81 expression before wire139 is reused for wire108 & ~wire122.
		this.state.wire153 = this.state.wire23 & ~this.state.wire103;
		this.state.wire153 = this.state.wire72 ^ this.state.wire153;
		this.state.wire153 = this.state.wire153 ^ this.state.wire7;
		this.state.wire139 = this.state.wire153 ^ this.state.wire139;
		// wire153 = wire103 ^ (wire23 & ~wire31) and wire73 = wire164 ^ (wire23 & ~wire61) are
		// held for the later wire69 and wire164 updates. Both read wire103 and wire164 before
		// those words are reassigned.
		this.state.wire153 = this.state.wire23 & ~this.state.wire31;
		this.state.wire153 = this.state.wire103 ^ this.state.wire153;
		this.state.wire73 = this.state.wire23 & ~this.state.wire61;
		this.state.wire73 = this.state.wire164 ^ this.state.wire73;
		// wire137 gains wire114 ^ (wire7 & (wire28 ^ (wire23 & ~wire72))) and is then ORed with
		// wire39, so any bit set in wire39 forces wire137 to 1 here. wire137 is later XORed with
		// wire141 and folded into wire50.
		this.state.wire97 = this.state.wire23 & ~this.state.wire72;
		this.state.wire97 = this.state.wire28 ^ this.state.wire97;
		this.state.wire97 = this.state.wire7 & this.state.wire97;
		this.state.wire97 = this.state.wire114 ^ this.state.wire97;
		this.state.wire137 = this.state.wire97 ^ this.state.wire137;
		this.state.wire137 = this.state.wire137 | this.state.wire39;
		// wire81 ends as wire139 ^ ((wire81 ^ wire88 ^ ((wire72 ^ (wire23 & wire61)) & ~wire7)) &
		// ~wire39). Its XOR into wire122 closes the wire23 stage. Where wire39 = 1, the inner term
		// drops out and wire81 equals wire139.
		this.state.wire97 = this.state.wire23 & this.state.wire61;
		this.state.wire97 = this.state.wire72 ^ this.state.wire97;
		this.state.wire97 = this.state.wire97 & ~this.state.wire7;
		this.state.wire97 = this.state.wire88 ^ this.state.wire97;
		this.state.wire81 = this.state.wire97 ^ this.state.wire81;
		this.state.wire81 = this.state.wire81 & ~this.state.wire39;
		this.state.wire81 = this.state.wire139 ^ this.state.wire81;
		this.state.wire122 = this.state.wire81 ^ this.state.wire122;
		// From here to wire25, words are formed from wire122 with wire56 and wire108, plus wire18
		// and wire20. The old wire72, wire114, wire11, wire88 and wire139 were all read above, so
		// they can now be overwritten. Moving any of these statements above the wire122 update
		// would change the result.
		this.state.wire81 = this.state.wire56 & ~this.state.wire122;
		this.state.wire139 = this.state.wire108 & ~this.state.wire122;
		this.state.wire97 = this.state.wire56 & this.state.wire139;
		this.state.wire88 = this.state.wire56 & this.state.wire139;
		this.state.wire72 = this.state.wire18 & ~this.state.wire122;
		// wire114 first holds wire122 & ~wire108, which is XORed into wire120. It is then replaced
		// by wire108 ^ (wire56 & wire122 & ~wire108). For wire122 = 1, wire108 = 0 and wire56 = 1,
		// wire120 is flipped and wire114 = 1.
		this.state.wire114 = this.state.wire122 & ~this.state.wire108;
		this.state.wire120 = this.state.wire114 ^ this.state.wire120;
		this.state.wire114 = this.state.wire56 & this.state.wire114;
		this.state.wire114 = this.state.wire108 ^ this.state.wire114;
		this.state.wire28 = this.state.wire122 & this.state.wire20;
		// wire11 holds wire122 ^ wire108 only until wire74 is built; after that it is reassigned
		// to wire122 & wire18. Every use of the XOR (wire157, wire148, wire88, wire146, wire118,
		// wire139 and wire74) must stay ahead of that reassignment.
		this.state.wire11 = this.state.wire122 ^ this.state.wire108;
		this.state.wire157 = this.state.wire11 ^ this.state.wire56;
		this.state.wire148 = this.state.wire56 & this.state.wire11;
		this.state.wire148 = this.state.wire122 ^ this.state.wire148;
		this.state.wire88 = this.state.wire11 ^ this.state.wire88;
		// wire11 ^ (wire56 & wire11) reduces to wire11 & ~wire56. So wire146 is set where exactly
		// one of wire122 and wire108 is 1 and wire56 is 0.
		this.state.wire146 = this.state.wire56 & this.state.wire11;
		this.state.wire146 = this.state.wire11 ^ this.state.wire146;
		this.state.wire118 = this.state.wire56 & ~this.state.wire11;
		this.state.wire117 = this.state.wire56 & this.state.wire122;
		this.state.wire117 = this.state.wire139 ^ this.state.wire117;
		this.state.wire139 = this.state.wire56 & this.state.wire122;
		this.state.wire139 = this.state.wire11 ^ this.state.wire139;
		this.state.wire100 = this.state.wire108 | this.state.wire122;
		this.state.wire118 = this.state.wire100 ^ this.state.wire118;
		this.state.wire97 = this.state.wire100 ^ this.state.wire97;
		// wire100 & ~wire108 equals wire122 & ~wire108, so wire74 becomes wire11 ^ (wire56 &
		// ~(wire122 & ~wire108)). With wire122 = 1, wire108 = 0 and wire56 = 1, the inner term is
		// 0 and wire74 = 1.
		this.state.wire74 = this.state.wire100 & ~this.state.wire108;
		this.state.wire74 = this.state.wire56 & ~this.state.wire74;
		this.state.wire74 = this.state.wire11 ^ this.state.wire74;
		this.state.wire11 = this.state.wire122 & this.state.wire18;
		this.state.wire94 = this.state.wire56 & this.state.wire122;
		// wire66 and wire56 & ~wire66 never share a set bit, so their XOR equals their OR and
		// wire87 becomes wire66 | wire56. wire128 = wire108 & ~wire66 reduces to wire108 &
		// ~wire122 and is XORed into wire81.
		this.state.wire66 = this.state.wire122 & this.state.wire108;
		this.state.wire87 = this.state.wire56 & ~this.state.wire66;
		this.state.wire87 = this.state.wire66 ^ this.state.wire87;
		this.state.wire128 = this.state.wire108 & ~this.state.wire66;
		this.state.wire81 = this.state.wire128 ^ this.state.wire81;
		// wire95 and wire25 both start as wire56 & wire122 & wire108. wire25 then flips with
		// wire122, giving wire122 & ~(wire56 & wire108). wire95 is kept for the OR with wire36 in
		// the next section.
		this.state.wire95 = this.state.wire56 & this.state.wire66;
		this.state.wire25 = this.state.wire56 & this.state.wire66;
		this.state.wire25 = this.state.wire122 ^ this.state.wire25;
		this.state.wire76 = this.state.wire23 & ~this.state.wire109;
		this.state.wire76 = this.state.wire103 ^ this.state.wire76;
		// wire164 absorbs wire23 and is used three ways with wire7: OR for wire69 and wire152, and
		// AND-NOT for the final wire164. The final value is wire69 ^ (wire15 | (wire73 ^ (wire164
		// & ~wire7))). The order is fixed because each line overwrites a word that later lines
		// still read.
		this.state.wire164 = this.state.wire164 ^ this.state.wire23;
		this.state.wire69 = this.state.wire164 | this.state.wire7;
		this.state.wire69 = this.state.wire152 ^ this.state.wire69;
		this.state.wire152 = this.state.wire164 | this.state.wire7;
		this.state.wire152 = this.state.wire76 ^ this.state.wire152;
		this.state.wire152 = this.state.wire15 | this.state.wire152;
		this.state.wire164 = this.state.wire164 & ~this.state.wire7;
		this.state.wire164 = this.state.wire73 ^ this.state.wire164;
		this.state.wire164 = this.state.wire15 | this.state.wire164;
		this.state.wire164 = this.state.wire69 ^ this.state.wire164;
		// wire69 is rebuilt as wire153 ^ ((wire109 ^ (wire23 & ~wire103)) & ~wire7). wire152
		// becomes wire164 ^ ((wire69 ^ wire152) & ~wire39) and is then XORed into wire54, which
		// the wire38 section reads.
		this.state.wire69 = this.state.wire23 & ~this.state.wire103;
		this.state.wire69 = this.state.wire109 ^ this.state.wire69;
		this.state.wire69 = this.state.wire69 & ~this.state.wire7;
		this.state.wire69 = this.state.wire153 ^ this.state.wire69;
		this.state.wire152 = this.state.wire69 ^ this.state.wire152;
		this.state.wire152 = this.state.wire152 & ~this.state.wire39;
		this.state.wire152 = this.state.wire164 ^ this.state.wire152;
		this.state.wire54 = this.state.wire152 ^ this.state.wire54;
		// wire152 and wire164 are reused for wire54 | wire30 and wire54 & ~wire46. Neither is read
		// again until the wire38 and wire0 sections, where wire152 is XORed with wire162 and
		// wire164 feeds wire118.
		this.state.wire152 = this.state.wire54 | this.state.wire30;
		this.state.wire164 = this.state.wire54 & ~this.state.wire46;
		// wire69 here is wire73 ^ (wire23 & ~wire103 & ~wire7) and flows through wire141 and
		// wire137 into wire50. At this point wire137 still carries the OR with wire39 from
		// earlier.
		this.state.wire69 = this.state.wire23 & ~this.state.wire103;
		this.state.wire69 = this.state.wire69 & ~this.state.wire7;
		this.state.wire69 = this.state.wire73 ^ this.state.wire69;
		this.state.wire141 = this.state.wire69 ^ this.state.wire141;
		this.state.wire137 = this.state.wire141 ^ this.state.wire137;
		this.state.wire50 = this.state.wire137 ^ this.state.wire50;
		// From here to wire80, each word combines wire50 with the wire26, wire4 and wire34
		// derivatives made at the top: wire143, wire125, wire104, wire102, wire58, wire48 and
		// wire80. Each derivative is overwritten only after its last read in this block; for
		// example, wire125 is read several times before it becomes wire125 & ~wire50.
		this.state.wire137 = this.state.wire50 | this.state.wire26;
		this.state.wire137 = this.state.wire143 ^ this.state.wire137;
		this.state.wire141 = this.state.wire34 & ~this.state.wire137;
		this.state.wire137 = this.state.wire137 & ~this.state.wire34;
		this.state.wire69 = this.state.wire125 & ~this.state.wire50;
		this.state.wire69 = this.state.wire104 ^ this.state.wire69;
		this.state.wire69 = this.state.wire69 & ~this.state.wire34;
		this.state.wire69 = this.state.wire50 ^ this.state.wire69;
		this.state.wire73 = this.state.wire50 | this.state.wire102;
		this.state.wire73 = this.state.wire58 ^ this.state.wire73;
		this.state.wire73 = this.state.wire34 & this.state.wire73;
		// wire4 ^ (wire4 & ~wire50) reduces to wire4 & wire50, which is XORed into wire116. With
		// wire4 = 1 and wire50 = 0, the bit is 0 and wire116 is unchanged.
		this.state.wire153 = this.state.wire4 & ~this.state.wire50;
		this.state.wire153 = this.state.wire4 ^ this.state.wire153;
		this.state.wire116 = this.state.wire153 ^ this.state.wire116;
		// wire4 & ~wire50 is recomputed here because the previous XOR overwrote wire153. XORing it
		// with wire48 gives the word shared by wire126 and wire73.
		this.state.wire153 = this.state.wire4 & ~this.state.wire50;
		this.state.wire153 = this.state.wire48 ^ this.state.wire153;
		this.state.wire126 = this.state.wire153 ^ this.state.wire126;
		this.state.wire73 = this.state.wire153 ^ this.state.wire73;
		this.state.wire153 = this.state.wire50 | this.state.wire48;
		this.state.wire153 = this.state.wire102 ^ this.state.wire153;
		this.state.wire153 = this.state.wire153 & ~this.state.wire34;
		this.state.wire109 = this.state.wire50 | this.state.wire58;
		this.state.wire109 = this.state.wire48 ^ this.state.wire109;
		this.state.wire76 = this.state.wire50 | this.state.wire125;
		this.state.wire76 = this.state.wire48 ^ this.state.wire76;
		this.state.wire77 = this.state.wire125 & ~this.state.wire50;
		this.state.wire77 = this.state.wire26 ^ this.state.wire77;
		this.state.wire77 = this.state.wire77 & this.state.wire34;
		this.state.wire163 = this.state.wire143 & ~this.state.wire50;
		this.state.wire163 = this.state.wire104 ^ this.state.wire163;
		this.state.wire163 = this.state.wire163 & ~this.state.wire34;
		// wire58 goes through three values: first (wire50 | wire58) ^ wire26, which is XORed into
		// wire141, and then that value masked by ~wire34 and XORed with wire50. The wire141 update
		// must come before the masking.
		this.state.wire58 = this.state.wire50 | this.state.wire58;
		this.state.wire58 = this.state.wire26 ^ this.state.wire58;
		this.state.wire141 = this.state.wire58 ^ this.state.wire141;
		this.state.wire58 = this.state.wire58 & ~this.state.wire34;
		this.state.wire58 = this.state.wire50 ^ this.state.wire58;
		this.state.wire104 = this.state.wire50 | this.state.wire125;
		this.state.wire104 = this.state.wire26 ^ this.state.wire104;
		// wire112 takes wire34 & wire104 from the same intermediate that wire104 then ORs with
		// wire34, so wire112 must be assigned first. Afterwards wire112 is XORed with wire102 and
		// wire104 with wire109.
		this.state.wire112 = this.state.wire34 & this.state.wire104;
		this.state.wire104 = this.state.wire34 | this.state.wire104;
		this.state.wire104 = this.state.wire109 ^ this.state.wire104;
		this.state.wire102 = this.state.wire50 | this.state.wire102;
		this.state.wire102 = this.state.wire125 ^ this.state.wire102;
		this.state.wire153 = this.state.wire102 ^ this.state.wire153;
		this.state.wire112 = this.state.wire102 ^ this.state.wire112;
		// wire125, wire48 and wire80 are rewritten only after every other read of them in this
		// block. The results wire163, wire161, wire48 and wire137 are held until wire42 is known.
		this.state.wire125 = this.state.wire125 & ~this.state.wire50;
		this.state.wire163 = this.state.wire125 ^ this.state.wire163;
		this.state.wire161 = this.state.wire125 ^ this.state.wire161;
		this.state.wire48 = this.state.wire48 & ~this.state.wire50;
		this.state.wire48 = this.state.wire143 ^ this.state.wire48;
		this.state.wire48 = this.state.wire48 & ~this.state.wire34;
		this.state.wire48 = this.state.wire80 ^ this.state.wire48;
		this.state.wire80 = this.state.wire80 & ~this.state.wire50;
		this.state.wire137 = this.state.wire80 ^ this.state.wire137;
		// wire103 is narrowed to wire23 & wire103 & ~wire7 only after its incoming value was used
		// throughout the wire23 stage. The chain then puts wire27 ^ (wire39 | (wire103 ^ wire144))
		// into wire32, and any set bit of wire39 makes the inner OR 1 there.
		this.state.wire103 = this.state.wire23 & this.state.wire103;
		this.state.wire103 = this.state.wire103 & ~this.state.wire7;
		this.state.wire144 = this.state.wire103 ^ this.state.wire144;
		this.state.wire144 = this.state.wire39 | this.state.wire144;
		this.state.wire144 = this.state.wire27 ^ this.state.wire144;
		this.state.wire32 = this.state.wire144 ^ this.state.wire32;
		// The new wire32 and wire40 are combined with wire135, wire149, wire16 and wire8 down to
		// the reassignment of wire166, and these words are read again only once wire24 or wire0 is
		// known. wire144 = wire16 & wire32 is kept for the XOR with wire164 in the wire0 section.
		this.state.wire144 = this.state.wire16 & this.state.wire32;
		// wire27 = wire32 & ~wire40 and wire103 = wire135 & wire27. wire151 is still wire135 &
		// wire40 and gains wire27, so it holds wire135 where wire40 = 1 and wire32 where wire40 =
		// 0.
		this.state.wire27 = this.state.wire32 & ~this.state.wire40;
		this.state.wire103 = this.state.wire135 & this.state.wire27;
		this.state.wire151 = this.state.wire27 ^ this.state.wire151;
		this.state.wire80 = this.state.wire149 & this.state.wire151;
		this.state.wire143 = this.state.wire149 & this.state.wire151;
		this.state.wire125 = this.state.wire149 & ~this.state.wire151;
		this.state.wire125 = this.state.wire151 ^ this.state.wire125;
		// wire27 is reassigned to wire135 & wire27, the same value wire103 received above. The two
		// copies are later XORed with different words: wire27 with wire109, and wire103 with
		// wire92.
		this.state.wire27 = this.state.wire135 & this.state.wire27;
		this.state.wire102 = this.state.wire16 & ~this.state.wire32;
		this.state.wire102 = this.state.wire102 & this.state.wire8;
		// wire109 = wire32 | wire40 turns wire111 (wire135 & ~wire40) into wire111 ^ (wire32 |
		// wire40). wire93, wire90 and the reused wire111 then split this word by wire149.
		this.state.wire109 = this.state.wire32 | this.state.wire40;
		this.state.wire111 = this.state.wire109 ^ this.state.wire111;
		this.state.wire93 = this.state.wire149 & this.state.wire111;
		this.state.wire90 = this.state.wire149 & ~this.state.wire111;
		this.state.wire90 = this.state.wire151 ^ this.state.wire90;
		this.state.wire111 = this.state.wire111 & ~this.state.wire149;
		this.state.wire151 = this.state.wire149 & ~this.state.wire109;
		this.state.wire150 = this.state.wire135 & this.state.wire109;
		this.state.wire151 = this.state.wire150 ^ this.state.wire151;
		this.state.wire150 = this.state.wire109 ^ this.state.wire135;
		this.state.wire150 = this.state.wire150 & ~this.state.wire149;
		this.state.wire92 = this.state.wire135 & ~this.state.wire109;
		this.state.wire92 = this.state.wire40 ^ this.state.wire92;
		this.state.wire143 = this.state.wire92 ^ this.state.wire143;
		this.state.wire92 = this.state.wire109 & ~this.state.wire40;
		this.state.wire1 = this.state.wire92 ^ this.state.wire135;
		this.state.wire78 = this.state.wire149 & ~this.state.wire1;
		this.state.wire1 = this.state.wire149 & this.state.wire1;
		this.state.wire103 = this.state.wire92 ^ this.state.wire103;
		this.state.wire111 = this.state.wire103 ^ this.state.wire111;
		this.state.wire13 = this.state.wire103 ^ this.state.wire13;
		// wire32 ^ (wire16 & ~wire32) equals wire32 | wire16, so wire92 is wire8 & ~(wire32 |
		// wire16). With wire8 = 1 and both others 0, wire92 = 1; any 1 in wire32 or wire16 clears
		// it.
		this.state.wire92 = this.state.wire16 & ~this.state.wire32;
		this.state.wire92 = this.state.wire32 ^ this.state.wire92;
		this.state.wire92 = this.state.wire8 & ~this.state.wire92;
		this.state.wire86 = this.state.wire16 & this.state.wire32;
		this.state.wire166 = this.state.wire40 & this.state.wire32;
		this.state.wire166 = this.state.wire135 & this.state.wire166;
		// wire167 = wire32 ^ wire40 is XORed into wire64 and wire106, the copies of wire135 &
		// ~wire40 and wire135 & wire40 made before wire32 changed. It also masks wire135 for
		// wire168 and the rebuilt wire106.
		this.state.wire167 = this.state.wire32 ^ this.state.wire40;
		this.state.wire168 = this.state.wire135 & ~this.state.wire167;
		this.state.wire64 = this.state.wire167 ^ this.state.wire64;
		this.state.wire64 = this.state.wire64 ^ this.state.wire149;
		this.state.wire106 = this.state.wire167 ^ this.state.wire106;
		this.state.wire80 = this.state.wire106 ^ this.state.wire80;
		this.state.wire106 = this.state.wire135 & ~this.state.wire167;
		this.state.wire106 = this.state.wire109 ^ this.state.wire106;
		this.state.wire106 = this.state.wire149 & this.state.wire106;
		this.state.wire109 = this.state.wire135 & ~this.state.wire167;
		this.state.wire109 = this.state.wire167 ^ this.state.wire109;
		this.state.wire78 = this.state.wire109 ^ this.state.wire78;
		this.state.wire109 = this.state.wire40 & ~this.state.wire32;
		this.state.wire168 = this.state.wire109 ^ this.state.wire168;
		this.state.wire106 = this.state.wire168 ^ this.state.wire106;
		this.state.wire27 = this.state.wire109 ^ this.state.wire27;
		this.state.wire150 = this.state.wire27 ^ this.state.wire150;
		this.state.wire1 = this.state.wire27 ^ this.state.wire1;
		this.state.wire93 = this.state.wire27 ^ this.state.wire93;
		// wire27 becomes wire166 ^ (wire149 & ~(wire135 & ~wire32)). This uses wire166 = wire135 &
		// wire40 & wire32 before wire166 is replaced by wire8 & ~wire32.
		this.state.wire27 = this.state.wire135 & ~this.state.wire32;
		this.state.wire27 = this.state.wire149 & ~this.state.wire27;
		this.state.wire27 = this.state.wire166 ^ this.state.wire27;
		this.state.wire166 = this.state.wire8 & ~this.state.wire32;
		// wire98 gains wire60 ^ (wire52 & ~(wire60 & ~wire6)), with the inner wire60 and wire6
		// taken before this step; wire6 is the masked value from the top. The outer wire60 is
		// wire83 ^ (wire6 & wire60). The updated wire98 is then XORed into wire3, which drives the
		// next section.
		this.state.wire109 = this.state.wire60 & ~this.state.wire6;
		this.state.wire109 = this.state.wire52 & ~this.state.wire109;
		this.state.wire60 = this.state.wire6 & this.state.wire60;
		this.state.wire60 = this.state.wire83 ^ this.state.wire60;
		this.state.wire109 = this.state.wire60 ^ this.state.wire109;
		this.state.wire98 = this.state.wire109 ^ this.state.wire98;
		this.state.wire3 = this.state.wire98 ^ this.state.wire3;
		// From here to the wire36 update, words are built from wire3 with wire49, wire134, wire96,
		// wire41, wire57 and wire154. For example, wire147 becomes wire154 & ~(wire35 ^ (wire147 &
		// ~wire3)), reading wire35 before it is reassigned.
		this.state.wire147 = this.state.wire147 & ~this.state.wire3;
		this.state.wire147 = this.state.wire35 ^ this.state.wire147;
		this.state.wire147 = this.state.wire154 & ~this.state.wire147;
		this.state.wire35 = this.state.wire142 & ~this.state.wire3;
		this.state.wire35 = this.state.wire19 ^ this.state.wire35;
		this.state.wire35 = this.state.wire35 & this.state.wire154;
		// wire98, wire60 and wire109 are rebuilt from wire49, wire134 and wire3. wire98 = wire49 &
		// wire3 & ~wire96 and wire60 = wire49 & wire134 & wire3 & ~wire96, while wire109 drops the
		// wire96 mask. For wire49 = wire134 = wire3 = 1 and wire96 = 1, wire98 and wire60 are 0
		// and wire109 is 1.
		this.state.wire98 = this.state.wire49 & this.state.wire3;
		this.state.wire98 = this.state.wire98 & ~this.state.wire96;
		this.state.wire109 = this.state.wire134 & this.state.wire3;
		this.state.wire60 = this.state.wire49 & this.state.wire109;
		this.state.wire60 = this.state.wire60 & ~this.state.wire96;
		this.state.wire109 = this.state.wire49 & this.state.wire109;
		// wire136 and wire17 each fold wire3 into their old value by OR, then XOR with wire123 and
		// wire133. Those old wire123 and wire133 are read here before the next lines overwrite
		// them with wire49 & wire136 products.
		this.state.wire136 = this.state.wire3 | this.state.wire136;
		this.state.wire136 = this.state.wire123 ^ this.state.wire136;
		this.state.wire17 = this.state.wire3 | this.state.wire17;
		this.state.wire17 = this.state.wire133 ^ this.state.wire17;
		this.state.wire82 = this.state.wire82 & ~this.state.wire3;
		this.state.wire82 = this.state.wire68 ^ this.state.wire82;
		this.state.wire82 = this.state.wire154 & ~this.state.wire82;
		this.state.wire82 = this.state.wire136 ^ this.state.wire82;
		// wire136 is reused many times in this section; here it is wire134 & ~wire3, giving wire68
		// = wire133 = wire49 & wire134 & ~wire3. wire109 then becomes (wire136 ^ wire109) &
		// ~wire96.
		this.state.wire136 = this.state.wire134 & ~this.state.wire3;
		this.state.wire68 = this.state.wire49 & this.state.wire136;
		this.state.wire133 = this.state.wire49 & this.state.wire136;
		this.state.wire109 = this.state.wire136 ^ this.state.wire109;
		this.state.wire109 = this.state.wire109 & ~this.state.wire96;
		// wire136 | wire3 here equals (wire134 & ~wire3) | wire3, which is wire134 | wire3.
		// wire136 ends as wire3 ^ (wire49 & (wire134 | wire3)) and is XORed into wire98.
		this.state.wire136 = this.state.wire3 | this.state.wire136;
		this.state.wire123 = this.state.wire49 & this.state.wire136;
		this.state.wire136 = this.state.wire49 & this.state.wire136;
		this.state.wire136 = this.state.wire3 ^ this.state.wire136;
		this.state.wire98 = this.state.wire136 ^ this.state.wire98;
		// wire136 is reassigned to wire3 & ~wire134. wire68 becomes wire41 & (wire3 ^ (wire96 &
		// (wire136 ^ wire68))), where the inner wire68 is the wire49 & wire134 & ~wire3 value from
		// above.
		this.state.wire136 = this.state.wire3 & ~this.state.wire134;
		this.state.wire68 = this.state.wire136 ^ this.state.wire68;
		this.state.wire68 = this.state.wire96 & this.state.wire68;
		this.state.wire68 = this.state.wire3 ^ this.state.wire68;
		this.state.wire68 = this.state.wire41 & this.state.wire68;
		this.state.wire83 = this.state.wire49 & ~this.state.wire136;
		this.state.wire6 = this.state.wire136 & ~this.state.wire96;
		// wire52 = wire3 & ~(wire3 & ~wire134) reduces to wire3 & wire134, so wire168 is wire49 &
		// ~(wire3 & wire134). The incoming wire52 was already consumed when wire3 was formed.
		this.state.wire52 = this.state.wire3 & ~this.state.wire136;
		this.state.wire168 = this.state.wire49 & ~this.state.wire52;
		this.state.wire167 = this.state.wire49 & ~this.state.wire136;
		this.state.wire167 = this.state.wire136 ^ this.state.wire167;
		this.state.wire169 = this.state.wire96 & ~this.state.wire167;
		this.state.wire169 = this.state.wire167 ^ this.state.wire169;
		this.state.wire169 = this.state.wire41 & this.state.wire169;
		this.state.wire6 = this.state.wire167 ^ this.state.wire6;
		// wire65 starts as its incoming value XOR wire136 and ends as wire57 & ~(wire6 ^ (wire41 &
		// ~wire65)), so any 0 in wire57 clears the bit. wire6 here is (wire3 & ~wire134 & ~wire96)
		// ^ wire167.
		this.state.wire65 = this.state.wire136 ^ this.state.wire65;
		this.state.wire65 = this.state.wire41 & ~this.state.wire65;
		this.state.wire65 = this.state.wire6 ^ this.state.wire65;
		this.state.wire65 = this.state.wire57 & ~this.state.wire65;
		// wire6 is reused as wire134 | wire3 to give wire136 = wire134 | wire3 | wire96. It then
		// becomes wire134 ^ (wire49 & ~(wire134 | wire3)); for example, wire134 = 0, wire3 = 0 and
		// wire49 = 1 give wire6 = 1.
		this.state.wire6 = this.state.wire134 | this.state.wire3;
		this.state.wire136 = this.state.wire6 | this.state.wire96;
		this.state.wire6 = this.state.wire49 & ~this.state.wire6;
		this.state.wire6 = this.state.wire134 ^ this.state.wire6;
		this.state.wire167 = this.state.wire6 & ~this.state.wire96;
		this.state.wire167 = this.state.wire134 ^ this.state.wire167;
		this.state.wire167 = this.state.wire41 & ~this.state.wire167;
		// wire170 and wire171 both start as wire49 & wire3. wire170 takes wire52 (wire3 & wire134)
		// and so holds wire3 & (wire49 ^ wire134), while wire171 takes wire134. wire52 is reused
		// as wire170 ^ wire96 before wire170 is ORed with wire96.
		this.state.wire170 = this.state.wire49 & this.state.wire3;
		this.state.wire170 = this.state.wire52 ^ this.state.wire170;
		this.state.wire52 = this.state.wire170 ^ this.state.wire96;
		this.state.wire170 = this.state.wire170 | this.state.wire96;
		this.state.wire171 = this.state.wire49 & this.state.wire3;
		this.state.wire171 = this.state.wire134 ^ this.state.wire171;
		this.state.wire136 = this.state.wire171 ^ this.state.wire136;
		this.state.wire136 = this.state.wire41 & ~this.state.wire136;
		// wire59 is rewritten from wire145 before wire145 is replaced by wire134 ^ wire3. That new
		// wire145 outlives this section and is later XORed into wire123 and wire49.
		this.state.wire59 = this.state.wire59 & ~this.state.wire3;
		this.state.wire59 = this.state.wire145 ^ this.state.wire59;
		this.state.wire145 = this.state.wire134 ^ this.state.wire3;
		this.state.wire171 = this.state.wire49 & ~this.state.wire145;
		this.state.wire171 = this.state.wire96 & this.state.wire171;
		this.state.wire171 = this.state.wire3 ^ this.state.wire171;
		this.state.wire171 = this.state.wire41 & ~this.state.wire171;
		this.state.wire171 = this.state.wire52 ^ this.state.wire171;
		this.state.wire52 = this.state.wire145 & ~this.state.wire96;
		this.state.wire52 = this.state.wire6 ^ this.state.wire52;
		this.state.wire52 = this.state.wire41 & this.state.wire52;
		this.state.wire52 = this.state.wire60 ^ this.state.wire52;
		this.state.wire52 = this.state.wire57 & ~this.state.wire52;
		// wire68 gains wire170 ^ wire145 ^ wire168 on top of its masked value. wire136 ends as
		// wire171 ^ (wire57 & (wire83 ^ wire145 ^ wire136)), and its XOR into wire36 closes the
		// wire3 section.
		this.state.wire168 = this.state.wire145 ^ this.state.wire168;
		this.state.wire170 = this.state.wire168 ^ this.state.wire170;
		this.state.wire68 = this.state.wire170 ^ this.state.wire68;
		this.state.wire83 = this.state.wire145 ^ this.state.wire83;
		this.state.wire136 = this.state.wire83 ^ this.state.wire136;
		this.state.wire136 = this.state.wire136 & this.state.wire57;
		this.state.wire136 = this.state.wire171 ^ this.state.wire136;
		this.state.wire36 = this.state.wire136 ^ this.state.wire36;
		// From here to wire148, wire36 is combined with words from the wire122 section (wire114,
		// wire95, wire157, wire128, wire100, wire139, wire81, wire146, wire117 and wire148) and
		// masked by wire132 or wire12. Each of those words is read here with the value it got from
		// wire122, so this block must stay after that one.
		this.state.wire114 = this.state.wire36 | this.state.wire114;
		this.state.wire114 = this.state.wire120 ^ this.state.wire114;
		this.state.wire114 = this.state.wire132 & this.state.wire114;
		this.state.wire95 = this.state.wire36 | this.state.wire95;
		this.state.wire95 = this.state.wire88 ^ this.state.wire95;
		this.state.wire88 = this.state.wire36 | this.state.wire157;
		this.state.wire88 = this.state.wire25 ^ this.state.wire88;
		this.state.wire88 = this.state.wire132 & ~this.state.wire88;
		this.state.wire128 = this.state.wire36 | this.state.wire128;
		this.state.wire128 = this.state.wire81 ^ this.state.wire128;
		this.state.wire100 = this.state.wire36 | this.state.wire100;
		this.state.wire100 = this.state.wire120 ^ this.state.wire100;
		this.state.wire100 = this.state.wire132 & ~this.state.wire100;
		this.state.wire100 = this.state.wire128 ^ this.state.wire100;
		this.state.wire128 = this.state.wire139 & ~this.state.wire36;
		this.state.wire128 = this.state.wire74 ^ this.state.wire128;
		this.state.wire88 = this.state.wire128 ^ this.state.wire88;
		this.state.wire127 = this.state.wire127 & ~this.state.wire36;
		this.state.wire127 = this.state.wire18 ^ this.state.wire127;
		this.state.wire127 = this.state.wire122 | this.state.wire127;
		// wire128 reads wire36 | wire18 while wire18 still holds its incoming value. wire18 is
		// overwritten only after its last such read, becoming ((wire36 & ~wire18) | wire122) ^
		// wire119.
		this.state.wire128 = this.state.wire36 | this.state.wire18;
		this.state.wire128 = this.state.wire20 ^ this.state.wire128;
		this.state.wire128 = this.state.wire122 & this.state.wire128;
		this.state.wire81 = this.state.wire36 | this.state.wire81;
		this.state.wire81 = this.state.wire87 ^ this.state.wire81;
		this.state.wire81 = this.state.wire132 & this.state.wire81;
		this.state.wire87 = this.state.wire113 & ~this.state.wire36;
		this.state.wire87 = this.state.wire18 ^ this.state.wire87;
		this.state.wire146 = this.state.wire36 | this.state.wire146;
		this.state.wire146 = this.state.wire157 ^ this.state.wire146;
		this.state.wire119 = this.state.wire36 | this.state.wire119;
		this.state.wire119 = this.state.wire20 ^ this.state.wire119;
		this.state.wire11 = this.state.wire119 ^ this.state.wire11;
		this.state.wire11 = this.state.wire12 & ~this.state.wire11;
		this.state.wire157 = this.state.wire36 | this.state.wire140;
		this.state.wire157 = this.state.wire155 ^ this.state.wire157;
		this.state.wire72 = this.state.wire157 ^ this.state.wire72;
		this.state.wire72 = this.state.wire12 & ~this.state.wire72;
		this.state.wire28 = this.state.wire157 ^ this.state.wire28;
		// wire157 becomes wire97 ^ (wire132 & ~(wire97 ^ wire36)), where wire97 is wire100 ^
		// (wire56 & wire108 & ~wire122). Right after, wire97 is reused as wire4 ^ (wire36 |
		// wire18).
		this.state.wire157 = this.state.wire97 ^ this.state.wire36;
		this.state.wire157 = this.state.wire132 & ~this.state.wire157;
		this.state.wire157 = this.state.wire97 ^ this.state.wire157;
		this.state.wire97 = this.state.wire36 | this.state.wire18;
		this.state.wire97 = this.state.wire4 ^ this.state.wire97;
		this.state.wire155 = this.state.wire97 & ~this.state.wire122;
		this.state.wire155 = this.state.wire4 ^ this.state.wire155;
		this.state.wire155 = this.state.wire12 & this.state.wire155;
		this.state.wire127 = this.state.wire97 ^ this.state.wire127;
		this.state.wire72 = this.state.wire127 ^ this.state.wire72;
		// wire127 and wire72 split the same word by wire124: AND for wire127 and OR for wire72.
		// Both later take wire155 by XOR and are folded into wire53 and wire63.
		this.state.wire127 = this.state.wire72 & this.state.wire124;
		this.state.wire72 = this.state.wire124 | this.state.wire72;
		this.state.wire94 = this.state.wire94 & this.state.wire36;
		this.state.wire94 = this.state.wire132 & ~this.state.wire94;
		this.state.wire94 = this.state.wire95 ^ this.state.wire94;
		this.state.wire113 = this.state.wire113 & ~this.state.wire36;
		this.state.wire113 = this.state.wire140 ^ this.state.wire113;
		this.state.wire113 = this.state.wire122 | this.state.wire113;
		this.state.wire113 = this.state.wire87 ^ this.state.wire113;
		this.state.wire11 = this.state.wire113 ^ this.state.wire11;
		this.state.wire113 = this.state.wire124 | this.state.wire11;
		this.state.wire11 = this.state.wire11 & this.state.wire124;
		// wire18 ^ (wire36 | wire18) reduces to wire36 & ~wire18. With wire36 = 1 and wire18 = 0
		// the bit is 1; with wire18 = 1 it is 0.
		this.state.wire87 = this.state.wire36 | this.state.wire18;
		this.state.wire87 = this.state.wire18 ^ this.state.wire87;
		this.state.wire18 = this.state.wire87 | this.state.wire122;
		this.state.wire18 = this.state.wire119 ^ this.state.wire18;
		this.state.wire155 = this.state.wire18 ^ this.state.wire155;
		this.state.wire127 = this.state.wire155 ^ this.state.wire127;
		// wire53 and wire63 receive their first outputs of this section by XOR. wire63 was read
		// earlier with its incoming value in the wire104 and wire151 expressions, so those had to
		// come first. wire75 and wire11 follow the same pattern through wire113 and wire128.
		this.state.wire53 = this.state.wire127 ^ this.state.wire53;
		this.state.wire72 = this.state.wire155 ^ this.state.wire72;
		this.state.wire63 = this.state.wire72 ^ this.state.wire63;
		this.state.wire128 = this.state.wire87 ^ this.state.wire128;
		this.state.wire128 = this.state.wire12 & ~this.state.wire128;
		this.state.wire128 = this.state.wire28 ^ this.state.wire128;
		this.state.wire113 = this.state.wire128 ^ this.state.wire113;
		this.state.wire75 = this.state.wire113 ^ this.state.wire75;
		this.state.wire11 = this.state.wire128 ^ this.state.wire11;
		// wire49 is read with its incoming value here, since it is rebuilt only later from wire145
		// and wire96. The resulting wire11 is a key input of the wire117 stage.
		this.state.wire11 = this.state.wire11 ^ this.state.wire49;
		// wire36 & ~wire66, with wire66 = wire122 & wire108, XORed with wire139 gives the word
		// that is XORed into wire114. wire117, wire81 and wire148 are then rebuilt from wire36 and
		// wire132 and are held until wire44 is known.
		this.state.wire66 = this.state.wire36 & ~this.state.wire66;
		this.state.wire66 = this.state.wire139 ^ this.state.wire66;
		this.state.wire114 = this.state.wire66 ^ this.state.wire114;
		this.state.wire117 = this.state.wire117 & ~this.state.wire36;
		this.state.wire117 = this.state.wire118 ^ this.state.wire117;
		this.state.wire117 = this.state.wire132 & ~this.state.wire117;
		this.state.wire139 = this.state.wire36 | this.state.wire139;
		this.state.wire139 = this.state.wire56 ^ this.state.wire139;
		this.state.wire81 = this.state.wire139 ^ this.state.wire81;
		this.state.wire148 = this.state.wire148 & ~this.state.wire36;
		this.state.wire148 = this.state.wire132 & ~this.state.wire148;
		this.state.wire148 = this.state.wire146 ^ this.state.wire148;
		// The wire3-section words wire123, wire109, wire167 and wire52 are chained by XOR,
		// starting from wire145 = wire134 ^ wire3. The total is folded into wire105, which drives
		// the next section with wire10, wire34, wire26, wire2 and wire135.
		this.state.wire123 = this.state.wire145 ^ this.state.wire123;
		this.state.wire109 = this.state.wire123 ^ this.state.wire109;
		this.state.wire167 = this.state.wire109 ^ this.state.wire167;
		this.state.wire52 = this.state.wire167 ^ this.state.wire52;
		this.state.wire105 = this.state.wire52 ^ this.state.wire105;
		// wire71 = (wire105 ^ wire71) & ~wire2 is the first word of this section. It is held until
		// wire118 and the final wire66 are XORed onto it.
		this.state.wire71 = this.state.wire105 ^ this.state.wire71;
		this.state.wire71 = this.state.wire71 & ~this.state.wire2;
		this.state.wire52 = this.state.wire10 & ~this.state.wire105;
		this.state.wire52 = this.state.wire105 ^ this.state.wire52;
		this.state.wire52 = this.state.wire26 & this.state.wire52;
		this.state.wire167 = this.state.wire10 & ~this.state.wire105;
		// wire109 = wire34 ^ wire105 and wire118 = wire34 | wire105 are the two main splits here.
		// With wire34 = 1 and wire105 = 1, wire109 = 0 and wire118 = 1, so wire123 = wire10 &
		// ~wire109 equals wire10.
		this.state.wire109 = this.state.wire34 ^ this.state.wire105;
		this.state.wire123 = this.state.wire10 & ~this.state.wire109;
		this.state.wire146 = this.state.wire10 & this.state.wire105;
		this.state.wire139 = this.state.wire26 & ~this.state.wire105;
		this.state.wire118 = this.state.wire34 | this.state.wire105;
		this.state.wire71 = this.state.wire118 ^ this.state.wire71;
		this.state.wire71 = this.state.wire26 & this.state.wire71;
		this.state.wire66 = this.state.wire118 & ~this.state.wire2;
		this.state.wire128 = this.state.wire118 ^ this.state.wire10;
		this.state.wire113 = this.state.wire10 & this.state.wire118;
		this.state.wire123 = this.state.wire118 ^ this.state.wire123;
		this.state.wire123 = this.state.wire2 & ~this.state.wire123;
		this.state.wire28 = this.state.wire10 & this.state.wire118;
		this.state.wire28 = this.state.wire105 ^ this.state.wire28;
		this.state.wire28 = this.state.wire2 | this.state.wire28;
		this.state.wire28 = this.state.wire128 ^ this.state.wire28;
		this.state.wire128 = this.state.wire10 & ~this.state.wire118;
		this.state.wire128 = this.state.wire128 & ~this.state.wire2;
		// wire118 is narrowed to wire118 & ~wire105, which equals wire34 & ~wire105. This happens
		// only after wire71, wire66, wire128, wire113, wire123 and wire28 have read the OR form.
		this.state.wire118 = this.state.wire118 & ~this.state.wire105;
		this.state.wire167 = this.state.wire118 ^ this.state.wire167;
		this.state.wire87 = this.state.wire2 | this.state.wire167;
		this.state.wire43 = this.state.wire167 ^ this.state.wire43;
		this.state.wire43 = this.state.wire26 & this.state.wire43;
		// wire167 is reset to wire105 & wire34 and updates wire158, wire113 and wire70. wire70
		// ends as wire135 & ~(wire123 ^ (wire26 & (wire113 ^ (wire70 & ~wire2)))), so a 0 in
		// wire135 clears it.
		this.state.wire167 = this.state.wire105 & this.state.wire34;
		this.state.wire158 = this.state.wire167 ^ this.state.wire158;
		this.state.wire158 = this.state.wire158 & ~this.state.wire2;
		this.state.wire158 = this.state.wire118 ^ this.state.wire158;
		this.state.wire113 = this.state.wire167 ^ this.state.wire113;
		this.state.wire118 = this.state.wire2 | this.state.wire113;
		this.state.wire70 = this.state.wire167 ^ this.state.wire70;
		this.state.wire72 = this.state.wire70 & ~this.state.wire2;
		this.state.wire155 = this.state.wire2 | this.state.wire70;
		this.state.wire155 = this.state.wire26 & ~this.state.wire155;
		this.state.wire155 = this.state.wire158 ^ this.state.wire155;
		this.state.wire155 = this.state.wire135 & ~this.state.wire155;
		this.state.wire158 = this.state.wire70 & ~this.state.wire2;
		this.state.wire158 = this.state.wire167 ^ this.state.wire158;
		this.state.wire70 = this.state.wire70 & ~this.state.wire2;
		this.state.wire70 = this.state.wire113 ^ this.state.wire70;
		this.state.wire70 = this.state.wire26 & this.state.wire70;
		this.state.wire70 = this.state.wire123 ^ this.state.wire70;
		this.state.wire70 = this.state.wire135 & ~this.state.wire70;
		// wire167 ^ (wire10 & wire167) reduces to wire167 & ~wire10, which is wire105 & wire34 &
		// ~wire10. It is read for wire28 before wire167 gains wire10.
		this.state.wire123 = this.state.wire10 & this.state.wire167;
		this.state.wire123 = this.state.wire167 ^ this.state.wire123;
		this.state.wire146 = this.state.wire167 ^ this.state.wire146;
		this.state.wire87 = this.state.wire146 ^ this.state.wire87;
		// wire39 gains wire70 ^ wire139, where wire139 has absorbed wire87 and wire146. Every
		// earlier read of wire39 (the ORs and masks in the wire23 and wire32 stages) used its
		// incoming value, and every read after this line sees the new one.
		this.state.wire139 = this.state.wire87 ^ this.state.wire139;
		this.state.wire70 = this.state.wire139 ^ this.state.wire70;
		this.state.wire39 = this.state.wire70 ^ this.state.wire39;
		// wire167 becomes (wire105 & wire34) ^ wire10 and feeds both wire72 and wire28. wire28
		// ends as wire72 ^ (wire135 & ~(wire158 ^ (wire26 & (wire123 ^ (wire167 & ~wire2))))) and
		// is XORed into wire134.
		this.state.wire167 = this.state.wire167 ^ this.state.wire10;
		this.state.wire72 = this.state.wire167 ^ this.state.wire72;
		this.state.wire72 = this.state.wire26 & ~this.state.wire72;
		this.state.wire72 = this.state.wire28 ^ this.state.wire72;
		this.state.wire28 = this.state.wire167 & ~this.state.wire2;
		this.state.wire28 = this.state.wire123 ^ this.state.wire28;
		this.state.wire28 = this.state.wire26 & this.state.wire28;
		this.state.wire28 = this.state.wire158 ^ this.state.wire28;
		this.state.wire28 = this.state.wire135 & ~this.state.wire28;
		this.state.wire28 = this.state.wire72 ^ this.state.wire28;
		// wire134 changes only here. Every expression above that used it (the wire111 masks,
		// wire109, the wire3 section and wire145) saw its incoming value, while the wire161 and
		// wire117 stages below see the updated value.
		this.state.wire134 = this.state.wire28 ^ this.state.wire134;
		// wire45 and wire33 receive this section's other two outputs. wire45 gets its value
		// through wire66, wire71 and wire155; wire33 gets its value through wire43, after wire155
		// and wire71 are rebuilt from wire105 & ~wire34 and wire10.
		this.state.wire66 = this.state.wire167 ^ this.state.wire66;
		this.state.wire71 = this.state.wire66 ^ this.state.wire71;
		this.state.wire155 = this.state.wire71 ^ this.state.wire155;
		this.state.wire45 = this.state.wire155 ^ this.state.wire45;
		this.state.wire155 = this.state.wire105 & ~this.state.wire34;
		this.state.wire71 = this.state.wire10 & this.state.wire155;
		this.state.wire71 = this.state.wire34 ^ this.state.wire71;
		this.state.wire128 = this.state.wire71 ^ this.state.wire128;
		this.state.wire43 = this.state.wire128 ^ this.state.wire43;
		this.state.wire43 = this.state.wire135 & this.state.wire43;
		this.state.wire155 = this.state.wire10 & this.state.wire155;
		this.state.wire155 = this.state.wire109 ^ this.state.wire155;
		this.state.wire118 = this.state.wire155 ^ this.state.wire118;
		this.state.wire52 = this.state.wire118 ^ this.state.wire52;
		this.state.wire43 = this.state.wire52 ^ this.state.wire43;
		this.state.wire33 = this.state.wire43 ^ this.state.wire33;
		// wire49 is rebuilt as its incoming value XOR wire145 XOR wire96, and together with
		// wire169 and wire65 it updates wire14. wire107 then becomes wire56 ^ (wire107 & ~wire14),
		// which is read much later in the wire38 section.
		this.state.wire49 = this.state.wire145 ^ this.state.wire49;
		this.state.wire49 = this.state.wire49 ^ this.state.wire96;
		this.state.wire169 = this.state.wire49 ^ this.state.wire169;
		this.state.wire65 = this.state.wire169 ^ this.state.wire65;
		this.state.wire14 = this.state.wire65 ^ this.state.wire14;
		this.state.wire107 = this.state.wire107 & ~this.state.wire14;
		this.state.wire107 = this.state.wire56 ^ this.state.wire107;
		// wire79 is read for the wire65 term before being reduced to wire3 & ~wire79. wire65
		// becomes ((wire154 & ~(wire130 ^ (wire3 | wire79))) ^ wire17) & ~wire129, so every 1 bit
		// of wire129 clears it.
		this.state.wire65 = this.state.wire3 | this.state.wire79;
		this.state.wire65 = this.state.wire130 ^ this.state.wire65;
		this.state.wire65 = this.state.wire154 & ~this.state.wire65;
		this.state.wire65 = this.state.wire17 ^ this.state.wire65;
		this.state.wire65 = this.state.wire65 & ~this.state.wire129;
		this.state.wire79 = this.state.wire3 & ~this.state.wire79;
		// wire160, wire59, wire147 and wire110 each take one more term built from wire3. wire110 ^
		// wire138 ^ wire65 is folded into wire42, which then drives the combination of the wire50
		// block results.
		this.state.wire160 = this.state.wire160 & ~this.state.wire3;
		this.state.wire160 = this.state.wire154 & ~this.state.wire160;
		this.state.wire160 = this.state.wire59 ^ this.state.wire160;
		this.state.wire59 = this.state.wire3 & ~this.state.wire156;
		this.state.wire59 = this.state.wire142 ^ this.state.wire59;
		this.state.wire59 = this.state.wire154 & ~this.state.wire59;
		this.state.wire165 = this.state.wire165 & ~this.state.wire3;
		this.state.wire147 = this.state.wire165 ^ this.state.wire147;
		this.state.wire147 = this.state.wire129 | this.state.wire147;
		this.state.wire110 = this.state.wire3 | this.state.wire110;
		this.state.wire110 = this.state.wire91 ^ this.state.wire110;
		this.state.wire138 = this.state.wire110 ^ this.state.wire138;
		this.state.wire65 = this.state.wire138 ^ this.state.wire65;
		this.state.wire42 = this.state.wire65 ^ this.state.wire42;
		// wire42 and wire124 select among the wire50 block words: wire126 = (wire137 ^ (wire126 &
		// ~wire42)) | wire124 and wire48 = wire73 ^ (wire42 | wire48). Their XOR updates wire7,
		// and any 1 in wire124 forces the wire126 term to 1.
		this.state.wire126 = this.state.wire126 & ~this.state.wire42;
		this.state.wire126 = this.state.wire137 ^ this.state.wire126;
		this.state.wire126 = this.state.wire124 | this.state.wire126;
		this.state.wire153 = this.state.wire153 & ~this.state.wire42;
		this.state.wire153 = this.state.wire141 ^ this.state.wire153;
		this.state.wire48 = this.state.wire42 | this.state.wire48;
		this.state.wire48 = this.state.wire73 ^ this.state.wire48;
		this.state.wire126 = this.state.wire48 ^ this.state.wire126;
		this.state.wire7 = this.state.wire126 ^ this.state.wire7;
		// These six words are fixed functions of the new wire7 and wire39. wire48 = (wire7 |
		// wire39) & ~wire39 equals wire7 & ~wire39, the same as wire73; wire137 = wire39 & ~(wire7
		// & wire39) equals wire39 & ~wire7, the same as wire65. With wire7 = 1 and wire39 = 0,
		// wire126, wire48, wire73 and wire138 are 1 and the others are 0.
		this.state.wire126 = this.state.wire7 | this.state.wire39;
		this.state.wire48 = this.state.wire126 & ~this.state.wire39;
		this.state.wire73 = this.state.wire7 & ~this.state.wire39;
		this.state.wire141 = this.state.wire7 & this.state.wire39;
		this.state.wire137 = this.state.wire39 & ~this.state.wire141;
		this.state.wire65 = this.state.wire39 & ~this.state.wire7;
		this.state.wire138 = this.state.wire7 ^ this.state.wire39;
		// (wire42 | wire76) ^ wire76 equals wire42 & ~wire76, so wire21 gains wire153 ^ (wire124 |
		// (wire42 & ~wire76)).
		this.state.wire110 = this.state.wire42 | this.state.wire76;
		this.state.wire110 = this.state.wire76 ^ this.state.wire110;
		this.state.wire110 = this.state.wire124 | this.state.wire110;
		this.state.wire110 = this.state.wire153 ^ this.state.wire110;
		this.state.wire21 = this.state.wire110 ^ this.state.wire21;
		this.state.wire116 = this.state.wire116 & ~this.state.wire42;
		this.state.wire116 = this.state.wire58 ^ this.state.wire116;
		this.state.wire116 = this.state.wire124 | this.state.wire116;
		this.state.wire77 = this.state.wire42 | this.state.wire77;
		this.state.wire77 = this.state.wire112 ^ this.state.wire77;
		// wire161 becomes ((wire163 ^ (wire42 | wire161)) & ~wire124) ^ wire77 ^ wire57, with
		// wire57 still its incoming value. It is then paired with wire11 and the updated wire134
		// to seed wire77 and wire163.
		this.state.wire161 = this.state.wire42 | this.state.wire161;
		this.state.wire161 = this.state.wire163 ^ this.state.wire161;
		this.state.wire161 = this.state.wire161 & ~this.state.wire124;
		this.state.wire161 = this.state.wire77 ^ this.state.wire161;
		this.state.wire161 = this.state.wire161 ^ this.state.wire57;
		this.state.wire77 = this.state.wire161 & this.state.wire11;
		this.state.wire163 = this.state.wire11 ^ this.state.wire161;
		this.state.wire163 = this.state.wire134 & ~this.state.wire163;
		// wire47 gains wire116 ^ wire104 ^ (wire69 & ~wire42), and the next lines split wire47 by
		// wire39. wire69 = wire39 ^ (wire47 & ~wire39) reduces to wire39 | wire47; for example,
		// wire47 = 1 and wire39 = 0 give wire116 = 1, wire69 = 1 and wire104 = 0.
		this.state.wire69 = this.state.wire69 & ~this.state.wire42;
		this.state.wire69 = this.state.wire104 ^ this.state.wire69;
		this.state.wire116 = this.state.wire69 ^ this.state.wire116;
		this.state.wire47 = this.state.wire116 ^ this.state.wire47;
		this.state.wire116 = this.state.wire47 & ~this.state.wire39;
		this.state.wire69 = this.state.wire47 & ~this.state.wire39;
		this.state.wire69 = this.state.wire39 ^ this.state.wire69;
		this.state.wire104 = this.state.wire47 & this.state.wire39;
		// wire38 gains wire147 ^ wire35 ^ wire159, built from wire3, wire156 and the wire154
		// terms. wire156 is read here before being reused as wire56 ^ wire38. wire38 then drives
		// the section down to wire51.
		this.state.wire159 = this.state.wire3 | this.state.wire159;
		this.state.wire159 = this.state.wire156 ^ this.state.wire159;
		this.state.wire35 = this.state.wire159 ^ this.state.wire35;
		this.state.wire147 = this.state.wire35 ^ this.state.wire147;
		this.state.wire38 = this.state.wire147 ^ this.state.wire38;
		// This section combines wire38 with wire30, wire46 and wire54, and separately with wire56,
		// wire132 and wire14. wire131 = wire54 & (wire38 ^ wire131) uses the wire30 & ~wire46 copy
		// made at the top.
		this.state.wire147 = this.state.wire30 & ~this.state.wire38;
		this.state.wire147 = this.state.wire54 | this.state.wire147;
		this.state.wire35 = this.state.wire30 & this.state.wire38;
		this.state.wire131 = this.state.wire38 ^ this.state.wire131;
		this.state.wire131 = this.state.wire54 & this.state.wire131;
		this.state.wire159 = this.state.wire38 ^ this.state.wire132;
		this.state.wire159 = this.state.wire159 ^ this.state.wire14;
		this.state.wire156 = this.state.wire56 ^ this.state.wire38;
		this.state.wire112 = this.state.wire132 & ~this.state.wire156;
		this.state.wire156 = this.state.wire156 ^ this.state.wire132;
		this.state.wire58 = this.state.wire132 & ~this.state.wire38;
		this.state.wire58 = this.state.wire38 ^ this.state.wire58;
		this.state.wire110 = this.state.wire14 & this.state.wire38;
		// wire153 = wire46 | wire38, and wire76 and wire165 both receive wire30 & ~(wire46 |
		// wire38). wire165 later takes wire43 and wire17, while wire76 is XORed into wire66.
		this.state.wire153 = this.state.wire46 | this.state.wire38;
		this.state.wire76 = this.state.wire30 & ~this.state.wire153;
		this.state.wire165 = this.state.wire30 & ~this.state.wire153;
		this.state.wire142 = this.state.wire132 & ~this.state.wire38;
		// wire17 = wire56 & ~wire38 gives wire130 = wire14 | (wire132 & wire17). It also gives
		// wire49 = wire30 | (wire14 & wire17 & ~wire132), since wire17 ^ (wire132 & wire17) equals
		// wire17 & ~wire132.
		this.state.wire17 = this.state.wire56 & ~this.state.wire38;
		this.state.wire130 = this.state.wire132 & this.state.wire17;
		this.state.wire130 = this.state.wire14 | this.state.wire130;
		this.state.wire169 = this.state.wire132 & ~this.state.wire17;
		this.state.wire49 = this.state.wire132 & this.state.wire17;
		this.state.wire49 = this.state.wire17 ^ this.state.wire49;
		this.state.wire49 = this.state.wire14 & this.state.wire49;
		this.state.wire49 = this.state.wire30 | this.state.wire49;
		this.state.wire17 = this.state.wire38 | this.state.wire17;
		this.state.wire145 = this.state.wire17 ^ this.state.wire132;
		this.state.wire145 = this.state.wire14 & this.state.wire145;
		this.state.wire112 = this.state.wire17 ^ this.state.wire112;
		this.state.wire17 = this.state.wire30 & this.state.wire38;
		this.state.wire17 = this.state.wire153 ^ this.state.wire17;
		// wire43 = wire38 ^ (wire46 & wire38 & wire30) equals wire38 & ~(wire46 & wire30). wire118
		// = wire38 ^ (wire30 & (wire46 ^ wire38)) is then split by wire54 into wire155 and the new
		// wire118.
		this.state.wire43 = this.state.wire46 & this.state.wire38;
		this.state.wire43 = this.state.wire30 & this.state.wire43;
		this.state.wire43 = this.state.wire38 ^ this.state.wire43;
		this.state.wire52 = this.state.wire46 ^ this.state.wire38;
		this.state.wire118 = this.state.wire30 & this.state.wire52;
		this.state.wire118 = this.state.wire38 ^ this.state.wire118;
		this.state.wire155 = this.state.wire54 & ~this.state.wire118;
		this.state.wire118 = this.state.wire54 | this.state.wire118;
		this.state.wire109 = this.state.wire30 & ~this.state.wire52;
		this.state.wire128 = this.state.wire109 & ~this.state.wire54;
		this.state.wire109 = this.state.wire109 & ~this.state.wire54;
		this.state.wire109 = this.state.wire43 ^ this.state.wire109;
		// wire43 is reused as wire46 & ~wire38, so wire71 = wire38 | wire43 equals wire38 |
		// wire46. wire101, still wire30 & ~wire46 from the top, gains that value.
		this.state.wire43 = this.state.wire46 & ~this.state.wire38;
		this.state.wire71 = this.state.wire38 | this.state.wire43;
		this.state.wire66 = this.state.wire30 & this.state.wire71;
		this.state.wire101 = this.state.wire71 ^ this.state.wire101;
		this.state.wire71 = this.state.wire30 & ~this.state.wire43;
		this.state.wire71 = this.state.wire52 ^ this.state.wire71;
		// wire67, still wire30 & wire46 from the top, gains wire43 = wire46 & ~wire38. wire52
		// takes wire67 masked by ~wire54 before wire67 itself is XORed with wire54.
		this.state.wire67 = this.state.wire43 ^ this.state.wire67;
		this.state.wire52 = this.state.wire67 & ~this.state.wire54;
		this.state.wire52 = this.state.wire71 ^ this.state.wire52;
		this.state.wire67 = this.state.wire67 ^ this.state.wire54;
		this.state.wire165 = this.state.wire43 ^ this.state.wire165;
		this.state.wire71 = this.state.wire165 & ~this.state.wire54;
		this.state.wire71 = this.state.wire17 ^ this.state.wire71;
		this.state.wire165 = this.state.wire165 & ~this.state.wire54;
		this.state.wire17 = this.state.wire30 & ~this.state.wire43;
		this.state.wire43 = this.state.wire30 & ~this.state.wire43;
		this.state.wire43 = this.state.wire153 ^ this.state.wire43;
		this.state.wire43 = this.state.wire54 | this.state.wire43;
		this.state.wire43 = this.state.wire101 ^ this.state.wire43;
		// wire167 = wire38 & ~(wire38 & ~wire46) reduces to wire38 & wire46. It is XORed into
		// wire162 (the other wire30 & wire46 copy from the top), wire118 and wire35, and wire152
		// and wire147 then take the new wire162.
		this.state.wire153 = this.state.wire38 & ~this.state.wire46;
		this.state.wire167 = this.state.wire38 & ~this.state.wire153;
		this.state.wire162 = this.state.wire167 ^ this.state.wire162;
		this.state.wire152 = this.state.wire162 ^ this.state.wire152;
		this.state.wire147 = this.state.wire162 ^ this.state.wire147;
		this.state.wire118 = this.state.wire167 ^ this.state.wire118;
		this.state.wire35 = this.state.wire167 ^ this.state.wire35;
		this.state.wire155 = this.state.wire35 ^ this.state.wire155;
		this.state.wire35 = this.state.wire54 | this.state.wire35;
		this.state.wire66 = this.state.wire153 ^ this.state.wire66;
		this.state.wire128 = this.state.wire66 ^ this.state.wire128;
		this.state.wire66 = this.state.wire30 & this.state.wire153;
		this.state.wire66 = this.state.wire66 & ~this.state.wire54;
		this.state.wire66 = this.state.wire76 ^ this.state.wire66;
		this.state.wire17 = this.state.wire153 ^ this.state.wire17;
		this.state.wire165 = this.state.wire17 ^ this.state.wire165;
		this.state.wire131 = this.state.wire17 ^ this.state.wire131;
		this.state.wire17 = this.state.wire30 & ~this.state.wire38;
		this.state.wire17 = this.state.wire38 ^ this.state.wire17;
		this.state.wire17 = this.state.wire54 & ~this.state.wire17;
		this.state.wire17 = this.state.wire101 ^ this.state.wire17;
		// wire101 is reused first as wire56 & wire38 and then as wire38 | wire56. In between,
		// wire99 and wire169 are masked by ~wire14 or ~wire30, wire142 is ORed with wire14, and
		// wire112 is masked by ~wire22.
		this.state.wire101 = this.state.wire56 & this.state.wire38;
		this.state.wire153 = this.state.wire132 & this.state.wire101;
		this.state.wire99 = this.state.wire101 ^ this.state.wire99;
		this.state.wire99 = this.state.wire99 & ~this.state.wire14;
		this.state.wire99 = this.state.wire112 ^ this.state.wire99;
		this.state.wire99 = this.state.wire99 & ~this.state.wire30;
		this.state.wire169 = this.state.wire101 ^ this.state.wire169;
		this.state.wire169 = this.state.wire169 & ~this.state.wire30;
		this.state.wire101 = this.state.wire38 | this.state.wire56;
		this.state.wire142 = this.state.wire101 ^ this.state.wire142;
		this.state.wire142 = this.state.wire142 | this.state.wire14;
		this.state.wire142 = this.state.wire58 ^ this.state.wire142;
		this.state.wire112 = this.state.wire101 | this.state.wire30;
		this.state.wire112 = this.state.wire153 ^ this.state.wire112;
		this.state.wire112 = this.state.wire112 & ~this.state.wire22;
		// wire153 = wire38 & ~wire56 sets wire76 = wire101 ^ (wire132 & ~wire153). wire29 receives
		// wire112 ^ wire76 after wire76 is rebuilt from wire145 and wire58. At that point wire145
		// is still wire132 & ~wire153 when it is masked by ~wire14 and XORed with wire156.
		this.state.wire153 = this.state.wire38 & ~this.state.wire56;
		this.state.wire76 = this.state.wire132 & ~this.state.wire153;
		this.state.wire76 = this.state.wire101 ^ this.state.wire76;
		this.state.wire169 = this.state.wire76 ^ this.state.wire169;
		this.state.wire169 = this.state.wire169 | this.state.wire22;
		this.state.wire145 = this.state.wire76 ^ this.state.wire145;
		this.state.wire49 = this.state.wire145 ^ this.state.wire49;
		this.state.wire145 = this.state.wire132 & ~this.state.wire153;
		this.state.wire76 = this.state.wire14 & ~this.state.wire145;
		this.state.wire76 = this.state.wire58 ^ this.state.wire76;
		this.state.wire76 = this.state.wire76 & ~this.state.wire30;
		this.state.wire145 = this.state.wire145 & ~this.state.wire14;
		this.state.wire145 = this.state.wire156 ^ this.state.wire145;
		this.state.wire76 = this.state.wire145 ^ this.state.wire76;
		this.state.wire112 = this.state.wire76 ^ this.state.wire112;
		this.state.wire29 = this.state.wire112 ^ this.state.wire29;
		// wire112 is rebuilt as wire22 | (wire107 ^ (wire30 | (wire132 & wire153))), using the
		// wire107 computed right after wire14 was updated. It is then XORed with the new wire107
		// and with wire96, which still holds its incoming value here.
		this.state.wire112 = this.state.wire132 & this.state.wire153;
		this.state.wire112 = this.state.wire30 | this.state.wire112;
		this.state.wire112 = this.state.wire107 ^ this.state.wire112;
		this.state.wire112 = this.state.wire22 | this.state.wire112;
		this.state.wire153 = this.state.wire132 & this.state.wire153;
		this.state.wire153 = this.state.wire56 ^ this.state.wire153;
		this.state.wire107 = this.state.wire14 & ~this.state.wire153;
		this.state.wire107 = this.state.wire56 ^ this.state.wire107;
		this.state.wire107 = this.state.wire30 | this.state.wire107;
		this.state.wire107 = this.state.wire159 ^ this.state.wire107;
		this.state.wire112 = this.state.wire107 ^ this.state.wire112;
		this.state.wire112 = this.state.wire112 ^ this.state.wire96;
		// wire55 gains wire49 ^ (wire22 | (wire142 ^ ((wire153 ^ wire110) & ~wire30))). wire110 is
		// then reused as wire63 | (wire47 & ~wire55), and wire49 as wire56 ^ (wire132 & ~wire38).
		this.state.wire110 = this.state.wire153 ^ this.state.wire110;
		this.state.wire110 = this.state.wire110 & ~this.state.wire30;
		this.state.wire110 = this.state.wire142 ^ this.state.wire110;
		this.state.wire110 = this.state.wire22 | this.state.wire110;
		this.state.wire110 = this.state.wire49 ^ this.state.wire110;
		this.state.wire55 = this.state.wire110 ^ this.state.wire55;
		this.state.wire110 = this.state.wire47 & ~this.state.wire55;
		this.state.wire110 = this.state.wire63 | this.state.wire110;
		this.state.wire49 = this.state.wire132 & ~this.state.wire38;
		this.state.wire49 = this.state.wire56 ^ this.state.wire49;
		// wire51 gains wire169 ^ wire99 ^ wire130 ^ wire49, each built above. wire169 is
		// immediately reused for wire33 | wire51, which is XORed with wire162 in the wire5
		// section.
		this.state.wire130 = this.state.wire49 ^ this.state.wire130;
		this.state.wire99 = this.state.wire130 ^ this.state.wire99;
		this.state.wire169 = this.state.wire99 ^ this.state.wire169;
		this.state.wire51 = this.state.wire169 ^ this.state.wire51;
		this.state.wire169 = this.state.wire33 | this.state.wire51;
		// wire24 gains wire160 ^ (wire129 | (wire59 ^ (wire3 & ~wire91))). The following lines
		// pick among the wire32 and wire40 block words by wire24 and wire2, and XOR the results
		// into wire89, wire15, wire19 and wire37.
		this.state.wire91 = this.state.wire3 & ~this.state.wire91;
		this.state.wire59 = this.state.wire91 ^ this.state.wire59;
		this.state.wire59 = this.state.wire129 | this.state.wire59;
		this.state.wire59 = this.state.wire160 ^ this.state.wire59;
		this.state.wire24 = this.state.wire59 ^ this.state.wire24;
		// wire103 becomes wire1 ^ (wire24 & ~wire103). wire80 ends as wire125 ^ (wire2 | (wire27 ^
		// (wire24 & ~wire80))), so wherever wire2 is 1 the OR is 1 and wire89 gains wire125 ^ 1
		// there.
		this.state.wire103 = this.state.wire24 & ~this.state.wire103;
		this.state.wire103 = this.state.wire1 ^ this.state.wire103;
		this.state.wire125 = this.state.wire24 & this.state.wire125;
		this.state.wire125 = this.state.wire64 ^ this.state.wire125;
		this.state.wire80 = this.state.wire24 & ~this.state.wire80;
		this.state.wire80 = this.state.wire27 ^ this.state.wire80;
		this.state.wire80 = this.state.wire2 | this.state.wire80;
		this.state.wire80 = this.state.wire125 ^ this.state.wire80;
		this.state.wire89 = this.state.wire80 ^ this.state.wire89;
		this.state.wire13 = this.state.wire24 & this.state.wire13;
		this.state.wire13 = this.state.wire143 ^ this.state.wire13;
		this.state.wire13 = this.state.wire13 & ~this.state.wire2;
		this.state.wire106 = this.state.wire24 & this.state.wire106;
		this.state.wire106 = this.state.wire111 ^ this.state.wire106;
		this.state.wire106 = this.state.wire2 | this.state.wire106;
		this.state.wire111 = this.state.wire24 & ~this.state.wire78;
		this.state.wire111 = this.state.wire78 ^ this.state.wire111;
		this.state.wire111 = this.state.wire111 & ~this.state.wire2;
		this.state.wire111 = this.state.wire103 ^ this.state.wire111;
		this.state.wire15 = this.state.wire111 ^ this.state.wire15;
		// wire111 = wire15 & ~wire39 and wire103 = wire138 ^ wire15 are both formed from the new
		// wire15 and the new wire39.
		this.state.wire111 = this.state.wire15 & ~this.state.wire39;
		this.state.wire103 = this.state.wire138 ^ this.state.wire15;
		this.state.wire92 = this.state.wire24 & this.state.wire92;
		this.state.wire93 = this.state.wire24 & ~this.state.wire93;
		this.state.wire93 = this.state.wire90 ^ this.state.wire93;
		this.state.wire106 = this.state.wire93 ^ this.state.wire106;
		this.state.wire19 = this.state.wire106 ^ this.state.wire19;
		this.state.wire151 = this.state.wire24 & ~this.state.wire151;
		this.state.wire151 = this.state.wire150 ^ this.state.wire151;
		this.state.wire13 = this.state.wire151 ^ this.state.wire13;
		this.state.wire37 = this.state.wire13 ^ this.state.wire37;
		// After wire37 is updated, these words combine it with wire29, wire21 and wire53. wire64 =
		// wire29 & ~wire37 makes wire1 = wire37 | wire64 equal to wire37 | wire29, the same as
		// wire27, and wire151, wire90 and wire125 all equal wire21 | wire37.
		this.state.wire13 = this.state.wire29 ^ this.state.wire37;
		this.state.wire151 = this.state.wire21 | this.state.wire37;
		this.state.wire150 = this.state.wire37 & ~this.state.wire21;
		this.state.wire106 = this.state.wire29 & this.state.wire37;
		this.state.wire93 = this.state.wire53 & this.state.wire106;
		this.state.wire90 = this.state.wire21 | this.state.wire37;
		this.state.wire78 = this.state.wire37 & ~this.state.wire29;
		this.state.wire143 = this.state.wire37 & ~this.state.wire78;
		this.state.wire80 = this.state.wire53 & this.state.wire37;
		this.state.wire125 = this.state.wire21 | this.state.wire37;
		this.state.wire27 = this.state.wire29 | this.state.wire37;
		this.state.wire64 = this.state.wire29 & ~this.state.wire37;
		this.state.wire1 = this.state.wire37 | this.state.wire64;
		// wire44 gains wire82 ^ (wire129 | (wire79 ^ (wire154 & wire3 & ~wire85))); its incoming
		// value was used only for the wire6 mask at the top. wire117 then becomes wire94 ^ (wire44
		// & ~wire117) ^ wire3.
		this.state.wire85 = this.state.wire3 & ~this.state.wire85;
		this.state.wire85 = this.state.wire85 & this.state.wire154;
		this.state.wire85 = this.state.wire79 ^ this.state.wire85;
		this.state.wire85 = this.state.wire129 | this.state.wire85;
		this.state.wire85 = this.state.wire82 ^ this.state.wire85;
		this.state.wire44 = this.state.wire85 ^ this.state.wire44;
		this.state.wire117 = this.state.wire44 & ~this.state.wire117;
		this.state.wire117 = this.state.wire94 ^ this.state.wire117;
		this.state.wire117 = this.state.wire117 ^ this.state.wire3;
		// This block mixes wire117, wire11, wire161 and wire134 and masks the results by wire112.
		// wire94 first holds wire117 | wire11 and is later reused as wire11 & ~wire117, so every
		// read of the OR form must come before that reassignment.
		this.state.wire94 = this.state.wire117 | this.state.wire11;
		this.state.wire85 = this.state.wire161 & ~this.state.wire94;
		this.state.wire82 = this.state.wire94 & ~this.state.wire134;
		this.state.wire79 = this.state.wire94 ^ this.state.wire161;
		this.state.wire79 = this.state.wire79 & this.state.wire134;
		this.state.wire59 = this.state.wire161 & this.state.wire94;
		this.state.wire59 = this.state.wire134 & ~this.state.wire59;
		this.state.wire59 = this.state.wire161 ^ this.state.wire59;
		// (wire117 | wire11) & ~wire11 reduces to wire117 & ~wire11, so wire91 = wire134 &
		// (wire117 ^ (wire161 & ~(wire117 & ~wire11))). With wire117 = 1, wire11 = 0 and wire161 =
		// 1, the inner AND is 0 and wire91 equals wire134.
		this.state.wire160 = this.state.wire94 & ~this.state.wire11;
		this.state.wire91 = this.state.wire161 & ~this.state.wire160;
		this.state.wire91 = this.state.wire117 ^ this.state.wire91;
		this.state.wire91 = this.state.wire91 & this.state.wire134;
		this.state.wire99 = this.state.wire161 & ~this.state.wire160;
		this.state.wire85 = this.state.wire160 ^ this.state.wire85;
		this.state.wire85 = this.state.wire134 & ~this.state.wire85;
		this.state.wire160 = this.state.wire161 & ~this.state.wire94;
		this.state.wire130 = this.state.wire161 & this.state.wire117;
		this.state.wire130 = this.state.wire94 ^ this.state.wire130;
		this.state.wire94 = this.state.wire11 & ~this.state.wire117;
		this.state.wire49 = this.state.wire161 & ~this.state.wire117;
		this.state.wire49 = this.state.wire11 ^ this.state.wire49;
		this.state.wire49 = this.state.wire134 & ~this.state.wire49;
		this.state.wire142 = this.state.wire117 & this.state.wire134;
		this.state.wire153 = this.state.wire117 & this.state.wire11;
		this.state.wire107 = this.state.wire161 & this.state.wire153;
		this.state.wire107 = this.state.wire134 & ~this.state.wire107;
		this.state.wire159 = this.state.wire11 & ~this.state.wire153;
		this.state.wire76 = this.state.wire134 & ~this.state.wire159;
		this.state.wire76 = this.state.wire130 ^ this.state.wire76;
		this.state.wire76 = this.state.wire112 & ~this.state.wire76;
		this.state.wire160 = this.state.wire159 ^ this.state.wire160;
		this.state.wire160 = this.state.wire134 | this.state.wire160;
		this.state.wire160 = this.state.wire161 ^ this.state.wire160;
		this.state.wire76 = this.state.wire160 ^ this.state.wire76;
		// wire160 = wire153 ^ wire161, with wire153 = wire117 & wire11. wire82, still (wire117 |
		// wire11) & ~wire134, gains that value, and wire163 = wire82 ^ (wire112 & ~(wire134 |
		// wire99)) is formed after wire99 is rebuilt.
		this.state.wire160 = this.state.wire153 ^ this.state.wire161;
		this.state.wire159 = this.state.wire160 & this.state.wire134;
		this.state.wire159 = this.state.wire11 ^ this.state.wire159;
		this.state.wire159 = this.state.wire112 & this.state.wire159;
		this.state.wire82 = this.state.wire160 ^ this.state.wire82;
		this.state.wire99 = this.state.wire153 ^ this.state.wire99;
		this.state.wire163 = this.state.wire99 ^ this.state.wire163;
		this.state.wire99 = this.state.wire161 & ~this.state.wire117;
		this.state.wire79 = this.state.wire99 ^ this.state.wire79;
		this.state.wire79 = this.state.wire112 & ~this.state.wire79;
		this.state.wire79 = this.state.wire59 ^ this.state.wire79;
		this.state.wire59 = this.state.wire161 & this.state.wire117;
		this.state.wire59 = this.state.wire59 & this.state.wire134;
		this.state.wire159 = this.state.wire59 ^ this.state.wire159;
		this.state.wire59 = this.state.wire112 & ~this.state.wire59;
		this.state.wire99 = this.state.wire117 & ~this.state.wire11;
		this.state.wire49 = this.state.wire99 ^ this.state.wire49;
		this.state.wire49 = this.state.wire112 & this.state.wire49;
		this.state.wire49 = this.state.wire163 ^ this.state.wire49;
		this.state.wire99 = this.state.wire161 & this.state.wire99;
		this.state.wire99 = this.state.wire153 ^ this.state.wire99;
		this.state.wire163 = this.state.wire134 | this.state.wire99;
		this.state.wire163 = this.state.wire112 & ~this.state.wire163;
		this.state.wire163 = this.state.wire82 ^ this.state.wire163;
		this.state.wire142 = this.state.wire99 ^ this.state.wire142;
		this.state.wire142 = this.state.wire112 & ~this.state.wire142;
		// wire99 = wire117 ^ wire11 feeds wire77, wire107 and wire59. wire91 ends as wire107 ^
		// wire91 ^ wire112, and wire142 as wire85 ^ wire142 after wire85 takes wire94 ^ (wire161 &
		// ~wire99).
		this.state.wire99 = this.state.wire117 ^ this.state.wire11;
		this.state.wire77 = this.state.wire99 ^ this.state.wire77;
		this.state.wire107 = this.state.wire77 ^ this.state.wire107;
		this.state.wire59 = this.state.wire107 ^ this.state.wire59;
		this.state.wire107 = this.state.wire161 & this.state.wire99;
		this.state.wire107 = this.state.wire153 ^ this.state.wire107;
		this.state.wire91 = this.state.wire107 ^ this.state.wire91;
		this.state.wire91 = this.state.wire91 ^ this.state.wire112;
		this.state.wire99 = this.state.wire161 & ~this.state.wire99;
		this.state.wire99 = this.state.wire94 ^ this.state.wire99;
		this.state.wire85 = this.state.wire99 ^ this.state.wire85;
		this.state.wire142 = this.state.wire85 ^ this.state.wire142;
		// wire5 gains wire114 ^ (wire100 & wire44), using the wire100 and wire114 words from the
		// wire36 section. From here to the wire162 reassignment, each word is a fixed function of
		// wire5, wire51 and wire33.
		this.state.wire100 = this.state.wire100 & this.state.wire44;
		this.state.wire100 = this.state.wire114 ^ this.state.wire100;
		this.state.wire5 = this.state.wire100 ^ this.state.wire5;
		this.state.wire100 = this.state.wire5 & ~this.state.wire33;
		this.state.wire114 = this.state.wire33 | this.state.wire5;
		// wire85 = wire5 ^ wire51, and (wire33 | wire85) ^ wire85 reduces to wire33 & ~wire85.
		// With wire5 = 1, wire51 = 1 and wire33 = 1, the XOR is 0 and wire99, wire94 and wire107
		// are all 1.
		this.state.wire85 = this.state.wire5 ^ this.state.wire51;
		this.state.wire99 = this.state.wire33 | this.state.wire85;
		this.state.wire94 = this.state.wire33 | this.state.wire85;
		this.state.wire94 = this.state.wire85 ^ this.state.wire94;
		this.state.wire107 = this.state.wire85 ^ this.state.wire33;
		this.state.wire100 = this.state.wire85 ^ this.state.wire100;
		this.state.wire85 = this.state.wire51 & ~this.state.wire5;
		this.state.wire153 = this.state.wire85 & ~this.state.wire33;
		this.state.wire153 = this.state.wire85 ^ this.state.wire153;
		this.state.wire77 = this.state.wire5 & ~this.state.wire51;
		this.state.wire82 = this.state.wire77 & ~this.state.wire33;
		// wire160 = wire5 & wire51 gives wire130 = wire51 & ~wire5. The OR wire33 | wire130 is
		// built three times because each copy is XORed with a different word: wire160, wire130 and
		// wire5.
		this.state.wire160 = this.state.wire5 & this.state.wire51;
		this.state.wire130 = this.state.wire51 & ~this.state.wire160;
		this.state.wire145 = this.state.wire33 | this.state.wire130;
		this.state.wire145 = this.state.wire160 ^ this.state.wire145;
		this.state.wire156 = this.state.wire33 | this.state.wire130;
		this.state.wire156 = this.state.wire130 ^ this.state.wire156;
		this.state.wire58 = this.state.wire33 | this.state.wire130;
		this.state.wire58 = this.state.wire5 ^ this.state.wire58;
		this.state.wire101 = this.state.wire160 ^ this.state.wire33;
		this.state.wire167 = this.state.wire160 & ~this.state.wire33;
		// wire162 = wire51 | wire5 is read by wire28, wire130, wire72, wire169, wire158, wire99
		// and wire77. Only then is wire162 reassigned to wire85 ^ (wire5 & ~wire33), where wire85
		// is by then wire51 & ~wire5.
		this.state.wire162 = this.state.wire51 | this.state.wire5;
		this.state.wire28 = this.state.wire162 & ~this.state.wire33;
		this.state.wire28 = this.state.wire130 ^ this.state.wire28;
		this.state.wire130 = this.state.wire33 | this.state.wire162;
		this.state.wire130 = this.state.wire162 ^ this.state.wire130;
		this.state.wire72 = this.state.wire162 & ~this.state.wire33;
		this.state.wire72 = this.state.wire160 ^ this.state.wire72;
		this.state.wire169 = this.state.wire162 ^ this.state.wire169;
		// wire158 = (wire51 | wire5) & ~wire51 reduces to wire5 & ~wire51. For example, wire5 = 1,
		// wire51 = 0 and wire33 = 0 give wire123 = 1 and then wire158 = 0, because wire77 = wire5
		// & ~wire51 is also 1.
		this.state.wire158 = this.state.wire162 & ~this.state.wire51;
		this.state.wire123 = this.state.wire33 | this.state.wire158;
		this.state.wire123 = this.state.wire51 ^ this.state.wire123;
		this.state.wire158 = this.state.wire33 | this.state.wire158;
		this.state.wire158 = this.state.wire77 ^ this.state.wire158;
		this.state.wire99 = this.state.wire162 ^ this.state.wire99;
		this.state.wire77 = this.state.wire5 & ~this.state.wire33;
		this.state.wire77 = this.state.wire162 ^ this.state.wire77;
		this.state.wire162 = this.state.wire5 & ~this.state.wire33;
		this.state.wire162 = this.state.wire85 ^ this.state.wire162;
		// wire23 and wire115 receive their final XOR updates here, from wire148 and wire88 chosen
		// by wire44. Both were read with their incoming values in the first stages of the method.
		this.state.wire157 = this.state.wire44 & this.state.wire157;
		this.state.wire157 = this.state.wire148 ^ this.state.wire157;
		this.state.wire23 = this.state.wire157 ^ this.state.wire23;
		this.state.wire81 = this.state.wire44 & ~this.state.wire81;
		this.state.wire81 = this.state.wire88 ^ this.state.wire81;
		this.state.wire115 = this.state.wire81 ^ this.state.wire115;
		// wire81 = wire115 & ~wire134 makes wire88 = wire115 & ~wire81 equal to wire115 & wire134.
		// wire85 = (wire134 & ~wire115) | wire115 equals wire134 | wire115, the same as wire70.
		// wire139 = wire89 & wire115 uses the wire89 updated in the wire24 stage.
		this.state.wire81 = this.state.wire115 & ~this.state.wire134;
		this.state.wire88 = this.state.wire115 & ~this.state.wire81;
		this.state.wire157 = this.state.wire115 & this.state.wire134;
		this.state.wire148 = this.state.wire134 & ~this.state.wire115;
		this.state.wire85 = this.state.wire148 | this.state.wire115;
		this.state.wire70 = this.state.wire134 | this.state.wire115;
		this.state.wire139 = this.state.wire89 & this.state.wire115;
		// wire96 is replaced only after every read of its incoming value above. It becomes wire68
		// ^ (wire57 & (wire98 ^ (wire41 & ~(wire133 ^ (wire3 & ~wire96))))), and its XOR into
		// wire0 starts the final section.
		this.state.wire96 = this.state.wire3 & ~this.state.wire96;
		this.state.wire96 = this.state.wire133 ^ this.state.wire96;
		this.state.wire96 = this.state.wire41 & ~this.state.wire96;
		this.state.wire96 = this.state.wire98 ^ this.state.wire96;
		this.state.wire96 = this.state.wire57 & this.state.wire96;
		this.state.wire96 = this.state.wire68 ^ this.state.wire96;
		this.state.wire0 = this.state.wire96 ^ this.state.wire0;
		// wire0 splits wire71, wire66, wire43 and wire118 from the wire38 section by OR or
		// AND-NOT, and wire62 masks the results. wire121 gains wire43 ^ (wire62 & (wire152 ^
		// (wire128 & ~wire0))).
		this.state.wire71 = this.state.wire0 | this.state.wire71;
		this.state.wire71 = this.state.wire67 ^ this.state.wire71;
		this.state.wire66 = this.state.wire0 | this.state.wire66;
		this.state.wire66 = this.state.wire147 ^ this.state.wire66;
		this.state.wire128 = this.state.wire128 & ~this.state.wire0;
		this.state.wire128 = this.state.wire152 ^ this.state.wire128;
		this.state.wire128 = this.state.wire128 & this.state.wire62;
		this.state.wire43 = this.state.wire0 | this.state.wire43;
		this.state.wire43 = this.state.wire165 ^ this.state.wire43;
		this.state.wire128 = this.state.wire43 ^ this.state.wire128;
		this.state.wire121 = this.state.wire128 ^ this.state.wire121;
		// wire128 = wire0 & ~wire32 gives wire43 = wire0 ^ (wire16 & (wire32 | wire0)). wire102 =
		// wire24 & (wire43 ^ wire102) uses the wire16 & ~wire32 & wire8 value from the wire32
		// block.
		this.state.wire128 = this.state.wire0 & ~this.state.wire32;
		this.state.wire43 = this.state.wire32 | this.state.wire128;
		this.state.wire43 = this.state.wire16 & this.state.wire43;
		this.state.wire43 = this.state.wire0 ^ this.state.wire43;
		this.state.wire102 = this.state.wire43 ^ this.state.wire102;
		this.state.wire102 = this.state.wire24 & this.state.wire102;
		// wire165 and wire147 both start as wire16 & wire128. wire147 then becomes wire128 &
		// ~wire16, which is wire0 & ~wire32 & ~wire16. wire152 = wire8 & ~wire128 is read only
		// after wire166 is updated.
		this.state.wire165 = this.state.wire16 & this.state.wire128;
		this.state.wire152 = this.state.wire8 & ~this.state.wire128;
		this.state.wire147 = this.state.wire16 & this.state.wire128;
		this.state.wire147 = this.state.wire128 ^ this.state.wire147;
		this.state.wire118 = this.state.wire118 & ~this.state.wire0;
		this.state.wire118 = this.state.wire164 ^ this.state.wire118;
		this.state.wire118 = this.state.wire62 & ~this.state.wire118;
		// wire164 = wire0 | wire32 yields wire128 = wire16 & ~(wire0 | wire32), which updates
		// wire166 and wire92. wire144, still wire16 & wire32, becomes wire8 & ~(wire144 ^
		// wire164), and wire164 becomes wire8 & ~((wire0 | wire32) ^ wire16).
		this.state.wire164 = this.state.wire0 | this.state.wire32;
		this.state.wire128 = this.state.wire16 & ~this.state.wire164;
		this.state.wire166 = this.state.wire128 ^ this.state.wire166;
		this.state.wire92 = this.state.wire166 ^ this.state.wire92;
		this.state.wire92 = this.state.wire62 & ~this.state.wire92;
		this.state.wire144 = this.state.wire164 ^ this.state.wire144;
		this.state.wire144 = this.state.wire8 & ~this.state.wire144;
		this.state.wire164 = this.state.wire164 ^ this.state.wire16;
		this.state.wire164 = this.state.wire8 & ~this.state.wire164;
		// wire166 = wire32 & ~wire0 makes wire67 = wire32 & ~wire166 reduce to wire32 & wire0, and
		// wire86 gains that wire67. With wire32 = 1 and wire0 = 0, wire166 = 1 and wire67 = 0.
		this.state.wire166 = this.state.wire32 & ~this.state.wire0;
		this.state.wire67 = this.state.wire32 & ~this.state.wire166;
		this.state.wire86 = this.state.wire67 ^ this.state.wire86;
		this.state.wire96 = this.state.wire16 & this.state.wire166;
		// wire166 ^ wire16, masked by ~wire8, is used twice: wire68 = wire24 & ~((wire166 ^
		// wire16) & ~wire8), and after wire152 gains the unmasked XOR, wire166 = wire24 & (wire128
		// ^ ((wire166 ^ wire16) & ~wire8)). wire68 must be computed before wire166 is masked.
		this.state.wire166 = this.state.wire166 ^ this.state.wire16;
		this.state.wire68 = this.state.wire166 & ~this.state.wire8;
		this.state.wire68 = this.state.wire24 & ~this.state.wire68;
		this.state.wire152 = this.state.wire166 ^ this.state.wire152;
		this.state.wire166 = this.state.wire166 & ~this.state.wire8;
		this.state.wire166 = this.state.wire128 ^ this.state.wire166;
		this.state.wire166 = this.state.wire24 & this.state.wire166;
		// wire0 ^ (wire16 & wire0) reduces to wire0 & ~wire16, the last value wire57 takes; every
		// earlier read of wire57 used its incoming value. wire133 ends as wire43 ^ (wire8 & (wire0
		// ^ wire32 ^ wire16)).
		this.state.wire57 = this.state.wire16 & this.state.wire0;
		this.state.wire57 = this.state.wire0 ^ this.state.wire57;
		this.state.wire98 = this.state.wire0 ^ this.state.wire32;
		this.state.wire133 = this.state.wire98 ^ this.state.wire16;
		this.state.wire133 = this.state.wire133 & this.state.wire8;
		this.state.wire133 = this.state.wire43 ^ this.state.wire133;
	}
}
