/*
 * Inflates the pager layout and wraps its BottomTabLayout, passing page index, selection, listener
 * and module lookups through to it. initModules has the shared TabManager build the modules and
 * hands them to the tab bar; with one module or none the bar is hidden and the fragment
 * container's padding removed. findModuleIndex picks a page by the end of its module's configured
 * URL.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.tabdata.TabManager;

import com.scan.goldenflamescan.R;

import java.util.List;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 模块容器view
 */
public class ModulePagerView extends RelativeLayout {
    private final BottomTabLayout tabView;
    /**
     * Shared singleton, so the module list is the one TabManager holds.
     */
    private final TabManager moduleManager = TabManager.getInstance();

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // Inflated straight into this view, which is why findViewById can find the tab bar next.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);

        tabView = findViewById(R.id.bottom_tab_view);
    }

    public BottomTabLayout getBottomTabView() {
        return tabView;
    }

    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public BottomTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    public void setCurPage(int index) {
        tabView.setCurPosition(index);
    }

    public void setOnTabSelectedListener(BottomTabLayout.OnTabSelectedListener onTabChangeListener) {
        tabView.setOnTabSelectedListener(onTabChangeListener);
    }

    /**
     * 通过module url后缀确定index
     *
     * @param urlSuffix
     * @return
     */
    public int findModuleIndex(String urlSuffix) {
        // A null or empty suffix returns -1 without scanning.
        if (TextUtils.isEmpty(urlSuffix)) {
            return -1;
        }
        int count = getPageSize();
        // Scans in tab order and returns the first match; e.g. URLs ending "/home" and
        // "/user/home" with suffix "home" give index 0.
        for (int index = 0; index < count; index++) {
            IQfqModule module = getModuleAt(index);
            QfqModuleConfig config = module.getConfig();
            if (!TextUtils.isEmpty(config.getUrl())) {
                if (config.getUrl().endsWith(urlSuffix)) {
                    return index;
                }
            }
        }
        return -1;
    }

    public IQfqModule findModule(String moduleName) {
        return tabView.findModuleByName(moduleName);
    }

    public IQfqModule getModuleAt(int index) {
        return tabView.getModule(index);
    }

    /**
     * Returns the config's tmpPos rather than the tab index, and -1 when the module or its config
     * is missing.
     */
    public int getModulePosition(String moduleName) {
        IQfqModule module = tabView.findModuleByName(moduleName);
        if (module != null && module.getConfig() != null) {
            QfqModuleConfig config = module.getConfig();
            return config.getTmpPos();
        }
        return -1;
    }

    /**
     * 初始化模块
     *
     * @param context
     */
    public void initModules(Context context) {
        moduleManager.initModules(context);
        List<IQfqModule> modules = moduleManager.getModules();
        // A null list and a one-module list are both treated as having no tab bar.
        if (modules == null || modules.size() <= 1) {
            tabView.setVisibility(GONE);
            // 单个tab处理一下 ；去掉tab栏&&底部padding
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // Runs in every case, so a single module is still handed to the hidden tab bar.
        tabView.setData(moduleManager.getModules());
    }
}
