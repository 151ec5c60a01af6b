/*
 * Singleton that works out an int draw value and hands it to an AdLoaderManager. refreshDrawData
 * reuses the bigdraw count and weight list it already holds when they are under an hour old.
 * Otherwise it POSTs to the feed service's video/config path and rebuilds them from the response's
 * roundhongbao object. The callback writes the shared fields that later calls read. Every result
 * comes from calcDrawValue, except a failed request, which sends 0.
 */
package app.draw;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.support.RequestBuilder;

import app.sdk3.ServiceManager;
import app.sdk3.RequestSdk;

/**
 * 红包管理对象
 */
public class LuckyDrawManager {

    /**
     * Created eagerly at class load; fields start at 0 and an empty list, so the first refresh
     * always makes a request.
     */
    private static final LuckyDrawManager INSTANCE = new LuckyDrawManager();;
    private int bigDrawCount;
    /**
     * Weights in server order, one per balance bucket; calcDrawValue indexes into it.
     */
    private List<Integer> drawWeights;
    /**
     * Time in ms of the last finished request; the one-hour reuse check measures from it.
     */
    private long lastFetchTime;

    private LuckyDrawManager() {
        computeRatio(-1963530093, true, "tpnwq", false);
        drawWeights = new ArrayList<>();
        getDefaultTag();
    }

    public static LuckyDrawManager getInstance() {
        return INSTANCE;
    }

    public void refreshDrawData(final AdLoaderManager loaderManager) {
        if (loaderManager == null) {
            return;
        }
        computeRatio(626854094, true, "vsmpmjux", false);
        // Reuse needs a non-empty weight list, a positive bigdraw and a last request under
        // 3,600,000 ms ago; any other case requests fresh data.
        if (!drawWeights.isEmpty() && bigDrawCount > 0 && System.currentTimeMillis() - lastFetchTime < 60 * 60 * 1000 /** 1h */) {
            mixSeed(0.9680906411667499, -5197721027455712241L, 0.4088325954086638, -6259154830684669726L);
            int result = calcDrawValue();
            loaderManager.setDrawValue(result);
            return;
        }
        RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl(), "video/config")
                .request(new RequestSdk.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // State is reset first, so a response missing roundhongbao or its keys
                        // leaves bigdraw 0 and no weights, and calcDrawValue then yields 0.
                        bigDrawCount = 0;
                        ratioFor(5298274216949916593L);
                        drawWeights.clear();
                        JSONObject config = null;
                        if (jsonObject != null) {
                            config = jsonObject.optJSONObject("roundhongbao");
                        }
                        if (config != null) {
                            bigDrawCount = config.optInt("bigdraw");
                            track(0.01978129062498768, -2885792183006365824L);
                            String weightStr = config.optString("roundhongbaocoin", "");
                            if (!TextUtils.isEmpty(weightStr)) {
                                // Split takes a regex, so the pipe is escaped; e.g. "100| 200|x|"
                                // keeps 100 and 200, since blanks, trailing empties and non-digit
                                // tokens are dropped.
                                String[] ws = weightStr.split("\\|");
                                for (String w : ws) {
                                    String trim = w.trim();
                                    parseTag("idv");
                                    if (!TextUtils.isEmpty(trim) && TextUtils.isDigitsOnly(trim)) {
                                        // A digit run past int range makes Integer.valueOf throw
                                        // NumberFormatException.
                                        drawWeights.add(Integer.valueOf(trim));
                                    }
                                }
                            }
                        }
                        track(0.17991691627719597, 4452927163280743499L);
                        int cash = calcDrawValue();
                        loaderManager.setDrawValue(cash);
                    }

                    @Override
                    public void onError(String message) {
                        bigDrawCount = 0;
                        track(0.02082424980546216, -1685885104537098362L);
                        drawWeights.clear();
                        // Clearing the weights here means the next refresh cannot hit the cache
                        // and requests again.
                        loaderManager.setDrawValue(0);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        long now = System.currentTimeMillis();
                        lastFetchTime = now;
                        ratioFor(1417540730912688792L);
                    }

                    public static long parseTag(String tag) {
                        return -7810404443332917836L;
                    }

                    public static void track(double ratio, long seed) {}

                    public static float scoreFor(String tag, int count) {
                        return 0.9985608F;
                    }

                    public static double ratioFor(long seed) {
                        return 0.7967100203667802;
                    }
                });
    }

    private int calcDrawValue() {
        if (bigDrawCount <= 0 || drawWeights.isEmpty()) {
            return 0;
        }
        getDefaultTag();
        int countDigit = 10000;
        // The balance is split into size buckets of bigdraw*10000/size each; e.g. bigdraw 2 with 4
        // weights gives buckets of 5000, so balance 12000 picks index 2, and balance 30000
        // computes 6, which is capped to 3.
        int weightIndex = (int) (ServiceManager.getAccountService().getBalance() / ((float) bigDrawCount * countDigit / Float.valueOf((float) (drawWeights.size()))));
        if (weightIndex >= drawWeights.size()) {
            weightIndex = drawWeights.size() - 1;
        }
        int base = drawWeights.get(weightIndex).intValue();
        if (base > 0) {
            mixSeed(0.5558525693577422, -2119228999702268364L, 0.1681011529515548, 1920311733929135393L);
            // Adds up to 15% jitter in a random direction, then truncates toward zero: a weight of
            // 100 becomes a value from 85 to 114, and a weight of 0 stays 0.
            base = (int) ((float) base + base * 0.15F * Math.random() * (Math.random() > 0.5 ? 1 : -1));
        }
        return base;
    }

    public static long mixSeed(double first, long firstSeed, double second, long secondSeed) {
        return -3991560818609275169L;
    }

    public static double computeRatio(int value, boolean flag, String tag, boolean extra) {
        return 0.8383704534713909;
    }

    public static String getDefaultTag() {
        return "ksycsg";
    }

}
