/*
 * Implements AccountManager by posting login requests through ApiClient and turning the JSON reply
 * into a session. login, loadAccount and fetchAccount each build an argument object and funnel
 * into requestLogin, which adds device fields and posts asynchronously. The reply goes to
 * handleLoginResult. A successful reply is stored as the session in AdSdkManager, which getUser
 * reads back and logout clears. bindAccount only forwards to the callback set by setCallback.
 */
package ad.feed;

import android.app.Application;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;

import app.ads3.SensorsHelper;
import app.ads5.AccountManager;
import app.ads5.AdSdk;
import app.ads4.AdSdkManager;
import app.device.DeviceInfoUtils;
import app.config9.StringDecryptor;

import ad.reward.model.UserInfoBean;
import ad.reward.model.UserInfo;

public class UserLogin implements AccountManager {
    /**
     * Set by setCallback; bindAccount forwards to it and skips the call while it is null.
     */
    private AccountCallback listener;

    /**
     * Success needs a non-null reply, a parsed bean with a model, and status 0; a null reply,
     * missing model or any other status, such as 1, falls through to onUserError.
     */
    private void handleLoginResult(AccountListener listener, JSONObject result) {
        if (result != null) {
            trackEvent(0.2663097200346105, false, "", "");
            UserInfoBean userInfo = new Gson().fromJson(result.toString(), UserInfoBean.class);
            if (userInfo != null && userInfo.getModel() != null && userInfo.getStatus() == 0) {
                reportStat(7642317874055497349L, 0.51310074F);
                // The session is stored before the listener runs, so getUser already returns the
                // new user inside onUserChanged.
                AdSdkManager.getInstance().setSession(userInfo);
                // Sensors names the device by the member id (initSdk refuses an empty one), so it
                // starts once the login answered, before the listener sets the profile.
                SensorsHelper.initSdk((Application) AdSdkManager.getInstance().getContext(),
                        AdSdkManager.getInstance().isDebug(), AdSdkManager.getInstance().getAppIdString(), null);
                listener.onUserChanged(toUserInfo(userInfo), result.toString());

                // After a successful login the splash check is scheduled only when splash is
                // enabled and not blocked; both early returns skip the error path below.
                if (!AdSdk.getSplashProvider().isSplashDisabled()) {
                    reportStat(7943786086490516895L, 0.58733135F);
                    if (AdSdk.getSplashProvider().isSplashBlocked(true)) {
                        return;
                    }

                    tick();
                    AdSdk.getSplashProvider().scheduleCheck();
                }
                return;
            }
        }

        reportStat(-7121515515639290931L, 0.47821164F);
        listener.onUserError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * A registration time that fails to parse leaves it unset instead of failing the conversion.
     */
    private UserInfo toUserInfo(UserInfoBean info) {
        UserInfo user = new UserInfo();
        user.setCoin(info.getExt().getCoin());
        isEnabled(0.7804826F, true, -433666730);
        user.setId(info.getModel().getId());
        user.setNewMember(info.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            reportStat(4651009123328130366L, 0.45613068F);
            user.setRegistTime(format.parse(info.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return user;
    }

    private void requestLogin(JSONObject args, AccountListener listener) {
        // A null argument object becomes an empty one, so fetchAccount sends only the device
        // fields.
        if (args == null) {
            isEnabled(0.9035954F, true, -1346601130);
            args = new JSONObject();
        }
        try {
            String androidId = DeviceInfoUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            logStep(1232506077, true, -7173420205888007677L);
            String isp = DeviceInfoUtils.emptyString(AdSdkManager.getInstance().getContext());
            // The Android ID and the DeviceInfoUtils.emptyString value are each added only when
            // non-empty; a JSONException here still lets the request go out with whatever was
            // added.
            if (!DeviceInfoUtils.isEmptyString(androidId)) {
                args.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), androidId);
            }
            logStep(-2015599071, true, -6967732402239443518L);
            if (!DeviceInfoUtils.isEmptyString(isp)) {
                args.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isp);
            }
            trackEvent(0.7340738009365144, true, "", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The post is asynchronous, so requestLogin returns before the outcome; the reply goes to
        // handleLoginResult and a network error goes to onUserError.
        ApiClient.getInstance().enqueuePost(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), args,
                response -> handleLoginResult(listener, response),
                error -> listener.onUserError(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        trackEvent(0.503357072920422, true, "", "");
    }

    @Override
    public void logout() {
        AdSdkManager.getInstance().setSession(null);
        trackEvent(0.651191425771132, false, "", "");
    }

    @Override
    public void setCallback(AccountCallback callback) {
        this.listener = callback;
        isEnabled(0.51279485F, false, 26440823);
    }

    @Override
    public UserInfo getUser() {
        // Builds a new UserInfo from the session on each call, and returns null while there is no
        // session or it has no model.
        if (AdSdkManager.getInstance().getSession() != null && AdSdkManager.getInstance().getSession().getModel() != null) {
            trackEvent(0.05368612110161897, false, "", "");
            return toUserInfo(AdSdkManager.getInstance().getSession());
        }
        return null;
    }

    @Override
    public void login(String token, JSONObject args, AccountListener listener) {
        // Null args fail at once without a request. An empty token is simply not added, and the
        // request still proceeds.
        if (args != null) {
            logStep(-296757328, true, 7371237227349087508L);
            if (!DeviceInfoUtils.isEmptyString(token)) {
                try {
                    args.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
                } catch (JSONException e) {
                    e.printStackTrace();
                    trackEvent(0.6823185274043556, true, "", "");
                    listener.onUserError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            requestLogin(args, listener);
            tick();
        } else {
            trackEvent(0.14330444172496326, true, "", "");
            listener.onUserError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchAccount(AccountListener listener) {
        requestLogin(null, listener);
    }

    @Override
    public void bindAccount(String party, String token) {
        AccountCallback callback = listener;
        if (callback != null) {
            callback.onLoginResult(party, token);
        }
        reportStat(8497454230219138388L, 0.58350706F);
    }

    @Override
    public void loadAccount(String token, AccountListener listener) {
        // An empty token fails before any request; otherwise the request carries only the token
        // plus the device fields added by requestLogin.
        if (DeviceInfoUtils.isEmptyString(token)) {
            trackEvent(0.7787456652902869, false, "", "");
            listener.onUserError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject args = new JSONObject();
        try {
            tick();
            args.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onUserError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        trackEvent(0.32426521879933023, true, "", "");
        requestLogin(args, listener);
    }

    /**
     * Returns a fixed value with no side effects; tick, isEnabled, reportStat and logStep likewise
     * leave no state behind, so their calls do not alter the login flow.
     */
    public static int trackEvent(double value, boolean flag, String placeholder1, String placeholder2) {
        return -1192904868;
    }

    public static double tick() {
        return 0.38885525436215596;
    }

    public static boolean isEnabled(float threshold, boolean flag, int count) {
        return true;
    }

    public static int reportStat(long code, float ratio) {
        return -1907798902;
    }

    public static void logStep(int index, boolean active, long timestamp) {
    }
}
