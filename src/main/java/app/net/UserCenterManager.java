/*
 * Holds the app's user-center state in one eagerly created singleton: the wallet response, the
 * ordered menu entries, a busy flag, a member config and a click listener. Network callbacks merge
 * fresh data into the current wallet response instead of replacing it, so the withdraw list fills
 * its model and the ext fetch fills its ext on the same object. The menu is built once by
 * buildMenu and then extended by key-unique inserts, and each insert publishes the whole list
 * again. Check-in and feed work is passed on to a CheckinFeedManager created in the constructor.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import com.scan.goldenflamescan.R;
import raldanix.kvoe3.irkwp5.ibcwu1.ApiResponse;
import raldanix.kvoe3.irkwp5.ibcwu1.CheckinConfig;
import raldanix.kvoe3.irkwp5.ibcwu1.RewardPanel;
import raldanix.kvoe3.irkwp5.ibcwu1.UserInfo;
import client.core.sdk.http.HttpRequest;

import app.bridge.Logger;

import app.ads3.AdBridge;
import app.ads3.AdRegistry;

import app.ads5.AdSdk;

import app.util4.AppInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterManager
{
    /**
     * The flag value is appended to this prefix to form the MMKV key that marks a member flag the
     * server has already accepted; for example, value "x" gives "KEY_MEMBER_FLAG_PREFIX_x".
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    private final static UserCenterManager INSTANCE = new UserCenterManager();
    private final MutableLiveData<ApiResponse<RewardPanel>> walletLiveData = new MutableLiveData<>();
    private final CheckinFeedManager repository;
    /**
     * Read by isBusy. Nothing in this class writes it, so callers own its updates.
     */
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem>> menuItemsLiveData = new MutableLiveData<>();
    private MemberInfo config;
    private OnMenuItemClickListener listener;

    private UserCenterManager()
    {
        repository = new CheckinFeedManager();
    }

    public static UserCenterManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns true for a null or empty key as well as for a key already present. Callers use it as
     * a duplicate guard, so entries without a key are silently dropped.
     */
    private boolean containsItem(String key)
    {
        if (TextUtils.isEmpty(key))
        {
            return true;
        }
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems != null && !menuItems.isEmpty())
        {
            for (MenuItem item : menuItems)
            {
                if (key.equals(item.key))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void bindActivity(Activity activity)
    {
        repository.resumeFeed(activity);
    }

    public LiveData<CheckinConfig> getNavigationLiveData()
    {
        return repository.checkinData;
    }

    /**
     * Only records the class in the repository; nothing is started from here.
     */
    public void navigateTo(Class<? extends Activity> cls)
    {
        repository.setCheckinActivityClass(cls);
    }

    public void registerActivity(Class<? extends Activity> cls)
    {
        repository.setFeedActivityClass(cls);
    }

    public void navigateForResult(Activity activity, int requestCode)
    {
        repository.fetchCheckinStatus(activity, requestCode);
    }

    public void addItem(MenuItem menuItem)
    {
        // A null anchor never equals an existing key, so insertItemAfter falls back to the end of
        // the list.
        insertItemAfter(null, menuItem);
    }

    public void fetchWithdrawList()
    {
        HttpRequest.get(ApiUrls.getNbBaseUrl(), "v2/Withdraw/WithdrawList").execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class)
        {
            @Override
            public void onResponse(JSONObject json)
            {
                super.onResponse(json);
                if (json == null) return;
                String jsonText = json.toString();
                Type type = new TypeToken<ApiResponse<RewardPanel>>()
                {
                }.getType();
                // The parsed model replaces the model of the current wallet response in place,
                // which keeps any ext already merged by updateUserExt.
                ApiResponse<RewardPanel> apiResponse = (ApiResponse<RewardPanel>) QfqStringUtil.fromJson(jsonText, type);
                // A response without a model leaves the wallet untouched.
                if (apiResponse == null || apiResponse.model == null) return;
                // Returns the live value, or a fresh empty response when nothing has been
                // published yet.
                ApiResponse<RewardPanel> user = getCurrentUserInfo();
                user.model = apiResponse.model;
                walletLiveData.setValue(user);
            }
        });
    }

    /**
     * Inserts directly after the entry whose key equals beforeKey, or at the end when no key
     * matches. For example, with keys [a, b, c] and beforeKey "b", index becomes 2 and the list
     * reads [a, b, new, c]. The existing list is changed in place and then published again so
     * observers see the change.
     */
    public void insertItemAfter(String beforeKey, MenuItem menuItem)
    {
        if (containsItem(menuItem.key)) return;
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems == null)
        {
            menuItems = new ArrayList<>();
        }
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++)
        {
            if (menuItems.get(i).key.equals(beforeKey))
            {
                index = i + 1;
                break;
            }
        }
        menuItems.add(index, menuItem);
        postMenuItems(menuItems);
    }

    /**
     * Places the entry at the anchor's own index and pushes the anchor down. For example, with [a,
     * b, c] and afterKey "b", the result is [a, new, b, c]. An unknown anchor still appends.
     */
    public void insertItemBefore(String afterKey, MenuItem menuItem)
    {
        if (containsItem(menuItem.key)) return;
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems == null)
        {
            menuItems = new ArrayList<>();
        }
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++)
        {
            if (menuItems.get(i).key.equals(afterKey))
            {
                index = i;
                break;
            }
        }
        menuItems.add(index, menuItem);
        postMenuItems(menuItems);
    }

    /**
     * Puts the entry first, unless its key is empty or already listed.
     */
    public void prependItem(MenuItem menuItem)
    {
        if (containsItem(menuItem.key)) return;
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems == null)
        {
            menuItems = new ArrayList<>();
        }
        menuItems.add(0, menuItem);
        postMenuItems(menuItems);
    }

    public void postMenuItems(List<MenuItem> menuItems)
    {
        // A null or empty list is ignored, so the published menu cannot be cleared through this
        // method.
        if (menuItems == null || menuItems.isEmpty()) return;
        // setValue is allowed only on the main thread and updates observers at once. On other
        // threads, postValue hands the value to the main thread later.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            menuItemsLiveData.setValue(menuItems);
        }
        else
        {
            menuItemsLiveData.postValue(menuItems);
        }
    }

    public LiveData<List<MenuItem>> getMenuItems()
    {
        return menuItemsLiveData;
    }

    /**
     * getCash and getCoin both read ext, which only updateUserExt fills; until then they return 0.
     */
    public double getCash()
    {
        ApiResponse<RewardPanel> userInfo = getCurrentUserInfo();
        return userInfo.ext == null ? 0 : userInfo.ext.getCash();
    }

    public int getCoin()
    {
        ApiResponse<RewardPanel> userInfo = getCurrentUserInfo();
        return userInfo.ext == null ? 0 : userInfo.ext.getCoin();
    }

    public String getHelpUrl()
    {
        // Returns whatever AdBridge.getPackageName yields; no URL is built here.
        return AdBridge.getPackageName();
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<? super ApiResponse<RewardPanel>> observer)
    {
        walletLiveData.observe(owner, observer);
    }

    public LiveData<ApiResponse<RewardPanel>> getUserLiveData()
    {
        return walletLiveData;
    }

    public void setOnItemClickListener(OnMenuItemClickListener listener)
    {
        this.listener = listener;
    }

    public ApiResponse<RewardPanel> getCurrentUserInfo()
    {
        ApiResponse<RewardPanel> value = walletLiveData.getValue();
        // The fallback object is not stored in the LiveData. Changes made to it last only once a
        // caller publishes it, as fetchWithdrawList and updateUserExt do.
        return value == null ? new ApiResponse<RewardPanel>() : value;
    }

    public void setConfig(MemberInfo config)
    {
        this.config = config;
    }

    public void handleLogin(Activity activity)
    {
        repository.loadCheckinStatus(activity);
    }

    public void refresh()
    {
        repository.finishInitialLoad();
    }

    /**
     * 构建菜单
     */
    public void buildMenu(Context context)
    {
        // Replaces the whole menu with a new list instead of merging. Entries added earlier
        // through the insert methods are therefore lost if this runs after them. The order is
        // fixed: feedback first, then person and withdraw only when support is enabled, then
        // permission, privacy, agreement and version.
        List<MenuItem> menuItems = new ArrayList<>();
        // The feedback detail text is set only when support is enabled; otherwise it is an empty
        // string.
        MenuItem feedbackItem = new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "", AdRegistry.getService().isSupportEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        menuItems.add(feedbackItem);
        if (AdRegistry.getService().isSupportEnabled())
        {
            menuItems.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            menuItems.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        menuItems.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItems.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menuItems.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The hint is "V" plus the version name; for example, version name 1.2.0 shows "V1.2.0".
        menuItems.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfo.getVersionName(context.getApplicationContext())));
        postMenuItems(menuItems);
    }

    public void setMemberFlag(int type, final String value, final Logger logger)
    {
        // A flag already accepted for this value skips the request and only enables the logger.
        // The type argument is not part of the cache key, so the same value sent with another type
        // is also skipped.
        boolean isOk = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        if (isOk)
        {
            if (logger != null) logger.setEnabled(true);
            return;
        }
        HttpRequest.post(ApiUrls.getV2ApiUrl(), "Home/SetMemberFlag")//
                .addParam("type", type)//
                .addParam("value", value)//
                .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class)
                {
                    @Override
                    public void onError(String message)
                    {
                        super.onError(message);
                        // An error disables the logger right away.
                        if (logger != null) logger.setEnabled(false);
                    }

                    @Override
                    public void onFinish(boolean isOk)
                    {
                        super.onFinish(isOk);
                        // Only a successful finish stores the flag, so a failed call tries again
                        // the next time it is invoked.
                        if (isOk)
                        {
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        // The logger ends up enabled exactly when the request succeeded.
                        if (logger != null) logger.setEnabled(isOk);
                    }
                });
    }

    public void fetchExtInfo()
    {
        HttpRequest.get(null, "blank").execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class)
        {
            @Override
            public void onResponse(JSONObject json)
            {
                super.onResponse(json);
                if (json == null) return;
                // Only the ext object of the response is used. A missing or non-object ext leaves
                // the wallet unchanged.
                if (json.has("ext"))
                {
                    JSONObject ext = json.optJSONObject("ext");
                    if (ext == null) return;
                    UserInfo user = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                    updateUserExt(user);
                }
            }
        });
    }

    /**
     * Sets the user as ext on the current wallet response and keeps its model. It publishes by the
     * same thread rule as postMenuItems, then pushes coin and cash to the AdSdk reward provider so
     * its counters match. A null user does nothing.
     */
    public void updateUserExt(UserInfo user)
    {
        if (user == null) return;
        ApiResponse<RewardPanel> apiResponse = getCurrentUserInfo();
        apiResponse.ext = user;
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            walletLiveData.setValue(apiResponse);
        }
        else
        {
            walletLiveData.postValue(apiResponse);
        }
        AdSdk.getRewardProvider().updateCoin(user.getCoin());
        AdSdk.getRewardProvider().updateCash(user.getCash());
    }

    public OnMenuItemClickListener getListener()
    {
        return listener;
    }

    public MemberInfo getConfig()
    {
        return config;
    }

    public boolean isBusy()
    {
        // A null flag counts as not busy. Checking for null before reading the value again avoids
        // unboxing null.
        return flagLiveData.getValue() != null && flagLiveData.getValue();
    }

    /**
     * This class stores the listener through setOnItemClickListener and returns it from
     * getListener, but never calls it itself.
     */
    public interface OnMenuItemClickListener
    {
        boolean onItemClick(int position, MenuItem menuItem);
    }
}
