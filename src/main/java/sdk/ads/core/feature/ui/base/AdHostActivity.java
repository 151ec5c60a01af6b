package sdk.ads.core.feature.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.loader.CallbackQueue;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import adinfo.AdRewardInfo;

import app.ads5.DrawAd;

import app.config9.StringDecryptor;

import ad.loader.AdFactory;
import app.device.JsonUtil;

import com.scan.goldenflamescan.R;

public abstract class AdHostActivity extends OrientationFixActivity {
    public AdSlot2 adRequest;
    public AdInfo adItem;
    public AdRewardInfo adConfig;
    public DrawAd adLoader;
    public RelativeLayout adLayout;
    public boolean adShown = false;
    public boolean rewardClicked = false;
    public int clickCount;
    public boolean clickHandled;
    public String pendingAction;
    public String pageUrl; // 由fromUrl摘要后的参数
    public CountDownTimer closeTimer;
    public ImageView iconView;
    public ImageView coverView;
    public ImageView backgroundView;
    public ImageView decorationView;
    public TextView subtitleView;

    public void fetchPageContent() {
        CallbackQueue.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl, new CallbackQueue.Listener() {
            @Override
            public void onResult(String result) {
                closeAndReturn();
            }
        });
    }

    public void showAd(RelativeLayout container) {
        adLoader = AdFactory.createFullScreenAd(adRequest, adItem, this);
        if (adLoader != null) {
            onAdStart();
            adLoader.showDrawAdAutoplay(container, new DrawAd.DrawAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdResult();
                }

                @Override
                public void onError(int code, String message) {
                    onAdResult();
                }

                @Override
                public void onAdClicked() {
                    rewardClicked = true;
                    if (container != null)
                        container.removeAllViews();
                }
            }, adConfig == null || adConfig.noCache == 0);
        } else {
            onAdResult();
        }
        onAdFinished();
    }

    public void handleResult(String action) {
        if (JsonUtil.isBlank(action)) {
            return;
        }
        if (!JsonUtil.isBlank(pageUrl)) {
            if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
             || action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
             || action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                CallbackQueue.getInstance().notifyListener(pageUrl, action);
                closeAndReturn();
            } else {
                CallbackQueue.getInstance().notifyListener(pageUrl, action);
            }
        }
    }

    public void closeAndReturn() {
        onBeforeClose();
        CallbackQueue.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

        public abstract void onAdStart();

        public abstract void onAdFinished();

        public abstract void onAdResult();

        public abstract void onBeforeClose();
}
