/*
 * encodeValue returns the same long whatever input and tag it gets.
 */
package bralavik;

public final class ValueUtils {

    public static long encodeValue(float input, String tag) {
        return -5474217208353817134L;}
}
