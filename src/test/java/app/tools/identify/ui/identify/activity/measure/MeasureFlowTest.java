package app.tools.identify.ui.identify.activity.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import com.obnevia.pub.module.pub.measure.main.MeasureResultActivity;
import com.scan.goldenflamescan.R;

import app.net.ServerWait;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;
import standin.server.app.Accounts;
import standin.server.rewards.PayStandIn;

/**
 * Height measure on the ground by a VIP member: aim at the bottom (pitch -60°) and at the top
 * (pitch 80°) with the default body height of 160 cm; the result page shows the distance and the
 * height.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureFlowTest {
    private StubServer server;
    private SensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // The member has paid for VIP (set by this test only), so no reward video gates the tool.
        server.override("pay/pay-user-detail", ex -> {
            Accounts.member(ex).addProperty("vipUntil", "2099-01-01 00:00:00");
            return new PayStandIn().handle(ex);
        });
        // The user agreed to the privacy terms: the app starts its SDK and logs in.
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Gravity as the phone sees it when tilted to the given pitch. */
    private void tilt(float pitchDegrees) {
        double p = Math.toRadians(pitchDegrees);
        float[] g = {0f, (float) (-9.81 * Math.sin(p)), (float) (9.81 * Math.cos(p))};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, g).build());
    }

    private static void tap(MeasureActivity activity) {
        activity.findViewById(R.id.iv_confirm).performClick();
        // Taps closer than 500 ms are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void twoAimedAnglesGiveTheDistanceAndTheHeight() {
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);

        // As IdentifyManager.startMeasure opens it from the measure-mode dialog.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MeasureActivity.class).putExtra("isGroundMode", true);
        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class, start).setup().get();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{30f, 0f, 0f}).build());

        tap(measure); // the VIP check answers, then the aiming line shows
        ServerWait.until(() -> measure.findViewById(R.id.iv_aim_icon).getVisibility() == View.INVISIBLE);
        tap(measure);
        tilt(-60f);   // bottom
        tap(measure);
        tilt(80f);    // top

        ShadowActivity.IntentForResult result = shadowOf(measure).getNextStartedActivityForResult();
        assertEquals(MeasureResultActivity.class.getName(), result.intent.getComponent().getClassName());
        // 1.60 m × tan 60° = 2.77 m away; the top is 1.60 − 2.77 × tan 10° = 1.11 m high.
        assertEquals("2.77m", result.intent.getStringExtra("measureDistance"));
        assertEquals("1.11", result.intent.getStringExtra("measureHeight"));

        MeasureResultActivity page = Robolectric.buildActivity(MeasureResultActivity.class, result.intent).setup().get();
        assertEquals("1.11", ((TextView) page.findViewById(R.id.tv_value)).getText().toString());
    }
}
