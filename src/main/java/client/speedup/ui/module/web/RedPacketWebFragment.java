/*
 * Hosts a web page that can ask the app for a round red packet reward and then reports the outcome
 * back to that page. A JavaScript bridge named DRQFQ forwards page requests to activity methods.
 * An award request registers a round listener with the shared RoundRedPacketManager and opens its
 * reward dialog under a per-page tag. When that round ends, the listener calls the page's result
 * function, and onDestroy removes the listener again.
 */
package client.speedup.ui.module.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.model.ad.AdInfo;
import app.redpacket.RoundRedPacketManager;
import app.web.bridge.WebAdBridge;

import com.app.main.module.web.activity.WebViewActivity;

import reward.RewardAdHelper;

public class RedPacketWebFragment extends WebViewActivity {

    /**
     * Random name from the manager, created in onCreate. It is both the listener's identity and
     * the tag passed to showRewardDialog, so only rounds started by this page are reported back to
     * it.
     */
    private String listenerTag;

    private RoundRedPacketManager.RoundStateListener mRedPacketListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listenerTag = RoundRedPacketManager.getInstance().generateRandomName();

        mRedPacketListener = new RoundRedPacketManager.RoundStateListener() {
            @Override
            public String getListenerTag() {
                return listenerTag;
            }

            @Override
            public void onRoundEnd(boolean success, boolean left, String tag) {
                // Rounds started under other tags are ignored, and a null tag also fails this
                // check. For success true and left false the page gets
                // openSpeedupRoundRedpacketResult(1, 0).
                if (listenerTag.equals(tag)) {
                    runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)",
                            success ? 1 : 0, left ? 1 : 0));
                }
            }

            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onStateChanged(boolean first, boolean second, boolean third) {}

            @Override
            public void onProgress(int progress) {}

            @Override
            public void onPauseChanged(boolean paused) {}

            @Override
            public void onFinished(boolean first, boolean second, boolean third) {}
        };
    }

    @Override
    public void onDestroy() {
        // Undoes the addListener call in onAwardRequest. It runs even when no award was ever
        // requested.
        RoundRedPacketManager.getInstance().removeListener(mRedPacketListener);
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new WebAdBridge(this, new RewardAdHelper() {
            @Override
            public void onFinish() {
                disableBackMode();
            }

            @Override
            public void onResume() {
                enableBackMode();
            }

            @Override
            public void refreshPage() {
                getWebView().reload();
            }

            @Override
            public void onAdReady(AdInfo adInfo) {
                showAd(adInfo);
            }

            @Override
            public void onStartBind(String hideDialogAfterAuth) {
                RedPacketWebFragment.this.bindWechat(hideDialogAfterAuth);
            }

            @Override
            public void onAwardRequest() {
                // The listener is registered only here, just before the dialog opens, so it is in
                // place when the round under listenerTag ends.
                RoundRedPacketManager.getInstance().addListener(mRedPacketListener);
                RoundRedPacketManager.getInstance().showRewardDialog(activityRef.get(), false, listenerTag);
            }

            @Override
            public void onVideoClose(String positionId, boolean isCompleted) {
                if (getWebView() != null) {
                    // A null or empty positionId becomes an empty string without reaching
                    // escapeJsString, and %b writes true or false, for example
                    // QFQ.onVideoAdClose("p1",true).
                    onJsCallback(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(positionId) ? "" : escapeJsString(positionId), isCompleted));
                }
            }

            @Override
            public void onJsCallback(String js) {
                RedPacketWebFragment.this.runJavascript(js);
            }
        }), "DRQFQ");
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>'
                    || c == 0x2028 || c == 0x2029) {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int k = hex.length(); k < 4; k++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
