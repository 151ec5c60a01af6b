/*
 * Tests the QFQ_INDEX home tab, built by the module class registered under that name, against a
 * StubServer that setUp starts and points the app at. setUp also makes a consented AppApplication
 * and grants it the camera. Each test creates the module from IQfqModule.moduleMap, inits it with
 * a config that holds only the name, and commits its fragment into a bare FragmentActivity. The
 * tests wait on conditions through VipGate.await and check launches through VipGate.started.
 */
package app.identify.core.module.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;
import com.scan.goldenflamescan.R;
import com.youth.banner.Banner;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.constants.Constants;
import app.feature.identify.ui.identify.activity.IdentifyActivity;
import app.main.shell.application.AppApplication;
import app.scan.main.home.AppStart;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The home grid tab (QFQ_INDEX, registered at the app's start): it shows the served banners of its
 * position and a card opens its function, here the animal card the identify camera.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexTabTest {
    /**
     * Each test gets its own server, and tearDown stops it.
     */
    private StubServer server;
    private AppApplication app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        app = AppStart.consented();
        // The camera is granted up front because a card under test opens the camera-based identify
        // page.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridShowsItsBannersAndACardOpensItsFunction() throws Exception {
        // The registered class is created by reflection, and the cast needs it to be a
        // QfqFragmentModule.
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("QFQ_INDEX").newInstance();
        // The config JSON carries only the module name, so the tab has no other served settings.
        module.init(app, new Gson().fromJson("{\"name\":\"QFQ_INDEX\"}", QfqModuleConfig.class));
        Fragment tab = module.createFragment();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();

        Banner banner = tab.getView().findViewById(R.id.banner);
        // The banner fills in later from the server, so the test waits until it holds exactly 2
        // real items.
        VipGate.await(() -> banner.getRealCount() == 2);
        assertEquals(View.VISIBLE, banner.getVisibility());

        RecyclerView tools = tab.getView().findViewById(R.id.rv_tool);
        VipGate.await(() -> tools.findViewHolderForAdapterPosition(0) != null);
        // The first card must start IdentifyActivity with IDENTIFY_TYPE 5. A missing extra reads
        // as -1 and fails the check.
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(5, VipGate.started(home, IdentifyActivity.class).getIntExtra("IDENTIFY_TYPE", -1));
    }

    @Test
    public void aHiddenTabOpensTheVipPageOnlyOnceShown() throws Exception {
        Constants.IS_TEST_MODE = false; // a new process: the flag HomeActivity sets is clear
        QfqFragmentModule module = (QfqFragmentModule) IQfqModule.moduleMap.get("QFQ_INDEX").newInstance();
        module.init(app, new Gson().fromJson("{\"name\":\"QFQ_INDEX\"}", QfqModuleConfig.class));
        Fragment tab = module.createFragment();
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity home = page.get();
        // The fragment is added and hidden in one transaction, so it is never shown before the
        // check.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();

        // Pausing and resuming fires the resume callbacks while the tab is hidden, and no activity
        // may start then.
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(home).getNextStartedActivity());
        // Only once the tab is shown does it start VipPurchaseActivity.
        home.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        VipGate.started(home, VipPurchaseActivity.class);
    }
}
