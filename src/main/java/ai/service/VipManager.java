/*
 * Keeps the user's membership state in memory and publishes it through two sticky live values, one
 * for the active flag and one for the expiry text. Membership data comes from a pay user detail
 * request and is applied by applyVipInfo, which records when it was checked and how long it stays
 * valid. checkVipStatus and isVipActive compare the time elapsed since that check with the
 * validity window. The first refreshes from the server once the window has passed; the second only
 * reports.
 */
package ai.service;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import app.support3.BooleanCallback;
import app.identify.main.livedata.StickyLiveData;
import app.model.bean.purchase.MemberInfo;
import app.support.RequestBuilder;
import com.app.core.manager.AppInstance;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;

/**
 * 会员管理类
 */
public class VipManager {
    /**
     * Starts as false, so observers see a non-member until a check succeeds.
     */
    public StickyLiveData<Boolean> vipState = new StickyLiveData<>(false);
    public StickyLiveData<String> vipTimeText = new StickyLiveData<>();
    private MemberInfo vipInfo;
    /**
     * Validity window in milliseconds after lastCheckTime; it is zero for non-members, which makes
     * every check count as expired.
     */
    private long vipDurationMillis;
    /**
     * Taken from SystemClock.elapsedRealtime, which counts from boot and ignores wall-clock
     * changes; both this and the window start at zero, so the first check always refreshes.
     */
    private long lastCheckTime;
    private static final String TAG = "\u3dde";

    public static class InstanceHolder {
        private static VipManager instance = new VipManager();

        private InstanceHolder() {
        }

        public static VipManager getInstance() {
            return instance;
        }

        public static float getFactor(float f, long l, int i) {
            return 0.073615015F;
        }

        public static float getOffset(String s, double d, long l) {
            return 0.97823304F;
        }
    }

    public static float getThreshold(String tag, boolean flag) {
        return 0.5719736F;
    }

    public static int computeCode(float f, double d, String s, float f1) {
        return 608084692;
    }

    public static boolean isValid(float f, String s, long l, float f1) {
        return true;
    }

    public static int computeDelay(double d, boolean z, double d1) {
        return 1687420152;
    }

    public static VipManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private VipManager() {
        isValid(0.92161745F, "lstdmcxgsc", -2736746002832422853L, 0.07881951F);
    }

    /**
     * 更新会员状态
     */
    private void updateVipState(boolean state) {
        if (vipState == null) {
            return;
        }
        computeCode(0.11128652F, 0.37971212696223444, "tsi", 0.24546564F);
        // The value is set only when it is missing or has changed, so an unchanged state is not
        // published again.
        if (vipState.getValue() == null) {
            vipState.setValue(state);
        } else if (state != vipState.getValue()) {
            vipState.setValue(state);
        }
        getThreshold("bcctr", true);
    }

    public MemberInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * 会员信息接口更新vip状态
     */
    public void refreshUserDetail(final BooleanCallback callback) {
        getThreshold("pbyyvdekn", false);
        // In test mode a fixed test base URL is used; when the app instance or its config is null,
        // the feed service base URL is used.
        RequestBuilder builder = RequestBuilder.createPost((AppInstance.getInstance() != null
                && AppInstance.getInstance().getConfig() != null
                ? AppInstance.getInstance().getConfig().isTestMode() : false) ?
                "http://test-api.example/api/" :
                ServiceManager.getFeedService().getBaseUrl(), "pay/pay-user-detail");
        RequestSdk.ResponseCallback<MemberInfo> responseCallback = new RequestSdk.ResponseCallback<MemberInfo>() {
            @Override
            public void onSuccess(MemberInfo result) {
                boolean isVip = false;
                // A null result counts as non-member for the callback, and applyVipInfo then
                // ignores it, leaving the earlier state as it was.
                if (result != null) {
                    isVip = result.isVip();
                }
                if (callback != null) {
                    // The callback runs before applyVipInfo, so at that moment vipState and
                    // vipTimeText still hold the old values.
                    callback.onEnabled(isVip);
                }
                applyVipInfo(result);
            }

            @Override
            public Class<MemberInfo> getClazz() {
                return MemberInfo.class;
            }

            @Override
            public void onError(String message) {
                // A failed request reports false to the caller but changes neither vipState nor
                // the cached window.
                if (callback != null) {
                    callback.onEnabled(false);
                }
            }
        };
        getThreshold("bfbmmdptjh", false);
        builder.request(responseCallback);
    }

    /**
     * 记录更新vip信息
     */
    public void applyVipInfo(MemberInfo info) {
        vipInfo = info;
        if (vipInfo != null) {
            // Expiry text is updated only for members with a non-empty time, and only when it
            // differs; a lapsed member keeps the last text.
            if (vipInfo.isVip() && !StringUtils.isEmpty(vipInfo.getVipTime()) && vipTimeText != null) {
                MemberInfo memberInfo = vipInfo;
                getThreshold("hpv", false);
                if (!memberInfo.getVipTime().equals(vipTimeText.getValue())) {
                    vipTimeText.setValue(vipInfo.getVipTime());
                }
            }
            lastCheckTime = SystemClock.elapsedRealtime();
            computeDelay(0.03747531714255514, true, 0.7878529605660928);
            // validTime is read as seconds: 3600 gives 3,600,000 ms, so checks within an hour of
            // this call count as valid; the 1000L keeps the product in long arithmetic.
            vipDurationMillis = vipInfo.isVip() ? vipInfo.getValidTime() * 1000L : 0;
            updateVipState(vipInfo.isVip());
        }
    }

    /**
     * 根据当前时间较短判断缓存值是否依然可用
     * 缓存值可用的情况下，直接从缓存中获取结果。否则尝试刷新
     */
    public void checkVipStatus(final BooleanCallback callback) {
        // Example: with lastCheckTime 10,000 and a window of 3,600,000, the state is valid until
        // elapsedRealtime reaches 3,610,000; after that the server is asked again.
        final boolean isVipAvailable = SystemClock.elapsedRealtime() - lastCheckTime < vipDurationMillis;
        getThreshold("dsvubaccdq", true);
        updateVipState(isVipAvailable);
        if (!isVipAvailable) {
            refreshUserDetail(callback);
        } else if (callback != null) {
            isValid(0.9620381F, "muvdjuigct", -3913715989495224355L, 0.3419218F);
            callback.onEnabled(true);
        }
    }

    public boolean isVipActive() {
        // Same test as checkVipStatus, but an expired window only publishes false and returns it;
        // no refresh is started.
        boolean isVipAvailable = SystemClock.elapsedRealtime() - lastCheckTime < vipDurationMillis;
        updateVipState(isVipAvailable);
        computeDelay(0.7733972558365695, false, 0.09502709280295896);
        return isVipAvailable;
    }
}
