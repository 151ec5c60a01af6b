/*
 * Builds a fresh JSON object holding the milliseconds since boot, the heap limit, the heap in use
 * and the processor count.
 */
package stats;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runtime figures sent with ApiClient.sendReport: uptime and the process's memory.
 */
public final class StatsCollector {

    public static JSONObject collect() {
        JSONObject o = new JSONObject();
        Runtime rt = Runtime.getRuntime();
        try {
            o.put("uptime", SystemClock.elapsedRealtime());
            o.put("maxMemory", rt.maxMemory());
            // Heap in use is the heap allocated so far minus its free part, in bytes.
            o.put("usedMemory", rt.totalMemory() - rt.freeMemory());
            o.put("processors", rt.availableProcessors());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }
}
