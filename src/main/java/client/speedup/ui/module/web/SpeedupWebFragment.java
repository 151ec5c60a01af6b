/*
 * Runs the same red packet web flow as a fragment built from a QfqModuleConfig. newInstance packs
 * the config's url and ext JSON into the arguments. onActivityCreated creates the per-page tag and
 * the round listener, and registerJsBridges exposes the DRQFQ bridge, whose award request
 * registers that listener and opens the manager's reward dialog. Round results and video-close
 * events reach the page through evaluateJs, and onDestroy removes the listener.
 */
package client.speedup.ui.module.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.adsdk.core.reward.widget.WebPageView;
import com.app.main.module.web.activity.WechatBindFragment;

import app.model.ad.AdInfo;
import app.redpacket.RoundRedPacketManager;
import app.web.bridge.WebAdBridge;

import app.scan.main.home.HomeActivity;

import reward.RewardAdHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class SpeedupWebFragment extends WechatBindFragment {

    /**
     * Generated in onActivityCreated, so it is null until then. It tags both the listener and the
     * reward dialog opened in onAwardRequest.
     */
    private String listenerTag;

    private RoundRedPacketManager.RoundStateListener mRedPacketListener;

    /**
     * Builds the fragment's arguments from the module config. The url is always stored, while the
     * page config key is added only when the ext object serializes to a non-empty JSON string.
     */
    public static SpeedupWebFragment newInstance(QfqModuleConfig qfqModuleConfig) {

        Bundle bundle = new Bundle();

        bundle.putString("ext_webView_from_url", qfqModuleConfig.getUrl());

        String json = QfqStringUtil.toJson(qfqModuleConfig.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }

        SpeedupWebFragment redPacketWebActivity = new SpeedupWebFragment();
        redPacketWebActivity.setArguments(bundle);
        return redPacketWebActivity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listenerTag = RoundRedPacketManager.getInstance().generateRandomName();

        mRedPacketListener = new RoundRedPacketManager.RoundStateListener() {
            @Override
            public String getListenerTag() {
                return listenerTag;
            }

            @Override
            public void onRoundEnd(boolean success, boolean left, String tag) {
                // Only the round opened with this fragment's tag reaches the page. For success
                // true and left true the page gets openSpeedupRoundRedpacketResult(1, 1).
                if (listenerTag.equals(tag)) {
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)",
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
        // Undoes the addListener call in onAwardRequest before the superclass teardown. It is
        // called even if the page never requested an award.
        RoundRedPacketManager.getInstance().removeListener(mRedPacketListener);
        super.onDestroy();
    }

    @Override
    public void registerJsBridges() {
        super.registerJsBridges();
        getWebView().addJavascriptInterface(new WebAdBridge(this, new RewardAdHelper() {
            @Override
            public void onFinish() {
                exitPage();
            }

            @Override
            public void onResume() {
                setExiting();
            }

            @Override
            public void refreshPage() {
                SpeedupWebFragment.this.refreshWebView();
            }

            @Override
            public void onAdReady(AdInfo adInfo) {
                Activity activity = getActivity();
                // The ad is handled only when the host is the app's home (HomeActivity). Otherwise adInfo is
                // dropped.
                if (activity instanceof HomeActivity) {
                    showAdView(adInfo);
                }
            }

            @Override
            public void onStartBind(String hideDialogAfterAuth) {
                SpeedupWebFragment.this.startBind(hideDialogAfterAuth);
            }

            @Override
            public void onAwardRequest() {
                // Registration happens on each award request, right before the dialog opens under
                // listenerTag, so the round result can be matched back to this fragment.
                RoundRedPacketManager.getInstance().addListener(mRedPacketListener);
                RoundRedPacketManager.getInstance().showRewardDialog(getActivity(), false, listenerTag);
            }

            @Override
            public void onVideoClose(String positionId, boolean isCompleted) {
                if (getWebView() != null) {
                    evaluateJs(
                            String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                                    TextUtils.isEmpty(positionId) ? "" : escapeJsString(positionId), isCompleted));
                }
            }

            @Override
            public void onJsCallback(String js) {
                evaluateJs(js);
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
