/*
 * On open, the dialog asks the feed service (POST video/zhuan-quan-red-packet-coin, type 1) what
 * the large round red-packet reward is worth. It shows the amount and wires the buttons only when
 * the server confirms the offer. The positive button runs claim, which sends stats, fetches the
 * award, opens RewardPopActivityV2 for a paid amount, reports the outcome through onDismiss and
 * closes. The negative button reports no reward and closes. Errors from either request only go to
 * onRewardTip.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.model.ServerReward;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.support.RequestBuilder;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;
import com.scan.goldenflamescan.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包大额奖励弹窗 (non-drama style): shows the amount the server offers once all rounds are
 * done; taking it claims the award (video/zhuan-quan-red-packet-award) and shows the reward popup,
 * giving it up closes the dialog. Either way the manager hears whether a reward was paid.
 */
public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1)
                .request(new RequestSdk.ResponseCallback<ServerReward>() {
                    @Override
                    public Class<ServerReward> getClazz() {
                        return ServerReward.class;
                    }

                    @Override
                    public void onSuccess(ServerReward data) {
                        // The buttons get listeners only when the server marks the reward as a
                        // round reward and offers a positive amount. Coin 0, iszhuanquan false or
                        // an empty body all show the data-error tip instead.
                        if (data != null && data.iszhuanquan && data.coin > 0) {
                            setLightState(data.coin);
                            // Locale.ENGLISH keeps ASCII digits on any device, so coin 850 always
                            // reads "+850".
                            setTextView(R.id.tv_message, String.format(Locale.ENGLISH, "+%d", data.coin));
                            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> claim());
                            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
                                // onDismiss(false) runs before finish so the listener learns that
                                // nothing was paid.
                                onDismiss(false);
                                finish();
                            });
                        } else {
                            onRewardTip("数据异常");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        onRewardTip(message);
                    }
                });
    }

    private void claim() {
        // Stats are sent as soon as the user chooses to claim, before the award request has
        // answered.
        sendRewardStats(true, false);
        RequestBuilder.createGet(ServiceManager.getFeedService().getBaseUrl(), "video/zhuan-quan-red-packet-award")
                .addParam("type", 1)
                .request(new RequestSdk.ResponseCallback<ServerReward>() {
                    @Override
                    public Class<ServerReward> getClazz() {
                        return ServerReward.class;
                    }

                    @Override
                    public void onSuccess(ServerReward data) {
                        // This is false only when a response body arrives with iszhuanquan false.
                        // A null body or a continuing round leaves it true.
                        dialogEnabled = data == null || data.iszhuanquan;
                        if (data != null && data.coin > 0) {
                            // If activityRef no longer holds an activity, show returns without
                            // opening the popup. onDismiss(true) still reports the payment.
                            RewardPopActivityV2.show(activityRef.get(), new RewardPopModel()
                                    .setRewardStr(String.format(Locale.ENGLISH, "+%d", data.coin))
                                    .setNeedShowRewardTip(false));
                            onDismiss(true);
                        } else {
                            // A null body or a coin of 0 or less is reported as unpaid. Both
                            // branches then close the dialog.
                            onDismiss(false);
                        }
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        // On failure the dialog is not finished here; only the tip goes out.
                        onRewardTip(message);
                    }
                });
    }
}
