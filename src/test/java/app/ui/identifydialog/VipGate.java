package app.ui.identifydialog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scan.goldenflamescan.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

import app.ads4.AdSdkManager;
import app.sdk3.ServiceManager;
import framework.platform.lib.application.BaseApplication;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test helpers for the identify tools: the user past the privacy page (SDK started, logged in,
 * ad config read), waiting with the main looper's clock moving, and the VIP-or-video offer
 * answered by watching the reward video.
 */
public final class VipGate {
    private VipGate() {
    }

    /** What a test adds to a time-out message (say, the requests the server stand-in saw). */
    public static Supplier<String> context = () -> "";

    /** Consent given: the SDK starts, logs the device in and reads the ad config. */
    public static void consented() throws InterruptedException {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        app.initAfterConsent();
        await(() -> ServiceManager.getAuthService() != null && ServiceManager.getAuthService().isLoggedIn()
                && AdSdkManager.getInstance().getAdConfig() != null);
    }

    /** Runs the main looper, its clock moving on, until the condition holds (30 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, () -> "");
    }

    /** As {@link #await(BooleanSupplier)}; on time-out the message tells what was seen. */
    public static void await(BooleanSupplier done, Supplier<String> seen) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; " + seen.get() + "; " + context.get());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The next activity page starts whose class is the one given (others, like ad pages, skipped). */
    public static Intent started(Activity page, Class<?> target) throws InterruptedException {
        Intent[] found = new Intent[1];
        StringBuilder seen = new StringBuilder();
        await(() -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            if (next != null && next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            } else if (next != null) {
                seen.append(next).append(' ');
            }
            return found[0] != null;
        }, () -> "no " + target.getSimpleName() + "; started: " + seen + "; dialogs: " + page.getClass().getSimpleName()
                + (page instanceof FragmentActivity ? ((FragmentActivity) page).getSupportFragmentManager().getFragments() : ""));
        return found[0];
    }

    /** The text of the latest toast (also of one drawn by its own view), or null. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return plain != null ? plain : toast.getView() == null ? null : texts(toast.getView());
    }

    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }

    /** Waits for the VIP-or-video offer on the page and takes the video. */
    public static void watchVideo(FragmentActivity page) throws InterruptedException {
        offer(page).getView().findViewById(R.id.ll_experience).performClick();
    }

    /** The VIP-or-video offer once it shows on the page. */
    public static VipAdTipDialog offer(FragmentActivity page) throws InterruptedException {
        VipAdTipDialog[] offer = new VipAdTipDialog[1];
        await(() -> (offer[0] = find(page.getSupportFragmentManager())) != null && offer[0].getView() != null);
        return offer[0];
    }

    private static VipAdTipDialog find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof VipAdTipDialog && f.isAdded()) {
                return (VipAdTipDialog) f;
            }
            VipAdTipDialog inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
