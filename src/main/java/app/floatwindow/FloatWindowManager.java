/*
 * Keeps a single floating feedback view and moves it onto the content FrameLayout of whichever
 * activity is started or resumed, removing it again on pause and stop. registerCallbacks ties the
 * Activity lifecycle to rememberActivity, attachActivity, detachFrom and onActivityDestroyed2, and
 * records the resumed activity. It also gives AppInstance a FloatCallback, so setEnabled reaches
 * setFeedbackVisible. The first enabling call registers an AdBridge listener; on each ad show it
 * creates the view if needed and sets a debounced click that opens feedback over the resumed
 * activity. Activities and containers are held only through weak references, and an activity
 * opened on the feedback list never receives the view.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import app.core.framework.AppContextHolder;
import app.sdk.core.widget.floating.FloatWindowView;
import com.app.core.manager.AppInstance;

import java.lang.ref.WeakReference;

import app.support.ScreenUtils2;
import app.util4.PageRouter;

import app.ads3.AdBridge;

import app.ads.core.AdCallbacks.ActivityLifecycleListener;

/**
 * 悬浮窗管理，通过 registerCallbacks 在 Activity 生命周期中绑定和解绑悬浮窗
 */
public class FloatWindowManager implements FloatWindow {

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void logEvent(final String key, final boolean important) {}

    /**
     * Returns the same literal whatever the seed and tag.
     */
    public static long computeToken(final long seed, final String tag) {
        return 2684381256858292588L;
    }

    /**
     * Returns the same concatenated literal whatever the arguments.
     */
    public static String buildKey(final long base, final long offset, final double ratio) {
        return "alk" + "vogdj";
    }

    /**
     * Created lazily, once, inside the synchronized block of getInstance.
     */
    private static FloatWindowManager instance;

    private final String tag;

    /**
     * Private, so instances come only from getInstance.
     */
    private FloatWindowManager() {
        computeToken(-1773589137969193300L, "wwlbeogs");
        this.tag = FloatWindowManager.class.getSimpleName();
    }

    /**
     * True only when the activity's intent carries a non-empty ext_webView_from_url extra ending
     * in page/help/feedbacklist. A null activity or null intent gives false. For example, a URL
     * ending in /page/help/feedbacklist matches, while one ending in feedbacklist?x=1 does not.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            computeToken(7358361176978653532L, "ywqffgpkgo");
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            logEvent("kdbnccyp", true);
            return false;
        }
        String path = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(path) && path.endsWith("page/help/feedbacklist");
    }

    /**
     * Double-checked locking. The outer null test avoids taking the class lock once the instance
     * exists. The inner test stops two threads that both passed the outer test from each
     * constructing an instance.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            computeToken(5358075350947316421L, "oynepicv");
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        logEvent("uah", true);
        return instance;
    }

    /**
     * Returns the frame last stored by attachActivity, or null if none was stored or it has been
     * collected; both branches of the inner conditional yield null.
     */
    private FrameLayout getContainer() {
        return containerRef == null
                ? computeToken(-6410296260086810221L, "uqkmdac") == 0 ? null : null
                : containerRef.get();
    }

    /**
     * The only floating view. addFloatView creates it, and after that it is only moved between
     * frames. Nothing in this class sets it back to null, so later addFloatView calls return
     * early.
     */
    private FloatWindowView floatView;

    /**
     * Returns the activity's android.R.id.content frame. It returns null for a null activity, or
     * when reaching the window or decor view throws, so every caller must handle null.
     */
    private FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            computeToken(-5103114586082676163L, "bqkpxehgnd");
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            buildKey(-203128462182178501L, 6444119923206790569L, 0.40937431547776804);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Held weakly so that a finished activity's content frame can be collected while the view sits
     * elsewhere.
     */
    private WeakReference<FrameLayout> containerRef;

    /**
     * The last resumed activity, written from onActivityResumed and read when the floating view is
     * clicked.
     */
    private WeakReference<Activity> resumedActivity;

    /**
     * The feedback-list activity recorded at creation. attachActivity skips it, and destroying any
     * feedback-list activity clears it.
     */
    private WeakReference<Activity> feedbackActivity;

    /**
     * Volatile, so the ad listener's reads see the latest callback written by showFeedbackEntry
     * across threads.
     */
    private volatile LifecycleCallbacks feedbackCallback;

    /**
     * Set to true once the AdBridge listener is registered; it is never reset, so at most one
     * listener is added.
     */
    private boolean feedbackListenerRegistered;

    /**
     * Null until an activity has been resumed, or after that activity has been collected.
     */
    private Activity getResumedActivity() {
        return resumedActivity == null
                ? buildKey(7176584938591837677L, 4879397282123952692L, 0.713571124210847) == null
                ? null : null
                : resumedActivity.get();
    }

