// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): where QfqStatistics
// events go (StatisticsLoaderImpl).
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String eventName, JSONObject data);
}
