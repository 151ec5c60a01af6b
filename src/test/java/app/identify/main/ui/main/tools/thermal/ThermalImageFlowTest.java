package app.identify.main.ui.main.tools.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import com.scan.goldenflamescan.R;

import ai.service.ThermalGuideHelper;
import app.identify.main.ui.view.CameraView;
import camera.AdRequest2;

/**
 * Thermal imaging: the guide opens the camera page; a captured camera frame is turned into a
 * false-colour picture (mid grey becomes yellow) and offered for saving.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalImageFlowTest {

    @Test
    public void aCapturedFrameIsColourMappedAndOfferedForSaving() throws Exception {
        // As the identify tab's function list opens it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThermalGuideHelper.getInstance().openThermalGuide(host, false);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), open.getComponent().getClassName());
        ThermalImageActivity page = Robolectric.buildActivity(ThermalImageActivity.class, open).setup().get();

        Bitmap grey = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(128, 128, 128));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        grey.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        CameraView camera = page.findViewById(R.id.camera2_gl_surface_view);
        AdRequest2.FrameCallback frames = ReflectionHelpers.getField(camera.getCameraProxy(), "dataCallback");
        frames.onFrame(jpeg.toByteArray(), 0);

        for (int i = 0; i < 500 && page.getSupportFragmentManager().findFragmentByTag("savePicTips") == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the save dialog opens", page.getSupportFragmentManager().findFragmentByTag("savePicTips"));
        Bitmap thermal = ReflectionHelpers.getField(page, "thermalBitmap");
        int centre = thermal.getPixel(thermal.getWidth() / 2, thermal.getHeight() / 2);
        assertEquals(255, Color.red(centre));
        assertTrue(Color.green(centre) > 240);
        assertEquals(0, Color.blue(centre));
    }
}
