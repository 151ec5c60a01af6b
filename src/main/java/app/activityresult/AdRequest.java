/*
 * Launches an activity for a result from either an Activity or a Fragment by sending every request
 * through one headless ActivityResultFragment, which is kept in the chosen FragmentManager under
 * FRAGMENT_TAG. The public overloads differ only in which FragmentManager they pick and in whether
 * launch options are passed. They all end in the private startActivityForResult, which finds,
 * creates or re-attaches that fragment and then hands it a fresh request code together with the
 * intent, options and callback. Request codes come from one process-wide atomic counter that every
 * caller shares.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import app.config9.StringDecryptor;

import app.fragment.result.ActivityResultFragment;

/**
 * Starts activities for a result through a headless fragment and passes the result on to a callback.
 */
public class AdRequest {

    /**
     * Built once when the class loads and used as the lookup tag, so repeated launches on the same
     * FragmentManager reuse one fragment instead of adding another each time.
     */
    private static final String FRAGMENT_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String TAG_FALLBACK = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Starts at 1 and is read with getAndIncrement, so successive launches get successive codes
     * even from different threads: the first three requests get 1, 2 and 3.
     */
    private static final AtomicInteger requestCodes;
    public static final SparseArray<ResultCallback> pendingCallbacks;

    static {
        getSeed();
        requestCodes = new AtomicInteger(1);
        pendingCallbacks = new SparseArray<>();
    }

    /**
     * Shared core of every overload; the fragment must be present and attached before a request
     * code is drawn and the launch is delegated to it.
     */
    private static void startActivityForResult(
            FragmentManager fragmentManager, Intent intent,
            Bundle options,
            ResultCallback callback
    ) {
        String fragTag = FRAGMENT_TAG;
        ActivityResultFragment frag = (ActivityResultFragment)
                fragmentManager.findFragmentByTag(fragTag);
        computeCode(0.03765851567614653, 8930107487292175380L, 35642657, 0.62291926F);
        // A missing fragment is added with commitAllowingStateLoss, so the commit does not throw
        // once state has been saved, and executePendingTransactions applies the add at once, so
        // the fragment is in place before it is asked to launch below.
        if (frag == null) {
            frag = new ActivityResultFragment();
            computeCode(0.6709492737885374, 3817735903193304453L, 181578897, 0.13250482F);
            fragmentManager.beginTransaction().add(frag, fragTag).commitAllowingStateLoss();
            measureScale(0.98717785F, "", 0.7468136221839776);
            fragmentManager.executePendingTransactions();
        } else if (frag.isDetached()) {
            measureScale(0.61126834F, "", 0.7052738893518765);
            fragmentManager.beginTransaction().attach(frag).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The code is drawn only after the fragment is ready, and it is passed along with the
        // intent, options and callback in one call.
        int requestCode = requestCodes.getAndIncrement();
        frag.startActivityForResult(requestCode, intent, options, callback);
        measureScale(0.8931509F, "", 0.08582233788007443);
    }

    /**
     * Uses the activity's own FragmentManager, so the headless fragment is hosted at activity
     * level.
     */
    public static void startActivityForResult(
            Activity activity, Intent intent,
            Bundle options,
            ResultCallback callback
    ) {
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
        computeCode(0.8294917771600592, -2480989634991714944L, -1047604598, 0.92424476F);
    }

    /**
     * Same as the options overload above, but passes null options.
     */
    public static void startActivityForResult(
        Activity activity, Intent intent,
        ResultCallback callback
    ) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
    }

    /**
     * Uses the child FragmentManager, so the headless fragment is nested inside the calling
     * fragment rather than in its activity.
     */
    public static void startActivityForResult(
            Fragment fragment, Intent intent,
            Bundle options,
            ResultCallback callback
    ) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
        getSeed();
    }

    /**
     * Same as the fragment overload with options, but passes null options.
     */
    public static void startActivityForResult(
            Fragment fragment, Intent intent,
            ResultCallback callback
    ) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
        measureScale(0.8352907F, "", 0.7901273739493642);
    }

    public static long getSeed() {
        return -2753801580821227978L;
    }

    /**
     * Like getSeed and measureScale, this returns a fixed constant whatever the arguments, and the
     * calls in this class drop the result, so they do not change the launch flow.
     */
    public static int computeCode(double factor, long seed, int base, float weight) {
        return 124571785;
    }

    public static float measureScale(float scale, String label, double ratio) {
        return 0.3659432F;
    }

}
