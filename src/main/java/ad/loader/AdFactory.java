/*
 * Turns an AdInfo chosen by AdDispatcher into a concrete ad object for one of several result
 * types, or returns null when nothing may be built. The load methods pick the AdInfo, either by
 * the slot's ad code through AdDispatcher.getAd or from the platform list through
 * createFromPlatformList, and hand it to the create method for that result type. Each method that
 * builds an adapter from an AdInfo first rejects a null activity and a missing or zero ad-turn
 * setting, and all but createNativeAd consult the splash provider. They then require an ad id and
 * compare the channel against decrypted constants in a fixed order, and the first match picks the
 * adapter class. The class keeps no fields; all state it reads comes from AdSdkManager, AdSdk and
 * AdDispatcher.
 */
package ad.loader;

import android.app.Activity;

import app.ads4.AdSdkManager;
import app.ads5.AdSdk;
import app.ads5.BannerAd;
import app.ads5.DrawAd;
import app.ads5.FeedAd;
import app.ads5.FullScreenAd;
import app.ads5.CustomAd;
import app.ads5.InterstitialAd;
import app.ads5.NativeAd2;
import app.ads5.RewardAd;
import app.ads5.SdkManager;
import app.ads5.SplashAd;

import app.config9.StringDecryptor;

import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;
import app.device.NavigationHelper;

import ad.feed.AdDispatcherDrawHolder;
import ad.feed.AnythinkInterstitialAdapter;
import ad.feed.AnythinkNativeAdapter;
import ad.feed.BannerAdLoader;
import ad.feed.ExpressAdHolder;
import ad.feed.ExpressInterstitialAdapter;
import ad.feed.ExpressNativeAdapter;
import ad.feed.BiddingAdLoader;
import ad.feed.FullScreenVideoAdapter;
import ad.feed.GromoreNativeAd;
import ad.feed.InterstitialAdapter;
import ad.feed.InterstitialFullAdAdapter;
import ad.feed.NativeAdRenderer;
import ad.feed.NativeExpressAdHolder;
import ad.feed.NativeExpressAdSlot;
import ad.feed.PangleNativeExpressAdapter;
import ad.feed.RewardVideoAd;
import ad.feed.RewardVideoAdAdapter;
import ad.feed.RewardVideoAdapter;
import ad.feed.AdLoader;
import ad.feed.SplashAdAdapter;
import ad.feed.SplashAdProvider;
import ad.feed.TemplateAdapter;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

/**
 * 广告工厂类 - 负责创建各种类型的广告实例
 */
public class AdFactory {

    
    // ============ 工厂方法 ============
    
