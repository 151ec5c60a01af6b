package ai.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;
import com.scan.goldenflamescan.R;

import app.net.ServerWait;
import app.sdk3.ServiceManager;
import app.ui.identifydialog.VipGate;
import framework.platform.lib.application.BaseApplication;
import standin.server.StubServer;

/**
 * VIP purchase: the member page lists the server's plans; buying one creates an unpaid order and
 * hands it to the payment app, which is not there, so the purchase fails and the VIP gate stays shut.
 */
@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The pages run endless view animations: frames come only when a test asks for them.
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0).pointApp();
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        ((BaseApplication) RuntimeEnvironment.getApplication()).initAfterConsent();
        ServerWait.until(() -> ServiceManager.getAuthService().isLoggedIn());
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
        System.out.println("VIPTOAST " + VipGate.toastText() + " " + server.log()); // TEMP

        Boolean[] vip = new Boolean[1];
        VipManager.getInstance().checkVipStatus(isVip -> vip[0] = isVip);
        VipGate.await(() -> vip[0] != null);
        assertFalse(vip[0]);
        assertFalse(VipManager.getInstance().isVipActive());
    }
}