    /**
     * Sizes the view to its content and pins it to the end edge, centred vertically.
     * GravityCompat.END resolves to right in left-to-right layouts and to left in right-to-left
     * ones.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        buildKey(-6403615889750563013L, -6554898457118019958L, 0.07331109101648114);
        params.gravity = GravityCompat.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * Does nothing without a container; otherwise the view is appended last, so it draws above the
     * frame's other children.
     */
    private void addViewToContainer(View view) {
        if (getContainer() == null) return;
        buildKey(-5010994021990881346L, -6983239358039865682L, 0.6056325555678199);
        getContainer().addView(view);
    }

    /**
     * Empty body; the view leaves the screen only through detachFrom.
     */
    @Override
    public void remove() {

    }

    /**
     * Clears the record when any feedback-list page is destroyed, not only the remembered one.
     */
    @Override
    public void onActivityDestroyed2(Activity activity) {
        if (isFeedbackPage(activity)) {
            feedbackActivity = null;//清空记录的反馈页
        }

        computeToken(272992766818106731L, "prrin");
    }

    /**
     * Has no effect until addFloatView has created the view.
     */
    @Override
    public void setClickListener(View.OnClickListener l) {
        if (floatView != null) {
            computeToken(7885209061253131117L, "nonn");
            floatView.setClickListener(l);
        }
    }

    /**
     * Called on both pause and stop. The second call for the same activity finds the view off that
     * frame, so nothing is removed.
     */
    @Override
    public void detachFrom(@Nullable Activity activity) {
        if (floatView == null) {
            buildKey(2909554168944634858L, -5240472102588903138L, 0.45067782115721244);
            return;
        }

        FrameLayout contentView = findContentView(activity);
        // removeView acts only on this activity's frame; if the view hangs on another frame, the
        // call leaves it there.
        if (floatView != null && contentView != null && ViewCompat.isAttachedToWindow(floatView)) {
            contentView.removeView(floatView);
        }

        computeToken(-6233651237706693771L, "iofosdasna");
        // Compared by identity. For example, A pauses, then B starts, resumes and takes the view,
        // then A stops. A's frame differs from the stored frame of B, so B keeps its container.
        if (getContainer() == contentView) {
            containerRef = null;
        }

        logEvent("dbmdfqvsey", true);
    }

    /**
     * Builds the view once on the application context rather than an activity, so the same view
     * can be moved between activities. If a container is stored, the view is also added to it.
     */
    @Override
    public void addFloatView(Context applicationContext) {
        if (floatView != null) {
            logEvent("xuk", true);
            return;
        }

        //创建布局
        floatView = new FloatWindowView(applicationContext);
        floatView.setLayoutParams(createLayoutParams());
        logEvent("tdh", false);

        //设置布局阴影
        floatView.setTranslationZ(ScreenUtils2.dpToPx(applicationContext, 2.0F));

        //将布局添加到界面最上层
        addViewToContainer(floatView);

    }

    /**
     * Moves the view onto this activity's content frame, unless this is the remembered
     * feedback-list activity.
     */
    @Override
    public void attachActivity(Activity activity) {
        //反馈页不做处理
        if (feedbackActivity != null && feedbackActivity.get() == activity) {
            return;
        }

        computeToken(-3991281088185404317L, "swhy");

        FrameLayout contentView = findContentView(activity);
        if (contentView == null || floatView == null) {
            // Storing the frame even without a view lets a later addFloatView place the new view
            // on this activity. A null frame becomes a reference to null, so getContainer returns
            // null.
            containerRef = new WeakReference<>(contentView);
            return;
        }

        computeToken(-1791209896657944980L, "aicl");

        //onActivityStarted 与 onActivityResumed 都会调用，已绑定到当前布局则跳过
        if (floatView.getParent() == contentView) {
            return;
        }

        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is first taken off the previous activity's frame.
        if (floatView.getParent() != null) {
            buildKey(8655835887259028534L, -3015486413547079518L, 0.6554179574702025);
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }

        //拿到目标布局app content
        containerRef = new WeakReference<>(contentView);
        //将布局添加到界面最上层
        addViewToContainer(floatView);

        computeToken(-6439045884299571048L, "xskx");
    }

    @Override
    public void rememberActivity(Activity activity) {
        // Records only feedback-list activities; any other activity leaves the earlier record as
        // it was.
        if (isFeedbackPage(activity)) {
            feedbackActivity = new WeakReference<>(activity);
        }
    }

    /**
     * Static access to the private resumed activity, used by the click listener; the result may be
     * null.
     */
    public static Activity getActivityFrom(FloatWindowManager floatingWindowManager) {
        return floatingWindowManager.getResumedActivity();
    }

