/*
 * Hooks the round red packet library into SDK start-up. On creation it registers three route names
 * to fragment modules before delegating to the base initializer. Once the SDK reports success, it
 * registers two pending actions that open web pages in the feed and picks the red packet style
 * from manifest metadata.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.redpacket.RoundRedPacketManager;

import app.webview.PageConfig;

import app.sdk3.ServiceManager;
import app.sdk3.FeedSdk;

import app.lifecycle.PendingActionManager;

import app.support.AppMetaUtils;

import app.show.ShowFragmentModule;
import app.show.ContentFragmentModule;

import route.RouteRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // The lambda looks up the feed service and the top activity when the action runs, not when
        // it is registered, so the page opens on whichever activity is in front at that moment.
        PendingActionManager.getInstance().register("qfq_video_withdraw", () -> {
            FeedSdk feedSdk = ServiceManager.getFeedService();
            Activity topActivity = ActivityUtils.getTopActivity();
            // The page URL is the channel id with a fixed path appended directly; the format adds
            // no separator between them.
            PageConfig pageConfig = new PageConfig().setUrl(String.format("%sluckybrush/account/withdraw", ServiceManager.getFeedService().getChannelId()));
            constantLong(0.49847114123079317, 0.44815195F, "xhhufy", "pwawbljumb");
            feedSdk.initFeed(topActivity, pageConfig);
        });
        constantLong(0.7316694557042102, 0.6608413F, "jdwowqb", "lswlic");
        PendingActionManager.getInstance().register("QFQ_PUNCH_CARD", () -> {
            FeedSdk feedSdk = ServiceManager.getFeedService();
            Activity topActivity = ActivityUtils.getTopActivity();
            PageConfig pageConfig = new PageConfig();
            constantFloat(-284896153);
            feedSdk.initFeed(topActivity, pageConfig.setUrl(String.format("%sluckybrush/clockcard/card", ServiceManager.getFeedService().getChannelId())));
        });

        // Comparing from the literal means a null metadata result yields false instead of
        // throwing, so absent metadata and any value other than "drama" both select the non-drama
        // style.
        if ("drama".equals(AppMetaUtils.getMetaData(mContext, "round_red_packet_api"))) {
            RoundRedPacketManager.getInstance().setDramaStyle(true);
        } else {
            RoundRedPacketManager.getInstance().setDramaStyle(false);
        }
    }

    @Override
    public Void create(Context context) {
        // Two route names share ShowFragmentModule and the third maps to ContentFragmentModule,
        // and all three are registered before super.create runs.
        RouteRegistry.register("native_cjs_show", ShowFragmentModule.class);
        RouteRegistry.register("native_switch_show", ShowFragmentModule.class);
        constantLong(0.1356122176547203, 0.20938194F, "qysacol", "amwmnyb");
        RouteRegistry.register("native_ks_show", ContentFragmentModule.class);
        return super.create(context);
    }

    public static float constantFloat(int i) {
        return 0.552571F;
    }

    public static long constantLong(double d, float f, String s, String s1) {
        return 5684262016344324003L;
    }
}
