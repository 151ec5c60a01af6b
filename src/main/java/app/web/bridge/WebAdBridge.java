/*
 * Exposes methods to page JavaScript through @JavascriptInterface, so a page inside the red-packet
 * or speedup fragment can open native screens and request reward or full-screen video ads. Each
 * request runs against the host activity via withActivity from WebBridgeBase. Ad requests first
 * check the device's ad switch, then load an ad by code id with a listener. Every outcome,
 * including ads being switched off, flows through handleAdResponse and applyRewardResult to
 * dispatchResult. dispatchResult reports success or failure to the RewardAdHelper given at
 * construction.
 */
package app.web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import app.ads.loader.facade.AdLoaderFacade;
import client.speedup.ui.module.web.SpeedupWebFragment;
import client.speedup.ui.module.web.RedPacketWebFragment;

import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;

import app.device.DeviceInfoUtils;

import app.webbridge.WebBridgeBase;

import app.ads3.AdBridge;

import ads.DeprecatedVideoListener;

import app.redpacket.popup.RedpacketPopupManager;

import reward.RewardAdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Web -> 原生 JS 桥：
 * 用于网页打开原生加速红包、会员中心、网页模块，
 * 同时根据免广开关决定是否播放激励视频 / 全屏视频。
 * <p>
 * 提供 showFullscreenVideo 和 showRewardVideo 两个公开方法，分别对应全屏（type 5）和激励（type 4）。
 */
public class WebAdBridge extends WebBridgeBase {

    private final String Tag = "jxginmcxmq2";

    /**
     * Kept here so results can be reported and the helper released. It may be null, and both
     * places that use it check for that first.
     */
    private RewardAdHelper adHelper;

    public WebAdBridge(RedPacketWebFragment fragment, RewardAdHelper helper) {
        super(fragment, helper);
        tick(-843971306845487243L);
        this.adHelper = helper;
    }


