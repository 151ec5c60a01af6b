/*
 * Runs the scan-audit tab end to end. A host FragmentActivity shows ScanAuditFragment, and a tap
 * on its first category starts ImageIdentifyActivity. A generated flower JPEG is returned as the
 * gallery result, and confirming it leads to IdentifyResultActivity, which shows the recognised
 * name and category. setUp gives each test a fresh history database, which also holds the daily
 * count that gates the tab; the last test fills that count to 15 so the tap starts nothing.
 * GraphicsMode NATIVE makes Bitmap, Canvas and JPEG compression produce real pixels.
 */
package app.pub.identify.ui.identify.page.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import com.scan.goldenflamescan.R;

import ai.service.HistoryManager;
import app.bean.IdentifyRecord;
import app.identify.fragment.ScanAuditFragment;
import app.scan.main.home.AppStart;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;

/**
 * General object recognition: the scan-audit tab opens ImageIdentifyActivity, whose cropped
 * picture is recognised by advanced_general and shown by IdentifyResultActivity; the tab allows
 * 15 recognitions a day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanAuditFlowTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        app = AppStart.consented();
        // Both permissions are granted up front so the album and camera paths do not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // a fresh database for each test (the singleton outlives the test's application)
        HistoryManager.getInstance().setDaoSession(null);
        // initDatabase opens the database against this test's application now that the previous
        // session has been dropped.
        HistoryManager.getInstance().initDatabase(app);
        // deleteAll clears the time records, so every test starts with a daily count of zero.
        HistoryManager.getInstance().getTimeDao().deleteAll();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The scan-audit tab, with the first of its categories tapped. */
    private FragmentActivity tapFirstCategory() {
        // A bare FragmentActivity is enough as a host; the fragment is attached to its content
        // view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ScanAuditFragment.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_content);
        // RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls, findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Clicking position 0 either starts ImageIdentifyActivity or, at the daily limit, only
        // shows a tip.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return host;
    }

    /** A red flower on white, saved as a JPEG in the cache folder. */
    private File flowerPicture() throws Exception {
        // A circle of radius 110 centred at 160,160 on the 320x320 bitmap leaves a 50-pixel white
        // border on every side.
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(190, 30, 55));
        new Canvas(bitmap).drawCircle(160, 160, 110, paint);
        File file = new File(app.getCacheDir(), "flower.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Try-with-resources closes the stream, so the JPEG file is complete before the page
            // reads it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    @Test
    public void pictureFromTheTabIsRecognised() throws Exception {
        // The tap started the page from the host, so the host's shadow holds the intent; reusing
        // it builds the page with the extras the tab set.
        Intent start = shadowOf(tapFirstCategory()).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), start.getComponent().getClassName());
        ImageIdentifyActivity page = Robolectric.buildActivity(ImageIdentifyActivity.class, start).setup().get();

        File file = flowerPicture();
        page.findViewById(R.id.album_button).performClick();
        // The album button starts a picker for a result; answering that exact intent with
        // RESULT_OK and the file URI plays the user choosing a picture.
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Confirming the crop sends the picture for recognition.
        page.findViewById(R.id.tv_confirm).performClick();

        // The result page is started only after the server answers, so its intent is awaited and
        // then built into an activity.
        Intent next = VipGate.started(page, IdentifyResultActivity.class);
        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup().get();
        assertEquals("玫瑰", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("植物-花", ((TextView) result.findViewById(R.id.tv_category_value)).getText().toString());
        // The recognition must have been counted in history; the 2 is the same value the limit
        // test gives its IdentifyRecord entries.
        assertTrue(HistoryManager.getInstance().hasEnoughSince(2, 1));
    }

    @Test
    public void pictureGivenAsContentUriIsRecognised() throws Exception {
        ImageIdentifyActivity page = Robolectric.buildActivity(ImageIdentifyActivity.class,
                shadowOf(tapFirstCategory()).getNextStartedActivity()).setup().get();
        File file = flowerPicture();
        // a picker hands the picture over as a content URI with no file path behind it
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
        page.findViewById(R.id.album_button).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
        page.findViewById(R.id.tv_confirm).performClick();

        Intent next = VipGate.started(page, IdentifyResultActivity.class);
        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup().get();
        assertEquals("玫瑰", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void sixteenthScanOfTheDayIsRefused() {
        // Fifteen records stamped now use up the day's 15 recognitions, so the tap below is the
        // sixteenth.
        for (int i = 0; i < 15; i++) {
            HistoryManager.getInstance().getTimeDao().insert(new IdentifyRecord(null, System.currentTimeMillis(), 2));
        }
        // the tap is answered with the limit tip instead of the recognition page
        FragmentActivity host = tapFirstCategory();
        // Null means the tap started no activity at all.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
