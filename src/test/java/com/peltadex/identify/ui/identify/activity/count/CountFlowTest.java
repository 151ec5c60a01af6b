/*
 * Runs photo counting end to end under Robolectric with native graphics, so the bitmap drawn by
 * dots really holds its dots and is written as a JPEG file. crop walks from navigateTo through the
 * album pick into the crop page. Each test then taps start, lets VipGate handle the video step,
 * and checks the next page, the server's request log and the history tables. setUp empties both
 * history tables, so the record counts checked in each test start at zero.
 */
package com.peltadex.identify.ui.identify.activity.count;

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
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.identify.ui.identify.activity.count.CountResultActivity;
import com.scan.goldenflamescan.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import ai.service.HistoryManager;
import ai.service.FunctionLauncher;
import app.ui.identifydialog.VipGate;
import app.bean.IdentifyRecord;
import standin.server.Reply;
import standin.server.StubServer;

/**
 * Photo counting: a picture picked on the count page is cropped, counted by the detection
 * service (the stand-in counts the blobs of the picture) and shown with its count; a saved
 * result appears in the count history. The free counts of a day, then the limit page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountFlowTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // Failure messages get the server's request log and the last toast, read when the message
        // is built.
        VipGate.context = () -> "server saw " + server.log() + ", toast " + VipGate.toastText();
        app = RuntimeEnvironment.getApplication();
        // Grants image-reading and camera permissions up front, so the album path is reached
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        VipGate.consented();
        // The session is set to null first so initDatabase builds it for this test's Application,
        // which Robolectric creates anew for each test.
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(app);
        // The time table holds used counts of the day, and the count table holds saved results.
        HistoryManager.getInstance().getTimeDao().deleteAll();
        HistoryManager.getInstance().getCountDao().deleteAll();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A white picture with n dark dots in a row across its middle. */
    static File dots(int n) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(60, 40, 30));
        for (int i = 0; i < n; i++) {
            // Dots go four to a row, 60 px apart from (150, 180): for n = 5 the centres are x =
            // 150, 210, 270, 330 at y = 180 and x = 150 at y = 240. A radius of 18 leaves 24 px
            // between neighbours.
            canvas.drawCircle(150 + (i % 4) * 60, 180 + (i / 4) * 60, 18, paint);
        }
        // The name carries n, so pictures with different counts are separate files in the cache
        // directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dots" + n + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The count page as the home grid opens it (type 12), a picture picked from the album. */
    private CountCropActivity crop(File picture) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // navigateTo must start CountActivity for this type.
        FunctionLauncher.getInstance().navigateTo(home, 12);
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(CountActivity.class.getName(), start.getComponent().getClassName());
        CountActivity page = Robolectric.buildActivity(CountActivity.class, start).setup().get();
        page.findViewById(R.id.ll_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        // The album is started for a result with request code 4000; the picture comes back as a
        // file URI in that result's data.
        assertEquals(4000, gallery.requestCode);
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(CountCropActivity.class.getName(), open.getComponent().getClassName());
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, open).setup().get();
        // Idles so the crop page can finish handling the picture before start is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return crop;
    }

    @Test
    public void fiveDotsCountFiveAndTheSavedResultIsInHistory() throws Exception {
        CountCropActivity crop = crop(dots(5));
        crop.findViewById(R.id.tv_start_count).performClick();
        VipGate.watchVideo(crop);
        Intent shown = VipGate.started(crop, CountResultActivity.class);
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, shown).setup().get();
        assertEquals("5", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
        assertEquals("根", ((TextView) result.findViewById(R.id.tv_count_unit)).getText().toString());
        // The count must have gone to the detection count-rebar endpoint.
        assertTrue(server.log().stream().anyMatch(l -> l.contains("detection/count-rebar")));

        result.findViewById(R.id.ll_save).performClick();
        // The save is awaited until the count table holds exactly one row.
        VipGate.await(() -> HistoryManager.getInstance().getCountDao().count() == 1);
        IdentifyHistoryActivity history = Robolectric.buildActivity(IdentifyHistoryActivity.class).setup().get();
        RecyclerView groups = history.findViewById(R.id.rv_content);
        VipGate.await(() -> groups.getAdapter().getItemCount() == 1);
        // The history list creates its child views only after a layout pass, so the window is laid
        // out by hand before getChildAt.
        layout(history);
        RecyclerView covers = groups.getChildAt(0).findViewById(R.id.rv_item);
        covers.getChildAt(0).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(CountHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        CountHistoryDetailActivity page = Robolectric.buildActivity(CountHistoryDetailActivity.class, detail).setup().get();
        assertEquals("5", ((TextView) page.findViewById(R.id.tv_total_count)).getText().toString());
    }

    @Test
    public void freeCountsUsedUpOpenTheLimitPage() throws Exception {
        // the served config gives 2 free counts a day; both are used today
        for (int i = 0; i < 2; i++) {
            IdentifyRecord used = new IdentifyRecord();
            // Stamped with the current time, so both records fall on today.
            used.setRecordTime(System.currentTimeMillis());
            used.setType(1);
            HistoryManager.getInstance().getTimeDao().insert(used);
        }
        CountCropActivity crop = crop(dots(3));
        crop.findViewById(R.id.tv_start_count).performClick();
        VipGate.watchVideo(crop);
        VipGate.started(crop, IdentifyListActivity.class);
        // Once the limit is reached, no detection request may reach the server.
        assertTrue(server.log().stream().noneMatch(l -> l.contains("detection/count")));
    }

    @Test
    public void refusedCountIsShownAsAnErrorResult() throws Exception {
        // The override answers HTTP 200 with an error body, so the refusal comes from the response
        // content and not from the status.
        server.override("rpc/2.0/ai_custom/v1/detection/count-rebar",
                ex -> Reply.text(200, "{\"error_code\":216201,\"error_msg\":\"image format error\"}"));
        CountCropActivity crop = crop(dots(4));
        crop.findViewById(R.id.tv_start_count).performClick();
        VipGate.watchVideo(crop);
        Intent shown = VipGate.started(crop, CountResultActivity.class);
        // The result page is still opened, flagged by the isError extra.
        assertTrue(shown.getBooleanExtra("isError", false));
        // a refused count is not one of the day's free counts
        assertEquals(0, HistoryManager.getInstance().getTimeDao().count());
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured at exactly 720 by 1440 and laid out at that size before
        // pending work is run.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        shadowOf(Looper.getMainLooper()).idle();
        if (root instanceof ViewGroup) {
            root.requestLayout();
        }
    }
}
