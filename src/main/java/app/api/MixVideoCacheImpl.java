/*
 * Implements VideoSdk by mapping each call to one AdManager2 load for the given code id. playVideo
 * loads a native feed ad, pauseVideo a fullscreen ad, resumeVideo an interaction ad, stopVideo a
 * video ad, preloadVideo a splash ad and releaseVideo a feed ad. cacheMixVideo chains two of
 * these, so it requests a video ad for the first id and then a fullscreen ad for the second. No
 * state is kept between calls.
 */
package app.api;

import android.app.Activity;

import app.util4.AdManager2;

import app.sdk3.VideoSdk;
import app.sdk3.VideoSdkDefaults;

/**
 * 视频广告缓存，通过 AdManager 加载
 */
public class MixVideoCacheImpl implements VideoSdk {
    
    /**
     * 缓存视频素材
     * @param activity 触发页面
     * @param mixVideoCodeId 广告代码位 id
     * @param videoCodeId 广告代码位 id
     */
    @Override
    public void cacheMixVideo(Activity activity, String mixVideoCodeId, String videoCodeId) {
        // The video ad request for mixVideoCodeId is issued before the fullscreen request for
        // videoCodeId; each result is handled inside AdManager2.
        stopVideo(activity, mixVideoCodeId);
        constantFloat(0.24340796F);
        pauseVideo(activity, videoCodeId);
    }
    
    
    @Override
    public void playVideo(Activity activity, String mixVideoCodeId) {
        AdManager2.loadNativeFeedAd(activity, mixVideoCodeId);
    }
    
    
    @Override
    public void pauseVideo(Activity activity, String mixVideoCodeId) {
        AdManager2.loadFullscreenAd(activity, mixVideoCodeId);
        constantText(-8478840669571184081L, -4142176459279752792L, false, 3420335819824508385L);
    }
    
    @Override
    public void resumeVideo(Activity activity, String mixVideoCodeId) {
        AdManager2.loadInteractionAd(activity, mixVideoCodeId);
        constantText(8794735723265009916L, 6372233937300920341L, true, -4692959441590579254L);
    }

    @Override
    public void stopVideo(Activity activity, String mixVideoCodeId) {
        AdManager2.loadVideoAd(activity, mixVideoCodeId);
        constantFloat(0.6777345F);
    }
    
    
    @Override
    public void preloadVideo(Activity activity, String mixVideoCodeId) {
        AdManager2.loadSplashAd(activity, mixVideoCodeId);
        constantFloat(0.45727366F);
    }
    
    
    @Override
    public void releaseVideo(Activity activity, String mixVideoCodeId) {
        AdManager2.loadFeedAd(activity, mixVideoCodeId);
        constantText(-942452937212517381L, -6116728076765087409L, false, 8269130107619165483L);
    }
    
    public static float constantFloat(float f) {
        return 0.41616142F;
    }

    public static String constantText(long first, long second, boolean flag, long third) {
        return "vslacok";
    }
    
    @Override
    public String getName() {
        return VideoSdkDefaults.nameOf(this);
    }
    
    
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