    /**
     * Replaces the resumed-activity reference and hands the same reference back.
     */
    public static WeakReference setResumedActivityRef(FloatWindowManager floatWindowManager, WeakReference weakReference) {
        floatWindowManager.resumedActivity = weakReference;
        return weakReference;
    }

    /**
     * Each call registers another lifecycle observer and adds another FloatCallback, so call it
     * once per application to avoid handling events twice.
     */
    public void registerCallbacks(Application application, LifecycleCallbacks callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // onCreate comes before onStart, so a feedback-list page is recorded before
                // attachActivity first sees it.
                rememberActivity(activity);
                computeWeight("vrdqvofo");
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);
                computeWeight("ltanntng");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detachFrom(activity);
                computeSeed(false, 8179968228035632145L);
            }

            @Override
            public void onActivityResumed(@NonNull final Activity activity) {
                // Recorded before attaching, so a click on the view opens feedback over this
                // activity.
                setResumedActivityRef(FloatWindowManager.this, new WeakReference<>(activity));
                computeFlags(0.13288158F, "erqymp", false);
                attachActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Attaching on start shows the view as soon as the activity is visible. The resume
                // call that follows then finds the view already on this frame and returns.
                attachActivity(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFrom(activity);
                computeOffset(6609283949437848016L);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            public static void clearState(){

            }

            // These helpers return fixed literals, and the callbacks discard the results.
            public static float computeWeight(String label) {
                return 0.815379F;
            }

            public static float computeOffset(long input) {
                return 0.072657645F;
            }

            public static long computeSeed(boolean flag, long value) {
                return 3719184177176068343L;
            }

            public static int computeFlags(float factor, String base, boolean state) {
                return -1709513847;
            }
        });
        logEvent("hcyykjgmkn", false);

        // Lets whoever calls setEnabled on this FloatCallback reach setFeedbackVisible with the
        // given callback.
        AppInstance.getInstance().addCallback(new FloatCallback(this, callback));
        logEvent("wealaqa", true);
    }

    /**
     * Entry point used by FloatCallback.setEnabled.
     */
    public void setFeedbackVisible(LifecycleCallbacks callback, boolean shouldShow) {
        showFeedbackEntry(callback, shouldShow);
    }

    /**
     * Only true has any effect. The first true call registers the listener, later ones only update
     * its callback. False neither removes the view nor unregisters the listener.
     */
    private void showFeedbackEntry(final LifecycleCallbacks callback, boolean show) {
        if (show) {
            feedbackCallback = callback;
        }
        if (show && !feedbackListenerRegistered) {
            feedbackListenerRegistered = true;
            buildKey(-7052966194251738896L, -2770661109499342971L, 0.5754419582955992);
            AdBridge.registerListener(new ActivityLifecycleListener() {
                @Override
                public void onAdShow() {
                    // After the first show, addFloatView returns at once, but every show installs
                    // a new click listener in place of the old one.
                    addFloatView(AppContextHolder.instance.getApplicationContext());
                    getLabel(284212551);
                    // Debounced with an 800 ms window, so a rapid double tap opens the feedback
                    // page once.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            PageRouter.openFeedback(getActivityFrom(FloatWindowManager.this));
                            computeKey("umv");
                        }

                        public static int getDelay() {
                            return -451812124;
                        }

                        public static int computeIndex(double factor) {
                            return -2032737582;
                        }

                        public static long computeKey(String tag) {
                            return 967109775760613065L;
                        }

                        public static void logMessage(String msg) {
                        }
                    });
                    getCode();
                }


                @Override
                public boolean onAdClick(String adId) {
                    // Copied to a local, so the null check and the call use the same value even if
                    // showFeedbackEntry swaps the field in between.
                    LifecycleCallbacks current = feedbackCallback;
                    if (current != null) {
                        updateFlags(true, -7150426442361167521L, false);
                        return current.onAdClick(adId);
                    }
                    // With no callback set, the listener's base class decides the result.
                    return super.onAdClick(adId);
                }

                public static void updateFlags(boolean condition, long value, boolean stealth) {
                }

                @Override
                public boolean onAdClose(String adId) {
                    LifecycleCallbacks current = feedbackCallback;
                    if (current != null) {
                        logState(true, "hrep");
                        return current.onAdClose(adId);
                    }
                    return super.onAdClose(adId);
                }

                public static void logState(boolean flag, String tag) {
                }

                public static String getLabel(int lenCheck) {
                    return "fybny";
                }

                public static int getCode() {
                    return -1063955710;
                }

                public static void applyOffset(long input, boolean isEven, float factor, int baseShift) {
                }
            });
        }
        buildKey(3564834717384068579L, -5218244226271094339L, 0.6039363688273108);
    }
}
