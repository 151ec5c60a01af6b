package app.ads3;

import android.app.Activity;

import org.json.JSONObject;

import ad.jsbridge.JsBridge;
import ad.reward.model.AppConfig;

import com.android.volley.VolleyError;

/**
 * 处理广告的方法
 */
public interface AdService {

    public interface ResponseCallback {

        public void onResponse(JSONObject object);

        public void onErrorResponse(VolleyError error);

    }

    public interface ErrorCallback {

        public void onResult(String title, String message);

        public void onError(String error);

    }

    public boolean hasConfig();

    public void requestData(String apiInterfaceType, String msg, JSONObject jsonObj, ResponseCallback callback);

    public void requestRecord(String apiInterfaceType, String msg, JSONObject jsonObj, ResponseCallback callback);

    public void requestUpdate(String apiInterfaceType, String msg, JSONObject jsonObj, ResponseCallback callback);

    public void setEnabled(boolean isEnableAd);

    public void setVisible(boolean isVisible);

    public boolean canShowAd();

    void openWebView(Activity mActivity, String jsonContent, ErrorCallback errorCallback);

    void requestTask(JsBridge.StatusCallback callback);

    double getBonusCash2();

    void setBonusCash2(double bonusCash);

    AppConfig getTemplate2();

    void setCoin2(int coin);

    // The names the start-up callers use: the app config is the ad config's template; ads are
    // open (and the default navigation is used) when the config allows showing ads; the service
    // has started once a config arrived.
    default AppConfig getAppConfig() {
        return getTemplate2();
    }

    default AppConfig getAdConfig() {
        return getTemplate2();
    }

    default AppConfig getItems() {
        return getTemplate2();
    }

    default boolean isOpen() {
        return canShowAd();
    }

    default boolean isValid() {
        return canShowAd();
    }

    default boolean isDefaultNavigationEnabled() {
        return canShowAd();
    }

    default boolean isStarted() {
        return hasConfig();
    }

    /** Tab statistics are reported once the SDK has its config. */
    default boolean isStatEnabled() {
        return hasConfig();
    }

    // The names the network and user-centre callers use: feed ads load once a config arrived;
    // check-in, support and money entries follow the ad switch; coin and cash go to the session.
    default boolean isReady() {
        return hasConfig();
    }

    default boolean isAvailable() {
        return canShowAd();
    }

    default boolean isSupportEnabled() {
        return canShowAd();
    }

    default void updateCoin(int coin) {
        setCoin2(coin);
    }

    default void updateCash(double cash) {
        setBonusCash2(cash);
    }

}
