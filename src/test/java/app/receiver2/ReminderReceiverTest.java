/*
 * Sends ACTION_TIME_CHANGED to the consented app and counts HEAD requests in the StubServer log.
 * The main looper is moved 400 ms with no new HEAD request allowed. It is then moved 100 ms more,
 * after which a HEAD must arrive, which pins the resync delay between 400 and 500 ms.
 */
package app.receiver2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.ServerWait;
import app.scan.main.home.AppStart;
import standin.server.StubServer;

/** The manifest's clock-change receiver: a changed clock makes the app ask the server its time again. */
@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void clockChangeResyncsTheServerTimeHalfASecondLater() {
        Application app = AppStart.consented();
        int before = heads();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // idleFor advances Robolectric's main-looper clock and runs only tasks due within those
        // 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(heads() == before);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The request itself travels over the network, so it is awaited rather than checked at
        // once.
        ServerWait.until(() -> heads() > before);
    }

    private int heads() {
        // Counts log entries that begin with "HEAD "; requests made during consent are excluded by
        // comparing against the count taken before the broadcast.
        return (int) server.log().stream().filter(r -> r.startsWith("HEAD ")).count();
    }
}
