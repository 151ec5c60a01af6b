package ai.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;
import com.scan.goldenflamescan.R;

import app.ui.identifydialog.VipGate;
import standin.server.StubServer;
import standin.server.app.Accounts;
import standin.server.rewards.PayStandIn;

/**
 * VIP purchase: the member page lists the server's plans; buying one goes through the pay channel's
 * account binding and payment, which nothing here completes (no WeChat app id or pay app, an unpaid
 * pay stand-in), so the purchase ends in a refusal and the VIP gate stays shut.
 */
@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The pages run endless view animations: frames come only as a wait moves the clock on.
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0).pointApp();
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unpaidPurchaseLeavesTheVipGateShut() throws Exception {
        VipPurchaseActivity page = Robolectric.buildActivity(VipPurchaseActivity.class).setup().get();
        RecyclerView plans = page.findViewById(R.id.rv_price);
        VipGate.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 3);

        ((CheckBox) page.findViewById(R.id.cb_privacy)).setChecked(true);
        ShadowToast.reset();
        page.findViewById(R.id.tv_buy).performClick();
        VipGate.await(() -> VipGate.toastText() != null);
        assertNotEquals("开通成功", VipGate.toastText().trim());

        assertFalse(serverSaysVip());
        assertFalse(VipManager.getInstance().isVipActive());
    }

    /**
     * A member the server holds as VIP (set by this test alone) passes the gate for the time the
     * server gives; once that has run out the app asks the server again and follows its answer.
     */
    @Test
    public void paidTimeOpensTheGateUntilItRunsOut() throws Exception {
        server.override("pay/pay-user-detail", ex -> {
            Accounts.member(ex).addProperty("vipUntil", LocalDateTime.now(ZoneId.of("Asia/Shanghai")).plusHours(1)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return new PayStandIn().handle(ex);
        });
        assertTrue(serverSaysVip());
        assertTrue(VipManager.getInstance().isVipActive());

        ShadowSystemClock.advanceBy(Duration.ofHours(2));
        assertFalse(VipManager.getInstance().isVipActive());
        server.override("pay/pay-user-detail", ex -> {
            Accounts.member(ex).remove("vipUntil");
            return new PayStandIn().handle(ex);
        });
        assertFalse(serverSaysVip());
        assertFalse(VipManager.getInstance().isVipActive());
    }

    private static boolean serverSaysVip() throws InterruptedException {
        Boolean[] vip = new Boolean[1];
        VipManager.getInstance().checkVipStatus(isVip -> vip[0] = isVip);
        VipGate.await(() -> vip[0] != null);
        return vip[0];
    }
}
