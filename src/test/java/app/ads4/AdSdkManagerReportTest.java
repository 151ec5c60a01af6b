/*
 * Checks that reporting an ad platform event reaches the local test server. setUp starts
 * StubServer, points the app at it and records consent. The test then fires one report and polls
 * the server's kept "reports" list until an entry for that platform appears. The entry's extValue
 * and the server's request log then show that the value arrived by POST.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.ServerWait;
import app.scan.main.home.AppStart;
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
        server = StubServer.start(0).pointApp();
        AppStart.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void platformEventIsReportedAndKept() {
        AdSdkManager.getInstance().reportPlatformEvent("csj", 7);
        // Fetched once, before the report lands; every poll below searches this same JsonArray
        // object instead of asking the server again.
        JsonArray reports = server.state().list("reports");
        // A one-element array lets the lambda hand its match back, since a lambda can only capture
        // effectively final locals.
        JsonObject[] report = new JsonObject[1];
        // The assignment inside the condition keeps the match and ends the wait as soon as it is
        // non-null.
        ServerWait.until(() -> (report[0] = find(reports, "csj")) != null);

        assertEquals("7", report[0].get("extValue").getAsString());
        assertTrue(server.log().contains("POST "));
    }

    /**
     * Linear scan returning the first entry whose platform equals the given one; entries without a
     * platform are skipped, and null means none yet, which keeps the wait going.
     */
    private static JsonObject find(JsonArray reports, String platform) {
        for (int i = 0; i < reports.size(); i++) {
            JsonObject r = reports.get(i).getAsJsonObject();
            if (r.has("platform") && platform.equals(r.get("platform").getAsString())) {
                return r;
            }
        }
        return null;
    }
}
