/*
 * Default event-report handlers with empty bodies. Both overloads, with and without metadata, take
 * the loader and event fields and do nothing.
 */
package app.ads6;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class ReportEventDefaults {
    public static void reportEventDefault(QfqReportEventLoader loader, String tag, String label, String value, String errorCode, String errorMessage) {
        // Keep built-in empty implementation
    }

    public static void reportEventDefault(QfqReportEventLoader loader, String tag, String label, String value, String errorCode, String errorMessage, String metadata) {
        // Keep built-in empty implementation
    }
}
