/*
 * Both methods have empty bodies; track discards its arguments and flush does nothing.
 */
package app.support3;

public final class EventReporter {

    public static void track(String tag, long offset, double ratio) {
        
    }

    public static void flush() {
        
    }
}
