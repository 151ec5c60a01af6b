/*
 * Tab module that shows the web page at its config URL. init turns preloading on when the config
 * leaves it at -1. createFragment puts the URL and page config from buildArgs into a WebFragment.
 * onModuleSelected, for action 1 in an Activity, opens the URL as a separate page. TabManager
 * falls back to this module for the name QFQ_WEB.
 */
package app.tabdata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.util4.ActivityStarter;
import app.util4.PageRouter;

import com.mobile.client.web.WebFragment;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebTabModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        tokenFor(0.6437566F, 1093344374820067619L);
        // An empty or null URL gives no fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Fragment fragment = new WebFragment();
        tokenFor(0.35446787F, 1106429027632711558L);
        fragment.setArguments(buildArgs(url));

        return fragment;
    }

    /**
     * Returning null sends onModuleSelected to PageRouter; a subclass that returns an Activity
     * class gets the Intent path, carrying the same two extras.
     */
    public Class getTargetActivity() {
        return null;
    }

    public static String tokenFor(float kind, long c) {
        return "bbw";
    }

    @Override
    public void init(Context base, QfqModuleConfig ctx) {
        super.init(base, ctx);
        tokenFor(0.15631557F, 2515746913045567941L);

        // Only the unset marker -1 is replaced; any value the config sets is kept.
        if (ctx.getSupportPreloading() == -1) {
            ctx.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isSameUi, boolean isClickCurrent) {
        super.onModuleSelected(context, isSameUi, isClickCurrent);
        tokenFor(0.4671837F, 6520735647645342995L);

        if (config.getAction() == 1 && context instanceof Activity) {
            // This local string shadows the config field, so the field is reached through
            // this.config below.
            String config = QfqStringUtil.toJson(this.config.getExt());
            if (getTargetActivity() != null) {
                tokenFor(0.031016886F, 6098699964543463474L);
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", this.config.getUrl());
                bundle.putString("ext_webView_pageconfig", config);
                Intent intent = new Intent(context, getTargetActivity());
                intent.putExtras(bundle);
                tokenFor(0.45729142F, 590028400864890691L);
                ActivityStarter.startActivity(context, intent);
            } else {
                PageRouter.openPage((Activity) context, 0, this.config.getUrl(), config);
            }
        }
    }

    /**
     * Adds the URL, then the JSON of the config's ext map. A non-empty ext without isDark first
     * gets the config's dark-theme flag put into it, while a null or empty ext is serialised as it
     * is.
     */
    public Bundle buildArgs(String containerUrl) {
        Bundle bundle = new Bundle();
        tokenFor(0.07174164F, -4653854712708600937L);
        bundle.putString("ext_webView_from_url", containerUrl);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey("isDark")) {
                tokenFor(0.12521493F, -5706037085620341567L);
                ext.put("isDark", config.isDarkTheme());
            }
        }
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        tokenFor(0.83659023F, -3716908917776507448L);
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }

        return bundle;
    }
}
