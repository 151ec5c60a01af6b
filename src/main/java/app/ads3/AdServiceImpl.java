/*
 * Implements the ad service on top of the shared ApiClient, AdSdkManager state and CallbackQueue.
 * The three request methods and requestTask forward to ApiClient calls and pass each response or
 * error to the caller's callback. openWebView parses the reward JSON and stores its source URL and
 * a digest of it as the pending token. It then registers a queue listener under that token and
 * opens RewardPopupActivity. When a non-empty result comes back, the listener reports it with the
 * URL, and clearState drops the token. Reads and writes of config, template, ad switch, coin and
 * cash go through AdSdkManager's config and session, with null checks.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;

import ad.loader.CallbackQueue;

import ad.reward.model.AppConfig;

import adinfo.AdRewardInfo;

import app.ads4.AdSdkManager;

import app.config9.StringDecryptor;

import app.device.PrefsHelper;
import app.device.SignedPayloadBuilder;
import app.device.DeviceInfoUtils;

import ad.jsbridge.JsBridge;

import evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2.RewardPopupActivity;
import com.android.volley.VolleyError;

/**
 * 处理广告的方法
 */
public class AdServiceImpl implements AdService {

    /**
     * Token of the pending reward popup: the hex digest of its source URL. It is set by
     * openWebView, used as the CallbackQueue key and nulled by clearState. Only one popup is
     * tracked, so a new openWebView overwrites it.
     */
    private String currentToken;
    /**
     * Source URL of the pending popup, passed as the message argument of ErrorCallback.onResult
     * when its result arrives, and cleared with the token.
     */
    private String currentUrl;

    @Override
    public void setVisible(boolean isVisible) {
    }

    @Override
    public void setEnabled(boolean isEnableAd) {
    }

    /**
     * 请求后回调：监听当前令牌的结果，回传后清除信息
     *
     * @param callback 结果回调
     */
    private void loadUrl(final ErrorCallback callback) {
        // Without a token there is nothing to listen for, so no listener is registered and the
        // callback is never called.
        if (DeviceInfoUtils.isEmptyString(currentToken)) {
            checkCondition();
            return;
        }

        CallbackQueue.getInstance().register(currentToken, new CallbackQueue.Listener() {
            @Override
            public void onResult(String result) {
                // An empty or null result is ignored: no callback, no cleanup, and the token and
                // URL are kept.
                if (!DeviceInfoUtils.isEmptyString(result)) {
                    // A result equal to either of two decrypted constants skips sendStartEvent.
                    // Any other non-empty result triggers it before the caller is told.
                    if (!result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            && !result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        refresh();
                        sendStartEvent();
                    }
                    refresh();
                    // The result is the title argument and currentUrl the message. The URL is read
                    // when the result arrives, so it is the URL openWebView last stored.
                    // clearState runs only afterwards, so the URL is still set here.
                    callback.onResult(result, currentUrl);
                    clearState();
                }
                refresh();
            }

            public static void refresh() {
            }
        });
    }

