/*
 * Runs the QR features under Robolectric with native graphics, so bitmaps hold real pixels that
 * ZXing can decode. setUp starts the stub server, adds the server's log and the latest toast to
 * VipGate's time-out messages, grants camera and image-reading permissions and completes consent.
 * Each test opens the QR page through FunctionLauncher, passes the VIP-or-video offer with
 * VipGate.watchVideo, then builds each next activity from the intent it was started with. read
 * decodes a bitmap back to text, codePicture writes the app's own code image to a cache file, scan
 * answers the picture pick, and Album serves as the media store provider when a code is saved.
 */
package com.app.identify.ui.identify.qrcode.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.scan.goldenflamescan.R;

import java.io.File;
import java.io.FileNotFoundException;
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

import ai.service.FunctionLauncher;
import ai.service.IdentifyManager;
import app.ui.identifydialog.VipGate;
import androidx.fragment.app.FragmentActivity;
import app.feature.identify.ui.identify.activity.QrCodeResultActivity;
import com.peltadex.identify.ui.identify.activity.count.IdentifyListActivity;
import launcher.ScanLauncher;
import standin.server.StubServer;
import util.NetworkClient;

/**
 * QR codes (the logged-in user without VIP watches a video first): a text typed on the QR page
 * becomes a code on the preview page that reads back as the text; a picture of a code, scanned,
 * shows its text; one scan a day is free and the next one opens the limit page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeFlowTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // Replaces VipGate's shared static supplier, so later VipGate time-outs in this process
        // show the server's log and the latest toast; tearDown does not reset it.
        VipGate.context = () -> "server saw " + server.log() + ", toast " + VipGate.toastText();
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front through the application's shadow, before consent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Copies the bitmap's ARGB pixels row by row (stride w) into one array and decodes them with
     * MultiFormatReader; decode throws when no code is found, which fails the test.
     */
    static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One int per pixel, e.g. a 300 x 300 code gives 90000 entries.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** A picture file of the code of text (made by the app's encoder). */
    static Uri codePicture(String text) throws Exception {
        // The file name never changes, so each call overwrites the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the picture keeps the encoder's exact pixels; the quality
            // argument 100 is ignored for PNG.
            NetworkClient.generateQrCode(text).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the scanner's picture request, started from page, with the picture; the page it opens next. */
    static Intent scan(Activity page, Uri picture, Class<?> next) throws Exception {
        // The scan first starts PickActivity, which is built here from its intent because
        // Robolectric does not launch started activities.
        Intent started = VipGate.started(page, ScanLauncher.PickActivity.class);
        ScanLauncher.PickActivity pick = Robolectric.buildActivity(ScanLauncher.PickActivity.class, started).setup().get();
        // PickActivity's startActivityForResult request is taken and answered with RESULT_OK and
        // the picture's Uri as its data, as a gallery would answer.
        ShadowActivity.IntentForResult request = shadowOf(pick).getNextStartedActivityForResult();
        shadowOf(pick).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The next page is watched on the page that started the scan, not on PickActivity, and its
        // intent is returned for the caller to build.
        return VipGate.started(page, next);
    }

    /** The QR page as the home grid opens it (type 1). */
    static GenerateQrIndexActivity qrPage() {
        // A bare FragmentActivity serves as the home page that the grid would launch from.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FunctionLauncher.getInstance().navigateTo(home, 1);
        // The started intent must name GenerateQrIndexActivity before the page is built from it.
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(GenerateQrIndexActivity.class.getName(), start.getComponent().getClassName());
        GenerateQrIndexActivity index = Robolectric.buildActivity(GenerateQrIndexActivity.class, start).setup().get();
        // Runs pending main-looper work once, so tasks posted while the page was set up finish
        // before the test taps.
        shadowOf(Looper.getMainLooper()).idle();
        return index;
    }

    @Test
    public void createdCodeReadsBackAsItsText() throws Exception {
        // The text includes ':', '/', '?' and '=', which must read back unchanged.
        String text = "https://example.org/coupon?id=42";
        GenerateQrIndexActivity index = qrPage();
        ((EditText) index.findViewById(R.id.et_content)).setText(text);
        // The create tap raises the VIP-or-video offer first; watchVideo takes the video, and only
        // then does the create page start.
        index.findViewById(R.id.tv_create_qr_code).performClick();
        VipGate.watchVideo(index);

        Intent create = VipGate.started(index, CreateQrCodeActivity.class);
        CreateQrCodeActivity page = Robolectric.buildActivity(CreateQrCodeActivity.class, create).setup().get();
        // tv_complete on the create page opens the preview page with the code.
        page.findViewById(R.id.tv_complete).performClick();

        Intent preview = VipGate.started(page, QrPreviewActivity.class);
        QrPreviewActivity shown = Robolectric.buildActivity(QrPreviewActivity.class, preview).setup().get();
        // The code is taken from the ImageView's drawable, which must be a BitmapDrawable or the
        // cast fails.
        Bitmap code = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        assertEquals(text, read(code));

        // saving draws the code with its text into a picture in the album; the picture reads back as the text
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        // Album is registered under the media store authority just above, so the save's insert and
        // openFile calls reach Album and the saved file is known.
        shown.findViewById(R.id.tv_save).performClick();
        // The null check comes first because trim cannot run on a missing toast; the second
        // supplier shows the toast that was seen if the wait times out.
        VipGate.await(() -> VipGate.toastText() != null && VipGate.toastText().trim().equals(shown.getString(R.string.pub_identify_save_success)),
                () -> "toast " + VipGate.toastText());
        // Album.saved is the file named at insert; the code in it must still decode to the text,
        // even with the text drawn beside it.
        assertEquals(text, read(BitmapFactory.decodeFile(Album.saved.getPath())));
    }

    @Test
    public void textTypedInTheTextTabShowsOnThePageWithTheCursorAtItsEnd() throws Exception {
        GenerateQrIndexActivity index = qrPage();
        ((EditText) index.findViewById(R.id.et_content)).setText("门店编号 8801");
        index.findViewById(R.id.tv_create_qr_code).performClick();
        VipGate.watchVideo(index);
        Intent create = VipGate.started(index, CreateQrCodeActivity.class);
        CreateQrCodeActivity page = Robolectric.buildActivity(CreateQrCodeActivity.class, create).setup().get();

        // rb_text switches the create page to its text tab; the field is looked up inside
        // fl_container, so it is the tab's own et_content.
        page.findViewById(R.id.rb_text).performClick();
        ((EditText) page.findViewById(R.id.fl_container).findViewById(R.id.et_content)).setText("coupon 42");
        // Looked up from the whole page; it must be the field just filled, holding "coupon 42"
        // with the cursor at 9, the text's length.
        EditText shown = page.findViewById(R.id.et_content);
        assertEquals("coupon 42", shown.getText().toString());
        assertEquals("coupon 42".length(), shown.getSelectionEnd());
    }

    /** The device's media store: a picture added to the album is written to a file. */
    public static class Album extends ContentProvider {
        /**
         * The file of the latest inserted picture, static so the test can read it after the save;
         * each insert replaces it.
         */
        static File saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file is placed in the cache dir under the inserted DISPLAY_NAME, and the
            // returned Uri always carries id 1.
            saved = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the saved file in the mode string the caller passes, e.g. "w" for writing, so
            // the app's picture bytes go into it.
            return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Adds one row holding the saved path; the column names come from the projection.
            cursor.addRow(new Object[] {saved.getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Any update stores nothing and reports one row changed.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes nothing and reports 0 rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a JPEG image, whatever format was written.
            return "image/jpeg";
        }
    }

    @Test
    public void scannedCodeShowsItsTextAndOneScanADayIsFree() throws Exception {
        GenerateQrIndexActivity index = qrPage();
        // The scan path also sits behind the VIP-or-video offer, which is passed on the next line.
        index.findViewById(R.id.ll_scan_qr_code).performClick();
        VipGate.watchVideo(index);
        // The picture is the app's own encoding of the text, so the result page must show that
        // same text.
        Intent result = scan(index, codePicture("门店编号 8801"), QrCodeResultActivity.class);
        QrCodeResultActivity page = Robolectric.buildActivity(QrCodeResultActivity.class, result).setup().get();
        assertEquals("门店编号 8801", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());

        // the day's free scan is used: the next one (past the offer) opens the limit page instead of the scanner
        IdentifyManager.getInstance().startIdentifyWithCheck(index, 1);
        // The second scan, asked for straight through IdentifyManager, must start
        // IdentifyListActivity; VipGate.started fails the test on time-out if it never does.
        VipGate.started(index, IdentifyListActivity.class);
    }
}
