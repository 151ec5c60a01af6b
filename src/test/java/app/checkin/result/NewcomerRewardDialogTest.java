package app.checkin.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import com.scan.goldenflamescan.R;

import app.checkin.CheckInSetting;
import app.checkin.dialog.NewcomerRewardResultDialog;
import app.newcomer.checkin.NewcomerCheckInManager;
import app.scan.main.home.AppStart;
import app.scan.main.home.HomeActivity;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;
import standin.server.rewards.CheckinStandIn;

/**
 * The newcomer gift: the home page's check opens the gift for a user who has not had it; the gift
 * (a no-video one, npVideoType -1) is paid by the server at once and ends on its result page, and
 * the next check offers no gift.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardDialogTest {
    private StubServer server;
    private String user;

    @Before
    public void setUp() throws Exception {
        // The pages run endless view animations: frames come only as a wait moves the clock on.
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0).pointApp();
        server.override("Home/DoFirst", ex -> {
            user = ex.user();
            return new CheckinStandIn().handle(ex);
        });
        AppStart.launched();
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newcomerGiftIsPaidOnceAndThenNoLongerOffered() throws Exception {
        // The home page's start runs the newcomer check.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent gift = AppStart.startedPastWidgetTip(home, NewcomerRewardDialog.class);

        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, gift).setup().get();
        assertEquals("3000", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        dialog.findViewById(R.id.ll_countdown).performClick();
        Intent result = started(NewcomerRewardResultDialog.class);
        assertEquals("3000.0", result.getStringExtra("coin"));
        assertEquals(3000, server.state().user(user).get("coin").getAsInt());

        // The gift ends on its result page: the amount shows, then the button takes the reward and closes it.
        NewcomerRewardResultDialog shown = Robolectric.buildActivity(NewcomerRewardResultDialog.class, result).setup().get();
        assertEquals("3000.0", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());
        VipGate.await(() -> "收下奖励".equals(shown.countdownView.getText().toString()));
        shown.countdownView.performClick();
        assertTrue(shown.isFinishing());

        CheckInSetting[] next = new CheckInSetting[1];
        NewcomerCheckInManager.getInstance().checkAndShow(home, s -> next[0] = s);
        VipGate.await(() -> next[0] != null);
        assertFalse(next[0].isUseNewUserConfig());
    }

    /** Waits until the app starts an activity of the given class; other started ones are skipped. */
    public static Intent started(Class<?> type) throws InterruptedException {
        return AppStart.started(type, () -> { });
    }
}
