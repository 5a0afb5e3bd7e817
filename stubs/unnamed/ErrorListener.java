/*
 * Part of the working replacement, in stubs/, for the rating-prompt library: see RatingManager.
 */
package unnamed;

public interface ErrorListener {

    void onError(String error);
}
