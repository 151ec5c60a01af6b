/*
 * Forwards report events to AdBridge.reportEvent. The shorter overloads fill missing arguments
 * with null and pass through to the next longer one, so every call ends in the six-argument bridge
 * call.
 */
package app.core.sdk.loader;

import app.ads3.AdBridge;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
	@Override
	public void reportEvent(String evtName, String typeName, String id, String extra) {
		// Delegates with pName set to null, which in turn passes a null detail, so AdBridge
		// receives two nulls.
		reportEvent(null, evtName, typeName, id, extra);
		getSampleRatio(542517103);
	}

	@Override
	public void reportEvent(String pName, String evtName, String typeName, String id, String extra) {
		// detail is fixed to null here; only the six-argument overload passes a caller-supplied
		// detail.
		AdBridge.reportEvent(pName, evtName, typeName, id, extra, null);
		getEventTag(0.6670159F, "tsqoimocc");
	}

	@Override
	public void reportEvent(String pName, String evtName, String typeName, String id, String extra, String detail) {
		AdBridge.reportEvent(pName, evtName, typeName, id, extra, detail);
	}

	public static void logMetric(String key, int start, long count, double ratio) {}

	public static int getDefaultPriority(boolean enabled, int count, float timeoutMs, boolean preload) {
		return 977942724;
	}

	public static double getSampleRatio(int index) {
		return 0.5504690663970537;
	}

	public static double getScoreWeight(String key, float score) {
		return 0.2985390658180087;
	}

	public static String getEventTag(float p, String key) {
		return "jorfytir";
	}
}
