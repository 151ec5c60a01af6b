package brivatra.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

import com.scan.goldenflamescan.R;

import app.ui.identifydialog.VipGate;
import standin.server.StubServer;
import standin.server.app.Members;

/**
 * The "mine" tab: it shows the wallet the server holds, and shows it anew when the page comes back
 * after the coins changed at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    private StubServer server;
    private volatile String user;

    @Before
    public void setUp() throws Exception {
        // The pages run endless view animations: frames come only as a wait moves the clock on.
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0).pointApp();
        server.override("v1/blank", ex -> {
            user = ex.user();
            return new Members().handle(ex);
        });
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void walletComesFromTheServerAndIsRefreshedOnReturn() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UserCenterFragment.newInstance()).commitNow();
        TextView coins = host.get().findViewById(R.id.totalBeanTv);
        // The login answer may show the coins before the wallet request names the user.
        VipGate.await(() -> user != null && "0".equals(coins.getText().toString()));

        server.state().user(user).addProperty("coin", 1200);
        host.pause().resume();
        VipGate.await(() -> "1200".equals(coins.getText().toString()));
    }
}
