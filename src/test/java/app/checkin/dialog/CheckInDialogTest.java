package app.checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import com.scan.goldenflamescan.R;

import app.checkin.result.NewcomerRewardDialogTest;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;
import standin.server.rewards.CheckinStandIn;

/**
 * The check-in popup: the setting comes from the server, a tap on the check-in button adds the
 * day's coins on the server and opens the reward dialog, which shows them; a second check-in the same day is
 * refused and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {
    private StubServer server;
    /** The user the server saw in the check-in calls. */
    private String user;

    @Before
    public void setUp() throws Exception {
        // The pages run endless view animations: frames come only as a wait moves the clock on.
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0).pointApp();
        server.override("Home/GetCheckinSetting", ex -> {
            user = ex.user();
            return new CheckinStandIn().handle(ex);
        });
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkInAddsTheDaysCoinsAndRefusesASecondCheckInTheSameDay() throws Exception {
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class).setup().get();
        VipGate.await(() -> dialog.checkinInfo != null);
        assertTrue(dialog.checkinInfo.canCheckIn());
        assertEquals(1, dialog.checkinInfo.currentDay);

        dialog.findViewById(R.id.btn_normal).performClick();
        Intent result = NewcomerRewardDialogTest.started(CheckinResultDialog.class);
        JSONObject model = new JSONObject(result.getStringExtra("ext_popwindow_model"));
        assertEquals("100", model.getString("rewardCount"));
        assertEquals(100, coins());
        // The result page shows the day's coins.
        CheckinResultDialog shown = Robolectric.buildActivity(CheckinResultDialog.class, result).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.tv_reward)).getText().toString().startsWith("+100"));

        CheckInDialog again = Robolectric.buildActivity(CheckInDialog.class).setup().get();
        VipGate.await(() -> again.checkinInfo != null);
        assertFalse(again.checkinInfo.canCheckIn());
        assertEquals(1, again.checkinInfo.continuousDays);

        again.checkIn();
        VipGate.await(again::isFinishing);
        assertEquals("今日已签到，明日再来吧", VipGate.toastText().trim());
        assertEquals(100, coins());
    }

    private int coins() {
        return server.state().user(user).get("coin").getAsInt();
    }
}
