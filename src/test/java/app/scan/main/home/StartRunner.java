package app.scan.main.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.sdk.ui.PrivacyActivity;
import com.scan.goldenflamescan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.sdk.core.widget.ModulePagerView;
import standin.server.StubServer;

/**
 * The README's start command (not a test; run it with -Dtest=StartRunner): boots the real
 * Application and the launcher activity under Robolectric against the server stand-in, agrees on
 * the privacy page (unless -Dstart.agree=false) and writes, under target/start (or -Dstart.out),
 * a PNG of each screen and the texts of its visible views: the consent page, home with its
 * bottom tabs, then each tab opened. With -Dappserver.review=true the stand-in serves the review
 * channel (ads off, the review tabs) and the pictures go to target/start-review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.out", Boolean.getBoolean("appserver.review") ? "target/start-review" : "target/start"));
        out.mkdirs();
        boolean agree = !"false".equals(System.getProperty("start.agree"));
        StubServer server = StubServer.start(0).pointApp();
        AppStart.launched();
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            settle(500);
            ShadowActivity.IntentForResult consent = shadowOf(home.get()).getNextStartedActivityForResult();
            if (consent != null && PrivacyActivity.class.getName().equals(consent.intent.getComponent().getClassName())) {
                ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, consent.intent).setup();
                snapshot(privacy.get(), out, "1-privacy");
                if (!agree) {
                    return;
                }
                privacy.get().findViewById(R.id.tv_positive).performClick();
                ShadowActivity shadowPrivacy = shadowOf(privacy.get());
                shadowOf(home.get()).receiveResult(consent.intent, shadowPrivacy.getResultCode(), shadowPrivacy.getResultIntent());
            }
            ModulePagerView pager = home.get().findViewById(R.id.qfq_module_pager);
            for (int i = 0; i < 200 && (pager == null || pager.getPageSize() == 0 || pager.getVisibility() != View.VISIBLE); i++) {
                settle(100);
            }
            settle(300);
            snapshot(home.get(), out, "2-home");
            if (pager == null) {
                return;
            }
            for (int i = 0; i < pager.getPageSize(); i++) {
                pager.setCurPage(i);
                settle(300);
                String name = pager.getModuleAt(i).getConfig() == null ? "" : pager.getModuleAt(i).getConfig().getName();
                snapshot(home.get(), out, "3-tab-" + i + "-" + name);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the main looper and the background (HTTP) work run for about ms milliseconds. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            // The looper's clock moves on with the wall clock, so frames (layout passes) run too.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** name.png: the activity's window drawn; name.txt: the texts of its visible views. */
    public static void snapshot(Activity activity, File dir, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1440;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter txt = new PrintWriter(new File(dir, name + ".txt"), StandardCharsets.UTF_8.name())) {
            txt.println(activity.getClass().getName());
            collectTexts(root, txt);
        }
    }

    private static void collectTexts(View view, PrintWriter out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
