/*
 * Starts HomeActivity with notifications disabled in Robolectric's NotificationManager shadow and
 * no ask date in MMKV. The test waits for the bottom tabs and for the date to be written, then
 * checks that the date is today's. It also checks that no NotificationPermissionDialog page was
 * started. The StubServer and AppStart.consented in setUp give HomeActivity an initialised SDK to
 * load its tabs from.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.scan.goldenflamescan.R;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scan.main.home.AppStart;
import app.scan.main.home.HomeActivity;
import app.sdk.core.widget.ModulePagerView;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;

/**
 * The home page's launch flow asks for notifications once a day while they are off; the prompt
 * page itself needs a push SDK's initializer, which this app does not register.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {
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
    public void notificationsOffMarksTheDayAskedWithoutAPushSdkPrompt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With notifications off, the launch flow has a reason to ask for them.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Removing the key makes today count as not yet asked, so the once-a-day check lets the
        // ask through.
        MMKV.defaultMMKV().remove("TIME_ASK_PERMISSION");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ModulePagerView pager = home.findViewById(R.id.qfq_module_pager);
        // Waits for the launch to reach the visible tabs before waiting for the ask date.
        VipGate.await(() -> pager.getPageSize() > 0 && pager.getVisibility() == View.VISIBLE);
        VipGate.await(() -> !MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").isEmpty());
        // The date is compared as yyyy-MM-dd in the default locale, the same string the flow
        // stored.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        // Drains every activity the home page started; none may be the notification dialog, since
        // the push SDK initializer it needs is not registered.
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            assertFalse(NotificationPermissionDialog.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
