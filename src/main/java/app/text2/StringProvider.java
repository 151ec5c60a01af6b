/*
 * One static method that ignores both arguments and returns a fixed string.
 */
package app.text2;

public final class StringProvider {
    public static String getName(boolean z, long j) {
        return "bxlwymlqa";
    }
}
