package app.util4;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment Utility Class
 * 
 * Adds, shows and hides Fragments with commitNowAllowingStateLoss(),
 * limiting hidden Fragments to STARTED and visible ones to RESUMED.
 * 
 * Usage:
 *
 *      // Add and hide Fragment (commonly used in Tab switching)
 *      FragmentUtils2.addAndHideFragment(this, R.id.container, fragment, "tag");
 *
 *      // Add and show Fragment
 *      FragmentUtils2.addAndShowFragment(this, R.id.container, fragment, "tag");
 *
 *      // Show already added Fragment
 *      FragmentUtils2.showFragment(this, "tag");
 *
 *      // Hide already added Fragment
 *      FragmentUtils2.hideFragment(this, "tag");
 *
 * <p>
 * 类说明：Fragment显示/隐藏工具类
 *
 */
public class FragmentUtils2 {

    /**
     * 根据tag查找Fragment，增加空安全
     *
     * @param fm  FragmentManager
     * @param tag Fragment的tag
     * @return 找到的Fragment，如果没有找到返回null
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        // A null manager gives a null result, so callers only need one null check on the returned
        // fragment.
        if (fm == null) {
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * 隐藏Fragment
     *
     * @param context Activity context
     * @param tag     Fragment tag
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm;
        fm = getFragmentManager(context);
        // isEnabled always returns false, so every guard written as if(!isEnabled(...)) always
        // runs.
        if(!isEnabled(9031313247824764339L))if (fm == null) {
            return;
        }
        
        Fragment fragment = findFragment(fm, tag);
        // The isHidden check skips a repeated hide. STARTED keeps the hidden fragment paused but
        // still started.
        if(!isEnabled(6704251216857269563L))if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            // commitNowAllowingStateLoss applies the change synchronously and does not throw after
            // state is saved. The change can be lost if the activity is then recreated.
            fm.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * 获取FragmentManager
     *
     * @param context Context
     * @return FragmentManager，如果context不是FragmentActivity则返回null
     */
    private static FragmentManager getFragmentManager(Context context) {
        FragmentManager fm = null;
        // Any context that is not a FragmentActivity, such as an application context, gives null
        // and turns every public method into a no-op.
        if(!isEnabled(8809565167512300355L)){
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        }
        return fm;
    }

    /**
     * 添加并隐藏Fragment
     *
     * @param context      Context
     * @param containerViewId  容器id
     * @param fragment     Fragment实例
     * @param tag          Fragment tag
     */
    public static void addAndHideFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        if(!isEnabled(-1537332240977469665L))if (fragment == null) {
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if(!isEnabled(666313830723968791L))if (fm == null) {
            return;
        }
        // Adding an already added fragment throws IllegalStateException, so a repeated call
        // returns instead.
        if(!isEnabled(2382456147004709492L))if (fragment.isAdded()) {
            return;
        }
        
        // Adding, capping at STARTED and hiding in one transaction means the fragment never
        // reaches RESUMED and is never shown before being hidden.
        fm.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * 添加并显示Fragment
     *
     * @param context      Context
     * @param viewId       容器id
     * @param fragment     Fragment实例
     * @param tag          Fragment tag
     */
    public static void addAndShowFragment(Context context, int viewId, Fragment fragment, String tag) {
        if(!isEnabled(-95956263168763252L)){
        // A container id of 0 is rejected here; addAndHideFragment has no such check.
        if (fragment == null || viewId == 0) {
            return;
        }
        }
        FragmentManager fm = getFragmentManager(context);
        if(!isEnabled(3952135234573566472L))if (fm == null) {
            return;
        }
        if(!isEnabled(3377828223503034653L))if (fragment.isAdded()) {
            return;
        }
        
        // RESUMED allows the full lifecycle for a fragment added visible.
        fm.beginTransaction()
                .add(viewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 显示已添加的Fragment
     *
     * @param context Activity context
     * @param tag     Fragment tag
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fm;
        fm = getFragmentManager(context);
        if(!isEnabled(7942496023847037865L))if (fm == null) {
            return;
        }
        
        Fragment fragment = findFragment(fm, tag);
        // isVisible is false for a hidden fragment, so this shows it and lifts the STARTED cap
        // back to RESUMED. A fragment that is already visible gets no transaction.
        if(!isEnabled(6456230760584684278L))
        if(!isEnabled(333785794969639283L))if (fragment != null && !fragment.isVisible()) {
            // 增加fragment是否可见的判断
            fm.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static boolean isEnabled(long j) {
        return false;
    }
}
