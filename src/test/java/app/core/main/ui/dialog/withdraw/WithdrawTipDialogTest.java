package app.core.main.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.scan.goldenflamescan.R;

import app.checkin.result.NewcomerRewardDialogTest;
import app.sdk3.ServiceManager;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;

/**
 * The withdraw tip: a sign-in for a withdrawal, while the remote config leaves direct sign-in off,
 * opens the tip for the chosen platform; declining it tells the caller the user cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipDialogTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void alipayTipOpensAndCancelReachesTheCaller() throws Exception {
        Object[] result = loginWithAlipay();
        WithdrawTipDialog tip = Robolectric.buildActivity(WithdrawTipDialog.class,
                NewcomerRewardDialogTest.started(WithdrawTipDialog.class)).setup().get();
        assertEquals("支付宝提现立马到账", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("支付宝提现", ((TextView) tip.findViewById(R.id.tv_btn)).getText().toString());

        tip.findViewById(R.id.btn_negative).performClick();
        assertEquals(false, result[0]);
        assertEquals("用户取消", result[1]);
    }

    @Test
    public void cancelAfterRotationStillReachesTheCaller() throws Exception {
        Object[] result = loginWithAlipay();
        WithdrawTipDialog tip = Robolectric.buildActivity(WithdrawTipDialog.class,
                NewcomerRewardDialogTest.started(WithdrawTipDialog.class)).setup().recreate().get();

        tip.findViewById(R.id.btn_negative).performClick();
        assertEquals(false, result[0]);
        assertEquals("用户取消", result[1]);
    }

    /** Starts an Alipay login from a page; the result holds what the caller hears (success, message). */
    private static Object[] loginWithAlipay() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] result = new Object[2];
        ServiceManager.getThirdPartyLogin().loginWithToken(page, "alipay", (success, message) -> {
            result[0] = success;
            result[1] = message;
        });
        return result;
    }
}
