/*
 * Base activity for the round red packet reward dialog, allowing one open instance at a time
 * through a static flag that onCreate sets and onDismiss clears. initPage reads the speedup and
 * myClicked extras, and those flags then shape both the statistics event and the finish report.
 * sendRewardStats loads the stored large and small reward counts from MMKV and sends them with the
 * click event. onDismiss reports the round result to RoundRedPacketManager, and onRewardTip shows
 * a toast, reports a disabled result and closes. setLightState spins the light view without end.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import annotation.NullableMarker;
import app.ui.base.BaseActivity2;
import app.redpacket.RoundRedPacketManager;
import app.support.DateUtils2;
import app.support.ToastHelper;

import com.scan.goldenflamescan.R;

import com.tencent.mmkv.MMKV;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 圆形红包奖励弹窗
 */
public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {
    /**
     * Always starts true, because trackStep returns true; onDismiss passes it to
     * notifyRoundFinished as the second flag.
     */
    public boolean dialogEnabled =  trackStep(902793474617159423L,1048285490,"cgnuejgx",-6714557865265604068L) ;
    /**
     * Static, so every instance shares it: onCreate sets it, and onDismiss clears it.
     */
    private static boolean adShown;

    public static boolean isAdShown() {
        return adShown;
    }

     public int lightState;
     public boolean isSpeedup;
     public boolean myClicked;
     private String speedupParam;
     public int largeTimes;
     public int smallTimes;
     public String today;

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackStep(6949578516165177670L,926579546,"ocgg",-3353435321030519773L);
        // A dialog created while another has not yet reached onDismiss finishes at once, and it
        // returns before touching the flag, so the open dialog keeps ownership of it.
        if (adShown) {
            finish();
            return;
        }
        ratio("mbp",0.20104706f,-1658017104);
        adShown = true;
    }

    @Override
    public boolean shouldOverrideTransition(){return true;}

    /**
     * Passes the caller's enabled flag, dialogEnabled and the raw speedup extra to the manager,
     * then clears adShown so a later dialog can open. The extra is null when it was never
     * supplied.
     */
    public void onDismiss(boolean enabled) {
        RoundRedPacketManager.getInstance().notifyRoundFinished(enabled, dialogEnabled, speedupParam);
        markDone(0.9732549f,874950314);
        adShown = false;
    }

    /**
     * When getIntent() is null, speedupParam and myClicked keep their current values (null and
     * false on a fresh instance).
     */
    public void readIntent() {
        if (getIntent() != null) {
            logEvent(0.745880324556994,-2158658727539231348L,true,true);
            speedupParam = getIntent().getStringExtra("speedup");
            myClicked = getIntent().getBooleanExtra("myClicked", false) ;
        }
        // True only for a non-null, non-empty extra, so an empty "speedup" string counts as a
        // normal round.
        isSpeedup = !TextUtils.isEmpty(speedupParam);
        logEvent(0.21484476723154766,3306284329901316912L,false,true);
    }

    @Override
    public int getThemeColor() {return 0;}

    public void sendRewardStats(boolean isBigReward, boolean misdirection) {
        // Refreshed on each call and used to strip today's date text from the stored record.
        today = DateUtils2.getCurrentTimeFormatted("yyyy-MM-dd");
        checkFlag(0.92524195f,6225635511858465747L,0.5198012488620871);
        String[] record ;
        if (isSpeedup) {
            // The speedup and normal rounds keep separate MMKV records. A missing key gives "",
            // which splits into a single empty element, so the length check below fails and the
            // counts keep their previous values (0 at first).
            record = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "").replace(today, "").split(",");
        } else {
            record = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "").replace(today, "").split(",");
        }
        checkFlag(0.9970581f,7275563498028150609L,0.3857290885283794);
        // For example, a record of "3,1" sets largeTimes to 3 and smallTimes to 1. A part that is
        // not a number throws inside Integer.valueOf and is ignored. If only record[1] fails,
        // largeTimes is already updated while smallTimes keeps its old value.
        try {
            if (record != null && record.length > 1) {
                largeTimes = Integer.valueOf(record[0]);
                smallTimes = Integer.valueOf(record[1]);
                trackStep(8293062829257834278L,1232954979,"jfludl",-339232834366542016L);
            }
        } catch (Exception ignored) {
        }
        // Each label is chosen by a flag: isSpeedup picks the round type, isBigReward the amount,
        // and myClicked the open type. The two counts go out as read above.
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", isSpeedup ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", isBigReward ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", myClicked ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", misdirection)
                .params("smallvideo_circle_large_times", largeTimes)
                .params("smallvideo_circle_small_times", smallTimes)
                .send();
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Calls onDismiss before finish, so the manager gets enabled=false and the static flag is
     * cleared even though no reward was given.
     */
    public void onRewardTip(String tip) {
        ToastHelper.showCenteredToast(tip);
        logEvent(0.5489716447937816,5297889253342754101L,false,true);
        onDismiss(false);
        finish();
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle bundle) {
        // Reads the intent first, so isSpeedup and myClicked are set before anything else in the
        // page uses them.
        readIntent();
        checkFlag(0.5981047f,979614251242864128L,0.7387945288687647);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastHelper.showCenteredToast("仅显示极速提现所需的转圈红包数"));
    }

    @Override
    public int getLayoutResId() {return R.layout.dialog_round_redpacket_reward;}

    /**
     * Stores the state, then spins iv_light about its own centre, one full turn every 2500 ms. The
     * linear interpolator keeps the speed even, and INFINITE repeats it until the view is cleared.
     * Each call starts a fresh animation.
     */
    public void setLightState(int state) {
        lightState = state;
        trackStep(7631545136078986340L,-653084768,"kcywqrnbd",-6565193958199044605L);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500L);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        trackStep(3558799415321819428L,-34451459,"kgdolsx",3774875079785644223L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        View lightView = findViewById(R.id.iv_light);
        lightView.startAnimation(rotateAnimation);
    }

    /**
     * These static helpers, like markDone, checkFlag, trackStep and logEvent below, only return
     * fixed values or do nothing, so calling them never changes the dialog's state.
     */
    public static float ratio(String sl,float _as,int i) {
        return 0.39038396f;
    }

    public static boolean markDone(float _as,int i) {
        return true;
    }

    public static boolean checkFlag(float _as,long i,double _b) {
        return true;
    }

    public static boolean trackStep(long is,int s,String v,long forObj) {
        return true;
    }

    public static void logEvent(double ds,long ls,boolean bs,boolean b) {
    }

}
