/*
 * Drives the x-ray and red-envelope scan screens under Robolectric against a local stub server,
 * building each next activity from the intent its predecessor recorded, since Robolectric records
 * started activities instead of launching them. Each test gets a fresh server from setUp, which
 * also grants the image and camera permissions and calls VipGate.consented; tearDown stops the
 * server. Waits go through VipGate and ServerWait, with suppliers that describe the server log and
 * the latest toast. The red-envelope test also reopens the history database and hands a generated
 * JPEG back as the album choice.
 */
package app.scanner.identify.ui.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.scan.goldenflamescan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import ai.service.HistoryManager;
import ai.service.FunctionLauncher;
import ai.service.IdentifyManager;
import app.ui.identifydialog.VipGate;
import app.net.ServerWait;
import app.net.UserCenterManager;
import app.scanner.identify.ui.identify.feature.body.BodyPartSelectActivity;
import app.scanner.identify.ui.identify.feature.body.BodyScanResultActivity;
import app.scanner.identify.ui.identify.feature.body.ScanBodyActivity;
import app.scanner.identify.ui.identify.page.scan.ScanActivity;
import standin.server.StubServer;

/**
 * The simulated x-ray (a body part picked, a timed "scan", the part's result picture) and the
 * red-envelope scan (a picture recognised, the first find is rare, its coins come from the
 * server).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanFlowTest {
    /**
     * Fresh for each test; its log lists the requests the app made, which the classify and award
     * checks read.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // Supplies the requests the server saw and the latest toast as context text for VipGate's
        // waits.
        VipGate.context = () -> "server saw " + server.log() + ", toast " + VipGate.toastText();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the fragment with this tag exists and its dialog is showing, then returns it.
     * The one-element array lets the lambda keep the fragment, since a lambda can only capture
     * effectively final locals. The second supplier describes the fragments present, the server
     * log and the latest toast for the case where the dialog never appears.
     */
    DialogFragment dialog(FragmentActivity page, String tag) throws InterruptedException {
        DialogFragment[] found = new DialogFragment[1];
        VipGate.await(() -> (found[0] = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing(),
                () -> "no " + tag + "; dialogs " + page.getSupportFragmentManager().getFragments() + ", server saw " + server.log()
                        + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        return found[0];
    }

    @Test
    public void xRayOfTheRightHandShowsItsPicture() throws Exception {
        // the home grid's x-ray entry (type 8)
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyManager.getInstance().openUsageRecord(home);
        // Robolectric records the intent rather than opening the activity, so each screen is built
        // from the recorded intent in turn.
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(BodyPartSelectActivity.class.getName(), start.getComponent().getClassName());
        BodyPartSelectActivity select = Robolectric.buildActivity(BodyPartSelectActivity.class, start).setup().get();
        select.findViewById(R.id.tv_right_hand).performClick();

        Intent scan = shadowOf(select).getNextStartedActivity();
        ScanBodyActivity page = Robolectric.buildActivity(ScanBodyActivity.class, scan).setup().get();
        page.findViewById(R.id.tv_start_scan).performClick();
        // the scan takes its time (and, for a user who may watch videos, a reward video)
        Intent result = VipGate.started(page, BodyScanResultActivity.class);
        BodyScanResultActivity shown = Robolectric.buildActivity(BodyScanResultActivity.class, result).setup().get();
        ImageView picture = shown.findViewById(R.id.iv_result);
        // Compares the drawable's source resource id, so the right-hand result is checked without
        // comparing pixels.
        assertEquals(R.drawable.pub_identify_4_right_hand_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void xRayLeftDuringTheScanShowsItsPictureOnReturn() throws Exception {
        ActivityController<ScanBodyActivity> scan = openRightHandScan();
        scan.get().findViewById(R.id.tv_start_scan).performClick();
        // the user leaves the app while the scan runs, and comes back after it has ended
        scan.pause().stop();
        // Advances the main looper by five seconds while the screen is stopped, taken as longer
        // than the scan, so the scan's posted work runs in the background state and the result
        // must still start once the screen resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        scan.restart().resume();
        VipGate.started(scan.get(), BodyScanResultActivity.class);
    }

    @Test
    public void xRayCameraStopsWhenTheScreenIsLeftAndPreviewsAgainOnReturn() throws Exception {
        ActivityController<ScanBodyActivity> scan = openRightHandScan();
        Camera shown = camera(scan.get());
        assertTrue(shadowOf(shown).isPreviewing());
        scan.pause().stop();
        // Leaving the screen must release the camera; after the return it is looked up again,
        // since the view may hold a newly opened Camera.
        assertTrue(shadowOf(shown).isReleased());
        scan.restart().resume();
        assertTrue(shadowOf(camera(scan.get())).isPreviewing());
    }

    /** The x-ray scan screen, opened from the usage record's body-part choice (right hand). */
    private static ActivityController<ScanBodyActivity> openRightHandScan() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyManager.getInstance().openUsageRecord(home);
        BodyPartSelectActivity select = Robolectric.buildActivity(BodyPartSelectActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        select.findViewById(R.id.tv_right_hand).performClick();
        ActivityController<ScanBodyActivity> scan = Robolectric.buildActivity(ScanBodyActivity.class,
                shadowOf(select).getNextStartedActivity()).setup();
        return scan;
    }

    /** The camera the screen's camera view holds (its controller's). */
    private static Camera camera(ScanBodyActivity page) throws ReflectiveOperationException {
        Object view = page.findViewById(R.id.camera_view);
        // Two reflective hops: the view's field named camera holds a controller whose own field
        // named camera is the Camera. getDeclaredField searches only each object's exact class, so
        // renaming either field or moving it to a superclass throws NoSuchFieldException.
        java.lang.reflect.Field control = view.getClass().getDeclaredField("camera");
        control.setAccessible(true);
        Object controller = control.get(view);
        java.lang.reflect.Field camera = controller.getClass().getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(controller);
    }

    @Test
    public void firstFindIsRareAndItsCoinsComeFromTheServer() throws Exception {
        // Drops any DAO session the singleton kept from an earlier test's application, then opens
        // the database for this one.
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(app);
        File picture = new File(app.getCacheDir(), "cup.jpg");
        // A 320×320 white picture with one blue 120×180 rectangle, saved as a JPEG to be handed
        // back as the album choice.
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(30, 90, 200));
        new Canvas(bitmap).drawRect(100, 80, 220, 260, paint);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FunctionLauncher.getInstance().navigateTo(home, 13);
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.ll_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        // 4000 is the request code the screen used for the album pick; the result below reuses
        // that recorded intent so it reaches the same handler.
        assertEquals(4000, gallery.requestCode);
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // searching, then the chest (it opens by itself when its countdown ends), then the find
        DialogFragment rare = dialog(page, "rareItem");
        assertTrue(server.log().stream().anyMatch(l -> l.contains("image-classify/v2/advanced_general")));
        // a VIP user claims at once (others bind Alipay first)
        ServerWait.until(() -> UserCenterManager.getInstance().getConfig() != null);
        UserCenterManager.getInstance().getConfig().vip = true;
        rare.getDialog().findViewById(R.id.tv_accept).performClick();
        DialogFragment award = dialog(page, "awardSuccess");
        assertTrue(server.log().stream().anyMatch(l -> l.contains("scan/scan-hong-bao-award")));
        // The amount shown comes from the award request the server saw above.
        assertEquals("0.01", ((TextView) award.getDialog().findViewById(R.id.tv_money)).getText().toString());
    }
}
