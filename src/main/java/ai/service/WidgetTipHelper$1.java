/*
 * Provides nextId, which returns one fixed long every call.
 */
package ai.service;

public class WidgetTipHelper$1 {

    public static long nextId() {
        return -2479943654796630861L;
    }
}
