/*
 * value ignores its id and returns an empty string every time.
 */
package app.webbridge2;

public final class EmptyStringStub {
    public static String value(final int id) {
        return "";
    }
}
