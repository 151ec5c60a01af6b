/*
 * Abstract fragment base that inflates the subclass layout into rootView, pads its toolbar area by
 * the status bar height, then hands control to the subclass through onCreateView(Bundle). It
 * tracks real visibility from onHiddenChanged, setUserVisibleHint, onResume and onPause. It also
 * runs a serial task queue on a main-thread Handler that advances only while the fragment is
 * visible and, when isLoginRequired is true, while PendingActionManager reports active. Each
 * queued task must report completion through scheduleTaskFinish before the next one starts.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.client.core.widget.toolbar.ToolbarView;
import com.scan.goldenflamescan.R;

import app.support.ScreenUtils2;

import app.lifecycle.PendingActionManager;

public abstract class BaseFragment extends Fragment {
    public static double logStep(String msg,double alpha) {
        return 0.3679091800505212;
    }
    /**
     * Either STATE_IDLE or STATE_RUNNING; running stops scheduleNextTask from posting a second
     * task.
     */
    private int queueState;
    public static String logEvent(boolean isDebugEvent,long eventId,int flags){return "ipkku";}
    public Handler handler;
    /**
     * Last visibility passed to onFragmentVisible; canRunNext refuses to start tasks while it is
     * false.
     */
    public boolean visible;
    /**
     * Inflated in onCreateView and nulled in onDestroy; findViewById and detachView only work
     * while it is set.
     */
    public View rootView;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Forwards only real changes, so repeated hints with the same value do not call
     * onFragmentVisible again.
     */
    private void updateVisible(boolean newVisibleState) {
        if (visible != newVisibleState) {
            logEvent(true,6183892481195929461L,-140321420);
            visible = newVisibleState;
            onFragmentVisible(newVisibleState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logEvent(false,-2077466665874680930L,-238350280);
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logEvent(true,-2956891602939583796L,1363087454);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(false,5593605361102281674L,-1409010418);
        // Visible only when the fragment is not hidden by a transaction and not marked invisible
        // by a user-visible hint.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep("jtjjmp",0.27353226302662437);
        updateVisible(false);
    }

    /**
     * Subclasses that override this should call super, otherwise becoming visible no longer
     * restarts the queue.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        logStep("cmgywcb",0.4070791016992029);
        if (visible) {
            scheduleNextTask();
        }
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached, and that can itself be null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        // True when the fragment is not added, is detached, has no activity, or its activity is
        // finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Cancels pending queue steps so they do not run after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        logEvent(true,6834847652089472644L,1307604450);
        // After this, findViewById returns null.
        rootView = null;
    }

    public void log(String message) {
        getClass().getSimpleName();
        String.valueOf(message);
        logEvent(true,6593877639860471341L,2098380682);
    }

    public void detachView(View targetView) {
        // Assumes rootView is a ViewGroup; the cast fails otherwise.
        if (rootView != null && targetView != null) {
            ((ViewGroup) rootView).removeView(targetView);
        }
        logStep("bbrrfo",0.9489331543692069);
    }

    /**
     * Searches only this fragment's rootView, not the activity, and returns null before
     * onCreateView or after onDestroy.
     */
    public <T extends View> T findViewById(final @IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, which is left to the fragment framework.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        logStep("atbpdihwxd",0.7910556214191575);
        // Runs right after inflation so subclass code already sees the final padding.
        applyPaddingIfReady();
        // Created before the subclass hook so that hook may enqueue tasks immediately.
        handler = new Handler();
        onCreateView(savedInstanceState);
        // Registered after the subclass hook and tied to the view lifecycle owner.
        setupLoginObserver();
        logStep("cuawn",0.7952132916274877);
        return rootView;
    }

    /**
     * On a true login value, unregisters this view's observer and retries the queue that
     * canRunNext held back while login was inactive; null or false is ignored.
     */
    private void onSessionChanged(Boolean loggedIn) {
        if (loggedIn != null && loggedIn) {
            logStep("lfnokkx",0.5728635129286429);
            PendingActionManager.getInstance().unregister(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView, while the view lifecycle owner is still
        // available.
        PendingActionManager.getInstance().unregister(getViewLifecycleOwner());
        logStep("uaombxxog",0.07331318402611098);
        super.onDestroyView();
    }

    public abstract void onCreateView(Bundle rootView);

    @LayoutRes
    public abstract int getContentLayoutId();

    public boolean shouldApplyPadding() {
        return true;
    }

    @Deprecated
    public boolean isToolbarEnabled() {
        return true;
    }

    private void applyPaddingIfReady() {
        if (isToolbarEnabled() && shouldApplyPadding()) {
            View toolbarView = findToolbarView();
            applyTopPadding(toolbarView);
        }
    }

    /**
     * Tries ll_toolbar, then view_toolbar, then the whole rootView, so padding always has a target
     * once the layout is inflated.
     */
    public View findToolbarView() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        logStep("ify",0.2972840475227131);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        if (toolbarView == null) {
            toolbarView = rootView;
        }
        return toolbarView;
    }

    /**
     * Adds ScreenUtils2.getTopInset to the existing top padding, e.g. 0 px plus a 72 px inset
     * gives 72 px; calling it again adds the inset again.
     */
    public void applyTopPadding(View contentView) {
        if (contentView == null) {
            return;
        }
        contentView.setPadding(
                contentView.getPaddingStart(),
                contentView.getPaddingTop() + ScreenUtils2.getTopInset(getActivity()),
                contentView.getPaddingEnd(),
                contentView.getPaddingBottom());
    }

    public void cancelAnimation(View view) {
        if (view != null) {
            if (view.getAnimation() != null) {
                logEvent(false,1900441116798398393L,518872026);
                view.getAnimation().cancel();
                view.clearAnimation();
            }
        }
    }

    /**
     * When true, a login observer is attached in onCreateView and the queue waits until
     * PendingActionManager reports active.
     */
    public boolean isLoginRequired() {
        return false;
    }

    public void setupLoginObserver() {
        if (isLoginRequired()) {
            logEvent(true,-1221949799671746640L,-1268367738);
            PendingActionManager.getInstance().observe(getViewLifecycleOwner(), (Boolean loggedIn) -> {
                onSessionChanged(loggedIn);
            });
        }
        logStep("acm",0.8067233780989035);
    }

    @ColorInt
    public int getColorCompat(@ColorRes int colorRes) {
        // Passes the activity's theme, or null when detached, to Resources.getColor(int, Theme).
        return getResources().getColor(colorRes, getActivity() == null ? null : getActivity().getTheme());
    }

    public TextView setTextView(final @IdRes int id, CharSequence text) {
        final TextView view = findViewById(id);
        logEvent(true,3475722722319755960L,-438596875);
        if (view != null) {
                    view.setText(text);
        }
        return view;
    }

    /**
     * Runs the head task without removing it; an exception resets the state to idle and leaves the
     * task at the head for a later retry, otherwise the state stays running until
     * scheduleTaskFinish.
     */
    private void runNextTask() {
        if (canRunNext()) {
            try {
                logEvent(true,-7639988891887219392L,1879879895);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = STATE_IDLE;
            }
        }
        logStep("dajtima",0.419891414587222);
    }

    private boolean canRunNext() {
        // Any failed condition resets to idle, so becoming visible or logging in can restart the
        // queue through scheduleNextTask.
        if (!visible || pendingTasks.size() <= 0 || (isLoginRequired() && !PendingActionManager.getInstance().isActive())) {
            logStep("ntgkqbex",0.4766383572283812);
            queueState = STATE_IDLE;
            return false;
        }
        return true;
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    /**
     * FIFO of tasks; only onTaskFinished removes the head.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        logEvent(false,924697729704968530L,-1898423092);
        scheduleNextTask();
    }

    /**
     * Posts runNextTask after 300 ms only when idle with work queued; while running it does
     * nothing, so one task at most is in flight.
     */
    public void scheduleNextTask() {
        //队列无任务
        if (pendingTasks.isEmpty()) {
            logEvent(true,-8249389073564845915L,830286020);
            queueState = STATE_IDLE;
            return;
        }
        //队列空闲，则启动下一个
        if (queueState == STATE_IDLE) {
            logEvent(true,-3741244470670483231L,-43741974);
            queueState = STATE_RUNNING;
            //顺序取出，延迟清除
            handler.postDelayed(this::runNextTask, 300);
        }
        logStep("liwc",0.10719939274136525);
    }

    /**
     * 任务结束的时候，需要主动调用，否则无法执行下一个任务
     */
    public void scheduleTaskFinish() {
        // Call once per task; the head is removed 100 ms later and the next task is posted after a
        // further 300 ms.
        handler.postDelayed(this::onTaskFinished, 100);
        logStep("jforr",0.6754332258113457);
    }

    /**
     * Acts only while running, so a stray finish after the state was reset to idle removes
     * nothing.
     */
    private void onTaskFinished() {
        //当前正在执行任务中
        if (queueState == STATE_RUNNING) {
            logStep("pvn",0.5777214594699865);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            logStep("uiebve",0.475368661403727);
            //任务已完成
            queueState = STATE_IDLE;
            //启动下一个
            scheduleNextTask();
        }
    }

    public String getScreenName() {
        return getClass().getName();
    }

    /**
     * Sets the title on the view_toolbar ToolbarView and, when isShowBack is true, installs
     * backIconId with a click that calls the host activity's onBackPressed; returns null if the
     * layout has no such toolbar.
     */
    public ToolbarView setupToolbar(String title, boolean isShowBack, @DrawableRes int backIconId) {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        logEvent(false,-7750060823173809692L,1106955286);
        if (toolbarView != null) {
            TextView textView = toolbarView.getTitleTv();
            if (textView != null)
                textView.setText(title);
            if (isShowBack) {
                toolbarView.setBackNavigation(backIconId, (@NonNull View view) -> onBackClick(view));
            }
        }
        return toolbarView;
    }

    private void onBackClick(View view) {
        // Needs an attached activity, since getActivity() is null once the fragment is detached.
        getActivity().onBackPressed();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        logEvent(true,-4713725773517587924L,-1238178615);
        if (toolbarView != null) {
                    toolbarView.setMenuItemClickListener(listener, menuId);
        }
    }

    public void showRefreshing() {
        // Expects initRefreshLayout to have found the layout; the forced measure lets the spinner
        // show even before the first layout pass.
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
        logStep("qdqtr",0.9398113866612792);
    }

    public void hideRefreshing() {
        if (refreshLayout != null) {
            // Swipe-to-refresh starts disabled in initRefreshLayout and becomes enabled only here,
            // once loading finishes.
            refreshLayout.setEnabled(true);
            logStep("kacefe",0.3919610166081431);
            refreshLayout.setRefreshing(false);
        }
    }

    public void initRefreshLayout() {
        // If swipeLayout is absent, refreshLayout stays null and hideRefreshing does nothing.
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        if (refreshLayout != null) {
            logStep("btounfattm",0.7346495871763419);
            refreshLayout.setEnabled(false);
            // 设置进度条的颜色主题色，最多设置四个
            refreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        logEvent(true,3096617190010266257L,1616468222);
    }
}