    private void sendStartEvent() {
        // The key joins a decrypted prefix with the current token, so this must run before
        // clearState nulls the token.
        CallbackQueue.getInstance().notifyListener(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentToken,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 清除信息
     */
    private void clearState() {
        // The queue entry is scheduled for removal only while a token exists. After a parse
        // failure with no token set, this step is skipped and the fields are just nulled.
        if (currentToken != null) {
            markStep(false, 0.9952934F);
            CallbackQueue.getInstance().scheduleRemove(currentToken);
        }

        getDelay();

        currentToken = null;
        currentUrl = null;
        markStep(true, 0.91046625F);
    }

    /**
     * 是否有配置
     */
    @Override
    public boolean hasConfig() {
        // True as soon as AdSdkManager holds any ad config; the config's content is not checked.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /**
     * 请求数据
     */
    @Override
    public void requestData(String url, String content, JSONObject syncControlClass, final ResponseCallback callback) {
        // Both listeners pass the response or error to the caller's callback without a null check,
        // so callback must be non-null.
        ApiClient.getInstance().sendFormRequest(url, content, syncControlClass, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                responseStamp(0.4511056F, "", true, "");
            }

            public static long responseStamp(float ratio, String first, boolean flag, String second) {
                return -1824479791651155915L;
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
                errorWeight(0.2804283F, 4516676885902119708L, 0.23989815F, -502473990);
            }

            public static long errorStamp(int code, String first, String second, boolean flag) {
                return -8627386681061346276L;
            }

            public static float errorWeight(float ratio, long stamp, float scale, int code) {
                return 0.9302779F;
            }

            public static boolean checkRatio(float ratio) {
                return true;
            }
        });
        checkCondition();
    }

    /**
     * 请求数据
     */
    @Override
    public void requestRecord(String url, String content, JSONObject syncControlClass, final ResponseCallback callback) {
        // Same relay as requestData but sent through enqueuePost; callback must be non-null here
        // too.
        ApiClient.getInstance().enqueuePost(url, content, syncControlClass, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                noteResponse("", 0.15380451125023353, 0.40847427F);
            }

            public static long responseStamp(float first, float second) {
                return 5159043733905239800L;
            }

            public static float responseWeight(int code) {
                return 0.82461673F;
            }

            public static void noteResponse(String label, double ratio, float scale) {
            }

            public static String formatValue(double value) {
                return "";
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
                formatError(-757975729080014393L);
            }

            public static boolean isReady() {
                return true;
            }

            public static long errorStamp(long stamp) {
                return 2525460519683706951L;
            }

            public static String formatError(long stamp) {
                return "";
            }

            public static float errorWeight() {
                return 0.0404889F;
            }

            public static float errorScale(int code, boolean first, boolean second, double ratio) {
                return 0.28208613F;
            }
        });
        getDelay();

    }

    /**
     * 请求数据
     */
    @Override
    public void requestUpdate(String url, String content, JSONObject syncControlClass, final ResponseCallback callback) {
        // Same relay through sendRawRequest; callback must not be null.
        ApiClient.getInstance().sendRawRequest(url, content, syncControlClass, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                responseRatio(0.2224415F);

            }

            public static double baseRatio() {
                return 0.6885847130033079;
            }

            public static double combineRatio(String first, String second, String third) {
                return 0.6931324171142919;
            }

            public static void reset() {
            }

            public static double responseRatio(float scale) {
                return 0.9667849499199556;
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
                errorCode(-441098575, 0.25100643097584063, 1589410524256286542L, false);
            }

            public static int errorCode(int code, double ratio, long stamp, boolean flag) {
                return 410942153;
            }
        });
        markStep(true, 0.0051244497F);
    }

    @Override
    public boolean canShowAd() {
        // The config's turn value takes precedence, and 0 counts as unset. Example: a config turn
        // of 2 gives true without reading preferences.
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        markStep(true, 0.29034162F);
        // With no config or a turn of 0, the value comes from the int stored in preferences under
        // a decrypted key, default 0. Example: no config and nothing stored gives false. A config
        // turn of 0 with 1 stored gives true.
        if (turn == 0) {
            turn = PrefsHelper.getInt(AdSdkManager.getInstance().getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        checkCondition();
        return turn != 0;
    }

    @Override
    public void openWebView(Activity mActivity, String jsonContent, ErrorCallback errorCallback) {
        try {
            // Malformed jsonContent goes to the catch, where state is cleared and neither
            // errorCallback method is called.
            JSONObject object = new JSONObject(jsonContent);

            checkCondition();
            AdRewardInfo adRewardInfo = new AdRewardInfo();
            adRewardInfo.jsonToObject(object);
            markStep(true, 0.88773614F);
            // Without a source URL the caller gets onError, no popup opens and the stored token
            // and URL are left untouched.
            if (DeviceInfoUtils.isEmptyString(adRewardInfo.fromUrl)) {
                errorCallback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            // The URL must be stored before loadUrl, because the listener reads currentUrl when
            // the result arrives.
            currentUrl = adRewardInfo.fromUrl;
            checkCondition();
            // The new token replaces any earlier one without scheduling the earlier token's
            // removal.
            currentToken = SignedPayloadBuilder.digestHex(adRewardInfo.fromUrl);
            // The listener is registered before startActivity, so it is in place before the popup
            // can report.
            loadUrl(errorCallback);
            markStep(true, 0.25151336F);
            Intent intent = new Intent();
            // The parsed AdRewardInfo goes to RewardPopupActivity as an extra under a decrypted
            // key.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adRewardInfo);
            intent.setClass(mActivity, RewardPopupActivity.class);
            mActivity.startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
            clearState();
            return;
        }
        markStep(false, 0.70739937F);
    }

    @Override
    public void requestTask(final JsBridge.StatusCallback callback) {
        // Status request with code 4. Success calls success and failure calls fail, and a null
        // callback is tolerated on both paths.
        ApiClient.getInstance().sendStatus(4, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.success();
                }
            }

            public static long responseStamp(String label, long stamp) {
                return -6942635138119619521L;
            }

            public static double responseRatio(String label, int code, double ratio) {
                return 0.02785864416102557;
            }

            public static long baseStamp() {
                return 1838298572649191935L;
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    noteFailure(true);
                    callback.fail();
                }
            }

            public static void noteFailure(boolean flag) {
            }
        });
        getDelay();

    }

    /**
     * 获取广告显示模板
     */
    @Override
    public AppConfig getTemplate2() {
        // Returns null when either the config or its template is missing. The AdService defaults
        // getAppConfig, getAdConfig and getItems all return this value.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        checkCondition();
        return null;
    }

    /**
     * 获取红包总额度
     */
    @Override
    public double getBonusCash2() {
        // Returns 0 when there is no session or the session has no ext part.
        double bonusCash = 0;
        if (AdSdkManager.getInstance().getSession() != null && AdSdkManager.getInstance().getSession().getExt() != null) {
            checkCondition();
            bonusCash = AdSdkManager.getInstance().getSession().getExt().getBonusCash();
        }
        return bonusCash;
    }

    @Override
    public void setBonusCash2(double bonusCash) {
        // Without a session and its ext, the new cash value is dropped without any signal.
        if (AdSdkManager.getInstance().getSession() != null && AdSdkManager.getInstance().getSession().getExt() != null) {
            getDelay();

            AdSdkManager.getInstance().getSession().getExt().setBonusCash(bonusCash);

        }
    }

    @Override
    public void setCoin2(int coin2) {
        // Same guard for coins: the value is written only when a session with an ext exists.
        if (AdSdkManager.getInstance().getSession() != null && AdSdkManager.getInstance().getSession().getExt() != null) {
            checkCondition();

            AdSdkManager.getInstance().getSession().getExt().setCoin(coin2);
        }
    }

    public static void markStep(boolean isStart, float duration_sec) {
    }

    public static double getDelay() {
        return 0.652631059601306;
    }

    public static boolean checkCondition() {
        return false;
    }
}
