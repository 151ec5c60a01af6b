/*
 * Abstract FrameLayout for the round red packet widget, which inflates a layout and registers
 * itself as a RoundRedPacketManager listener. Manager callbacks drive its own visibility, the
 * "current/total" round text, the full-round tip, a 0–100 progress ring and a Lottie animation.
 * observeLifecycle ties the manager's progress to a LifecycleOwner, pausing on ON_PAUSE and
 * resuming on ON_RESUME. While startShowing is in effect, progress stays paused until stopShowing.
 * A tap opens the reward dialog through the manager, and detaching hides the view and unregisters
 * it.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.redpacket.RoundRedPacketManager;

import com.scan.goldenflamescan.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 转圈红包视图的抽象基类
 */
public  abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketManager.RoundStateListener {
    /**
     * Kept with observedLifecycle so a later observeLifecycle call can remove this observer from
     * the lifecycle it was added to.
     */
    private LifecycleObserver lifecycleObserver;
    private Lifecycle observedLifecycle;
    private LottieAnimationView lottieView;
    /**
     * Starts true, so shouldPause() holds until the first ON_RESUME arrives.
     */
    private boolean lifecyclePaused =  true;
    /**
     * Set by startShowing and cleared by stopShowing. While true it keeps progress paused whatever
     * the lifecycle state.
     */
    private boolean started;
    public CircleProgressView progressView;
    public TextView fullRoundTipView;
    public TextView roundCountView;

    /**
     * Every constructor funnels into the four-argument one, which inflates the layout and runs
     * initViews.
     */
    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
        logPoint(-365278760,true,245285300);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        this(context, set, defStyleAttr, 0);
        logPoint(1669778715,true,-1871352963);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        logRatio(0.11593264f,0.41842508f,1145907946);
        logRatio(0.8956282f,0.30633396f,405647633);
        int layoutRes = getDefaultLayoutId();
        // a layout given in XML through android:layout overrides the default one
        if (set != null) {
            // If the attribute is absent, the default layout id passed as the fallback is kept.
            layoutRes = set.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutRes);
        }
        // Inflating with this view as root attaches the children directly, which initViews needs
        // for its findViewById lookups.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the view and cancels the animation, then unregisters so the manager stops calling
        // back into a detached view.
        hideView();
        RoundRedPacketManager.getInstance().removeListener(this);
        logPoint(-856285044,true,1228831824);
        super.onDetachedFromWindow();
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    @Override
    public void onStateChanged(boolean hidden, boolean started, boolean animate) {
        if (roundCountView.getVisibility() != View.VISIBLE) {
            roundCountView.setVisibility(View.VISIBLE);
        }
        logRatio(0.91442233f,0.5803377f,-1805375542);
        updateRoundCount();
        if ((hidden && !started) || !hidden) {
            hideView();
        } else {
            setFullTipVisible(RoundRedPacketManager.getInstance().isRoundComplete());
            logPoint(-478786597,false,344352690);
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The tip becomes INVISIBLE rather than GONE, so it keeps its layout space. The Lottie
     * animation is cancelled only while it is running.
     */
    private void hideView() {
        if (getVisibility() == View.VISIBLE) {
            logPoint(1217033317,false,-1419023158);
            setVisibility(View.GONE);
        }
        setFullTipVisible(false);
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    @Override
    public void onFinished(boolean success, boolean enabled, boolean needVibrateInteraction) {
        updateRoundCount();
        logPoint(394302298,false,-431384269);
        if (success) {
            if (!shouldPause() && !RoundRedPacketManager.getInstance().isDramaStyle()) {
                lottieView.playAnimation();
            }
            logRatio(0.98846626f,0.8416727f,-1152185092);
            if (!enabled) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    @Override
    public void onRoundEnd(boolean success, boolean completed, String tip) {
        if (success) {
            if (roundCountView.getVisibility() != View.VISIBLE) {
                roundCountView.setVisibility(View.VISIBLE);
            }
            logPoint(1876602569,true,1133258998);
            updateRoundCount();
            if (!completed) {
                hideView();
            } else {
                setFullTipVisible(false);
            }
        }

        logPoint(1670048859,true,-970196375);
    }

    @Override
    public void onProgress(int progress) {
        // Skips setProgress when the value is unchanged.
        if (progressView.getProgress() != progress) {
            progressView.setProgress(progress);
        }
    }

    @Override
    public void onPauseChanged(boolean visible) {
        setFullTipVisible(visible);
        logRatio(0.6453633f,0.80014366f,1378278412);
        if (visible) {
            updateRoundCount();
        }
        logRatio(0.5149542f,0.27910608f,642205166);
    }

    @Override
    public boolean isPaused() {return shouldPause();}

    /**
     * The manager's progress starts even when owner is null, in which case no observer is added.
     */
    public void attachLifecycle(LifecycleOwner owner) {
        observeLifecycle(owner);
        logPoint(-129433910,false,726926071);
        RoundRedPacketManager.getInstance().startProgress();
    }

    public void observeLifecycle(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        // Removing the previous observer keeps one owner's events from driving pause and resume
        // twice.
        if (lifecycleObserver != null) {
            logRatio(0.97259474f,0.54575825f,374928188);
            observedLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // The Lifecycle library routes events to these annotated methods. Each one updates
        // lifecyclePaused before asking the manager to pause or resume.
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                lifecyclePaused = true;
                pickFloat();
                pauseIfNeeded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                lifecyclePaused = false;
                pickFloat();
                resumeIfNeeded();
            }

            public void noopText(String p0) {}
            public void noopLong(long p0) {}
            public float pickFloatMix(String p0, double p1, int p2, float p3) { return 0.98770535f; }

            public float pickFloat() {
                return 0.46396935f;
            }
        };
        lifecycleObserver = observer;
        observedLifecycle = owner.getLifecycle();
        logRatio(0.90704876f,0.43795377f,1659674307);
        // Per the Lifecycle contract, a newly added observer receives the events that bring it up
        // to the owner's current state. An already-resumed owner therefore triggers onResume right
        // away.
        owner.getLifecycle().addObserver(observer);
    }

    /**
     * Pauses the manager only when shouldPause() holds.
     */
    private void pauseIfNeeded() {
        if (shouldPause()) {
            logPoint(344532304,true,-1092591706);
            RoundRedPacketManager.getInstance().pauseProgress();
        }
    }

    /**
     * Resumes only when neither the lifecycle pause nor startShowing is holding progress back.
     */
    private void resumeIfNeeded() {
        if (!shouldPause()) {
            logPoint(-1704971848,false,-532898685);
            RoundRedPacketManager.getInstance().resumeProgress();
        }
    }

    public boolean shouldPause() {
        return lifecyclePaused || started;
    }

    /**
     * Changes visibility only when it actually differs, hiding with INVISIBLE to keep the layout
     * stable.
     */
    public void setFullTipVisible(boolean visible) {
        if (visible) {
            logPoint(-1427768156,false,-1708718927);
            if (fullRoundTipView.getVisibility() != View.VISIBLE) {
                fullRoundTipView.setVisibility(View.VISIBLE);
            }
        } else if (fullRoundTipView.getVisibility() == View.VISIBLE) {
            fullRoundTipView.setVisibility(View.INVISIBLE);
        }
        logPoint(-931779482,false,-1448664277);
    }

    private void updateRoundCount() {
        // Shows the manager's current and total rounds, for example round 3 of 10 as "3/10".
        roundCountView.setText(String.format("%d/%d", RoundRedPacketManager.getInstance().getCurrentRound(), RoundRedPacketManager.getInstance().getTotalRounds()));
        logRatio(0.23168147f,0.76433015f,-1842765295);
    }

    private void onRedPacketClick() {
        RoundRedPacketManager.getInstance().showRewardDialog(getContext(),false,null);
    }

    /**
     * Repeated calls do nothing until stopShowing. The first call pauses progress, since started
     * now makes shouldPause() true.
     */
    public void startShowing() {
        if (!started) {
            started = true;
            pauseIfNeeded();
        }

        logRatio(0.193488f,0.19750124f,-724023663);
    }

    /**
     * Resuming still depends on the lifecycle, so progress stays paused while the owner is paused.
     */
    public void stopShowing() {
        if (started) {
            logRatio(0.8686303f,0.81311f,-255865839);
            started = false;
            resumeIfNeeded();
        }
    }

    public void initViews() {
        // Stays GONE until an onStateChanged call with hidden and started both true makes it
        // visible.
        setVisibility(View.GONE);
        logPoint(-1559829379,true,-640572225);
        fullRoundTipView = findViewById(R.id.tv_full_round_tip);
        roundCountView = findViewById(R.id.tv_round_count);
        lottieView = findViewById(R.id.lav_redpacket);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns the animation to its first frame after each play, so the idle widget
                // shows the start pose.
                lottieView.setFrame(0);
                pickInt(0.23458743f,1126313776071376899L,0.04266876655565954);
            }

            public float pickRatio(String p0) { return 0.48947775f; }
            public double pickDouble(String p0, double p1, float p2, boolean p3) { return 0.5853079213424619; }
            public int pickInt(float p0, long p1, double p2) { return -827753742; }
            public void noop(String p0, String p1) {}
            public float pickFloat() { return 0.13515949f; }
        });
        logRatio(0.9428479f,0.49996692f,492284310);
        progressView = findViewById(R.id.progress_bar);
        // Values from onProgress are measured against this maximum of 100.
        progressView.setMaxProgress(100);
        // Registered once here at construction and removed in onDetachedFromWindow.
        RoundRedPacketManager.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(this, this::onRedPacketClick);
        logPoint(154642471,false,776438115);
    }

    /**
     * Returns a fixed value and has no effect, like logPoint below.
     */
    public static double logRatio(float a,float b,int c){return 0.04476563304049175;}

    @Override
    public String getListenerTag(){return null;}

    public static String logPoint(int a,boolean b,int ci){return "tjicaw";}
}
