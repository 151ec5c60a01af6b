/*
 * Runs the certificate scan flow with a Robolectric camera shadow whose takePicture hands back
 * whatever JPEG the static photo field holds. MMKV keeps its values between tests, so each test
 * first resets or presets the daily use counters. It then taps a card kind on a freshly hosted tab
 * fragment. photograph builds the scan page, draws the card lines into a bitmap the size of the
 * page's mask so that they land inside its window, and presses the shutter. Results arrive
 * asynchronously, so VipGate.await polls until the next page starts, the page finishes or a toast
 * appears.
 */
package app.module.identify.ui.identify.certificate.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;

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

import app.identify.fragment.CertificateScanFragment;
import app.ui.identifydialog.VipGate;
import camera.mask.view.MaskView;
import standin.server.StubServer;

/**
 * ID card and bank card: the certificate tab (10 scans a day per card kind) opens the scan page,
 * the card photographed inside the mask is read by the OCR stand-in, and the result page lists
 * the fields it found.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CertificateScanTest.PhotoCamera.class, qualifiers = "xxhdpi")
public class CertificateScanTest {

    /** The scene the camera sees: filled by each test to fit the mask window. */
    static byte[] photo;

    /**
     * Replaces Camera.takePicture so the scan page receives the prepared photo instead of a real
     * capture; the shutter and raw callbacks are ignored.
     */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (jpeg != null) {
                // Passes the shared photo with a null camera, so photo must be set before the
                // shutter is pressed.
                jpeg.onPictureTaken(photo, null);
            }
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        VipGate.consented();
        // Camera permission is granted up front, before any scan page is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A photo the size of the mask view with the card's lines written inside the mask window. */
    static byte[] cardScene(MaskView mask, String... lines) {
        // The window rectangle is in the mask view's own coordinates, so the bitmap is made the
        // size of the mask to keep the card exactly where the window is.
        Rect window = mask.getRect();
        Bitmap bitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Dark grey outside the window and white inside it give the card a clear edge.
        canvas.drawColor(Color.DKGRAY);
        Paint card = new Paint();
        card.setColor(Color.WHITE);
        canvas.drawRect(window, card);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.BLACK);
        // Text is first measured at size 100, and the real size is scaled from these widths.
        text.setTextSize(100);
        float widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, text.measureText(line));
        }
        // the lines fit inside the card window, in height and in width
        text.setTextSize(Math.min(window.height() / (lines.length + 2f), 100 * window.width() * 0.85f / widest));
        for (int i = 0; i < lines.length; i++) {
            // Each line starts one twentieth of the width in from the window's left edge, and line
            // i has its baseline (i + 1.5) text sizes below the window's top, so at size 68 the
            // first baseline is 102 pixels down.
            canvas.drawText(lines[i], window.left + window.width() / 20f,
                    window.top + text.getTextSize() * (i + 1.5f), text);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** Taps a card kind on the certificate tab; returns the page it opened, or null. */
    private Intent tapOnTab(int cardLayout, FragmentActivity[] host) {
        // Each call builds a new host and hands it back through host[0], so the caller can inspect
        // the tab's fragments after the tap.
        host[0] = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the tab at once, so its card layouts can be found and clicked on the
        // next line.
        host[0].getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CertificateScanFragment.newInstance(), "tab").commitNow();
        host[0].findViewById(cardLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tab started nothing, as happens when the daily limit is reached.
        return shadowOf(host[0]).getNextStartedActivity();
    }

    /** Opens the scan page and photographs the given card lines. */
    private CertificateScanActivity photograph(Intent scan, String... lines) {
        CertificateScanActivity page = Robolectric.buildActivity(CertificateScanActivity.class, scan).setup().get();
        // Runs pending work on the main looper before the mask's size and window are read.
        shadowOf(Looper.getMainLooper()).idle();
        MaskView mask = page.findViewById(R.id.maskView);
        // The photo is set before the shutter is pressed, because the camera shadow reads it at
        // that moment.
        photo = cardScene(mask, lines);
        page.findViewById(R.id.take_photo_button).performClick();
        return page;
    }

    @Test
    public void idCardFieldsReachTheResultPage() throws Exception {
        // MMKV outlives each test (the limit test leaves the ID-card count at 10)
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
        FragmentActivity[] host = new FragmentActivity[1];
        Intent scan = tapOnTab(R.id.ll_id_card, host);
        assertEquals(CertificateScanActivity.class.getName(), scan.getComponent().getClassName());

        // no address on this card: the field the reading misses
        CertificateScanActivity page = photograph(scan, "姓名 张三", "性别 男  民族 汉",
                "出生 1990年1月2日", "公民身份号码 110101199001021234");
        Intent[] result = new Intent[1];
        // The check assigns the started intent as it runs, so once await returns the result page's
        // intent is already captured.
        VipGate.await(() -> (result[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(IdentifyResultActivity.class.getName(), result[0].getComponent().getClassName());

        IdentifyResultActivity fields = Robolectric.buildActivity(IdentifyResultActivity.class, result[0]).setup().get();
        // The copy button puts the recognised fields on the clipboard, and the clipboard text is
        // what the following checks inspect.
        fields.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) fields.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("张三"));
        assertTrue(copied, copied.contains("110101199001021234"));
        assertTrue(copied, copied.contains("汉"));
        // No field comes out as the word null, even though the card has no address line.
        assertFalse(copied, copied.contains("null"));
    }

    @Test
    public void tenScansADayThenTheLimitDialog() {
        // The first-use time is stamped as now, so the count of 9 belongs to the current day.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        FragmentActivity[] host = new FragmentActivity[1];
        // With 9 of 10 scans used, one more is still allowed and the scan page opens.
        assertNotNull(tapOnTab(R.id.ll_id_card, host));

        // At 10 uses the limit is reached.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertNull(tapOnTab(R.id.ll_id_card, host));
        // The limit dialog is shown by the tab fragment itself, so it is found in that fragment's
        // child fragment manager under the tag reachedLimit.
        assertNotNull(host[0].getSupportFragmentManager().findFragmentByTag("tab")
                .getChildFragmentManager().findFragmentByTag("reachedLimit"));
    }

    @Test
    public void unreadableBankCardReachesTheErrorPath() throws Exception {
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
        FragmentActivity[] host = new FragmentActivity[1];
        Intent scan = tapOnTab(R.id.ll_bank_card, host);
        // Text that is not a bank card, so recognition must fail.
        CertificateScanActivity page = photograph(scan, "Hello there");
        // The scan page finishes after the failed reading.
        VipGate.await(page::isFinishing);
        assertNull(shadowOf(page).getNextStartedActivity());
        // The toast carries the error code from the recognition reply.
        assertTrue(VipGate.toastText(), VipGate.toastText().contains("errorCode:216633"));
    }
}
