/*
 * Tests the daily-tools tab that IdentifyToolsFragment builds, with a StubServer started and the
 * app consented before each test and stopped after it. The tap helper lays the list out, clicks a
 * position and lets the main looper run. The temperature tile must start
 * TemperatureMeasureActivity. The measure tile must show the "measureSelectMode" dialog, whose
 * ground option starts MeasureActivity with isGroundMode set.
 */
package app.identify.dailytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.scan.goldenflamescan.R;

import app.measure.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import app.scan.main.home.AppStart;
import app.tools.identify.ui.identify.activity.measure.MeasureActivity;
import standin.server.StubServer;

/**
 * The third daily-tools tab: the temperature tile opens the temperature screen; the measure tile
 * asks for the measure mode, and "on the ground" opens the height measure in that mode.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyToolsFragmentTest {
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

    /**
     * The list is measured and laid out first so the holder exists. After the click, a second of
     * looper time lets any posted launch or dialog appear.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void temperatureAndMeasureTilesOpenTheirTools() {
        // Camera permission, an accelerometer and a magnetic-field sensor are set up before the
        // tools open, for the screens they lead to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyToolsFragment fragment = IdentifyToolsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);

        // Tile 1 is temperature, and its launch is recorded on the activity's shadow.
        tap(list, 1);
        assertEquals(TemperatureMeasureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Tile 0 is measure, which opens a mode dialog on the activity's fragment manager and does
        // not start anything right away.
        tap(list, 0);
        DialogFragment mode = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("measureSelectMode");
        assertNotNull(mode);
        mode.getDialog().findViewById(R.id.cl_on_the_ground_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This launch is read from the application's shadow rather than the activity's.
        Intent measure = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeasureActivity.class.getName(), measure.getComponent().getClassName());
        // A missing isGroundMode extra reads as false, so only a true value passes.
        assertEquals(true, measure.getBooleanExtra("isGroundMode", false));
    }
}
