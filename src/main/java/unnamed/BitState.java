/*
 * Holds a large set of mutable long words and has no methods of its own. Code in the package reads
 * and writes the fields directly, so one instance carries the working values of a computation from
 * step to step. The comments split the fields into three groups, and each group keeps its own
 * naming: word, wire and w. Every field starts at 0 when an instance is created, and nothing here
 * resets them, so a reused instance keeps whatever the last step left behind.
 */
package unnamed;

/** The words that the bitsliced rounds read and write in place; each bit position is one lane. */
final class BitState {
    // BitStateRound
    public long word0, word1, word2, word3, word4, word5, word6, word7, word8;
    /**
     * A long has 64 bits, so one bitwise operation on a word acts on 64 lanes at once; lane i is
     * bit i of every word.
     */
    public long word9, word10, word11, word13, word14, word15, word16, word17, word18;
    public long word19, word20, word21, word22, word23, word24, word25, word26, word27;
    public long word28, word29, word31, word32, word33, word34, word35, word36, word37;
    public long word38, word39, word40, word41, word42, word44, word45, word47, word48;
    public long word49, word50, word52, word53, word54, word56, word57, word58, word59;
    public long word60, word61, word62, word63, word64, word65, word66, word67, word68;
    public long word69, word70, word71, word72, word73, word74, word75, word76, word77;
    public long word78, word79, word80, word81, word82, word84, word85, word86, word87;
    public long word88, word89, word91, word92, word93, word94, word95, word96, word97;
    public long word98, word99, word100, word101, word102, word103, word104, word105, word106;
    public long word107, word108, word110, word111, word112, word113, word114, word115, word116;
    public long word117, word118, word119, word120, word121, word122, word123, word124, word125;
    public long word126, word127, word128, word129, word130, word131, word132, word133, word134;
    public long word135, word136, word137, word138, word139, word140, word141, word142, word143;
    public long word144, word145, word146, word147, word149, word150, word151, word152, word153;
    public long word154, word155, word157, word158, word159, word160, word161, word162, word163;
    /**
     * The fields are not volatile and the class has no locking, so one instance must not be shared
     * by threads running steps at the same time.
     */
    public long word164;
    // KeccakPermutation
    public long wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire7, wire8;
    /**
     * The wire fields are named separately from the word fields, so wireN and wordN with the same
     * N are different values.
     */
    public long wire9, wire10, wire11, wire12, wire13, wire14, wire15, wire16, wire17;
    public long wire18, wire19, wire20, wire21, wire22, wire23, wire24, wire25, wire26;
    public long wire27, wire28, wire29, wire30, wire31, wire32, wire33, wire34, wire35;
    public long wire36, wire37, wire38, wire39, wire40, wire41, wire42, wire43, wire44;
    public long wire45, wire46, wire47, wire48, wire49, wire50, wire51, wire52, wire53;
    public long wire54, wire55, wire56, wire57, wire58, wire59, wire60, wire61, wire62;
    public long wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71;
    public long wire72, wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire80;
    public long wire81, wire82, wire83, wire85, wire86, wire87, wire88, wire89, wire90;
    public long wire91, wire92, wire93, wire94, wire95, wire96, wire97, wire98, wire99;
    public long wire100, wire101, wire102, wire103, wire104, wire105, wire106, wire107, wire108;
    public long wire109, wire110, wire111, wire112, wire113, wire114, wire115, wire116, wire117;
    public long wire118, wire119, wire120, wire121, wire122, wire123, wire124, wire125, wire126;
    public long wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134, wire135;
    public long wire136, wire137, wire138, wire139, wire140, wire141, wire142, wire143, wire144;
    public long wire145, wire146, wire147, wire148, wire149, wire150, wire151, wire152, wire153;
    public long wire154, wire155, wire156, wire157, wire158, wire159, wire160, wire161, wire162;
    public long wire163, wire164, wire165, wire166, wire167, wire168, wire169, wire170, wire171;
    // KeccakRound
    public long w0, w1, w2, w3, w4, w5, w6, w7, w8;
    /**
     * Like the other groups these are instance fields, so each BitState has its own copy and two
     * instances never share a word.
     */
    public long w9, w10, w11, w12, w13, w14, w15, w16, w17;
    public long w18, w19, w20, w21, w22, w23, w24, w25, w26;
    public long w27, w28, w29, w30, w31, w32, w33, w34, w35;
    public long w36, w37, w39, w40, w41, w43, w45, w46, w47;
    public long w48, w49, w50, w52, w53, w54, w55, w56, w57;
    public long w58, w59, w60, w61, w62, w63, w64, w65, w66;
    public long w67, w68, w69, w70, w71, w72, w73, w74, w75;
    public long w76, w77, w78, w79, w80, w81, w82, w83, w84;
    public long w85, w86, w87, w88, w89, w90, w91, w92, w93;
    public long w94, w95, w96, w97, w98, w99, w100, w101, w102;
    public long w103, w104, w105, w106, w107, w108, w109, w110, w111;
    public long w112, w113, w114, w115, w116, w117, w118, w119, w120;
    public long w121, w122, w123, w124, w125, w126, w127, w128, w129;
    public long w130, w131, w132, w133, w134, w135, w136, w137, w138;
    public long w139, w140, w141, w142, w143, w144, w145, w146, w147;
    public long w148, w149, w150, w151, w152, w153, w154, w155, w156;
    public long w157, w158, w159, w160, w161, w162, w163, w164, w165;
    public long w166, w167, w168, w169, w170, w171, w172, w173, w174;
    /**
     * There is no array here, so words are reached by field name and cannot be indexed at run
     * time; adding a word means adding a field.
     */
    public long w175, w176, w177, w178;
}
