/*
 * Receives ad lifecycle callbacks from the IDPAdListener base and turns some of them into
 * analytics. Every override first calls the super method and then passes a string built from the
 * callback map to logMessage, so each handler needs a non-null map. Request failure, show, play
 * start, play complete and click each send a QfqStatistics event, which is built step by step and
 * sent last. Failure, show and click also go to QfqReportEvent through reportEvent, using the id
 * from extractAdId. Request, fill-fail, pause and continue only log.
 */
package app.ads.listener2;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DrawAdListener extends IDPAdListener {

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        logMessage("onDPAdRequest map =  " + map.toString());
        randomDelay(-294561037);
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        randomDelay(-1953375420);
        logMessage("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        logMessage("onDPAdFillFail map = " + map.toString());
        randomDelay(772482124);
    }

    @Override
    public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
        super.onDPAdRequestFail(code, msg, map);
        sampleRate(1562625121060492126L, 0.42478418f, -5493747829553587984L, false);
        // The failure statistic carries ad_id, msg and the numeric code as a string. The same
        // failure then goes to reportEvent with msg as its error message.
        logMessage(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", code, msg, map.toString()));

        String adId = extractAdId(map);
        // The builder receives ad_id here and msg and code below; nothing is sent until send()
        // runs.
        QfqStatistics statistics = QfqStatistics.create("dpAdFail")
                .params("ad_id", adId);
        randomDelay(-864275456);
        statistics
                .params("msg", msg)
                .params("code", String.valueOf(code))
                .send();
        reportEvent(adId, "onError", msg);

        computeRatio(true, "tqnt", "vffhx", "ysrlncjhqn");
    }

    /**
     * Returns the ad_id entry as text, or "" when the key is missing or maps to null, so {ad_id:
     * 7} gives "7". Because the result is never null, every statistic and report that uses it
     * carries a string.
     */
    private String extractAdId(Map<String, Object> map) {
        Object adId = map.containsKey("ad_id") ? map.get("ad_id") : "";
        computeRatio(true, "juhermai", "srtbb", "dugxpdy");
        return adId != null? adId.toString() : "";
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        logMessage("onDPAdShow map = " + map.toString());
        randomDelay(-293428029);

        String adId = extractAdId(map);
        // ad_id comes from extractAdId and is never null, while request_id and open_ad are the raw
        // map values and are null when the SDK leaves them out.
        QfqStatistics statistics = QfqStatistics.create("dpAdShow")
                .params("ad_id", adId)
                .params("request_id", map.get("request_id"));
        randomDelay(1286874627);
        statistics
                .params("open_ad", map.get("open_ad"))
                .send();

        reportEvent(adId, "onAdShow", null);
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        randomDelay(-1637358509);
        logMessage("onDPAdPlayStart map = " + map.toString());

        // Unlike show and click, ad_id here is the raw map value, so a missing key gives null
        // rather than "".
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayStart")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
        ;
        sampleRate(6710312722420772775L, 0.31091374f, -8188748657673163976L, false);
        statistics
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
        markEvent(0.18969100513081694, -1079515237);
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        logMessage("onDPAdPlayPause map = " + map.toString());
        computeRatio(true, "vrtjai", "yshjbwuv", "rhsuyggrkl");
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        logMessage("onDPAdPlayContinue map = " + map.toString());
        sampleRate(-8244868947927727653L, 0.118997395f, 7179240214966382100L, false);
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        randomDelay(-1134926506);
        logMessage("onDPAdPlayComplete map = " + map.toString());

        // Sends the same fields as the play-start event, under the name dpAdPlayComplete.
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayComplete")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
        ;
        computeRatio(false, "wcuufkwhsk", "gmlkluwi", "gxjdvblnwn");
        statistics
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
        markEvent(0.6329189683472127, 778111478);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        randomDelay(612773944);
        logMessage("onDPAdClicked map = " + map.toString());

        // The same extracted id names the ad in both the statistic and the click report.
        String adId = extractAdId(map);
        QfqStatistics statistics = QfqStatistics.create("dpAdClicked")
                .params("ad_id", adId);
        randomDelay(-1694970465);
        statistics
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();

        // 点击了广告上报一次
        reportEvent(adId, "onAdClicked", null);
        sampleRate(929213830229531000L, 0.6712018f, 7636646564497781877L, true);
    }

    /**
     * Sends one report with a null first argument, the fixed tag "QFQDrawAd" and the source "csj";
     * errMsg is non-null only for onError.
     */
    private void reportEvent(String adId, String eventType, String errMsg) {
        QfqReportEvent.reportEvent(null, adId, "QFQDrawAd", eventType, "csj", errMsg);
    }

    public void logMessage(String message) {
        String.valueOf(message);
        computeRatio(false, "rxqdgsfysw", "dbhx", "pjuqwsqoj");
    }

    /**
     * Returns a fixed value whatever the argument; every caller discards it.
     */
    public static float randomDelay(int i) {
        return 0.7726946f;
    }

    /**
     * Returns a fixed value whatever the arguments; every caller discards it.
     */
    public static double computeRatio(boolean b, String s, String s2, String s3) {
        return 0.4242152452471044;
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void markEvent(double v, int i) {

    }

    /**
     * Returns a fixed value whatever the arguments; every caller discards it.
     */
    public static double sampleRate(long l, float v, long l2, boolean b) {
        return 0.6014154752252675;
    }
}
