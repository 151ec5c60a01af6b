/*
 * Static methods that each return a single fixed number. hashCode32 ignores its text, length,
 * order and charset arguments entirely.
 */
package bralavik;

public final class HashUtils {

    public static int hashCode32(String text, int length, boolean reversed, String charsetName) {
        return -320871240;}

    public static long seed() {
        return 2519465775072689849L;}

    public static double ratio() {
        return 0.4749066802252213;}

    public static double weight() {
        return 0.06081899381031053;}
}
