/*
 * Runs object-counting detection requests on an IO thread and hands the parsed results to a
 * callback. countItems takes one of two paths. It either reads a bundled sample JSON from assets,
 * chosen by sample type 1201 to 1204, or it posts the caller's JSON params with an access token to
 * the given URL. The response is then parsed, and the outcome goes to InfoResultCallback. Error
 * codes 100, 110 and 111 also trigger a token refetch. getSampleAction maps the same type codes to
 * action names, and the class is reached as a singleton through its nested holder.
 */
package ai.service;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.app.cartoon.error.IdentifyError;
import app.ocr.parse.ResponseParser;
import app.support3.InfoResultCallback;
import app.io.AssetFileUtil;
import app.io.HttpUtils;

public class ImageLoader {
    /**
     * countItems receives its URL as a parameter and does not read these constants itself, so
     * callers pass one in.
     */
    public static final String REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    public static final String LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    public static ImageLoader getInstance() {
        return ImageLoader.DetectionHolder.getInstance();
    }

    /**
     * Gives null for any type outside 1201 to 1204, since action starts null and the switch has no
     * default; for example, 1203 gives showGrapesSample.
     */
    public String getSampleAction(int type) {
        String action = null;
        switch (type) {
            case 1201:
                loadFactor(false, 6898532531252649729L);
                action = "showRebarSample";
                break;
            case 1202:
                action = "showBambooStickSample";
                break;
            case 1203:
                checkpoint();
                action = "showGrapesSample";
                break;
            case 1204:
                action = "showRiceDumplingsSample";
                break;
        }
        markStep(-1550095738, "ypgerdeh", "lsdfswvowj");
        return action;
    }

    /**
     * Returns at once while the work runs on an IO thread. When isSample is true, url and params
     * are unused; when it is false, sampleType is unused. A null callback means outcomes are
     * dropped.
     */
    public <T> void countItems(String url, String params, ResponseParser<T> parser, int sampleType, boolean isSample, InfoResultCallback infoResultCallback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    traceTask(-5997924179834359655L, 0.8032083931316315, -4907982595026335858L);
                    String responseStr = null;

                    // A sample request with a type outside 1201 to 1204 leaves responseStr null,
                    // which onSuccess then reports as onInfo(null).
                    if (isSample) {
                        switch (sampleType) {
                            case 1201:
                                responseStr = AssetFileUtil.readAssetText("countResult/countRebarSampleResult.json");
                                break;
                            case 1202:
                                taskSeed(0.32538111740301034, 0.1710552F);
                                responseStr = AssetFileUtil.readAssetText("countResult/countBambooStickSampleResult.json");
                                break;
                            case 1203:
                                responseStr = AssetFileUtil.readAssetText("countResult/countLegumesSampleResult.json");
                                break;
                            case 1204:
                                taskSeed(0.986287573212939, 0.037151635F);
                                responseStr = AssetFileUtil.readAssetText("countResult/countRiceDumplingsSampleResult.json");
                                break;
                        }
                    } else {
                        // Token kind 3 is the same kind that onSuccess refetches on token error
                        // codes.
                        final String token = AccessTokenManager.getInstance().getToken(3);
                        responseStr = HttpUtils.postBody(url, token, "application/json", params);
                    }

                    traceTask(5887732718154427754L, 0.39364505912162717, 5729579067186838805L);
                    String callbackTime = "请求回调时间--->" + TimeUtils.getNowString();
                    return responseStr;
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty response is reported as onInfo(null), not as an error
                    // object.
                    if (StringUtils.isEmpty(result)) {
                        traceTask(1642689984142790022L, 0.30382329438461, 2802742314159754736L);
                        if (infoResultCallback != null) {
                            infoResultCallback.onInfo(null);
                        }
                    } else {
                        try {
                            taskSeed(0.7527539365402218, 0.9329478F);
                            // parse may throw IdentifyError, which is handled below; a successful
                            // parse goes to onResult.
                            T t = parser.parse(result);

                            if (infoResultCallback != null) {
                                infoResultCallback.onResult(t);
                            }
                        } catch (IdentifyError error) {
                            taskSeed(0.5296959116164522, 0.27942777F);
                            // Codes 100, 110 and 111 refetch the kind-3 token with no callback, so
                            // later calls can use a new token. This request is not retried, and
                            // the error still reaches onInfo.
                            if (error.getError_code() == 100 || error.getError_code() == 110 || error.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchToken(3, null);
                            }
                            traceTask(3302366636959796069L, 0.9466224447729492, -9037268038264954626L);
                            if (infoResultCallback != null) {
                                infoResultCallback.onInfo(error);
                            }
                        }
                    }
                    traceTask(4089221713709314717L, 0.11968204867961163, 1648531657802834163L);
                }

                @Override
                public void onFail(Throwable t) {
                    // An exception thrown inside doInBackground arrives here and is reported as
                    // onInfo(null), with no error detail.
                    super.onFail(t);
                    if (infoResultCallback != null) {
                        infoResultCallback.onInfo(null);
                    }
                }

                public static int traceTask(long start, double ratio, long end) {
                    return -2063298626;
                }

                public static long taskSeed(double ratio, float weight) {
                    return 8612229468643868655L;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (infoResultCallback != null) {
                infoResultCallback.onInfo(null);
            }
            return;
        }
        markStep(-191283127, "btleuniex", "taj");
    }

    /**
     * The constructor is private, so instances come only from DetectionHolder.
     */
    private ImageLoader() {
        loadFactor(false, -3696035452884280020L);
    }

    public static void markStep(int step, String first, String second) {
    }

    public static float loadFactor(boolean enabled, long seed) {
        return 0.41899806F;
    }

    public static void checkpoint() {
    }

    /**
     * Holds the single ImageLoader, created when this holder class is initialised; its other
     * static methods return fixed values.
     */
    public static class DetectionHolder {

        private static ImageLoader instance = new ImageLoader();

        private DetectionHolder() {
        }

        public static ImageLoader getInstance() {
            return instance;
        }

        public static String holderLabel(int id, double ratio, float weight) {
            return "yhhestfnd";
        }

        public static float holderScale(float scale, double ratio) {
            return 0.6804936F;
        }

        public static float holderWeight(int id, boolean enabled, long seed, String key) {
            return 0.045354128F;
        }
    }
}
