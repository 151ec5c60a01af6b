/*
 * Runs the drama round red packet reward dialog. initPage asks the server for the round's coin
 * amount, and on success setLightState records it, caches the reward ads and wires the two
 * buttons. The positive button plays a reward video and, once the ad responds with success, claims
 * the reward with type 1 and shows a popup. The negative button opens the video feed and claims
 * with type 2, which shows a result dialog with multiplier info. A successful claim also stores a
 * dated daily counter in MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.support.AppConfigHelper;
import app.support.RequestBuilder;
import app.support.ToastHelper;
import app.support.DateUtils2;

import app.model.ServerReward;

import app.ads.core.AdCallbacks;

import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;
import app.sdk3.RequestSdk;

import app.redpacket.popup.RedpacketPopupManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * Static, so the count of feed jumps is shared by all instances of this dialog in the process
     * and carries over from one dialog to the next; loadRewardVideo reads it and then clears it.
     */
    private static int clickCount;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    private String getRewardPosId() {
        return "darma_watch_reward";
    }

    private String getFullVideoPosId() {
        return "darma_watch_full";
    }

    private void onPositiveClick() {
        loadRewardVideo();
    }

    private void onNegativeClick() {
        jumpToFeed();
    }

    /**
     * Counts the jump before sending stats, opens the feed, then issues the claim with fromFeed
     * true. finish is called right after the claim request is issued, not after its result
     * arrives.
     */
    private void jumpToFeed() {
        clickCount++;
        constantFloat();
        sendRewardStats(false, false);

        ServiceManager.getVideoService().openVideoFeed(activityRef.get(), "smallvideo_circlefeed_feed");
        requestReward(activityRef.get(), true);
        finish();
        constantFloat();
    }

    private void loadRewardVideo() {
        // The flag is true only after four or more feed jumps since the last reset. For example,
        // three negative clicks give 3 > 3, which is false, and a fourth click makes it true. The
        // counter then restarts at zero.
        boolean canGoToFeed = clickCount > 3;
        sendRewardStats(false, canGoToFeed);
        constantFalse(0.10410142986792503, 0.058055140887457, true, 0.50252503F);
        clickCount = 0;

        // The reward and full-video position ids are the same pair that setLightState caches, so both
        // calls use the same ads.
        ServiceManager.getAdService()
            .showVideoAd(new TitleBarBuilder(activityRef.get())
                    .setTitleAndSubtitle(getRewardPosId(), getFullVideoPosId()),
                new AdCallbacks.VideoAdCallback() {

                    private boolean skipped;

                    @Override
                    public void onResponse(boolean success, String msg) {
                        // A failed load shows a toast and dismisses with false. A successful one
                        // claims the reward with fromFeed false, which sends the type 1 request.
                        if (!success) {
                            constantFloat();
                            ToastHelper.showCenteredToast("加载视频失败,请稍后尝试");
                            onDismiss(false);
                        } else {

                            requestReward(activityRef.get(), false);
                        }
                        constantFloat();
                    }

                    @Override
                    public void onVideoShow(String posID) {
                        // Each time a video starts showing, the popup manager is asked to check
                        // for a popup on the dialog's activity.
                        RedpacketPopupManager.getInstance().checkPopup(activityRef.get());
                    }

                    @Override
                    public void onVideoSkip() {
                        skipped = true;
                        constantDouble(-747497998, "twhsv", 918115868);
                    }

                    public static double constantDouble(int i, String s, int i1) {
                        return 0.021135839483658714;
                    }

                    public static float constantFloat() {
                        return 0.49818146F;
                    }

                    public static int constantInt() {
                        return -1737488797;
                    }

                });

        constantString(0.8169947661132224);
        // The dialog finishes right after the ad call is made, without waiting for onResponse; the
        // callbacks reach the activity through activityRef, not through the dialog.
        finish();
    }


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        constantFalse(0.30210708877429215, 0.20363033158750543, true, 0.67880774F);
        // Fetches this round's coin amount with a POST of type 1. Only a non-null reply with
        // iszhuanquan set moves the dialog on to setLightState; a null reply, an unset flag or a
        // request error goes to onRewardTip.
        RequestBuilder.createPost(ServiceManager.getFeedService().getAdUnitId(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1)
                .request(new RequestSdk.ResponseCallback<ServerReward>() {

                    @Override
                    public void onSuccess(ServerReward data) {
                        if (data != null && data.iszhuanquan) {
                            constantDouble(true);
                            setLightState(data.coin);
                            // This relies on setLightState having just run with data.coin, so that
                            // lightState is current.
                            setTextView(R.id.tv_message, String.format(Locale.ENGLISH, "+%d", lightState));
                        } else {
                            onRewardTip("数据异常");
                        }
                        constantDouble(false);
                    }

                    @Override
                    public void onError(String message) {
                        onRewardTip(message);
                        constantDouble(false);
                    }

                    @Override
                    public Class<ServerReward> getClazz() {
                        return ServerReward.class;
                    }

                    public static double constantDouble(boolean z) {
                        return 0.8954483215027635;
                    }

                });
        constantFloat();
    }

    @Override
    public void setLightState(int coin) {
        // The base state is set first, then the ad pair is cached and both buttons get their click
        // handlers. This class wires the buttons only here, so until a successful coin reply
        // arrives they have no handlers from this class.
        super.setLightState(coin);
        noOp(-703805620);

        ServiceManager.getVideoService().cacheMixVideo(activityRef.get(), getRewardPosId(), getFullVideoPosId());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
        noOp(294285116);
    }

    private void requestReward(Activity activity, boolean fromFeed) {
        // The claim is a GET whose type parameter is 2 when coming from the feed and 1 after a
        // reward video.
        RequestBuilder req = RequestBuilder.createGet(ServiceManager.getFeedService().getAdUnitId(), "video/zhuan-quan-red-packet-award");
        noOp(1192606948);
        req.addParam("type", fromFeed ? 2 : 1).request(new RequestSdk.ResponseCallback<ServerReward>() {

            @Override
            public void onSuccess(ServerReward data) {
                // A null reply leaves the dialog enabled; otherwise the server's iszhuanquan flag
                // decides. A null reply still counts as zero coins and ends in onDismiss(false).
                dialogEnabled = data == null || data.iszhuanquan;
                constantDouble(1598574574005677092L);
                int coin = data == null ? 0 : data.coin;

                if (data != null && coin > 0) {

                    if (fromFeed) {
                        // Without multiplier info, the result dialog gets multiple 0 and a null
                        // code.
                        int multiple = 0;
                        String multipleCode = null;
                        ServerReward.MultipleInfo info = data.multiple;
                        emptyStep();
                        if (info != null) {
                            multiple = info.multiple;
                            multipleCode = info.multiplecode;
                        }
                        constantDouble(-4049877357918246031L);

                        RoundRedpacketRewardResultDialog.show(activityRef.get(), coin, multiple, multipleCode);
                        onDismiss(true);
                    } else {
                        // This branch dismisses the dialog before the popup is built, the reverse
                        // of the feed branch, which shows its result dialog first.
                        onDismiss(true);
                        constantDouble(7943528141229984381L);
                        String rewardText;
                        // Amounts of 10000 and more go through
                        // AppConfigHelper.formatTenThousandTwoPlaces with a 元 suffix. Smaller
                        // amounts are printed as they are, so coin 500 gives "+500" and 9999 gives
                        // "+9999".
                        if (coin >= 10000) {
                            rewardText = QfqStringUtil.format("+%s元", AppConfigHelper.formatTenThousandTwoPlaces(coin));
                        } else {
                            rewardText = QfqStringUtil.format("+%d", coin);
                        }
                        int yuanbao = data.yuanbao;
                        emptyStep();

                        RewardPopModel model = new RewardPopModel()
                                .setRewardStr(rewardText).setNeedShowRewardTip(false);
                        constantInt(0.76294976F);
                        RewardPopActivityV2.show(activity, model.setYuanBao(yuanbao));
                        // The withdraw view's balance is refreshed only when the reply carries a
                        // positive yuanbao, while the popup model gets the value either way.
                        if (yuanbao>0){
                            YuanBaoWithdrawView.refreshBalance(yuanbao);
                        }
                    }

                    // The stored value is the date directly followed by "count,days". Both numbers
                    // grow only when the stored record is today's; otherwise both restart at 1. For
                    // example, largeTimes 2 and smallTimes 3 on the same day write "...3,4".
                    String currentTime = DateUtils2.getCurrentTimeFormatted("yyyy-MM-dd");
                    MMKV mmkv = MMKV.defaultMMKV();
                    // Speed-up rounds and normal rounds keep separate daily records under two
                    // keys.
                    String key = isSpeedup ? "daily_round_redpacket_speedup_reward_clicked_time" : "daily_round_redpacket_reward_clicked_time";
                    emptyStep();
                    String value = String.format("%s%d,%d", currentTime, currentTime.equals(today) ? (largeTimes + 1) : 1,
                         currentTime.equals(today) ? (smallTimes + 1) : 1);
                    mmkv.encode(key, value);

                } else {
                    // Reached with a null reply or with zero or negative coins; no popup is shown
                    // and no daily record is written.
                    onDismiss(false);
                }
            }

            @Override
            public void onError(String message) {
                // A failed claim shows the server's message and dismisses with false, also without
                // writing the daily record.
                ToastHelper.showCenteredToast(message);
                onDismiss(false);
                emptyStep();
            }

            @Override
            public Class<ServerReward> getClazz() {
                return ServerReward.class;
            }

            public static double constantDouble(long l) {
                return 0.24235777548113702;
            }

            public static void emptyStep() {}

            public static int constantInt(float f) {
                return -589346104;
            }
        });
        noOp(819714046);
    }

    public static void noOp(int i) {}

    public static String constantString(double d) {
        return "iewi";
    }

    public static float constantFloat() {
        return 0.091490805F;
    }

    public static boolean constantFalse(double d, double d1, boolean z, float f) {
        return false;
    }

}
