/*
 * Tests the ToolsListFragment tool grid in a bare FragmentActivity. The tap helper lays the list
 * out, clicks a tile, idles the main looper and returns the next intent the activity started. The
 * tests then build the started tool activities from those intents and drive them: the protractor
 * through touch events, the counter through taps spaced past its repeat window, and the flashlight
 * through a camera with a flash registered on the shadow CameraManager.
 */
package app.identify.dailytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.time.Duration;

import com.scan.goldenflamescan.R;
import app.toolbox.identify.ui.tool.activity.CounterToolActivity;
import app.toolbox.identify.ui.tool.activity.FlashLightActivity;
import app.toolbox.identify.ui.tool.activity.ProtractorActivity;
import app.toolbox.identify.ui.tool.activity.RuleActivity;

/**
 * The tests run under a plain android.app.Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsListFragmentTest {

    /**
     * This returns null if the tap started nothing. One second of looper time lets a launch that
     * is posted rather than made at once get recorded.
     */
    private static Intent tap(FragmentActivity activity, RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void toolsOpenTheirScreensTheProtractorReadsAndTheCounterCounts() {
        // The protractor and the mirror need the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolsListFragment fragment = ToolsListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        // There are five tiles: 0 ruler, 1 protractor, 3 flashlight and 4 counter. Tile 2 is not
        // tapped here.
        assertEquals(5, list.getAdapter().getItemCount());

        assertEquals(RuleActivity.class.getName(), tap(activity, list, 0).getComponent().getClassName());

        Intent protractor = tap(activity, list, 1);
        assertEquals(ProtractorActivity.class.getName(), protractor.getComponent().getClassName());
        ProtractorActivity protractorTool = Robolectric.buildActivity(ProtractorActivity.class, protractor).setup().get();
        View dial = protractorTool.findViewById(R.id.protractor_view);
        // For the 45° of the comment, the centre is the bottom middle of the 400x200 box, (200,
        // 200). The touch at (300, 100) is 100 px right of it and 100 px up.
        dial.layout(0, 0, 400, 200);
        // Dragging to 45° up-right of the dial's centre reads 135° (angles run from the right).
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        // The move is at the same point, 10 ms later, and the reading shown after it is checked.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 100, 0));
        assertEquals("135", ((TextView) protractorTool.findViewById(R.id.tv_result)).getText().toString());
        Intent counter = tap(activity, list, 4);
        assertEquals(CounterToolActivity.class.getName(), counter.getComponent().getClassName());

        CounterToolActivity counterTool = Robolectric.buildActivity(CounterToolActivity.class, counter).setup().get();
        // The taps are add, add, minus: from 0 that makes 1 + 1 − 1 = 1. Each one is followed by a
        // second of looper time, so none falls inside the 500 ms window.
        for (int id : new int[]{R.id.tv_add, R.id.tv_add, R.id.tv_minus}) {
            counterTool.findViewById(id).performClick();
            // Repeat taps within 500 ms are dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("1", ((TextView) counterTool.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void theFlashlightTurnsOnAndOffAndSaysSo() {
        // A back camera with a flash.
        Application app = RuntimeEnvironment.getApplication();
        // The flash feature flag and a back camera "0" that reports a flash are both registered
        // before the screen opens.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", back);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolsListFragment fragment = ToolsListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Intent open = tap(activity, fragment.getView().findViewById(R.id.rv_content), 3);
        assertEquals(FlashLightActivity.class.getName(), open.getComponent().getClassName());
        FlashLightActivity flashLight = Robolectric.buildActivity(FlashLightActivity.class, open).setup().get();
        TextView switchText = flashLight.findViewById(R.id.tv_switch);
        // Before any tap the torch is off and the label offers to turn it on.
        assertEquals("Turn on", switchText.getText().toString());

        // The torch mode and the label are checked straight after the click with no idle, so the
        // switch happens at once.
        switchText.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals("Turn off", switchText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second tap turns the torch off and restores the first label.
        switchText.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals("Turn on", switchText.getText().toString());
    }
}
