/*
 * Runs the OCR pages under Robolectric with a shadowed Camera and a small MediaStore provider,
 * each test against its own StubServer. One test goes from the identify tab card through
 * OcrCameraActivity's shutter and done buttons to IdentifyWordActivity and OcrResultActivity.
 * Another picks a page in SelectAlbumActivity, whose image list comes from Media. A third exports
 * from OcrResultActivity through ExportDialog and reads back the file Media was handed. Static
 * fields tie the tests to these pieces: photo feeds PhotoCamera, and Media.path and Media.saved
 * have to be set before the page that reads them is built.
 */
package app.feature.identify.ui.ocr.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import com.scan.goldenflamescan.R;

import app.convert.PicBean;
import app.identify.core.ui.ocr.dialog.ExportDialog;
import app.identify.fragment.IdentifyFunctionFragment;
import app.model2.ItemStore;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;
import standin.server.app.Accounts;
import standin.server.rewards.PayStandIn;

/**
 * OCR: a page photographed in OcrCameraActivity (or picked in SelectAlbumActivity) is recognised
 * in IdentifyWordActivity and its text shown by OcrResultActivity; ExportDialog turns the page into
 * a file through the convert service. The server stand-in reads the drawn words with tesseract.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = OcrFlowTest.PhotoCamera.class)
public class OcrFlowTest {

    /** The camera hands over the JPEG the test put here when a picture is taken. */
    static byte[] photo;

    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the jpeg callback is served; a caller that passes null for it gets no picture
            // at all.
            if (jpeg != null) {
                // The Camera argument is null, so the callback gets only the bytes.
                jpeg.onPictureTaken(photo, null);
            }
        }
    }

    /**
     * The media store: its image list holds the one image file the test drew; a download inserted
     * into it is written to the file saved.
     */
    public static class Media extends ContentProvider {
        /**
         * Absolute path reported in the DATA column of the single image row. It is static because
         * Robolectric creates the provider instance itself in setupContentProvider.
         */
        static String path;
        /**
         * The file that openFile opens for every uri, so whatever is written through the uri from
         * insert ends up here.
         */
        static File saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any uri other than the external images one gets an empty cursor that still has the
            // requested columns.
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                return cursor;
            }
            // A single row is built column by column. For example, the projection {_data,
            // date_added, title} gives {path, "1", "page.jpg"}: every column other than DATA and
            // DATE_ADDED gets "page.jpg".
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? path
                        : MediaStore.Images.Media.DATE_ADDED.equals(projection[i]) ? "1" : "page.jpg";
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are ignored and the returned uri is the given one with "/1" appended;
            // openFile ignores the uri anyway.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the caller's mode string, such as "w" or "rw", into open flags for
            // saved.
            return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever removed here: delete reports zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Update reports one changed row and does not store the values.
            return 1;
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        VipGate.consented();
        // ItemStore is a singleton that outlives each test, so it is emptied here. Without that,
        // the size checks of 1 in the camera and album tests would also count earlier pages.
        ItemStore.getInstance().clearItems();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Draws black text, size 64, on white at x 40, with line i on the baseline 110 + 110·i. The
     * height is 120 + 110 per line: two lines give a 900×340 picture with baselines at 110 and
     * 220. The result is compressed to JPEG at quality 95.
     */
    static byte[] textJpeg(String... lines) {
        Bitmap bitmap = Bitmap.createBitmap(900, 120 + 110 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 40, 110 + 110 * i, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** The logged-in user has paid: the member check answers VIP until tomorrow. */
    private void paid() {
        // Replaces the pay-user-detail answer: vipUntil is set to now in Asia/Shanghai plus one
        // day, in "yyyy-MM-dd HH:mm:ss" form, on Accounts.member(ex) before PayStandIn builds the
        // reply.
        server.override("pay/pay-user-detail", ex -> {
            Accounts.member(ex).addProperty("vipUntil", LocalDateTime.now(ZoneId.of("Asia/Shanghai")).plusDays(1)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return new PayStandIn().handle(ex);
        });
    }

    /** Recognises the pages in IdentifyWordActivity (the paid user passes the VIP gate) and opens the result page. */
    private OcrResultActivity recognise(Intent wordIntent) throws InterruptedException {
        // Set before the word page is built, so any member check that page makes already sees
        // vipUntil.
        paid();
        IdentifyWordActivity word = Robolectric.buildActivity(IdentifyWordActivity.class, wordIntent).setup().get();
        word.findViewById(R.id.tv_operation).performClick();
        Intent result = VipGate.started(word, OcrResultActivity.class);
        return Robolectric.buildActivity(OcrResultActivity.class, result).setup().get();
    }

    @Test
    public void photographedPageGivesItsText() throws Exception {
        // photo must be in place before the shutter click, since PhotoCamera reads it only then.
        photo = textJpeg("Hello OCR world", "Second line 42");
        // the identify tab's text-recognition card (type 2) opens the camera page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its grid can be looked up on the next line.
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IdentifyFunctionFragment.newInstance(2, "2", false)).commitNow();
        RecyclerView grid = home.findViewById(R.id.rv_content);
        // The grid is measured with unspecified specs and laid out at 1000×2000 so that position 0
        // has a view holder to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(OcrCameraActivity.class.getName(), open.getComponent().getClassName());
        OcrCameraActivity camera = Robolectric.buildActivity(OcrCameraActivity.class, open).setup().get();
        camera.findViewById(R.id.take_photo_button).performClick();
        // One shot gives exactly one page in ItemStore.
        assertEquals(1, ItemStore.getInstance().getItems().size());

        camera.findViewById(R.id.tv_complete).performClick();
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(IdentifyWordActivity.class.getName(), next.getComponent().getClassName());

        OcrResultActivity result = recognise(next);
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        // The whole text is the assertion message, so a failure shows what was actually read.
        assertTrue(text, text.contains("Hello OCR world"));
        assertTrue(text, text.contains("Second line 42"));
    }

    @Test
    public void albumPickJoinsThePages() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-page.jpg");
        Files.write(page.toPath(), textJpeg("Album page"));
        Media.path = page.getAbsolutePath();
        // Registered under MediaStore.AUTHORITY, so the album page's image query reaches Media and
        // sees the one page drawn above.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        OcrCameraActivity camera = Robolectric.buildActivity(OcrCameraActivity.class).setup().get();
        camera.findViewById(R.id.iv_album).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(SelectAlbumActivity.class.getName(), pick.getComponent().getClassName());

        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, pick).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_album);
        // The single row from Media must reach the adapter before any layout is worth doing.
        VipGate.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        // An exact 1080×1920 layout creates child 0 so it can be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        album.findViewById(R.id.tv_import).performClick();
        // The album answers with result code 9001, not RESULT_OK.
        assertEquals(9001, shadowOf(album).getResultCode());

        // The album's code and intent are handed back to the camera, together with the same intent
        // the camera started.
        shadowOf(camera).receiveResult(pick, 9001, shadowOf(album).getResultIntent());
        VipGate.await(() -> ItemStore.getInstance().getItems().size() == 1);
        PicBean item = ItemStore.getInstance().getItems().get(0);
        // The imported page is flagged as coming from the album and keeps the path Media reported.
        assertTrue(item.isAlbum());
        assertEquals(page.getAbsolutePath(), item.getFilePath());
    }

    @Test
    public void exportMakesAPdfOfThePage() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export-page.jpg");
        try (FileOutputStream out = new FileOutputStream(page)) {
            out.write(textJpeg("Export me"));
        }
        // Set before the provider is registered, so the export's write through openFile lands in
        // this file.
        Media.saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloaded");
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Only the picture path is passed; this test opens the result page directly, without a
        // recognition step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OcrResultActivity.class)
                .putExtra("picFilePath", page.getAbsolutePath());
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, intent).setup().get();

        RecyclerView tools = result.findViewById(R.id.rv_content);
        // A wide exact size makes sure position 3, the export tool, gets a view holder to click.
        tools.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 4000, 400);
        // the tools are re-recognise, copy, proofread, export
        tools.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Idling the main looper lets the dialog's fragment transaction run before it is looked up
        // by the tag "ocrExport".
        shadowOf(Looper.getMainLooper()).idle();
        ExportDialog export = (ExportDialog) result.getSupportFragmentManager().findFragmentByTag("ocrExport");
        // The paid answer is installed only now, just before the export button is tapped.
        paid();
        export.getView().findViewById(R.id.tv_export).performClick();

        // A one-element array lets the lambda hand the found fragment back to the test.
        Fragment[] success = new Fragment[1];
        // The test waits for the fragment's view as well as the fragment, because the shown file
        // name is read from that view.
        VipGate.await(() -> (success[0] = export.getChildFragmentManager().findFragmentByTag("exportSuccess")) != null
                && success[0].getView() != null);
        String shown = ((TextView) success[0].getView().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(shown, shown.endsWith(".pdf"));
        byte[] file = Files.readAllBytes(Media.saved.toPath());
        // A PDF file starts with the bytes "%PDF", and ISO-8859-1 maps each of the four bytes to
        // one character.
        assertEquals("%PDF", new String(file, 0, 4, "ISO-8859-1"));
    }
}
