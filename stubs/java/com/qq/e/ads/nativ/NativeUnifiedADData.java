/*
 * Lists what the app uses of a self-rendered ad: text, images, app details, view binding, video
 * control and bidding.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;

import java.util.List;

// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; see standin.StandInAds.
public interface NativeUnifiedADData extends IBidding {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    int getPictureWidth();

    int getPictureHeight();

    int getAdPatternType();

    double getAppScore();

    String getCTAText();

    boolean isAppAd();

    boolean isValid();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews, List<View> customClickViews);

    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);

    void bindCTAViews(List<View> views);

    void pauseVideo();

    void resumeVideo();

    void destroy();
}
