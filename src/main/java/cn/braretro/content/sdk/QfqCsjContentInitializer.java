/*
 * Content SDK initializer. create binds route keys to their tab module classes before handing off
 * to the base initializer. onQfqSdkInitSuccess takes the delivered SDK info, stores its config and
 * ad loaders in the shared QfqLoaderHolder, and then configures QfqInitManager and
 * QfqSdkInitializer with the same context and info.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import route.RouteRegistry;

import app.sdk.QfqInitManager;
import app.sdk.QfqLoaderHolder;

import app.tabmodule.DramaHomeModule;
import app.tabmodule.DrawLiveModule;
import app.tabmodule.DrawVideoFullScreenModule;
import app.tabmodule.LivePreviewModule;
import app.tabmodule.NewsFullScreenModule;
import app.tabmodule.NewsOneTabModule;
import app.tabmodule.NovelListModule;

import app.sdk2.QfqSdkInitializer;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // Both loaders come from sdkInfo and are placed in the QfqLoaderHolder singleton before
        // either configure call below runs.
        QfqLoaderHolder.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        QfqLoaderHolder.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        shouldSkipLoad(0.19439683861119839);

        // mContext is inherited from QfqBaseInitializer; both configure calls receive it with the
        // flag set to true.
        QfqInitManager.getInstance().configure(mContext, true, sdkInfo);
        QfqSdkInitializer.getInstance().setSdkInfo(mContext, true, sdkInfo);
    }

    @Override
    public Void create(final Context context) {
        // Every key is registered before super.create runs, so the routes exist by the time the
        // base initializer's own creation logic executes.
        RouteRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenModule.class);
        shouldSkipLoad(0.5761789148906997);
        RouteRegistry.register("TT_NOVEL_LIST", NovelListModule.class);
        RouteRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        RouteRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabModule.class);
        //绑定业务 直播预览Feed
        RouteRegistry.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        shouldSkipLoad(0.6135634838089391);
        //绑定业务 直播间
        RouteRegistry.register("TT_DRAW_LIVE", DrawLiveModule.class);
        //绑定业务 短剧首页
        RouteRegistry.register("TT_DRAMA_HOME", DramaHomeModule.class);
        return super.create(context);
    }

    /**
     * Always returns false and does nothing; every call in this class discards the result.
     */
    public static boolean shouldSkipLoad(double value) {
        return false;
    }
}
