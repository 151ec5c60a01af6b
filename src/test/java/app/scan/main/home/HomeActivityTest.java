/*
 * Boots the real application in Robolectric against a StubServer and drives HomeActivity as a user
 * would. It covers consent or refusal on PrivacyActivity, bottom tabs built from the served
 * navigation list and tab taps. It also covers the launch queue's VIP page and widget tip, the
 * review-channel tab set, widget routing through ShortcutEntryActivity and the mine menu's rows.
 * setUp only runs AppStart.launched, so tests that need the SDK call AppStart.consented
 * themselves, while the consent tests walk the privacy page by hand. settle and awaitTabs turn
 * waiting into main-looper idling, and tapTab and row find views by module name or row title.
 */
package app.scan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sdk.ui.PrivacyActivity;
import com.scan.goldenflamescan.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.constants.Constants;
import app.identify.dailytool.IdentifyToolFragment;
import app.identify.dailytool.IdentifyToolsFragment;
import app.identify.fragment.CertificateScanFragment;
import app.identify.fragment.IdentifyFragment;
import app.identify.fragment.ScanAuditFragment;
import app.main.shell.application.AppApplication;
import app.net.UserCenterManager;
import app.sdk.core.ui.PermissionGuideActivity;
import com.mobile.client.web.WebActivity;
import app.usersetting.UserSettingFragmentV1;
import app.feature.identify.ui.identify.activity.ShortcutEntryActivity;
import app.sdk.core.widget.ModulePagerView;
import app.tabdata.TabManager;
import app.tools.identify.ui.identify.activity.measure.MeasureActivity;
import app.ui.identifydialog.VipGate;
import client.speedup.ui.module.web.SpeedupWebFragment;
import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import standin.server.StubServer;
import standin.server.app.SdkRoot;
import ui.media.MediaTabFragment;
import vch.qqf.common.module.IQfqModule;

