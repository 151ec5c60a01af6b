package app.scan.main.home;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.app.core.manager.AppInstance;
import com.app.sdk.ui.PrivacyActivity;
import com.scan.goldenflamescan.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.main.shell.application.AppApplication;
import app.net.ServerWait;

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
}
