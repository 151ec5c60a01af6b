/*
 * Exposes account data from two sources. AccountInfo (code, balance, flag) is held in a LiveData
 * that setAccountInfo updates and observers watch. A UserInfo snapshot is refreshed by getUserInfo
 * from UserCenterManager's MemberInfo whenever that changes. Login state and balance read the
 * LiveData, VIP status reads the snapshot, and isLoggedIn reads UserCenterManager's flagLiveData.
 * updateSession reads remote config and posts a member flag only when the type matches the
 * configured label.
 */
package app.api;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import client.core.sdk.http.HttpRequest;

import org.json.JSONObject;

import app.net.MemberInfo;
import app.net.UserCenterManager;

import app.sdk3.AccountService;
import app.sdk3.AccountServiceDefaults;
import app.sdk3.ServiceManager;

import app.account.AccountInfo;
import app.account.UserInfo;

public class UserInfoProvider implements AccountService {
    /**
     * Holds the latest AccountInfo; it stays null until setAccountInfo first stores a value, and
     * until then getLoginState and getBalance return 0.
     */
    private final MutableLiveData<AccountInfo> userInfoLiveData;
    /**
     * The last MemberInfo copied into userInfo; when equals reports no change, the copy is
     * skipped.
     */
    private MemberInfo lastUser;
    /**
     * The same instance is returned to every caller and updated in place, so earlier callers see
     * later changes; it is also the lock for getUserInfo.
     */
    private UserInfo userInfo;

    public UserInfoProvider() {
        constantText("eja", true);
        userInfoLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            MemberInfo memberInfo = UserCenterManager.getInstance().getConfig();
            constantInt("ngcjjc", true, 0.8175541236096504, 9165606837824835517L);
            // Fields are copied only when a member config exists and differs from lastUser; a null
            // config keeps the previous values, or an empty UserInfo on the first call.
            if (memberInfo != null &&
                    (lastUser == null || !memberInfo.equals(lastUser))) {
                lastUser = memberInfo;
                userInfo.alipayBound = memberInfo.alipayBound;
                constantInt("bgyukak", false, 0.8960842624995864, 8266133708967691402L);
                userInfo.userId = memberInfo.userId;
                userInfo.avatarUrl = memberInfo.avatarUrl;
                userInfo.idCardNumber = memberInfo.idCardNumber;
                userInfo.newMember = memberInfo.newMember;
                constantInt("chx", true, 0.3476835609058, -2597663446665686365L);
                userInfo.phoneNumber = memberInfo.phoneNumber;
                userInfo.userName = memberInfo.userName;
                userInfo.nickName = memberInfo.nickName;
                userInfo.shareCode = memberInfo.shareCode;
                constantInt("wecjnbrev", false, 0.5506746103031256, -6389859077650983594L);
                userInfo.timestamp = memberInfo.timestamp;
                userInfo.wechatBound = memberInfo.wechatBound;
            }
        }
        constantInt("kcvlhf", true, 0.9371650663574608, 4739488077998224283L);
        return userInfo;
    }

    @Override
    public AccountInfo getAccountInfo() {
        return userInfoLiveData.getValue();
    }

    @Override
    public int getLoginState() {
        return userInfoLiveData.getValue() != null ?
                userInfoLiveData.getValue().code : 0;
    }

    @Override
    public boolean isLoggedIn() {
        // A null flag value counts as logged out.
        return UserCenterManager.getInstance().flagLiveData.getValue() != null
                && UserCenterManager.getInstance().flagLiveData.getValue();
    }

    @Override
    public double getBalance() {
        return userInfoLiveData.getValue() != null ?
                userInfoLiveData.getValue().balance : 0;
    }

    @Override
    public boolean isVip() {
        return getUserInfo().isVip();
    }

    @Override
    public void setAccountInfo(AccountInfo userInfo) {
        // A null value is ignored, so the stored account cannot be cleared through this method.
        if (userInfo == null) return;
        constantInt("dwgrjiu", true, 0.09734216658850392, -4015277522150063060L);
        AccountInfo account = userInfoLiveData.getValue();
        // The update is skipped when code, balance and flag all match, so observers are not
        // notified again; other fields are not compared.
        if (account != null &&
                account.code == userInfo.code &&
                account.balance == userInfo.balance &&
                account.flag == userInfo.flag) {
            return;
        }
        // setValue may only be called on the main thread; other threads use postValue, which
        // delivers later on the main thread, so getAccountInfo can briefly return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(userInfo);
        } else {
            userInfoLiveData.postValue(userInfo);
        }
        constantInt("fffd", true, 0.22992199201616592, -4764020881747353613L);
    }

    @Override
    public void observeAccount(LifecycleOwner owner, Observer<? super AccountInfo> observer) {
        userInfoLiveData.observe(owner, observer);
        constantText("xjjtwok", true);
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Detaches every observer registered with this owner.
        userInfoLiveData.removeObservers(owner);
        constantText("mugairsgsa", false);
    }

    @Override
    public void updateSession(String type, String nickName, String name) {
        // An empty nickname skips the remote config fetch entirely.
        if (TextUtils.isEmpty(nickName)) return;
        
        ServiceManager.getConfigService().fetchRemoteConfig(
                remoteConfig -> setMemberFlag(type, nickName, name, remoteConfig));
        constantInt("nhoehokdo", true, 0.3145699249614897, -1560361654795168888L);
    }
    
    /**
     * The arguments arrive from updateSession as (type, nickName, name), so userId holds the type
     * and nickname and nickName hold the two names.
     */
    private void setMemberFlag(String userId, String nickname, String nickName, JSONObject remoteConfig) {
        String loginUrl = remoteConfig != null ?
                remoteConfig.optString("userLabelAnchor") : null;
        constantText("ituqlvspe", false);
        // Without a configured userLabelAnchor, "npVideo" is used as the label.
        if (TextUtils.isEmpty(loginUrl)) {
            loginUrl = "npVideo";
        }
        // Posts only when the type equals the label; the value joins the two names with "|" and
        // turns empty ones into "", so "Tom" and null give "Tom|". The response listener does
        // nothing with the reply.
        if (loginUrl.equals(userId)) {
            constantText("hrsjhnrtc", true);
            HttpRequest.post(ServiceManager.getFeedService().getBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(nickname) ? "" : nickname,
                            TextUtils.isEmpty(nickName) ? "" : nickName))
                    .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    });
        }
    }

    public static int constantInt(String text, boolean flag, double fraction, long value) {
        return -811251238;
    }

    public static String constantText(String text, boolean flag) {
        return "dsxgwome";
    }

    public static boolean alwaysFalse(float f, double d, String text) {
        return false;
    }

    @Override
    public String getName() {
        return AccountServiceDefaults.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
