// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): where QfqReportEvent
// reports go (ReportEventLoaderImpl).
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String evtName, String typeName, String id, String extra);

    default void reportEvent(String pName, String evtName, String typeName, String id, String extra) {
    }

    default void reportEvent(String pName, String evtName, String typeName, String id, String extra, String detail) {
    }
}
