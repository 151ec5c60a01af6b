package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.time.LocalDate;
import java.time.ZoneId;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import com.scan.goldenflamescan.R;

import app.scan.main.home.AppStart;
import app.scan.main.home.HomeActivity;
import app.ui.identifydialog.VipGate;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import standin.server.StubServer;
import standin.server.app.Accounts;
import standin.server.rewards.CheckinStandIn;

/**
 * The 7-day Alipay withdraw: a user who checked in today and had the newcomer gift gets the
 * withdraw popup from the home page's check; today's amount is offered after a video, and the
 * withdrawal is refused while no Alipay account is bound, so no cash moves.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawManagerTest {
    private StubServer server;
    private String user;

    @Before
    public void setUp() throws Exception {
        // The pages run endless view animations: frames come only as a wait moves the clock on.
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0).pointApp();
        server.override("Home/GetCheckinSetting", ex -> {
            // This user checked in today (day 1) and has had the newcomer gift.
            JsonObject u = Accounts.member(ex);
            u.addProperty("checkinDate", LocalDate.now(ZoneId.of("Asia/Shanghai")).toString());
            u.addProperty("checkinDays", 1);
            u.addProperty("firstDone", true);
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
    public void withdrawPopupOffersTodayButRefusesWithoutAlipay() throws Exception {
        // The home page's start runs the check that offers the withdraw popup.
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, AppStart.startedPastWidgetTip(
                Robolectric.buildActivity(HomeActivity.class).setup().get(), DayWithdrawDialog.class)).setup().get();
        TextView withdraw = dialog.findViewById(R.id.btn_withdraw);
        assertTrue(withdraw.isEnabled());
        assertEquals("看视频立即提现", withdraw.getText().toString());

        withdraw.performClick();
        VipGate.await(dialog::isFinishing);
        assertEquals("请先绑定支付宝", VipGate.toastText().trim());
        assertEquals(0.0, server.state().user(user).get("cash").getAsDouble(), 0);
    }
}
