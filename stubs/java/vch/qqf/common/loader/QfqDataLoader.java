// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): the data contract
// the app implements (ConfigDataLoader).
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
