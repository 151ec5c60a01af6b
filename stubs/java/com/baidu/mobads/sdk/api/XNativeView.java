package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): no network; see standin.StandInAds.
/** Video player of a native ad: the stand-in has no video, render only shows a placeholder. */
public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void render() {
        removeAllViews();
        addView(standin.StandInAds.placeholder(getContext(), "Video ad"));
        if (listener != null) {
            listener.onRenderingStart();
        }
    }
}
