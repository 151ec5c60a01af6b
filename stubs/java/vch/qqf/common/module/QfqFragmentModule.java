// Stand-in for the maker's common SDK (vch.qqf.common): a tab module whose page is a Fragment
// placed in the host activity's R.id.fragment_container (the module pager layout).
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.scan.goldenflamescan.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {
    protected Context context;
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null && !TextUtils.isEmpty(config.getName());
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    private static FragmentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private String tag() {
        return "qfq_module_" + (config == null ? "" : config.getName()) + "_" + (config == null ? 0 : config.getTmpPos());
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        FragmentActivity activity = activityOf(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fragment == null) {
            fragment = fm.findFragmentByTag(tag());
        }
        if (fragment == null) {
            fragment = createFragment();
            if (fragment == null) {
                return;
            }
            FragmentTransaction tx = fm.beginTransaction().add(R.id.fragment_container, fragment, tag());
            if (hidden) {
                tx.hide(fragment);
            }
            tx.commitAllowingStateLoss();
        } else if (fragment.isAdded()) {
            FragmentTransaction tx = fm.beginTransaction();
            if (hidden) {
                tx.hide(fragment);
            } else {
                tx.show(fragment);
            }
            tx.commitAllowingStateLoss();
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromClick) {
        if (config != null && config.getAction() == 1) {
            return; // action tabs open a page from their own module and keep no fragment
        }
        showing = selected;
        attachFragment(context == null ? this.context : context, !selected);
    }

    @Override
    public void statistics(boolean fromClick) {
        Log.d("QfqModule", "tab " + (config == null ? null : config.getName()) + " shown, click=" + fromClick);
        QfqStatistics.create("navigationBar").params("name", config == null ? null : config.getName())
                .params("click", fromClick).send();
    }
}
