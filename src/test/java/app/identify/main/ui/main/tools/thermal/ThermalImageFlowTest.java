package app.identify.main.ui.main.tools.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import com.scan.goldenflamescan.R;
import com.tencent.mmkv.MMKV;

import ai.service.FunctionLauncher;
import ai.service.ThermalGuideHelper;
import app.gl.filter.ColormapFilter;
import app.identify.main.ui.view.CameraView;
import app.scan.main.home.AppStart;
import app.ui.identifydialog.VipGate;
import camera.AdRequest2;
import standin.server.StubServer;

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

    @Test
    public void aDarkGreyFrameMapsBetweenLightBlueAndGreen() {
        Bitmap grey = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(80, 80, 80));
        // Grey 80 (0.31) lies between the light-blue and green stops, as in the preview shader.
        int colour = ColormapFilter.applyColormap(grey).getPixel(4, 4);
        assertTrue(Integer.toHexString(colour), Color.blue(colour) > Color.red(colour));
    }

    @Test
    public void theFirstTapOpensTheGuideWhoseButtonLeadsToTheThermalTip() throws Exception {
        // After consent the app is logged in.
        StubServer server = StubServer.start(0).pointApp();
        AppStart.launched();
        VipGate.consented();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A first use: the MMKV stand-in keeps its values across the tests of a class, and the other
        // test opened the page, which stores that the guide was seen.
        MMKV.defaultMMKV().encode(ThermalGuideHelper.SHOW_THERMAL_IMAGE_GUIDE, true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The thermal card of the function menus (type 14), tapped for the first time.
        FunctionLauncher.getInstance().navigateTo(host, 14);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment guide = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        assertNotNull(guide);
        assertTrue(guide.getDialog().isShowing());

        // Logged in: the guide's button opens the tip page (video or VIP) in front of the thermal page.
        guide.getDialog().findViewById(R.id.tv_experience).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ThermalTipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }
}
