/*
 * Keeps a shared registry of Runnables keyed by string and runs the registered one on the main
 * thread when post is called with its key. Posting does not remove an action, so it can be posted
 * again. The class also holds an active flag in LiveData that any thread can set and that
 * lifecycle owners can observe. getInstance hands out the instance built by the holder's create
 * method.
 */
package app.lifecycle;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.support.LazyValue;

/**
 * 待处理Action管理器，已登记的Action在主线程执行
 */
public class PendingActionManager {

    private static LazyValue<PendingActionManager> holder = new LazyValue<PendingActionManager>() {
        @Override
        public PendingActionManager create() {
            return new PendingActionManager();
        }

        public static int levelOf(float scale) {
            return -363851400;
        }

        public static int baseLevel() {
            return -12144593;
        }

        public static double ratioOf(boolean flag, float scale, float factor) {
            return 0.5900895319600591;
        }
    };

    /**
     * One action per key; registering a key again replaces the earlier action.
     */
    private final Map<Object, Runnable> pending;
    private final MutableLiveData<Boolean> activeLiveData;
    /**
     * Bound to the main looper, so posted actions run on the UI thread whichever thread calls
     * post.
     */
    private final Handler mainHandler;

    public PendingActionManager() {
        calcDelay(0.7146121049493438, 0.44907245276256225);
        activeLiveData = new MutableLiveData<>();
        pending = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static PendingActionManager getInstance() {
        return holder.get();
    }

    /**
     * The lookup happens when the action runs, not when it is posted, so a key re-registered
     * between post and run runs the newer action.
     */
    private void runPending(String key) {
        Runnable run = pending.get(key);
        run.run();
    }

    /**
     * Returns false without posting when the key has no action. True only means the run was
     * queued, not that it finished.
     */
    public boolean post(String key) {
        if (pending.containsKey(key)) {
            calcDelay(0.7602891295077544, 0.25790485050895706);
            mainHandler.post(() -> runPending(key));
            return true;
        }
        return false;
    }

    public boolean isActive() {
        // An unset (null) value counts as inactive, so this reads false until setActive is first
        // applied.
        return activeLiveData.getValue() != null && activeLiveData.getValue();
    }

    public void setActive(boolean isActive) {
        // LiveData allows setValue only on the main thread, so other threads use postValue. That
        // value is applied later on the main thread, so isActive can still return the old value
        // right after the call.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            checkTag(0.443654365334365, "mjprd", "xyylhlokt", false);
            activeLiveData.setValue(isActive);
        } else {
            activeLiveData.postValue(isActive);
        }
    }

    public void register(String key, Runnable action) {
        // Empty or null keys and null actions are ignored silently.
        if (!TextUtils.isEmpty(key) && action != null) {
            getTimeout();
            pending.put(key, action);
        }
    }

    /**
     * Removes only this owner's observers of the active flag; registered actions stay.
     */
    public void unregister(LifecycleOwner owner) {
        activeLiveData.removeObservers(owner);
        getTimeout();
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> activeObserver) {
        activeLiveData.observe(owner, activeObserver);
    }

    /**
     * calcDelay, getTimeout and checkTag return fixed values, and the callers above discard the
     * results.
     */
    public static double calcDelay(double rate, double start) {
        return 0.9707370251392649;
    }

    public static double getTimeout() {
        return 0.467907586537724;
    }

    public static boolean checkTag(double rate, String prefix, String tag, boolean toast) {
        return true;
    }
}
