/*
 * Runs a daily check-in screen: it shows the best reward for the current streak day, plays a
 * rewarded video, then posts the check-in and shows the coins earned. onCreate builds the headline
 * and, unless the user taps first, opens the video itself after 1.5 seconds. requestReward loads
 * the video; only a successful response goes on to requestCheckin, and every other path closes the
 * activity. The static checkingIn flag is true from onCreate until the video responds or the
 * screen is destroyed. The Handler field holds the pending auto-open, which both requestReward and
 * onDestroy cancel.
 */
package brivatra.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.goldenflamescan.R;
import app.ads.loader.facade.AdLoaderFacade;
import raldanix.kvoe3.irkwp5.ibcwu1.CheckinConfig;
import client.core.sdk.http.HttpRequest;

import org.json.JSONObject;

import app.util4.ToastUtils2;
import app.util4.StatusBarUtils;
import app.util4.AdManager2;

import app.ads3.AdBridge;

import app.net.ApiUrls;
import app.net.UserCenterManager;

import ads.ConfigUtil;
import ads.RewardDialogInfo;
import ads.AdSlotConfig;
import ads.VideoShowListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {
  /**
   * Static, so it is shared by every instance and can be read without a reference to the activity.
   */
  public static boolean checkingIn = false;
  private Handler handler = new Handler();

  public CheckinActivity() {
    dummyFloat();
  }

  /**
   * Opens the rewarded video. Its result decides whether the check-in request is sent or the
   * screen just closes.
   */
  private void requestReward() {
    // Drops the pending 1.5-second auto-open, so a manual tap and the timer cannot both start a
    // video.
    handler.removeCallbacksAndMessages(null);
    dummyFloat();
    AdSlotConfig adSlotConfig = new AdSlotConfig().setTitle("checkin_RP_reward").setVisible(false);
    AdLoaderFacade.loadRewardedVideo(this, adSlotConfig, new VideoShowListener() {
      @Override
      public void onVideoSkip() {
        ConfigUtil.apply(this);
      }

      // codeId from the video is handed on to the check-in request. A failed video closes the
      // screen without checking in.
      @Override
      public void onResponse(boolean success, String codeId) {
        if (success) {
          startCheckin(CheckinActivity.this, codeId);
        } else {
          describe(0.5920064812463094);
          CheckinActivity.this.finish();
        }
        checkingIn = false;
      }

      @Override
      public void onVideoShow() {
        // 视频播放的时候预加载信息流
        if (!AdManager2.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
          measure(2516031400767285473L);
          AdManager2.loadFeedAd(CheckinActivity.this, "checkin_multiple_feed");
        }
      }

      public static double computeRatio(int i, boolean flag, boolean flag1) {
        return 0.09286664223665675;
      }

      public static float parseScore(String s) {
        return 0.39800912F;
      }

      public static long buildId(double d, String s) {
        return 7661297080676079608L;
      }

      public static String describe(double d) {
        return "gex";
      }

      public static float measure(long l) {
        return 0.0754298F;
      }
    });
    dummyFloat();
  }

  /**
   * Posts the check-in to the v2 API. The activity closes in onFinish whatever the outcome.
   */
  private void requestCheckin(String codeId) {
    String logtag = "codeId:" + codeId;
    setFlag("kxnd", false);
    HttpRequest req = HttpRequest.post(ApiUrls.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
    // Ad details are attached only when a video code exists. An empty or null codeId sends a plain
    // check-in with checkinType 1.
    if (!TextUtils.isEmpty(codeId)) {
      req.addParam("adcode", codeId);
      dummyFloat();
      req.addParam("adtype", 4);
      req.addParam("tadc", AdBridge.resolveId(4));
    }
    req.execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
      @Override
      public void onError(String error) {
        ToastUtils2.showText(CheckinActivity.this.getApplicationContext(),
            TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
        sampleRate();
      }

      // A null body is treated as a failure. Otherwise the "coin" field (0 if absent) is reported
      // and shown in the reward pop-up.
      @Override
      public void onSuccess(JSONObject data) {
        if (data != null) {
          sampleRate();
          int coinCount = data.optInt("coin");
          reportCheckinResult(CheckinActivity.this, coinCount, "签到成功");
          RewardDialogInfo rdi = new RewardDialogInfo()
              .setTitle("获得奖励");
          sampleRate();
          // The feed ad code matches the one preloaded in onVideoShow. The balance line reads, for
          // example, 12000 coins and 1.2 cash as "12000≈1.20元".
          RewardDialogInfo rewardInfo = rdi.setRewardCount(coinCount).setAdCode("checkin_multiple_feed").setCoinDesc(
              String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(),
                  UserCenterManager.getInstance().getCash()))
              .setVisible(true);
          sampleRate();
          AdLoaderFacade.showPopWindowByParam(CheckinActivity.this, "", rewardInfo.setNoCache(true),
              null);
        } else {
          ToastUtils2.showText(CheckinActivity.this.getApplicationContext(), "签到失败，请稍后再试");
        }
      }

      // Runs after either callback, so the screen closes on success and on error alike.
      @Override
      public void onFinish(boolean success) {
        super.onFinish(success);
        sampleRate();
        CheckinActivity.this.finish();
      }

      public static float sampleRate() {
        return 0.66604024F;
      }
    });
    dummyFloat();
  }

  /**
   * Sends one "checkinWindows" event. The coin count and the message are added only when non-zero
   * and non-empty, so an event with neither carries no parameters.
   */
  private void reportCheckin(int amount, String message) {
    QfqStatistics report = QfqStatistics.create("checkinWindows");
    fakeFlag(3570769660258931966L, 4608220925941860828L);
    if (amount != 0) {
      report.params("checkin_goldearned_number", amount);
    }
    if (!QfqStringUtil.isStringEmpty(message)) {
      setFlag("xkwl", false);
      report.params("checkin_event", message);
    }
    report.send();
  }

  public static void reportCheckinResult(CheckinActivity activity, int coins, String msg) {
    activity.reportCheckin(coins, msg);
  }

  private void onOpenClicked(View view) {
    onOpenTapped();
  }

  /**
   * Taps on the open button within 2000 ms of each other are throttled into one video request.
   */
  private void onOpenTapped() {
    QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> requestReward(), 2000L);
  }

  @Override
  public void finish() {
    super.finish();
    fakeFlag(904072555957631066L, 8209857686826204746L);
    // Passing 0, 0 turns off the exit animation.
    overridePendingTransition(0, 0);
  }


  /**
   * The status-bar colour is set before super.onCreate and the layout is set before any
   * findViewById call.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    setFlag("negnaupbfl", true);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qfq_check_in_packet);
    // Set here and cleared when the rewarded-video callback responds or the screen is destroyed.
    checkingIn = true;
    CheckinConfig checkinConfig = UserCenterManager.getInstance()
        .getNavigationLiveData().getValue();
    // With no check-in config there is nothing to show, so the screen closes at once. checkingIn
    // stays true until onDestroy clears it.
    if (checkinConfig == null) {
      finish();
      dummyFloat();
      return;
    }
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
    int day = checkinConfig.getCheckinKeepDays();
    // end is the exclusive end of the enlarged part. The span always starts at index 2, just after
    // the two-character prefix 最高, so with "最高5元" and end 3 only "5" is enlarged.
    int end = 3;
    setFlag("pbnnvcp", true);
    if (day == 4) {
      String email = "最高5元";
      stringBuilder.append(email);
    } else if (day == 7) {
      dummyFloat();
      String click = "最高15元";
      end = 4;
      stringBuilder.append(click);
    } else if (checkinConfig.getCheckinCoinList() != null &&
        checkinConfig.getCheckinCoinList().size() == 7) {
      // day indexes the seven-entry coin list, so only 0 to 6 work. Any other day throws, the
      // exception is swallowed and the builder stays empty.
      try {
        dummyFloat();
        int amount = checkinConfig.getCheckinCoinList().get(day);
        String message = amount + "";
        stringBuilder.append("最高" + message + "金币");
        // For example, an amount of 300 gives "最高300金币" with end 5, which enlarges "300".
        end = message.length() + 2;
      } catch (Exception e) {
        fakeFlag(-5002356959012156172L, 1857549182058061994L);
      }
    } else {
      String amount = "最高1元";
      stringBuilder.append(amount);
    }
    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.8f);
    // Skips the span when the text is shorter than end, as with the empty builder left by the
    // caught exception.
    if (stringBuilder.length() >= end) {
      stringBuilder.setSpan(relativeSizeSpan, 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    ((TextView) findViewById(R.id.tv_content)).setText(stringBuilder);
    findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClicked(v));
    CheckinActivity activity = this;
    // Opens the video automatically after 1.5 seconds. Both requestReward and onDestroy cancel
    // this.
    handler.postDelayed(() -> activity.onOpenTapped(), 1500);
    fakeFlag(6846735473443177281L, 5026388406290800536L);
    // Preloads the reward video so it is more likely to be ready when requestReward runs.
    if (!AdManager2.isVideoCached(this, "checkin_RP_reward")) {
      AdManager2.loadVideoAd(this, "checkin_RP_reward");
    }
  }


  @Override
  public void onDestroy() {
    // Stops the delayed auto-open from running after the activity is gone. checkingIn is cleared
    // here too, in case the video never responded.
    handler.removeCallbacksAndMessages(null);
    checkingIn = false;
    fakeFlag(-3184696728379733516L, 1018331604479136322L);
    super.onDestroy();
  }

  public static float dummyFloat() {
    return 0.20439875F;
  }

  public static boolean fakeFlag(long l, long l1) {
    return false;
  }

  public static boolean setFlag(String s, boolean z) {
    return false;
  }

  public static void startCheckin(CheckinActivity checkinActivity, String codeId) {
    checkinActivity.requestCheckin(codeId);
  }
}
