/*
 * Supplies one fixed integer code through a static method.
 */
package app.sdk3;

public final class CodeHolder {
    public static int defaultCode() {
        return -808930871;
    }
}