    /**
     * 根据AdInfo的渠道创建InterstitialAd
     */
    public static InterstitialAd createAd(AdInfo adInfo, AdSlot2 adSlot, String source, Activity activity) {
        // A null activity yields null before any configuration or dispatcher state is read, so
        // null from this factory means no ad rather than an error.
        if (activity == null) {
            return null;
        }
        // This gate is shared by every channel-based factory here: when the ad configuration is
        // absent or its ad-turn value is 0, nothing is built.
        if (!isAdTurnEnabled()) {
            return null;
        }
        // 检查开屏广告状态
        if (AdSdk.getSplashProvider().isSplashBlocked(true) || AdSdk.getSplashProvider().isSplashDisabled()) {
            return null;
        }

        // 验证AdInfo是否有效
        if (!DeviceInfoUtils.hasAdId(adInfo)) {
            // Only an AdInfo that passes DeviceInfoUtils.hasAdId reaches the channel comparison,
            // so a dispatcher result without an ad id ends here.
            return null;
        }
        String channel = adInfo.getChannel();
        // Channels are matched against decrypted constants in this order, and the first equal one
        // decides the adapter; if two constants decrypt to the same text, the earlier test wins.
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new RewardVideoAdapter(adSlot, adInfo, source, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new RewardVideoAdAdapter(adSlot, adInfo, source, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new RewardVideoAd(adSlot, adInfo, source, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new ExpressInterstitialAdapter(adSlot, adInfo, source, activity);
        }
        // An unrecognised channel gives null even though every earlier check passed.
        return null;
    }
    
    /**
     * 根据AdInfo的渠道创建RewardAd
     */
    private static RewardAd createInterstitialAd(AdInfo adInfo, AdSlot2 adSlot, Activity activity) {
        // Uses the same guard sequence as createAd, but these adapters take no source string, and
        // two of them get an explicit null as their third argument.
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // 检查开屏广告状态
        if (AdSdk.getSplashProvider().isSplashBlocked(true) || AdSdk.getSplashProvider().isSplashDisabled()) {
            return null;
        }

        // 验证AdInfo是否有效
        if (!DeviceInfoUtils.hasAdId(adInfo)) {
            return null;
        }

        // 根据广告渠道创建对应的广告Adapter
        String channel = adInfo.getChannel();
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new FullScreenVideoAdapter(adSlot, adInfo, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new AdDispatcherDrawHolder(adSlot, adInfo, null, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new AnythinkInterstitialAdapter(adSlot, adInfo, null, activity);
        }

        return null;
    }
    
    /**
     * 根据AdInfo的渠道创建NativeAd2
     */
    public static NativeAd2 createAdByChannel(AdInfo adInfo, AdSlot2 adSlot, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // The two splash checks and the ad-id test are folded into one condition, and any of them
        // failing returns null.
        if (AdSdk.getSplashProvider().isSplashBlocked(true) || AdSdk.getSplashProvider().isSplashDisabled() || !DeviceInfoUtils.hasAdId(adInfo)) {
            return null;
        }
        String channel = adInfo.getChannel();
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new NativeExpressAdHolder(adSlot, adInfo, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new ExpressNativeAdapter(adSlot, adInfo, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new InterstitialAdapter(adSlot, adInfo, activity);
        }
        return null;
    }
    
    /**
     * Builds the BannerAd for loadNativeAd and loadAdByChannel. Unlike the other channel factories
     * it never consults the splash provider, and it accepts a single channel, so any other channel
     * or a missing ad id returns null.
     */
    public static BannerAd createNativeAd(AdInfo adInfo, AdSlot2 adSlot, String source, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // hasAdId is evaluated first, so the channel is read only for an AdInfo that has an id.
        if (DeviceInfoUtils.hasAdId(adInfo) && adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new InterstitialFullAdAdapter(adSlot, adInfo, source, activity);

        }
        return null;
    }
    
    /**
     * 根据AdInfo的渠道创建FeedAd
     */
    private static FeedAd loadBannerAdInternal(AdInfo adInfo, AdSlot2 adSlot, String source, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // 检查开屏广告状态
        if (AdSdk.getSplashProvider().isSplashBlocked(true) || AdSdk.getSplashProvider().isSplashDisabled() || AdSdk.getSplashProvider().isSplashShown() || !DeviceInfoUtils.hasAdId(adInfo)) {
            return null;
        }
        // 根据广告渠道创建对应的广告Adapter
        String channel = adInfo.getChannel();
        // Reached only when the splash is neither blocked, disabled nor reported as shown. The
        // isSplashShown test is used only by this factory, so FeedAd results are also withheld
        // whenever it returns true.
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new SplashAdProvider(adSlot, adInfo, source, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new SplashAdAdapter(adSlot, adInfo, source, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new TemplateAdapter(adSlot, adInfo, source, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new ExpressAdHolder(adSlot, adInfo, source, activity);
        }
        return null;
    }


    
    /**
     * 检查广告开关是否启用
     */
    private static boolean isAdTurnEnabled() {
        // Returning false for a missing configuration keeps the getAdTurn call below from running
        // on null. Any non-zero value enables ads: getAdTurn() of 0 makes every channel-based
        // factory return null, while 1 or -1 lets them continue.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return false;
        }
        return AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    /**
     * 从平台列表加载NativeAd2
     */
    public static NativeAd2 loadSplashAd(AdSlot2 adSlot, Activity activity) {
        // Takes the AdInfo from the platform list with argument 3, the same argument loadFeedAd
        // passes to getAd, and both paths end in createAdByChannel.
        AdInfo adInfo = AdDispatcher.createFromPlatformList(3);
        return createAdByChannel(adInfo, adSlot, activity);
    }
    
    /**
     * 按广告位代码加载InterstitialAd
     */
    public static InterstitialAd loadAdByCode(AdSlot2 adSlot, Activity activity) {
        // Argument 4 pairs with createAd here, and loadExpressAd uses 4 for its platform-list
        // lookup as well.
        AdInfo adInfo = AdDispatcher.getAd(adSlot.getAdCode(),
                4);
        // Passes a decrypted constant as the source, whereas loadExpressAd passes null.
        return createAd(adInfo, adSlot, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
    }
    
    /**
     * 按广告位代码加载FeedAd
     */
    public static FeedAd loadBannerAd(AdSlot2 adSlot, Activity activity) {
        // Argument 1 pairs with loadBannerAdInternal, as it does in loadAdForPlacement.
        AdInfo adInfo = AdDispatcher.getAd(adSlot.getAdCode(), 1);
        return loadBannerAdInternal(adInfo, adSlot, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
    }
    
    /**
     * 按广告位代码加载SplashAd
     */
    public static SplashAd loadVideoAd(AdSlot2 adSlot, Activity activity) {
        // Performs its own guards instead of delegating to a create method.
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // 检查开屏广告状态
        if (!AdSdk.getSplashProvider().isSplashBlocked(true) && !AdSdk.getSplashProvider().isSplashDisabled()) {
            // The dispatcher is asked for an AdInfo only after both splash checks pass, so no
            // selection happens while either of them fails.
            AdInfo adInfo = AdDispatcher.getAd(adSlot.getAdCode(), 2);
        
            if (DeviceInfoUtils.hasAdId(adInfo)) {
                // Two channels are accepted; any other channel, or an AdInfo without an ad id,
                // falls through to the final null.
                if (adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return new PangleNativeExpressAdapter(adSlot, adInfo, activity);
                }
                if (adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return new BannerAdLoader(adSlot, adInfo, activity);
                }
            }
        }

        return null;
    }
    
    /**
     * 按广告位代码加载NativeAd2
     */
    public static NativeAd2 loadFeedAd(AdSlot2 adSlot, Activity activity) {
        AdInfo adInfo = AdDispatcher.getAd(adSlot.getAdCode(),
                3);
        return createAdByChannel(adInfo, adSlot, activity);
    }
    
    /**
     * 加载绘制广告
     */
    public static CustomAd loadDrawAd(AdSlot2 adSlot, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // 检查开屏广告状态
        if (AdSdk.getSplashProvider().isSplashBlocked(true) || AdSdk.getSplashProvider().isSplashDisabled() || AdSdk.getSplashProvider().isSplashLoading()) {
            return null;
        }
        // Unlike the other loaders, this one selects through getTopUnAdForFeed, after splash
        // checks that also include isSplashLoading.
        AdInfo adInfo = AdDispatcher.getTopUnAdForFeed(adSlot.getAdCode(), 0);
        // There is no channel comparison here: any AdInfo with an ad id becomes a GromoreNativeAd
        // whatever its channel.
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            return new GromoreNativeAd(adSlot, adInfo, activity);
        }
        return null;
    }
    
    /**
     * 从平台列表加载RewardAd
     */
    public static RewardAd loadRewardVideoAd(AdSlot2 adSlot, Activity activity) {
        // The platform list with argument 5 feeds createInterstitialAd, the same factory
        // loadFullScreenAd reaches through getAd with 5.
        AdInfo adInfo = AdDispatcher.createFromPlatformList(5);
        return createInterstitialAd(adInfo, adSlot, activity);
    }
    
    /**
     * 从平台列表加载DrawAd
     */
    public static DrawAd loadInterstitialAd(AdSlot2 adSlot, Activity activity) {
        // Argument 0 is used here and in loadInterstitialAdByCode; both end in createFullScreenAd,
        // so they differ only in how the AdInfo is selected.
        AdInfo adInfo = AdDispatcher.createFromPlatformList(0);
        return createFullScreenAd(adSlot, adInfo, activity);
    }
    
    /**
     * 按广告位代码加载DrawAd
     */
    public static DrawAd loadInterstitialAdByCode(AdSlot2 adSlot, Activity activity) {
        AdInfo adInfo = AdDispatcher.getAd(adSlot.getAdCode(), 0);
        return createFullScreenAd(adSlot, adInfo, activity);
    }
    
    /**
     * 按广告位代码加载RewardAd
     */
    public static RewardAd loadFullScreenAd(AdSlot2 adSlot, Activity activity) {
        AdInfo adInfo = AdDispatcher.getAd(adSlot.getAdCode(),
                5);
        return createInterstitialAd(adInfo, adSlot, activity);
    }
    
    /**
     * 通过渠道加载InterstitialAd
     */
    public static InterstitialAd loadExpressAd(AdSlot2 adSlot, String channel, Activity activity) {
        // The platform list is tried first, and the channel argument is used only when it yields
        // null, so a non-null platform result ignores the channel entirely.
        AdInfo adInfo = AdDispatcher.createFromPlatformList(4);
        if (adInfo == null) {
            // An empty channel cannot build a fallback, so null is returned without calling
            // AdDispatcher.createAd.
            if (DeviceInfoUtils.isEmptyString(channel)) {
                return null;
            }
            adInfo = AdDispatcher.createAd(adSlot.getAdCode(), channel, 4);
            // The source is set only on a real fallback result, and a null adInfo is still handed
            // to createAd below.
            if (adInfo != null) {
                adInfo.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        // The source argument is null here, because a fallback AdInfo already carries its source
        // through setSource.
        return createAd(adInfo, adSlot, null, activity);
    }
    
    /**
     * 通过平台加载FeedAd
     */
    public static FeedAd loadAdForPlacement(AdSlot2 adSlot, String platform, Activity activity) {
        // This mirrors loadExpressAd with argument 1, but platform is passed to
        // AdDispatcher.createAd without an emptiness check.
        AdInfo adInfo = AdDispatcher.createFromPlatformList(1);
        if (adInfo == null) {
            adInfo = AdDispatcher.createAd(adSlot.getAdCode(), platform, 1);
            if (adInfo != null) {
                adInfo.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return loadBannerAdInternal(adInfo, adSlot, null, activity);
    }
    
    /**
     * 加载原生广告
     */
    public static BannerAd loadNativeAd(AdSlot2 adSlot, String source, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // An empty source returns null before the dispatcher is called, because it is the string
        // AdDispatcher.createAd receives below.
        if (DeviceInfoUtils.isEmptyString(source)) {
            return null;
        }
        AdInfo adInfo = AdDispatcher.createAd(adSlot.getAdCode(), source, 7);
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            // createNativeAd repeats the activity, ad-turn and ad-id checks and then requires its
            // single channel, so an AdInfo of another channel still yields null.
            return createNativeAd(adInfo, adSlot, null, activity);
        }
        return null;
    }
    /**
     * Constructs a BiddingAdLoader from two ad codes, with none of the activity, ad-turn or splash
     * checks the other factories apply.
     */
    public static FullScreenAd createAdView(Activity activity, String adCodeFirst, String adCodeSecond) {
        return new BiddingAdLoader(activity, adCodeFirst, adCodeSecond);
    }
    /**
     * 按广告位代码加载BannerAd
     */
    public static BannerAd loadAdByChannel(AdSlot2 adSlot, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // 使用调度器选择广告
        String source = null;
        // source stays null unless the pop-confirm check below returns false.
        AdInfo adInfo = AdDispatcher.getAd(adSlot.getAdCode(),
                7);

        if (DeviceInfoUtils.hasAdId(adInfo)) {
            
            // When isPopConfirmEnabled returns false, the source comes from randomChannelExcept
            // given this AdInfo's channel; when it returns true, createNativeAd receives a null
            // source.
            if (!NavigationHelper.isPopConfirmEnabled()) {
                // 选取一个与当前渠道不同的渠道作为来源
                source = AdDispatcher.randomChannelExcept(adInfo.getChannel());
            }
            return createNativeAd(adInfo, adSlot, source, activity);
        }
        return null;
    }
    
    /**
     * 根据AdInfo的渠道创建DrawAd
     */
    public static DrawAd createFullScreenAd(AdSlot2 adSlot, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdTurnEnabled()) {
            return null;
        }
        // 检查开屏广告状态
        if (AdSdk.getSplashProvider().isSplashBlocked(true) || AdSdk.getSplashProvider().isSplashDisabled() || AdSdk.getSplashProvider().isSplashLoading() || !DeviceInfoUtils.hasAdId(adInfo)) {
            return null;
        }

        // Reached only past the isSplashLoading check, which this method shares with loadDrawAd;
        // the three channel constants are tried in order and the first match decides.
        String channel = adInfo.getChannel();
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new NativeExpressAdSlot(adSlot, adInfo, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new AnythinkNativeAdapter(adSlot, adInfo, activity);
        }
        if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new NativeAdRenderer(adSlot, adInfo, activity);
        }
        return null;
    }
    
    /**
     * Returns an AdLoader for the activity with no guards at all; the activity is not checked for
     * null here.
     */
    public static SdkManager createPlatformAd(Activity activity) {
        return new AdLoader(activity);
    }
}
