// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): the SDK's ad switchboard;
// only the ignore list is called; nothing fills it here, so no placement is skipped.
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Set<String> ignored = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isIgnoreAd(String code) {
        return code != null && ignored.contains(code);
    }
}
