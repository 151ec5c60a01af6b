// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): event reports; logs them
// and passes them to the app's loader when one is set.
package vch.qqf.common.report;

import android.util.Log;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class QfqReportEvent {
    private static QfqReportEventLoader loader;

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader reportLoader) {
        loader = reportLoader;
    }

    public static void reportEvent(String pName, String evtName, String typeName, String id, String extra, String detail) {
        Log.d("QfqReportEvent", pName + " " + evtName + " " + typeName + " " + id + " " + extra + " " + detail);
        if (loader != null) {
            loader.reportEvent(pName, evtName, typeName, id, extra, detail);
        }
    }
}
