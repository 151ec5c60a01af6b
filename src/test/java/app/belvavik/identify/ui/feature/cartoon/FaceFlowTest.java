/*
 * Drives the face features page by page against the local test server. NATIVE graphics mode gives
 * the drawn face real pixels. setUp points the app at StubServer, grants image and camera
 * permissions and records consent. Each flow opens the page the home launcher would start, feeds
 * it a drawn face through the album dialog, and follows each started intent to the next page with
 * VipGate.started. The cartoon test checks for a decodable result file and a SignV3 request in the
 * server log. The age test compares the result bytes for two ages. The error test sends a file
 * that is not an image and waits for the service's error text.
 */
package app.belvavik.identify.ui.feature.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import ai.service.FunctionLauncher;
import app.ui.identifydialog.VipGate;
import standin.server.StubServer;

/**
 * Face pictures through the signed face service (the stand-in checks the TC3 signature the
 * broker made and draws the answer from the upload): a photo turned into a cartoon, a photo
 * made older, and the service's error answer shown to the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceFlowTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // The supplier reads the log and toast when it is called, not now, so whatever uses it
        // sees the state at that moment.
        VipGate.context = () -> "server saw " + server.log() + ", toast " + VipGate.toastText();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the pages' permission checks find READ_MEDIA_IMAGES and CAMERA
        // already held and never prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        VipGate.consented();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A drawn face: a skin-coloured disc with two eyes on a pale background. */
    static Uri face() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(220, 230, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(235, 190, 160));
        // A disc of radius 120 centred on (180, 180) spans 60 to 300 on each axis, leaving a pale
        // margin of 60 on every side.
        canvas.drawCircle(180, 180, 120, paint);
        paint.setColor(Color.rgb(40, 30, 30));
        // The eyes sit 40 pixels either side of the centre and 30 above it, at (140, 150) and
        // (220, 150).
        canvas.drawCircle(140, 150, 12, paint);
        canvas.drawCircle(220, 150, 12, paint);
        // A fixed name: each call overwrites the same file, so both age runs upload an identical
        // picture and only the chosen age differs.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }

    /** The page the home grid opens for the type (9 age, 10 cartoon). */
    static Intent fromHome(int type) {
        // A bare FragmentActivity plays the home page; navigateTo starts the feature page from it,
        // and the intent it started is read back so the page gets exactly the extras the launcher
        // set.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FunctionLauncher.getInstance().navigateTo(home, type);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Picks the picture through the page's photo-source dialog (album). */
    static void pickFromAlbum(FragmentActivity page, Uri picture) throws InterruptedException {
        // The dialog is shown asynchronously, so it is awaited by its tag before anything touches
        // it.
        VipGate.await(() -> page.getSupportFragmentManager().findFragmentByTag("selectPicTip") != null);
        // Idling runs the pending fragment work so getDialog returns a dialog whose views exist.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment source = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("selectPicTip");
        source.getDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        // The album pick must use request code 4000; the result is delivered against that code.
        assertEquals(4000, gallery.requestCode);
        // Delivers the gallery's answer to the page's onActivityResult with the picture's Uri as
        // data, then idles so the work posted on receipt runs.
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void photoBecomesACartoon() throws Exception {
        AiCartoonActivity start = Robolectric.buildActivity(AiCartoonActivity.class, fromHome(10)).setup().get();
        start.findViewById(R.id.ll_try).performClick();
        VipGate.watchVideo(start);
        pickFromAlbum(start, face());
        // The intent for the convert page carries the picked file, and it is reused to build that
        // page.
        Intent convert = VipGate.started(start, AiCartoonResultActivity2.class);

        AiCartoonResultActivity2 page = Robolectric.buildActivity(AiCartoonResultActivity2.class, convert).setup().get();
        page.findViewById(R.id.tv_change).performClick();
        Intent result = VipGate.started(page, AiCartoonResultActivity.class);
        // decodeFile returns null for a missing or unreadable file, so the assertion proves a real
        // picture was written.
        Bitmap cartoon = BitmapFactory.decodeFile(result.getStringExtra("cartoonFilePath"));
        assertNotNull(cartoon);
        assertTrue(server.log().stream().anyMatch(l -> l.contains("SignV3")));
        // Building the result page from the same intent checks that it starts with the extras it
        // was given.
        Robolectric.buildActivity(AiCartoonResultActivity.class, result).setup();
    }

    @Test
    public void photoIsShownAtTheChosenAge() throws Exception {
        // Child 1 must map to age 30 and child 3 to age 70; differing result bytes show that the
        // age reached the face service.
        byte[] young = agedPicture(1, 30);
        byte[] old = agedPicture(3, 70);
        assertFalse(java.util.Arrays.equals(young, old));
    }

    /** The picture the age page shows for the home grid's age choice at the child position. */
    private byte[] agedPicture(int child, long age) throws Exception {
        SelectAgeActivity select = Robolectric.buildActivity(SelectAgeActivity.class, fromHome(9)).setup().get();
        RecyclerView ages = select.findViewById(R.id.rv_content);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // would return null.
        layout(select);
        assertTrue(ages.getAdapter().getItemCount() > child);
        ages.getChildAt(child).performClick();
        VipGate.watchVideo(select);
        Intent change = VipGate.started(select, AgeChangeActivity.class);
        // getLongExtra defaults to 0, so a missing age extra fails against 30 or 70 instead of
        // passing silently.
        assertEquals(age, change.getLongExtra("age", 0));

        AgeChangeActivity page = Robolectric.buildActivity(AgeChangeActivity.class, change).setup().get();
        page.findViewById(R.id.tv_select_pic).performClick();
        pickFromAlbum(page, face());
        page.findViewById(R.id.ll_result).performClick();
        Intent result = VipGate.started(page, AgeChangeResultActivity.class);
        String url = result.getStringExtra("resultImgUrl");
        // The result URL must point at the test server, so the picture it names can be looked up
        // there.
        assertTrue(url.startsWith(server.base()));
        AgeChangeResultActivity shown = Robolectric.buildActivity(AgeChangeResultActivity.class, result).setup().get();
        // the result page loads the picture from its URL
        VipGate.await(() -> ((android.widget.ImageView) shown.findViewById(R.id.iv_result)).getDrawable() != null);
        // The last path segment is the key for the stored result; for example, a URL ending in
        // /abc.jpg gives "abc.jpg".
        return standin.server.face.FaceStandIn.result(url.substring(url.lastIndexOf('/') + 1));
    }

    @Test
    public void refusedConversionTellsTheUser() throws Exception {
        // a picture file the face service cannot read: it answers with its error object
        File broken = new File(app.getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        // The intent is built by hand with the broken file's path, skipping the home page and the
        // picker.
        Intent convert = new Intent(app, AiCartoonResultActivity2.class).putExtra("filePath", broken.getAbsolutePath());
        AiCartoonResultActivity2 page = Robolectric.buildActivity(AiCartoonResultActivity2.class, convert).setup().get();
        page.findViewById(R.id.tv_change).performClick();
        // The second supplier adds the server log to the message if the wait fails.
        VipGate.await(() -> shows(page, "FailedOperation.ImageDecodeFailed"), () -> "server saw " + server.log());
        // A refused conversion must start no result page.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** Whether the text is shown in a toast (system or in-window) over the page. */
    static boolean shows(Activity page, String text) {
        // The text can appear in three places: a plain toast's text, a custom toast's view tree,
        // or the page's own views.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String plain = ShadowToast.getTextOfLatestToast();
        return (plain != null && plain.contains(text)) || (toast != null && toast.getView() != null && has(toast.getView(), text))
                || has(page.getWindow().getDecorView(), text);
    }

    private static boolean has(View view, String text) {
        // Depth-first search returning on the first TextView (buttons and other subclasses
        // included) whose text contains the wanted string.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forces an exact 720 by 1440 measure and layout of the whole window, then idles the looper so
     * work posted during layout runs.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