/**
 * The app as the launcher starts it: the real Application, HomeActivity, the privacy consent
 * gate, the SDK start against the server stand-in, the bottom tabs from the served navigation
 * list, and the widget launch routing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // launched only runs the androidx.startup initializers and clears any widget tip still
        // held; consent is left to each test.
        server = StubServer.start(0).pointApp();
        AppStart.launched();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Alternates draining the main looper with 20 ms sleeps until ms milliseconds have passed, so
     * work posted from background threads gets run on the main thread; a zero or negative ms still
     * does one round.
     */
    private static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Waits until the home page shows its bottom tabs (or gives up after about 20 s). */
    private static ModulePagerView awaitTabs(Activity home) throws InterruptedException {
        ModulePagerView pager = home.findViewById(R.id.qfq_module_pager);
        // Up to 200 rounds of 100 ms, about 20 s. The pager is returned even if the tabs never
        // appear, and the caller's assertions then fail.
        for (int i = 0; i < 200 && (pager.getPageSize() == 0 || pager.getVisibility() != View.VISIBLE); i++) {
            settle(100);
        }
        return pager;
    }

    @Test
    public void firstLaunchAsksForConsentAndAgreeingShowsHomeWithItsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        // setup runs create, start and resume; with no consent recorded, HomeActivity asks for it
        // through startActivityForResult.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();

        ShadowActivity.IntentForResult consent = shadowOf(home.get()).getNextStartedActivityForResult();
        assertNotNull(consent);
        assertEquals(PrivacyActivity.class.getName(), consent.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, consent.requestCode);

        // The privacy page is built from the intent HomeActivity sent, so it sees the same extras.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, consent.intent).setup().get();
        privacy.findViewById(R.id.tv_positive).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        // Handing RESULT_OK back to HomeActivity runs the after-consent start, which other tests
        // reach through AppStart.consented.
        shadowOf(home.get()).receiveResult(consent.intent, Activity.RESULT_OK, null);

        ModulePagerView pager = awaitTabs(home.get());
        // Every entry of the served template's bottomNavigationList (the home grid QFQ_INDEX first) becomes a tab.
        assertEquals(server.data("app-config.json").getAsJsonObject().getAsJsonObject("template")
                .getAsJsonObject("bottomNavigationList").getAsJsonArray("list").size(), pager.getPageSize());
        assertEquals("QFQ_INDEX", pager.getModuleAt(0).getConfig().getName());
        assertEquals(View.VISIBLE, pager.getVisibility());

        // Tapping the third tab opens its fragment in the pager's container and hides the first.
        pager.setCurPage(2);
        // settle lets the posted fragment transaction run before the third tab's fragment is read.
        settle(200);
        IQfqModule third = pager.getModuleAt(2);
        Fragment shown = third.getFragment();
        assertNotNull(shown);
        assertTrue(shown.isAdded() && !shown.isHidden());
        assertEquals(R.id.fragment_container, ((View) shown.getView().getParent()).getId());
        // The first tab's fragment may never have been created, so null counts as hidden as well.
        assertTrue(pager.getModuleAt(0).getFragment() == null || pager.getModuleAt(0).getFragment().isHidden());
    }

    @Test
    public void bottomBarOpensTheFileManagerAWebTabAndAContentTab() throws Exception {
        AppStart.consented();
        ModulePagerView pager = awaitTabs(Robolectric.buildActivity(HomeActivity.class).setup().get());

        // Each name is a served module name; tapTab also asserts the fragment is shown, and
        // instanceof checks which class the module built.
        assertTrue(tapTab(pager, "audit_4_phone_optimize") instanceof MediaTabFragment);
        assertTrue(tapTab(pager, "QFQ_WEB") instanceof SpeedupWebFragment);
        assertTrue(tapTab(pager, "native_cjs_show") instanceof DrawVideoFullScreenFragment);
    }

    @Test
    public void withTheHomeGridFirstTheStartQueuesTheVipPageThenTheWidgetTip() throws Exception {
        AppStart.consented();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitTabs(home);
        // Waits for the VIP page that the launch queue starts; the returned intent is not needed.
        VipGate.started(home, VipPurchaseActivity.class);
        // the VIP page's task done, the queue goes on to the widget tip (no widget on the home screen)
        VipGate.await(() -> home.getSupportFragmentManager().findFragmentByTag("appWidgetTip") != null);
    }

    @Test
    public void eachStartOpensTheVipPageOnceAndTheWidgetTipOnce() throws Exception {
        // A new process: the launch flags HomeActivity sets for the home grid are clear.
        Constants.IS_TEST_MODE = false;
        // Both flags are static and outlive a test, so they are reset before the first start.
        Constants.IS_DEBUG = false;
        AppStart.consented();
        // Two starts in one process check that the counts hold for a second HomeActivity, not only
        // the first.
        for (int start = 1; start <= 2; start++) {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            awaitTabs(home.get());
            int[] vip = {0};
            int[] tips = {0};
            // end begins at Long.MAX_VALUE, so the wait cannot finish before the first tip is
            // closed; each closed tip pushes it 3 s ahead.
            long[] end = {Long.MAX_VALUE};
            // Counts the VIP pages started and closes each widget tip; done 3 s after the last tip.
            VipGate.await(() -> {
                // Each round drains the application's started intents, so every VIP page start is
                // seen exactly once.
                for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    if (VipPurchaseActivity.class.getName().equals(i.getComponent().getClassName())) {
                        vip[0]++;
                    }
                }
                if (AppStart.closeWidgetTip(home.get())) {
                    tips[0]++;
                    end[0] = System.currentTimeMillis() + 3000;
                }
                return System.currentTimeMillis() > end[0];
            });
            // The served config has the membership page on: one VIP page at every start.
            assertEquals("start " + start, 1, vip[0]);
            assertEquals("start " + start, 1, tips[0]);
            // The first home page is taken down, as on leaving the app, before the second is
            // built.
            home.pause().stop().destroy();
        }
    }

    @Test
    public void identifyTabLeftBeforeItsWidgetTipShowsTheTipOnReturn() throws Exception {
        AppStart.consented();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The identify tab's fragment is kept, because its child fragment manager is where the tip
        // is later looked for.
        Fragment identify = tapTab(awaitTabs(home.get()), "QFQ_IDENTIFY");
        // the user leaves the app before the tab's widget tip (3 s after its first resume) is due
        home.pause().stop();
        // Four seconds of looper time run past the tab's 3 s point while the activity is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // restart and resume bring back the same activity and tab, where the tip must now show.
        home.restart().resume();
        VipGate.await(() -> identify.getChildFragmentManager().findFragmentByTag("appWidgetTip") != null);
    }

    @Test
    public void reviewChannelStartShowsItsTabsWithoutTheVipPage() throws Exception {
        // The review flag is a JVM-wide system property, and the bottom navigation is cleared so
        // it is rebuilt with the flag set; the finally block undoes both for later tests.
        System.setProperty(SdkRoot.REVIEW, "true");
        TabManager.getInstance().setBottomNavigation(null);
        try {
            AppStart.consented();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ModulePagerView pager = awaitTabs(home);
            // Six tabs, each checked below by module name and fragment class.
            assertEquals(6, pager.getPageSize());
            assertTrue(tapTab(pager, "QFQ_IDENTIFY") instanceof IdentifyFragment);
            assertTrue(tapTab(pager, "QFQ_CERTIFICATE_SCAN") instanceof CertificateScanFragment);
            assertTrue(tapTab(pager, "QFQ_SCAN_AUDIT") instanceof ScanAuditFragment);
            assertTrue(tapTab(pager, "QFQ_DAILY_TOOL_2") instanceof IdentifyToolFragment);
            assertTrue(tapTab(pager, "QFQ_DAILY_TOOL_3") instanceof IdentifyToolsFragment);
            assertTrue(tapTab(pager, "QFQ_SETTING") instanceof UserSettingFragmentV1);
            // the launch queue wants the home grid first: no VIP page in the review tabs
            for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
                // Every start is drained, and none may be the VIP page.
                assertFalse(VipPurchaseActivity.class.getName().equals(next.getComponent().getClassName()));
            }
        } finally {
            System.clearProperty(SdkRoot.REVIEW);
            TabManager.getInstance().setBottomNavigation(null);
        }
    }

    /** Taps the named tab in the bottom bar; returns its fragment, which must be the one shown. */
    private static Fragment tapTab(ModulePagerView pager, String name) throws InterruptedException {
        // Matches by the module's config name and clicks that tab's R.id.content child. It then
        // idles 200 ms and asserts the module's fragment is added and not hidden; a name that is
        // missing fails with an AssertionError.
        for (int i = 0; i < pager.getPageSize(); i++) {
            if (name.equals(pager.getModuleAt(i).getConfig().getName())) {
                pager.getBottomTabView().getChildAt(i).findViewById(R.id.content).performClick();
                settle(200);
                Fragment shown = pager.getModuleAt(i).getFragment();
                assertTrue(name, shown != null && shown.isAdded() && !shown.isHidden());
                return shown;
            }
        }
        throw new AssertionError(name + " is not in the bottom bar");
    }

    @Test
    public void refusingConsentClosesTheAppWithoutStartingTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowActivity.IntentForResult consent = shadowOf(home.get()).getNextStartedActivityForResult();
        // The refusal page (the one PolicyRevokeActivity opens): "拒绝，退出APP" cancels.
        Intent refusal = new Intent(consent.intent).putExtra("SHOW_DISAGREE", true);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, refusal).setup().get();
        // tv_exit_app is the exit button on the refusal form, and it sets RESULT_CANCELED.
        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());

        // Handing RESULT_CANCELED back must finish HomeActivity and leave the consent unrecorded.
        shadowOf(home.get()).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void widgetMeasureButtonOpensTheMeasurePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CAMERA is granted before launch, so the route to the measure page meets no permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppStart.consented();

        // The widget's measure button: ShortcutEntryActivity forwards the extras to the launcher.
        Bundle data = new Bundle();
        data.putInt("jumpType", 1);
        data.putInt("IDENTIFY_TYPE", -1);
        // The source extra appWidget must reach MeasureActivity unchanged, as checked at the end.
        Intent widget = new Intent(app, ShortcutEntryActivity.class).putExtra("source", "appWidget").putExtra("dataBundle", data);
        ShortcutEntryActivity entry = Robolectric.buildActivity(ShortcutEntryActivity.class, widget).setup().get();
        // ShortcutEntryActivity only forwards: its next started intent is the HomeActivity launch,
        // which is then built with those extras.
        Intent launch = shadowOf(entry).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        awaitTabs(home.get());

        Intent next = shadowOf(home.get()).getNextStartedActivity();
        // Skips the other pages the launch queue starts until MeasureActivity is found; null here
        // means it never started.
        while (next != null && !MeasureActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("appWidget", next.getStringExtra("source"));
    }

    @Test
    public void mineTabListsTheMenuTheAppBuildsAndItsRowsOpenTheirPages() throws Exception {
        AppStart.consented();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ModulePagerView pager = awaitTabs(home);
        View mine = tapTab(pager, "QFQ_MINE").getView();
        RecyclerView menu = mine.findViewById(R.id.recyclerView);
        // The menu the app builds has seven rows.
        assertEquals(7, menu.getAdapter().getItemCount());
        // Logging in loaded the check-in settings (the user centre's login step).
        VipGate.await(() -> UserCenterManager.getInstance().getNavigationLiveData().getValue() != null);

        assertTrue(row(menu, "联系客服").performClick());
        // Each row opens a WebActivity whose ext_webView_from_url ends with the page path; the
        // agreement row's URL is only checked to contain its path.
        assertTrue(VipGate.started(home, WebActivity.class).getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
        row(menu, "提现明细").performClick();
        assertTrue(VipGate.started(home, WebActivity.class).getStringExtra("ext_webView_from_url").endsWith("page/account/cashoutlist"));
        row(menu, "个人资料").performClick();
        assertTrue(VipGate.started(home, WebActivity.class).getStringExtra("ext_webView_from_url").endsWith("page/member/bind"));
        row(menu, "用户协议").performClick();
        assertTrue(VipGate.started(home, WebActivity.class).getStringExtra("ext_webView_from_url").contains("page/help/protocol"));
        row(menu, "隐私权限管理").performClick();
        // The privacy-permission row opens PermissionGuideActivity instead of a web page.
        VipGate.started(home, PermissionGuideActivity.class);
        // The version row asks the server for an update and reads its answer on the main thread.
        int served = server.log().size();
        row(menu, "当前版本").performClick();
        // A longer server log shows the update request went out.
        VipGate.await(() -> server.log().size() > served);
        // One more second lets the answer be read on the main thread before the test ends.
        long read = System.currentTimeMillis() + 1000;
        VipGate.await(() -> System.currentTimeMillis() > read);
    }

    private static View row(RecyclerView list, String title) {
        // Lays every row out (the test screen is short).
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        // Measured 720 px wide and up to 100000 px tall, the list is laid out at its full measured
        // height, so every row is bound as a child.
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's title is read from its infoTv view, and the first exact match is
            // returned.
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.infoTv)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void chatTabShowsItsRedDotUntilOpened() throws Exception {
        AppStart.consented();
        ModulePagerView pager = awaitTabs(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // tab stays null if QFQ_WEB is not in the bar, and the findViewById below then throws.
        View tab = null;
        for (int i = 0; i < pager.getPageSize(); i++) {
            if ("QFQ_WEB".equals(pager.getModuleAt(i).getConfig().getName())) {
                tab = pager.getBottomTabView().getChildAt(i);
            }
        }
        View dot = tab.findViewById(R.id.view_dot);
        // Before the tab is opened, the dot must be shown and laid out with a non-zero size.
        assertTrue(dot.isShown() && dot.getWidth() > 0 && dot.getHeight() > 0);
        tapTab(pager, "QFQ_WEB");
        // The same dot view is checked again after tapTab's settle.
        assertFalse(dot.isShown());
    }
}
