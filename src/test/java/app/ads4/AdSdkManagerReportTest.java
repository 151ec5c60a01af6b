package app.ads4;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.ServerWait;
import standin.server.StubServer;

/**
 * An ad-show report (AdSdkManager.reportPlatformEvent -> AdEventReporter -> ApiClient.postObject)
 * travels AES-encrypted over Volley to the server stand-in, which keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerReportTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        server = StubServer.start(0).pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void platformEventIsReportedAndKept() {
        AdSdkManager.getInstance().reportPlatformEvent("csj", 7);
        JsonArray reports = server.state().list("reports");
        ServerWait.until(() -> reports.size() > 0);

        JsonObject report = reports.get(0).getAsJsonObject();
        assertEquals("csj", report.get("platform").getAsString());
        assertEquals("7", report.get("extValue").getAsString());
        assertEquals("POST ", server.log().get(0));
    }
}
