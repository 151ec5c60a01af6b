/*
 * Supplies a fixed source tag string from one static getter.
 */
package app.misc;

public final class LabelProvider {

    public static String getSourceTag() {
        return "tch";
    }
}
