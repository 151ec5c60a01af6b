/*
 * Runs the widget flow against a local StubServer that is started before each test and stopped
 * after it. Camera permission is granted and AppStart.consented() is called before any activity is
 * built. The test places the widget, clicks its plant button, then builds each started activity by
 * hand from the intent the previous one started.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.scan.goldenflamescan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.feature.identify.ui.identify.activity.IdentifyActivity;
import app.feature.identify.ui.identify.activity.ShortcutEntryActivity;
import app.scan.main.home.AppStart;
import app.scan.main.home.HomeActivity;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;

/**
 * The home-screen widget: once placed it counts as added, and its plant button goes through
 * ShortcutEntryActivity and the home page's launch routing to the identify camera for plants.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanWidgetTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server is started for each test and stopped in tearDown, so none outlives its
        // test.
        server = StubServer.start(0).pointApp();
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted up front, so the flow that ends at the identify camera does
        // not rest on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppStart.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void plantButtonOpensTheIdentifyPageForPlants() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ScanWidgetProvider.class, R.layout.pub_identify_4_widget);
        assertTrue(ScanWidgetProvider.isWidgetAdded(app));

        // Under Robolectric the click only records the intent to be started.
        // getNextStartedActivity then takes it off that queue.
        widgets.getViewFor(id).findViewById(R.id.ll_plant).performClick();
        Intent entry = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortcutEntryActivity.class.getName(), entry.getComponent().getClassName());
        // The recorded intent is fed into a real ShortcutEntryActivity, and the intent that
        // activity starts becomes HomeActivity's launch intent. The launch routing is exercised
        // end to end this way.
        ShortcutEntryActivity trampoline = Robolectric.buildActivity(ShortcutEntryActivity.class, entry).setup().get();
        Intent launch = shadowOf(trampoline).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        Intent identify = VipGate.started(home, IdentifyActivity.class);
        // The identify type is read from the "dataBundle" bundle extra, while the source tag is a
        // plain string extra on the intent itself.
        assertEquals(4, identify.getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
        assertEquals("appWidget", identify.getStringExtra("source"));
    }
}
