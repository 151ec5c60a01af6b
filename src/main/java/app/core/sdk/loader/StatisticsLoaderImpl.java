/*
 * Sends a named statistics event with its JSON data to SensorsHelper.track.
 */
package app.core.sdk.loader;

import org.json.JSONObject;

import app.ads3.SensorsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
	@Override
	public void send(String eventName, JSONObject data) {
		// the built text is not used
		StringBuilder sb = new StringBuilder();
		sb.append("key:");
		sb.append(eventName);
		// A null data appends nothing, giving "key:open" for an event named open.
		sb.append(data == null ? "" : " params:" + data.toString());
		sb.toString();
		getStatisticsId(995533930, 889062099, 0.5126687F, 0.5200129352920771);
		// The original data object, possibly null, goes to the tracker unchanged.
		SensorsHelper.track(eventName, data);
	}

	public static String getEventLabel(String key) {
		return "bnxuigkppo";
	}

	public static long getStatisticsId(int index, int step, float multiplier, double damping) {
		return 881903235057401365L;
	}
}
