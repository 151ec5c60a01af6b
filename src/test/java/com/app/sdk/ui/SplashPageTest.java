package com.app.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.scan.goldenflamescan.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppTask;

import app.scan.main.home.AppStart;
import app.scan.main.home.HomeActivity;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;

/**
 * The splash page SplashManager opens when the app comes back from the background: it shows the
 * splash ad of the background code in its cover through the ad stand-in and closes when the ad
 * ends; the next return takes the other background code.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPageTest {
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
    public void returnFromTheBackgroundShowsTheSplashPageUntilItsAdEnds() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The app's task, with home at its root, as the system lists it.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseIntent = new Intent(home, HomeActivity.class);
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));

        String code = SplashManager.getInstance().getBackgroundCode();
        SplashManager.startSplash(home, code);
        Intent opened = VipGate.started(home, SplashActivity.class);
        assertEquals(code, opened.getStringExtra("code"));

        SplashActivity page = Robolectric.buildActivity(SplashActivity.class, opened).setup().get();
        ViewGroup cover = page.findViewById(R.id.splash_container);
        VipGate.await(() -> cover.getChildCount() > 0);
        VipGate.await(page::isFinishing);
        assertNotEquals(code, SplashManager.getInstance().getBackgroundCode());
    }
}
