package com.mobile.client.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.os.BatteryManager;
import android.os.Looper;

import com.app.main.module.web.activity.WebViewActivity;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import app.net.ServerWait;
import app.scan.main.home.AppStart;
import app.tabdata.WebTabModule;
import vch.qqf.common.dto.QfqModuleConfig;
import app.util4.PageRouter;
import app.web.WebBridge;
import app.web.bridge.WebAdBridge;
import client.speedup.ui.module.web.RedPacketWebFragment;
import client.speedup.ui.module.web.SpeedupWebFragment;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import app.webbridge.JsBridge;
import standin.server.StubServer;

/**
 * The settings page's privacy link opens the policy page in the app's browser, which loads the
 * page the router built; the page's DRQFQ bridge opens another page (a local file) in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        AppStart.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void privacyPageLoadsAndItsBridgeOpensALocalPage() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter.openPrivacyPolicy(settings);
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyRevokeActivity.class.getName(), open.getComponent().getClassName());

        PolicyRevokeActivity page = Robolectric.buildActivity(PolicyRevokeActivity.class, open).setup().get();
        WebView web = page.getWebView();
        String url = open.getStringExtra("ext_webView_from_url");
        assertTrue(url, url.contains("?r="));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        WebBridge bridge = (WebBridge) shadowOf(web).getJavascriptInterface("DRQFQ");
        bridge.openInnerWeb("file:///android_asset/help.html", null);
        Intent inner = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("file:///android_asset/help.html", inner.getStringExtra("ext_webView_from_url"));
        WebActivity browser = Robolectric.buildActivity(WebActivity.class, inner).setup().get();
        assertEquals("file:///android_asset/help.html", shadowOf(browser.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void pageAsksForBatteryUpdatesThroughQfqSystem() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/battery.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView web = page.getWebView();
        JsBridge system = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");
        assertTrue(system.getPhoneInfo().startsWith("{"));

        // the device's battery state (a sticky broadcast, which the app's DeviceManager listens to)
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 85).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
        shadowOf(Looper.getMainLooper()).idle();
        system.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:onBattery("));
    }

    @Test
    public void webTabLoadsItsPageOnceTheUserIsKnown() {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"title\":\"活动\",\"url\":\"file:///android_asset/tab.html\"}", QfqModuleConfig.class);
        WebTabModule module = new WebTabModule();
        module.init(RuntimeEnvironment.getApplication(), config);
        WebFragment tab = (WebFragment) module.createFragment();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        WebView web = (WebView) tab.getWebView().getView();
        ServerWait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/tab.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("DRQFQ") instanceof WebBridge);
    }

    @Test
    public void redPacketWebTabsBridgeAsksForTheRoundAwardAndOpensTheRedPacketPage() throws Exception {
        // the web tab's module as TabManager loads it (the generated module loader)
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"qfq_web_lucky_packet\",\"url\":\"file:///android_asset/tab.html\"}", QfqModuleConfig.class);
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("qfq_web_lucky_packet").newInstance();
        module.init(RuntimeEnvironment.getApplication(), config);
        SpeedupWebFragment tab = (SpeedupWebFragment) module.createFragment();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity home = host.get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView web = (WebView) tab.getWebView().getView();
        ServerWait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        WebAdBridge bridge = (WebAdBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        bridge.openSpeedupRoundRedpacket();
        Intent award = shadowOf(home).getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), award.getComponent().getClassName());
        assertEquals(8, award.getStringExtra("speedup").length());

        bridge.openWebModuleWithType(0, "file:///android_asset/help.html", null);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(RedPacketWebFragment.class.getName(), open.getComponent().getClassName());
        RedPacketWebFragment page = Robolectric.buildActivity(RedPacketWebFragment.class, open).setup().get();
        assertEquals("file:///android_asset/help.html", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ") instanceof WebAdBridge);
        host.destroy(); // the tab lets go of the round red packet
    }
}
