package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAds;

// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): no network; see standin.StandInAds.
/** The content feed: requestData shows one placeholder item and reports its impression. */
public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    /**
     * appSid, channelId and param are ignored, so every channel shows the same placeholder, while
     * the real view loads that channel's content.
     */
    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        StandInAds.post(() -> {
            if (!StandInAds.fill) {
                listener.loadDataError("no fill");
                return;
            }
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), "Content feed"));
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);

        void onAdImpression(String impressionAdNum);

        void onAdClick();

        void onExitLp();

        void onLpContentStatus(java.util.Map<String, Object> info);

        void onContentImpression(String impressionContentNum);

        void onContentClick();
    }
}
