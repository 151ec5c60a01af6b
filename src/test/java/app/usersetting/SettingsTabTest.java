/*
 * Drives the settings tab inside a real home activity under Robolectric, with a stub server
 * started on a free port. setUp copies the server's app-config template, appends a QFQ_SETTING
 * entry to its bottom navigation list and hands that list to TabManager before the app starts. It
 * then waits for the module pager, finds the settings module by name, taps its bottom-bar tab and
 * waits for the fragment to resume. The tests find menu rows by title through row, which lays the
 * list out first, and wait for started intents through VipGate. tearDown hands TabManager a null
 * list and stops the server.
 */
package app.usersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scan.goldenflamescan.R;
import com.mobile.client.web.WebActivity;
import com.sdk.core.debug.DebugInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.reward.model.AppConfig;
import app.scan.main.home.AppStart;
import app.scan.main.home.HomeActivity;
import app.sdk.core.ui.PermissionGuideActivity;
import app.sdk.core.widget.ModulePagerView;
import app.tabdata.TabManager;
import app.ui.identifydialog.VipGate;
import standin.server.Reply;
import standin.server.StubServer;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The settings tab (QFQ_SETTING) as a navigation list puts it in the bottom bar: its menu, the
 * permission guide its permission row opens, the client-info web page behind seven taps on the
 * version row, and the client-info page behind seven taps on the logo, which shows nothing
 * without its password.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    private StubServer server;
    private HomeActivity home;
    /**
     * The settings tab's fragment, resumed by the end of setUp; row and the logo test read its
     * view.
     */
    private Fragment settings;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // deepCopy leaves the JsonObject from server.data untouched while the settings entry is
        // added to this copy below.
        JsonObject template = server.data("app-config.json").getAsJsonObject().getAsJsonObject("template").deepCopy();
        // The settings entry goes after the template's own entries, so its index is looked up by
        // name below rather than assumed.
        template.getAsJsonObject("bottomNavigationList").getAsJsonArray("list").add(JsonParser.parseString(
                "{\"name\":\"QFQ_SETTING\",\"title\":\"设置\",\"normalColor\":\"#666666\",\"selectedColor\":\"#FF6A00\"}"));
        // The navigation list is chosen once a process; this start's list has the settings tab.
        TabManager.getInstance().setBottomNavigation(QfqStringUtil.fromJson(template.toString(), AppConfig.class).getBottomNavigationList());
        // Runs after setBottomNavigation, so this start sees the list that holds the settings
        // entry.
        AppStart.consented();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ModulePagerView pager = home.findViewById(R.id.qfq_module_pager);
        // Until the pager has modules and is visible, getPageSize is 0 and the loop below would
        // find no tab.
        VipGate.await(() -> pager.getPageSize() > 0 && pager.getVisibility() == View.VISIBLE);
        // -1 means not found; the loop has no break, so it keeps the last index named QFQ_SETTING,
        // e.g. 2 if that module is the third page.
        int tab = -1;
        for (int i = 0; i < pager.getPageSize(); i++) {
            if ("QFQ_SETTING".equals(pager.getModuleAt(i).getConfig().getName())) {
                tab = i;
            }
        }
        assertTrue("no settings tab", tab >= 0);
        // Taps the content view of the bottom-bar tab at the same index as the module.
        pager.getBottomTabView().getChildAt(tab).findViewById(R.id.content).performClick();
        // A copy of tab for the lambda, because tab is reassigned in the loop and so is not
        // effectively final.
        int at = tab;
        // The fragment must exist and be resumed before the tests read its view and rows.
        VipGate.await(() -> pager.getModuleAt(at).getFragment() != null && pager.getModuleAt(at).getFragment().isResumed());
        settings = pager.getModuleAt(tab).getFragment();
    }

    @After
    public void tearDown() {
        // Drops the list set in setUp; the next test's setUp sets it again.
        TabManager.getInstance().setBottomNavigation(null);
        server.stop();
    }

    /**
     * Returns the menu row whose infoTv text equals title, or fails the test with that title.
     */
    private View row(String title) {
        RecyclerView list = settings.getView().findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand, 720 px wide exactly and up to 100000 px tall,
        // so the RecyclerView makes child views for its rows; only those children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView info = list.getChildAt(i).findViewById(R.id.infoTv);
            if (title.equals(info.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void menuOpensThePermissionGuideAndTheClientInfoPage() throws Exception {
        assertTrue(settings instanceof UserSettingFragmentV1);
        // Only the first character of the version row's right-hand text is compared, so any
        // version that starts with V passes.
        assertEquals("V", ((TextView) row("当前版本").findViewById(R.id.moreTv)).getText().toString().substring(0, 1));
        row("隐私权限管理").performClick();
        // Waits for the next started intent for PermissionGuideActivity and skips any other pages
        // started on the way.
        Intent guide = VipGate.started(home, PermissionGuideActivity.class);
        // Robolectric records a started activity but does not launch it, so the guide is built
        // from that intent here.
        PermissionGuideActivity page = Robolectric.buildActivity(PermissionGuideActivity.class, guide).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // The guide shows its list and hides the blank layout, with exactly 4 entries.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(4, list.getAdapter().getItemCount());

        // Seven quick taps on the version row open the client-info web page.
        View version = row("当前版本");
        // The seven clicks run back to back on the test thread, with no looper time between them.
        for (int i = 0; i < 7; i++) {
            version.performClick();
        }
        // Only the ext_webView_from_url extra is checked, and it need only contain
        // page/help/debug.
        assertTrue(VipGate.started(home, WebActivity.class).getStringExtra("ext_webView_from_url").contains("page/help/debug"));
    }

    @Test
    public void aFirstTapOnTheVersionRowWhoseUpdateCheckIsRefusedLeavesTheTabOpen() throws Exception {
        // An error reply carries no ext object; the update check reads it and stays quiet.
        boolean[] asked = new boolean[1];
        // The override is keyed by the empty string; its handler records that a request arrived
        // and answers with a failure reply.
        server.override("", ex -> {
            asked[0] = true;
            return Reply.fail(1003, "设备已被限制");
        });
        // A single click, far short of the seven that open the web page.
        row("当前版本").performClick();
        VipGate.await(() -> asked[0]);
        // After the request is seen, one more second of wall time passes with the main looper
        // idling, so any reaction to the refused reply has run before the check.
        long end = System.currentTimeMillis() + 1000;
        VipGate.await(() -> System.currentTimeMillis() > end);
        // The fragment is still resumed, so nothing covered or closed the tab.
        assertTrue(settings.isResumed());
    }

    @Test
    public void sevenTapsOnTheLogoOpenTheClientInfoPageBehindItsPassword() throws Exception {
        // The logo is in the fragment's own view, not in one of the list rows.
        View logo = settings.getView().findViewById(R.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        Intent debug = VipGate.started(home, DebugInfoActivity.class);
        Activity page = Robolectric.buildActivity(DebugInfoActivity.class, debug).setup().get();
        ((EditText) page.findViewById(R.id.edit_pwd)).setText("123456");
        page.findViewById(R.id.btn_positive).performClick();
        // The info text stays empty, and the password field and button stay visible.
        assertEquals("", ((TextView) page.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_pwd).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_positive).getVisibility());

        // Seven quick taps on its title clear the WeChat login, for a fresh one at the next start.
        for (int i = 0; i < 7; i++) {
            page.findViewById(R.id.toogle_wechat_tv).performClick();
        }
        // The taps' effects are checked as the latest toast and as a login_with_wx_once flag
        // stored true in the page's preferences.
        assertEquals("请重新打开APP", VipGate.toastText());
        assertTrue(QfqPreferencesUtil.getBoolean(page, "login_with_wx_once"));
    }
}
