package app.feature.identify.ui.identify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.scan.goldenflamescan.R;
import com.tencent.mmkv.MMKV;

import ai.service.AccessTokenManager;
import app.auth.AccessTokenBean;
import app.identify.fragment.IdentifyTabTest;
import app.scan.main.home.AppStart;
import app.sdk3.ServiceManager;
import app.ui.identifydialog.VipAdTipDialog;
import app.ui.identifydialog.VipGate;
import standin.server.Reply;
import standin.server.StubServer;

/**
 * Photo identify: the identify tab's card opens IdentifyActivity, where a picture picked from
 * the gallery is cropped, recognised by the classify service (the stand-in judges the picture
 * itself) and shown by IdentifyResultActivity2.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyFlowTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0).pointApp();
        // the user agreed to the terms on first start and is logged in; the member check answers "not VIP"
        app = AppStart.consented();
        VipGate.await(() -> ServiceManager.getAuthService().isLoggedIn());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A white picture with one disc of the given colour in its middle. */
    static File picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(160, 160, 110, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * Taps the card of the type in the served identify tab's grid and picks the picture on the
     * page it opens, which stays open.
     */
    private IdentifyActivity pick(int type, File picture) throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        java.util.List<String> types = new java.util.ArrayList<>();
        IdentifyTabTest.tap(IdentifyTabTest.servedGrid(home, types), types, type);
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(IdentifyActivity.class.getName(), start.getComponent().getClassName());
        IdentifyActivity page = Robolectric.buildActivity(IdentifyActivity.class, start).setup().get();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(4000, gallery.requestCode);
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** True if the page has opened the result page (other pages it opened, like ad pages, are passed over). */
    private static boolean openedResult(Activity page) {
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null
                    && IdentifyResultActivity2.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pickedPlantPictureShowsItsResult() throws Exception {
        IdentifyActivity page = pick(4, picture("rose.jpg", Color.rgb(200, 40, 60)));
        page.findViewById(R.id.tv_confirm).performClick();
        VipGate.watchVideo(page);
        Intent next = VipGate.started(page, IdentifyResultActivity2.class);

        IdentifyResultActivity2 result = Robolectric.buildActivity(IdentifyResultActivity2.class, next).setup().get();
        assertEquals("月季花", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
        assertTrue(server.log().stream().anyMatch(l -> l.contains("image-classify/v1/plant")));
    }

    @Test
    public void pickedCarPictureShowsItsModel() throws Exception {
        IdentifyActivity page = pick(6, picture("car.jpg", Color.rgb(192, 40, 42)));
        page.findViewById(R.id.tv_confirm).performClick();
        VipGate.watchVideo(page);
        Intent next = VipGate.started(page, IdentifyResultActivity2.class);

        IdentifyResultActivity2 result = Robolectric.buildActivity(IdentifyResultActivity2.class, next).setup().get();
        assertEquals("本田思域", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
    }

    @Test
    public void refusedTokenIsRenewedForTheNextTry() throws Exception {
        // a token still in date for the app that the recognition service does not take
        AccessTokenBean revoked = new AccessTokenBean();
        revoked.setAccess_token("24.revoked");
        revoked.setExpiresIn(3600);
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(revoked));
        IdentifyActivity page = pick(3, picture("orange.jpg", Color.rgb(240, 140, 32)));
        page.findViewById(R.id.tv_confirm).performClick();
        VipGate.watchVideo(page);
        VipGate.await(() -> String.valueOf(VipGate.toastText()).contains("errorCode:110"));
        assertFalse(openedResult(page));

        // the refusal fetched a new token, which the next try uses
        VipGate.await(() -> !"24.revoked".equals(AccessTokenManager.getInstance().getToken(2)));
        // the user reads the refusal before tapping again (the button drops taps within 500 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.tv_confirm).performClick();
        VipGate.watchVideo(page);
        Intent next = VipGate.started(page, IdentifyResultActivity2.class);
        IdentifyResultActivity2 result = Robolectric.buildActivity(IdentifyResultActivity2.class, next).setup().get();
        assertEquals("橙子", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
    }

    @Test
    public void serviceErrorEndsTheWaitWithAMessage() throws Exception {
        // the recognition service answers with a server error
        server.override("image-classify/v1/plant", ex -> Reply.text(500, "down"));
        IdentifyActivity page = pick(4, picture("tulip.jpg", Color.rgb(200, 40, 60)));
        page.findViewById(R.id.tv_confirm).performClick();
        VipGate.watchVideo(page);
        VipGate.await(() -> String.valueOf(VipGate.toastText()).contains("errorCode:-1"));
        assertFalse(openedResult(page));
    }

    @Test
    public void unpaidUserWithoutRewardIsRefused() throws Exception {
        IdentifyActivity page = pick(5, picture("dog.jpg", Color.rgb(240, 240, 232)));
        page.findViewById(R.id.tv_confirm).performClick();
        VipAdTipDialog gate = VipGate.offer(page);
        // closing the offer without a reward video leaves the picture unrecognised
        gate.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(openedResult(page));
        assertFalse(server.log().stream().anyMatch(l -> l.contains("image-classify")));
    }

    @Test
    public void offerHighlightsTheFreeUseInItsTip() throws Exception {
        IdentifyActivity page = pick(4, picture("leaf.jpg", Color.rgb(40, 160, 60)));
        page.findViewById(R.id.tv_confirm).performClick();
        VipAdTipDialog gate = VipGate.offer(page);
        // the sentence is shown with its free-use phrase in colour and bold
        CharSequence tip = ((TextView) gate.getView().findViewById(R.id.tv_tip)).getText();
        String phrase = page.getString(R.string.pub_identify_use_function_for_free);
        assertEquals(page.getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free), tip.toString());
        Spanned spanned = (Spanned) tip;
        ForegroundColorSpan colour = spanned.getSpans(0, tip.length(), ForegroundColorSpan.class)[0];
        assertEquals(phrase, tip.subSequence(spanned.getSpanStart(colour), spanned.getSpanEnd(colour)).toString());
        assertEquals(1, spanned.getSpans(spanned.getSpanStart(colour), spanned.getSpanEnd(colour), StyleSpan.class).length);
    }
}