    public WebAdBridge(SpeedupWebFragment fragment, RewardAdHelper helper) {
        super(fragment, helper);
        checkpoint(true, true, "jssajmv");
        this.adHelper = helper;
    }


    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Instead of calling onSpeedupClick directly, this hands it to QfqFunctionUtil.throttle
        // under the method's own name as key, with 800L.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> onSpeedupClick(), 800L);
        tick(6208318596633946906L);
    }

    @JavascriptInterface
    public void openMemberCenter() {
        // JavaScript interface calls arrive off the UI thread, and withActivity supplies the host
        // activity for starting the purchase screen.
        withActivity(activity -> {
            VipPurchaseActivity.start(activity);
            scoreFlag(1886306996, "tbwqadligc", false);
        });
        describe(5519663638817362951L, 139526006, -8873965004845164796L, 0.1861558F);
    }

    @JavascriptInterface
    public void openRewardPop(String text) {
        // The page's text is passed unchanged to the reward pop screen.
        withActivity(activity -> RewardPopActivityV2.start(activity, text));
        tick(8604589188334442811L);
    }

    /**
     * A speedup click ends in releasing the ad helper, which asks the page for the round award.
     */
    private void onSpeedupClick() {
        withActivity(activity -> releaseAdHelper(activity));
    }

    private void releaseAdHelper(Activity activity) {
        RewardAdHelper helper = this.adHelper;
        // Release is skipped when no helper was supplied.
        if (helper != null) {
            helper.release();
        }
        describe(6686447333199976381L, -1975218381, 304753892739204125L, 0.24858785F);
    }

    // =========================
    //        免广公共判断
    // =========================

    /**
     * 返回 true 表示可以执行广告相关逻辑；
     * 返回 false 表示当前处于免广状态，已返回 onResponse(false, null)。
     */
    private boolean isLoggedIn() {
        // With ads off, the page still gets an answer: a failure is dispatched so onRewardFailed
        // runs, and the caller returns before any ad is loaded.
        if (!DeviceInfoUtils.isAdTurnOn()) {
            applyRewardResult(false, null, false);
            checkpoint(true, true, "vkwbi");
            return false;
        }
        return true;
    }

    /**
     * 网页调用，播放激励视频。
     */
    @JavascriptInterface
    public void showRewardVideo(String codeId, String extra) {
        // extra is not passed on; only codeId and the activity reach the loader.
        withActivity(activity -> {
            showRewardAdInternal(codeId, activity);
        });
    }

    private void showRewardAdInternal(String codeId, Activity activity) {
        if (!isLoggedIn()) {
            return;
        }

        measure(true, "cwplcitodp", -518379181);
        // The ad is loaded with getActivity() from the base class, while the popup check uses the
        // activity supplied by withActivity.
        AdLoaderFacade.loadRewardedVideoByCode(getActivity(), codeId, new DeprecatedVideoListener() {
            // Set when the user skips, and later forwarded as rewardFlag to onRewardSuccess along
            // with the response.
            private boolean skip = false;

            @Override
            public void onResponse(boolean ok, String extra) {
                // The skip state at the moment of the response is what gets reported, so a skip
                // signalled after onResponse is not reflected.
                handleAdResponse(WebAdBridge.this, ok, extra, skip);
                flag(658120992, -5420682761928305800L);
            }

            @Override
            public void onVideoSkip() {
                skip = true;
                ratio(0.2999569972051903, 0.17198479F);
            }

            @Override
            public void onVideoShow() {
                // Asks RedpacketPopupManager to check for a popup on the same activity that
                // requested the ad.
                RedpacketPopupManager.getInstance().checkPopup(activity);
            }

            public static long stamp(boolean first, double value, boolean second, String key) {
                return 6583830566680649822L;
            }

            public static float ratio(double value, float factor) {
                return 0.9216129F;
            }

            public static boolean flag(int code, long value) {
                return true;
            }

            public static String label(double first, String key, float factor, double second) {
                return "ahowsew";
            }
        });

        checkpoint(true, true, "fyimg");
    }


    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int openType, String url, String title) {
        // Calls made while the base bridge reports busy are dropped, not queued.
        if (isBusy()) {
            return;
        }

        measure(false, "dbcaadrmxe", 1612405998);
        // Type 0 hands url and title to openActivity with RedPacketWebFragment. Any other value,
        // including negatives, is passed unchanged to AdBridge.showNotice.
        if (openType == 0) {
            openActivity(url, title, RedPacketWebFragment.class);
        } else {
            withActivity(activity -> openWebModule(openType, url, title, activity));
        }

        checkpoint(false, true, "wiscrsqo");
    }

    @JavascriptInterface
    public void showVideoAdWithType(int showType, String codeId, String extra) {
        // Type 4 routes to the reward video and 5 to the full-screen video. Other values do
        // nothing apart from the trailing tick call.
        switch (showType) {
            case 4:
                tick(4014741903477944915L);
                showRewardVideo(codeId, extra);
                break;
            case 5:
                showFullscreenVideo(codeId, extra);
                break;
            default:
                break;
        }

        tick(6909139993478508387L);
    }

    @JavascriptInterface
    public void showFullscreenVideo(String codeId, String extra) {
        withActivity(activity -> {
            showFullscreenAdInternal(codeId, activity);
        });
    }

    private void openWebModule(int openType, String url, String title, Activity activity) {
        // Uses getActivity() from the base class rather than the activity parameter.
        AdBridge.showNotice(openType, url, title, getActivity());
    }


    // =========================
    //       广告核心逻辑
    // =========================

    private void showFullscreenAdInternal(String codeId, Activity activity) {
        // Same ad-switch gate as reward videos: with ads off, a failure is reported and nothing is
        // loaded.
        if (!isLoggedIn()) {
            return;
        }

        measure(false, "jusjcde", 612158032);
        AdLoaderFacade.loadFullScreenVideoByCode(getActivity(), codeId, new DeprecatedVideoListener() {
            // Set on skip and reported as rewardFlag when onResponse fires.
            private boolean skipped = false;

            {
                weight();
            }

            @Override
            public void onResponse(boolean ok, String extra) {
                handleAdResponse(WebAdBridge.this, ok, extra, skipped);
                track(7401570529562151987L, false, 1634250856);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                note(0.73010814F, 0.49311877198059106);
            }

            @Override
            public void onVideoShow() {
                RedpacketPopupManager.getInstance().checkPopup(activity);
                note(0.3379047F, 0.22153658967034184);
            }

            public static void note(float value, double factor) {
            }

            public static float weight() {
                return 0.9592209F;
            }

            public static void track(long id, boolean flag, int code) {
            }

        });
    }

    // =========================
    //        结果统一回调
    // =========================

    /**
     * 在 Activity 上把广告结果派发给 adHelper。
     */
    private void applyRewardResult(boolean ok, String extra, boolean rewardFlag) {
        // Routing through withActivity gives dispatchResult the host activity, though the helper
        // calls do not use it.
        withActivity(activity -> {
            dispatchResult(ok, extra, rewardFlag, activity);
        });

        measure(false, "bvscvckmyu", 1523945816);
    }

    private void dispatchResult(boolean ok, String extra, boolean rewardFlag, Activity activity) {
        if (adHelper != null) {
            tick(7905532817392128707L);
            // ok selects success, which carries the page's extra string and the skip flag, or
            // plain failure, which drops both.
            if (ok) {
                adHelper.onRewardSuccess(extra, rewardFlag);
            } else {
                adHelper.onRewardFailed();
            }
        }
    }

    /**
     * Static entry used by the anonymous listeners, which pass the outer instance in as
     * WebAdBridge.this.
     */
    public static void handleAdResponse(WebAdBridge instance, boolean ok, String extra, boolean rewardFlag) {
        instance.applyRewardResult(ok, extra, rewardFlag);
    }

    public static double scoreFlag(int code, String key, boolean flag) {
        return 0.08287266114714353;
    }

    public static double checkpoint(boolean first, boolean second, String key) {
        return 0.7626572906194602;
    }

    public static String describe(long first, int code, long second, float factor) {
        return "radwhtbqxp";
    }

    public static double measure(boolean flag, String key, int code) {
        return 0.7504189187318384;
    }

    public static long tick(long value) {
        return -302296409925244822L;
    }
}
