// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): statistics events; logs each
// event and passes it to the app's loader when one is set.
package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public final class QfqStatistics {
    private static QfqStatisticsLoader loader;
    private final String event;
    private final JSONObject data = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        Log.d("QfqStatistics", event + " " + data);
        if (loader != null) {
            loader.send(event, data);
        }
    }
}
