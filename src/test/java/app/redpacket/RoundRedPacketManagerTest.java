package app.redpacket;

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

import com.scan.goldenflamescan.R;

import app.checkin.result.NewcomerRewardDialogTest;
import app.ui.identifydialog.VipGate;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import standin.server.StubServer;
import standin.server.rewards.RoundRedPacketStandIn;

/**
 * The round red packet: a ring on a resumed page fetches today's rounds from the server; a tap
 * before the ring is full only says how many rounds are needed; once the rounds are run (a new
 * user runs only the last one) the tap opens the big red packet, and taking it pays the server's
 * amount into the user's coins.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketManagerTest {
    private StubServer server;
    private String user;

    @Before
    public void setUp() throws Exception {
        // The ring runs endless animations: frames (and laps) come only as a wait moves the clock on.
        ShadowChoreographer.setPaused(true);
        server = StubServer.start(0).pointApp();
        server.override("video/zhuan-quan-red-packet-award", ex -> {
            user = ex.user();
            return new RoundRedPacketStandIn().handle(ex);
        });
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fullRingPaysTheBigRedPacket() throws Exception {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoundRedPacketView ring = new RoundRedPacketView(page);
        page.setContentView(ring);
        ring.attachLifecycle(page);
        RoundRedPacketManager manager = RoundRedPacketManager.getInstance();
        VipGate.await(() -> manager.getTotalRounds() == 3);

        ring.performClick();
        assertEquals("转满3圈即可领取大额红包哦", VipGate.toastText().trim());

        VipGate.await(manager::isRoundComplete);
        ring.performClick();
        RoundRedpacketRewardDialog dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class,
                NewcomerRewardDialogTest.started(RoundRedpacketRewardDialog.class)).setup().get();
        TextView amount = dialog.findViewById(R.id.tv_message);
        VipGate.await(() -> "+50".equals(amount.getText().toString()));

        dialog.findViewById(R.id.btn_positive).performClick();
        NewcomerRewardDialogTest.started(RewardPopActivityV2.class);
        assertEquals(50, server.state().user(user).get("coin").getAsInt());
    }
}
