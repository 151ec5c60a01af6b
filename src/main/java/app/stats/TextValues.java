/*
 * labelFor builds the same short string by concatenation on every call, and textLimit returns a
 * fixed negative int.
 */
package app.stats;

public final class TextValues {

    public static String labelFor(float weight, float threshold, float delta) {
        String value = "wm" + "trlgjr";
        return value;
    }

    public static int textLimit() {
        return -1435901228;
    }
}
