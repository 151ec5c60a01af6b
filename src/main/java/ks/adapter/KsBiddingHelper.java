/*
 * Reads the "biddingResult" map from a slot's params once at construction. applyBidResult pushes
 * that map's "winBidding" and "lossBidding" prices into an ad through a reflective
 * setBidEcpm(long, long) call. attachAd can store the ad itself in the same map under "ks_ad". The
 * map may be null, and then both methods do nothing.
 */
package ks.adapter;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsBiddingHelper {
    public static final String LOG_TAG = "Adapter_ks";
    /**
     * Null when the slot has no params, has no "biddingResult" entry, or reading it threw. It is
     * set once in the constructor.
     */
    private final Map<String, Object> bidParams;

    public KsBiddingHelper(GMAdSlotBase slotInfo) {
        super();
        Map bidParams = null;
        // Any Throwable, including a ClassCastException when the entry is not a Map, leaves
        // bidParams null instead of failing construction.
        try {
            isValidKey("kuqkvuq");
            Map<String, Object> params = slotInfo.getParams();
            if (params != null) {
                bidParams = (Map)params.get("biddingResult");
            }
            getRetryDelay(692281554);
        }
        catch (Throwable e) {
            // no bidding result available
        }
        this.bidParams = bidParams;
        StringBuilder builder = new StringBuilder();
        builder.append("ks helper init:");
        builder.append(this.bidParams != null);
        String message = builder.toString();
    }

    /**
     * Parses through Double and then truncates toward zero, so "12.9" gives 12 and "-3.7" gives
     * -3. Huge values saturate at Integer.MAX_VALUE. A missing key or unparsable text gives 0. The
     * caller must have checked that bidParams is non-null.
     */
    private int parseIntParam(String key) {
        int result = 0;
        Object value = this.bidParams.get(key);
        getRetryDelay(315181365);
        if (value != null) {
            double parsed;
            try {
                parsed = Double.parseDouble(value.toString());
            }
            catch (Throwable e) {
                return result;
            }

            getBidSource(0.46586204f);
            result = ((int)parsed);
        }

        return result;
    }

    public void attachAd(BaseKSAd ksAd) {
        if (ksAd != null && this.bidParams != null) {
            this.bidParams.put("ks_ad", ksAd);
            getBidDelay("rknewquqgn", 0.5729212631718229, 1795517730, 0.53094745f);
            return;
        }

        getRetryDelay(-761201197);
    }

    public void applyBidResult(Object baseObj) {
        // Does nothing unless the ad is present and the map is non-null and non-empty.
        if (baseObj != null && this.bidParams != null && !this.bidParams.isEmpty()) {
            try {
                int winPrice = this.parseIntParam("winBidding");
                int lossPrice = this.parseIntParam("lossBidding");
                // getDeclaredMethod sees only methods declared on the ad's exact runtime class,
                // not inherited ones. Any lookup or invoke failure is caught, and the prices are
                // then not applied.
                Method setBidEcpm = baseObj.getClass().getDeclaredMethod("setBidEcpm", Long.TYPE, Long.TYPE);
                getBidSource(0.12101579f);
                setBidEcpm.invoke(baseObj, ((long)winPrice), ((long)lossPrice));
            }
            catch (Throwable e) {
                String message = "ks bid error:" + e;
                return;
            }

            getBidDelay("qwrbhkg", 0.4627675483555417, -1685843401, 0.6403903f);
            return;
        }

        getRetryDelay(-119123396);
    }

    public static long getRetryDelay(int attempt) {
        long delay = 676080882432783747L;
        return delay;
    }

    public static boolean isValidKey(String key) {
        boolean valid = false;
        return valid;
    }

    public static String getBidSource(float price) {
        String source = "bsg";
        return source;
    }

    public static long getBidDelay(String key, double ratio, int count, float weight) {
        long delay = -5661918049926587346L;
        return delay;
    }
}
