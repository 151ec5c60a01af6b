/*
 * Drives the app's web pages under Robolectric against a local StubServer. Settings rows and
 * bridge calls start activities. Each test takes the intent from a shadow, builds the real
 * activity from it, and reads the WebView shadow for the last loaded URL and for the objects
 * registered as DRQFQ and QFQ_SYSTEM. The tests call those bridge objects directly, as page script
 * would. The battery tests read DeviceManager's private listeners field by reflection and compare
 * list sizes against a baseline taken in the same test.
 */
package com.mobile.client.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sdk.ui.PrivacyActivity;
import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import android.os.BatteryManager;
import android.os.Looper;

import com.app.main.module.web.activity.WebViewActivity;
import com.app.main.module.web.activity.WechatBindFragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.junk.DeviceManager;
import app.net.ServerWait;
import com.scan.goldenflamescan.R;
import app.scan.main.home.AppStart;
import app.scan.main.home.HomeActivity;
import app.sdk.core.widget.ModulePagerView;
import app.ui.identifydialog.VipGate;
import app.tabdata.WebTabModule;
import app.usersetting.UserSettingBaseFragment;
import vch.qqf.common.dto.QfqModuleConfig;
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
 * The settings tab's rows open the policy page and the help desk in the app's browser, which load
 * the pages the router built; the pages' bridges (DRQFQ, QFQ_SYSTEM) reach the app: another page
 * (a local file) in the browser, a tab or an address chosen by the page, battery readings.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * A server is created in setUp and stopped in tearDown, so each test has its own instance.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // Consent is recorded before any test builds an activity, so every page below starts in
        // the consented state.
        AppStart.consented();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the server is stopped in every case.
        server.stop();
    }

    /** The settings tab as TabManager builds it (the generated module loader), in a host activity. */
    private static FragmentActivity settingsTab() throws Exception {
        // IQfqModule.moduleMap is static, so loading fills a map shared across tests; the
        // QFQ_SETTING lookup below relies on the loader registering that key.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("QFQ_SETTING").newInstance();
        // An empty QfqModuleConfig is used, and init must run before createFragment.
        module.init(RuntimeEnvironment.getApplication(), new QfqModuleConfig());
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist once this returns.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.createFragment()).commitNow();
        // Runs whatever the fragment posted to the main looper while it started, before rows are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps the settings row that shows this title (scrolled to, as a user would). */
    private static void tapRow(FragmentActivity home, String title) {
        // Takes the first fragment of the host, which is the one settingsTab added; the cast fails
        // if any other fragment is first.
        UserSettingBaseFragment settings = (UserSettingBaseFragment) home.getSupportFragmentManager().getFragments().get(0);
        int at = 0;
        // The search has no bound: if no item has this title, items.get throws once at passes the
        // end, failing the test.
        while (!title.equals(settings.items.get(at).title)) {
            at++;
        }
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // RecyclerView only has view holders for laid-out positions, so the list is scrolled to
        // the row and then measured and laid out by hand; otherwise
        // findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(at);
        // Width is fixed at 720 and height capped at 1280 by AT_MOST, so the list lays out at its
        // measured height up to that cap.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    @Test
    public void settingsPrivacyRowLoadsThePolicyPageWhoseBridgeOpensALocalPage() throws Exception {
        FragmentActivity settings = settingsTab();
        tapRow(settings, "隐私政策");
        // The started intent is only recorded by the shadow, not launched; it is built into a real
        // activity below.
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(PolicyRevokeActivity.class.getName(), open.getComponent().getClassName());

        PolicyRevokeActivity page = Robolectric.buildActivity(PolicyRevokeActivity.class, open).setup().get();
        WebView web = page.getWebView();
        String url = open.getStringExtra("ext_webView_from_url");
        // The message argument prints the URL if the ?r= query part is missing.
        assertTrue(url, url.contains("?r="));
        // The page must load exactly the URL passed in its intent extra.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The cast fails if the object registered under DRQFQ is not a WebBridge.
        WebBridge bridge = (WebBridge) shadowOf(web).getJavascriptInterface("DRQFQ");
        // A local asset URL must come back as the ext_webView_from_url extra of a WebActivity
        // intent, then be the URL that activity loads.
        bridge.openInnerWeb("file:///android_asset/help.html", null);
        Intent inner = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("file:///android_asset/help.html", inner.getStringExtra("ext_webView_from_url"));
        WebActivity browser = Robolectric.buildActivity(WebActivity.class, inner).setup().get();
        assertEquals("file:///android_asset/help.html", shadowOf(browser.getWebView()).getLastLoadedUrl());

        // the policy page's own button takes the consent back: the consent page, on its refusal step
        ArrayList<View> revoke = new ArrayList<>();
        // findViewsWithText matches displayed text, so the button is found by its label; get(0)
        // throws if no view shows it.
        page.getWindow().getDecorView().findViewsWithText(revoke, "删除同意政策", View.FIND_VIEWS_WITH_TEXT);
        revoke.get(0).performClick();
        // The consent page is started for a result, so both its class and the request code are
        // checked.
        ShadowActivity.IntentForResult ask = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, ask.requestCode);
    }

    @Test
    public void settingsFeedbackRowOpensTheHelpDeskInTheBrowserUnderItsTitle() throws Exception {
        FragmentActivity settings = settingsTab();
        tapRow(settings, "联系客服");
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        String url = shadowOf(page.getWebView()).getLastLoadedUrl();
        // Only the scheme prefix and path suffix are checked, so the host taken from configuration
        // may vary.
        assertTrue(url, url.startsWith("http") && url.endsWith("page/help/feedbacklist"));
        // The browser's title must be the tapped row's title.
        assertEquals("联系客服", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void browserKeepsItsPageWhenTurned() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("ext_webView_from_url", "file:///android_asset/help.html");
        // recreate runs the destroy and rebuild cycle of a configuration change; the rebuilt page
        // must not finish itself.
        assertFalse(Robolectric.buildActivity(WebActivity.class, open).setup().recreate().get().isFinishing());
    }

    @Test
    public void vipPagesContactLinkReachesTheHelpDeskThroughTheFeedService() throws Exception {
        VipPurchaseActivity vip = Robolectric.buildActivity(VipPurchaseActivity.class).setup().get();
        vip.findViewById(R.id.tv_contact).performClick();
        Intent open = VipGate.started(vip, WebActivity.class);
        // Only the suffix is checked, so the help desk host may come from any configured base.
        assertTrue(open.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
    }

    @Test
    public void pageAsksForBatteryUpdatesThroughQfqSystem() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/battery.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView web = page.getWebView();
        JsBridge system = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");
        // getPhoneInfo must return JSON object text; only its opening brace is checked.
        assertTrue(system.getPhoneInfo().startsWith("{"));

        // the device's battery state (a sticky broadcast, which the app's DeviceManager listens to)
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 85).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
        // Idling delivers the sticky broadcast on the main looper before any callback is
        // registered.
        shadowOf(Looper.getMainLooper()).idle();
        // The argument is a JavaScript function name, and the reading comes back as a
        // javascript:onBattery( URL loaded into the WebView, which is why getLastLoadedUrl is
        // read.
        system.registerBatteryCallback("onBattery");
        // A second idle runs the load that registration posted.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:onBattery("));
    }

    @Test
    public void closedPageLeavesNoBatteryListenerBehind() throws Exception {
        // The list object is held by the monitor, so later size reads see listeners the app adds
        // or removes.
        List<BatteryListener> listeners = batteryListeners();
        // DeviceManager.getInstance() is shared across tests, so the list may already hold
        // listeners; sizes are compared with this baseline.
        int before = listeners.size();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/battery.html");
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class, open).setup();
        JsBridge system = (JsBridge) shadowOf(page.get().getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 60).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();

        // the page picks one callback, then another: one listener, reporting to the latest
        system.registerBatteryCallback("onBattery");
        system.registerBatteryCallback("onLevel");
        shadowOf(Looper.getMainLooper()).idle();
        // Two registrations from one page must add exactly one listener.
        assertEquals(before + 1, listeners.size());
        // Running the whole teardown lifecycle must remove the page's listener again.
        page.pause().stop().destroy();
        assertEquals(before, listeners.size());
    }

    private static List<BatteryListener> batteryListeners() throws Exception {
        // The DeviceManager field named listeners holds a BatteryMonitor, not a list; the list is
        // that monitor's own listeners field.
        Field monitor = DeviceManager.class.getDeclaredField("listeners");
        // getDeclaredField reaches non-public fields, but reading one still needs setAccessible.
        monitor.setAccessible(true);
        return ((BatteryMonitor) monitor.get(DeviceManager.getInstance())).listeners;
    }

    @Test
    public void webTabsPageGetsBatteryReadingsThroughQfqSystem() throws Exception {
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        // The JSON gives the QFQ_WEB module a local battery page as its url.
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"file:///android_asset/battery.html\"}", QfqModuleConfig.class);
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("QFQ_WEB").newInstance();
        module.init(RuntimeEnvironment.getApplication(), config);
        WechatBindFragment tab = (WechatBindFragment) module.createFragment();
        // The baseline is taken before the tab is attached, so the later listener additions are
        // measured from it.
        int listeners = batteryListeners().size();
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity home = page.get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // getWebView returns a wrapper; its getView is the Android WebView whose shadow holds the
        // bridges.
        WebView web = (WebView) tab.getWebView().getView();
        JsBridge system = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");
        assertTrue(system.getPhoneInfo().startsWith("{"));

        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Delivers the sticky reading before the tab is hidden and the callback registered.
        shadowOf(Looper.getMainLooper()).idle();
        // while another tab is shown the reading waits; it reaches the page when the tab comes back
        home.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        // The callback is registered while the tab is hidden, so no reading may be loaded yet.
        system.registerBatteryCallback("onBattery");
        page.pause().resume(); // the app coming back does not show the hidden tab
        shadowOf(Looper.getMainLooper()).idle();
        // String.valueOf turns a null last URL into the text null, so this check cannot throw when
        // nothing has loaded.
        assertFalse(String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:onBattery("));
        home.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        // Showing the tab must deliver the held reading; the delivery is awaited through
        // ServerWait.until rather than checked once.
        ServerWait.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:onBattery("));
        // a second choice keeps one listener, and the closed tab leaves none behind
        system.registerBatteryCallback("onLevel");
        // A second callback name replaces the first without adding a listener.
        assertEquals(listeners + 1, batteryListeners().size());
        home.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        // Removing the tab must take its listener away, bringing the count back to the baseline.
        assertEquals(listeners, batteryListeners().size());
    }

    @Test
    public void homeWebTabsSwitchTabCallSelectsATabOrOpensAnAddressInTheBrowser() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ModulePagerView pager = home.findViewById(R.id.qfq_module_pager);
        // The pager's pages are awaited before they are searched, since the search reads them by
        // index.
        VipGate.await(() -> pager.getPageSize() > 0 && pager.getVisibility() == View.VISIBLE);
        int at = 0;
        // The loop has no bound, so it relies on a QFQ_WEB module being among the pages.
        while (!"QFQ_WEB".equals(pager.getModuleAt(at).getConfig().getName())) {
            at++;
        }
        // Copied to a final local because the lambdas below need an effectively final variable and
        // at changes in the loop.
        int webTab = at;
        pager.setCurPage(webTab);
        // The fragment can be null at first, so the wait checks for null before checking that it
        // is resumed.
        VipGate.await(() -> pager.getModuleAt(webTab).getFragment() != null && pager.getModuleAt(webTab).getFragment().isResumed());
        WebView web = (WebView) ((WechatBindFragment) pager.getModuleAt(webTab).getFragment()).getWebView().getView();
        WebBridge bridge = (WebBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        // A module name makes the pager select that tab, here the first page.
        bridge.switchTab(pager.getModuleAt(0).getConfig().getName());
        VipGate.await(() -> pager.getCurPageIndex() == 0);
        // An address that is no module name opens WebActivity with that address instead.
        bridge.switchTab("https://web.example/help/list");
        Intent open = VipGate.started(home, WebActivity.class);
        assertEquals("https://web.example/help/list", open.getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void webTabLoadsItsPageOnceTheUserIsKnown() {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"title\":\"活动\",\"url\":\"file:///android_asset/tab.html\"}", QfqModuleConfig.class);
        WebTabModule module = new WebTabModule();
        module.init(RuntimeEnvironment.getApplication(), config);
        // The module is built directly rather than through the generated loader.
        WebFragment tab = (WebFragment) module.createFragment();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        WebView web = (WebView) tab.getWebView().getView();
        // The first load is awaited instead of read right after attaching.
        ServerWait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/tab.html", shadowOf(web).getLastLoadedUrl());
        // A plain web tab registers a WebBridge under DRQFQ.
        assertTrue(shadowOf(web).getJavascriptInterface("DRQFQ") instanceof WebBridge);
    }

    @Test
    public void redPacketWebTabsBridgeAsksForTheRoundAwardAndOpensTheRedPacketPage() throws Exception {
        // the web tab's module as TabManager loads it (the generated module loader)
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"qfq_web_lucky_packet\",\"url\":\"file:///android_asset/tab.html\"}", QfqModuleConfig.class);
        // The qfq_web_lucky_packet key must yield a module whose fragment is a SpeedupWebFragment.
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("qfq_web_lucky_packet").newInstance();
        module.init(RuntimeEnvironment.getApplication(), config);
        SpeedupWebFragment tab = (SpeedupWebFragment) module.createFragment();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity home = host.get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView web = (WebView) tab.getWebView().getView();
        // The bridge is read only after the first load has happened.
        ServerWait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        WebAdBridge bridge = (WebAdBridge) shadowOf(web).getJavascriptInterface("DRQFQ");

        bridge.openSpeedupRoundRedpacket();
        Intent award = shadowOf(home).getNextStartedActivity();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), award.getComponent().getClassName());
        // The speedup extra must be exactly 8 characters long; its content is not checked.
        assertEquals(8, award.getStringExtra("speedup").length());

        // Type 0 with a local URL must start RedPacketWebFragment, which is started and built here
        // as an activity.
        bridge.openWebModuleWithType(0, "file:///android_asset/help.html", null);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(RedPacketWebFragment.class.getName(), open.getComponent().getClassName());
        RedPacketWebFragment page = Robolectric.buildActivity(RedPacketWebFragment.class, open).setup().get();
        assertEquals("file:///android_asset/help.html", shadowOf(page.getWebView()).getLastLoadedUrl());
        // The opened page registers a WebAdBridge under DRQFQ, as the tab does.
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ") instanceof WebAdBridge);
        host.destroy(); // the tab lets go of the round red packet
    }

    @Test
    public void failedLoadShowsTheErrorPageWhoseButtonLoadsThePageAgain() {
        String url = "https://web.example/help/list";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("ext_webView_from_url", url);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView web = page.getWebView();
        // The test calls the page's WebViewClient by hand to simulate load events.
        WebViewClient client = shadowOf(web).getWebViewClient();
        View error = page.findViewById(R.id.netErrorView);
        // The error view starts hidden.
        assertEquals(View.GONE, error.getVisibility());

        // a part of the page that fails leaves the page; the page itself failing shows the error page
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", "https://web.example/img/logo.png");
        // The failing URL differs from the page URL, so the error view stays hidden.
        assertEquals(View.GONE, error.getVisibility());
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", url);
        // A failure for the page's own URL shows the error view.
        assertEquals(View.VISIBLE, error.getVisibility());

        page.findViewById(R.id.reloadPageBtn).performClick();
        // The button must reload the WebView exactly once.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // A new page start for the same URL must hide the error view again.
        client.onPageStarted(web, url, null);
        assertEquals(View.GONE, error.getVisibility());
    }
}
