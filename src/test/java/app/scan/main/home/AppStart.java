package app.scan.main.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;

import com.app.core.manager.AppInstance;
import com.app.sdk.ui.PrivacyActivity;
import com.scan.goldenflamescan.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ai.service.WidgetTipHelper;
import app.main.shell.application.AppApplication;
import app.net.ServerWait;
import app.ui.identifydialog.VipGate;

/**
 * Test helper: brings the app to where every feature is reached from, as a user does on first
 * start: agrees on the privacy page (PrivacyActivity's own button), runs the Application's
 * after-consent init (what HomeActivity does on the consent result) and waits until the SDK start
 * against the server stand-in has answered. Start the stand-in first
 * (StubServer.start(0).pointApp()); call this at the top of @Before.
 */
public final class AppStart {
    private AppStart() {
    }

    /**
     * The process start Android does before the first activity and Robolectric leaves out: the
     * manifest's androidx.startup provider runs the app's initializers (they register the tab
     * modules).
     */
    public static AppApplication launched() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // A new process: no widget tip is still held by an earlier test's home page.
        try {
            java.lang.reflect.Field tip = WidgetTipHelper.class.getDeclaredField("tipDialog");
            tip.setAccessible(true);
            tip.set(WidgetTipHelper.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return app;
    }

    public static AppApplication consented() {
        AppApplication app = launched();
        if (!PrivacyActivity.hasShownPrivacy(app)) {
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class,
                    new Intent(app, PrivacyActivity.class)).setup().get();
            privacy.findViewById(R.id.tv_positive).performClick();
        }
        app.initAfterConsent();
        ServerWait.until(() -> AppInstance.getInstance().isInitialized());
        return app;
    }

    /**
     * Waits until home's start-up queue starts a page of the given class. On the way the queue
     * shows the widget tip (no widget on the home screen; the home grid may show the same tip
     * first, in its own fragment manager): the user closes it each time it shows.
     */
    public static Intent startedPastWidgetTip(FragmentActivity home, Class<?> type) throws InterruptedException {
        return started(type, () -> closeWidgetTip(home));
    }

    /** Closes the widget tip as the user does, when one shows; says whether one did. */
    static boolean closeWidgetTip(FragmentActivity home) {
        DialogFragment tip = widgetTip(home.getSupportFragmentManager());
        if (tip != null && tip.getView() != null && !tip.isRemoving()) {
            tip.getView().findViewById(R.id.iv_close).performClick();
            return true;
        }
        return false;
    }

    /** Waits until the app starts a page of the given class (others skipped), doing step at each look. */
    public static Intent started(Class<?> type, Runnable step) throws InterruptedException {
        Intent[] found = new Intent[1];
        VipGate.await(() -> {
            step.run();
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static DialogFragment widgetTip(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if ("appWidgetTip".equals(f.getTag())) {
                return (DialogFragment) f;
            }
            DialogFragment inner = f.isAdded() ? widgetTip(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
