package lib.base.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.sdk.ui.PrivacyActivity;
import com.app.sdk.ui.ProtocolConfig;
import com.app.sdk.ui.SplashManager;
import com.scan.goldenflamescan.R;

import app.core.LogSink;
import app.notification.NotificationPermissionDialog;
import app.sdk.core.widget.ModulePagerView;
import framework.platform.lib.application.BaseApplication;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Base of the home page. On create it asks for privacy consent (PrivacyActivity) when none was
 * given; after consent it shows the launch splash through SplashManager (in this page's
 * splash_container, or on the splash page) and, once the splash has finished and the subclass has
 * asked for the bottom tabs (initModules), it builds them, shows the main content, selects the
 * first page and runs the launch flow.
 */
public abstract class BaseHomeActivity extends AppCompatActivity {
    /** onStateChanged: the bottom tabs are built. */
    public static final int STATE_TABS_READY = 1;

    protected ModulePagerView modulePager;
    private ViewGroup splashContainer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean timerEnabled = true;
    private boolean splashStarted;
    private boolean splashDone;
    private boolean splashDisplayed;
    private boolean tabsReady;
    private boolean homeEntered;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        modulePager = findViewById(R.id.qfq_module_pager);
        splashContainer = findViewById(R.id.splash_container);
        initContentView(savedInstanceState);
        if (PrivacyActivity.ensurePrivacyAccepted(this)) {
            startLaunchSplash();
        }
    }

    /** Sets up the page after its content view; subclasses call super first. */
    public void initContentView(@Nullable Bundle savedInstanceState) {
        if (modulePager != null) {
            modulePager.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PrivacyActivity.REQUEST_CODE_PRIVACY) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Consent given: the SDK init runs now, then the splash.
            if (getApplication() instanceof BaseApplication) {
                ((BaseApplication) getApplication()).initAfterConsent();
            }
            startLaunchSplash();
        } else {
            // Refused: nothing of the SDK runs and the app closes.
            finish();
        }
    }

    /**
     * With a timer the launch splash is ended at the latest after the splash load timeout, even
     * when the ad layer never answers.
     */
    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
    }

    private void startLaunchSplash() {
        if (splashStarted) {
            return;
        }
        splashStarted = true;
        SplashManager.getInstance().addListener(newSplashListener(this));
        ProtocolConfig config = SplashManager.getInstance().getConfig();
        if (config != null && config.isOriginalLogicLoadSplash() && splashContainer != null) {
            splashContainer.setVisibility(View.VISIBLE);
            SplashManager.getInstance().loadSplashSimple(this, splashContainer, SplashManager.SPLASH_CODE, false);
        } else {
            SplashManager.startSplash(this, SplashManager.SPLASH_CODE);
        }
        if (timerEnabled) {
            mainHandler.postDelayed(this::onLaunchSplashFinished, SplashManager.getInstance().getLoadTimeout());
        }
    }

    private static LogSink newSplashListener(BaseHomeActivity activity) {
        final WeakReference<BaseHomeActivity> ref = new WeakReference<>(activity);
        return new LogSink() {
            @Override
            public void onStateChanged(int state) {
                BaseHomeActivity a = ref.get();
                if (a != null && !a.isDestroyed()) {
                    a.onLaunchSplashFinished();
                }
            }

            @Override
            public void onReport(String mainTag, String tag, String message) {
                BaseHomeActivity a = ref.get();
                if (a != null && !a.isDestroyed() && !a.splashDisplayed) {
                    a.splashDisplayed = true;
                    a.onSplashDisplayed();
                }
            }
        };
    }

    private void onLaunchSplashFinished() {
        if (splashDone || isFinishing()) {
            return;
        }
        splashDone = true;
        mainHandler.removeCallbacksAndMessages(null);
        enterHome();
    }

    /** The splash ad has been shown. */
    public void onSplashDisplayed() {
    }

    /** Hides the splash and shows the module pager. */
    public void showMainContent() {
        if (splashContainer != null) {
            splashContainer.removeAllViews();
            splashContainer.setVisibility(View.GONE);
        }
        if (modulePager != null) {
            modulePager.setVisibility(View.VISIBLE);
        }
    }

    /** Builds the bottom tabs from the app config's navigation list (once the splash has finished). */
    public void initModules() {
        if (modulePager == null || tabsReady) {
            return;
        }
        tabsReady = true;
        enterHome();
    }

    /** Home page state changes (STATE_TABS_READY). */
    public void onStateChanged(int state) {
    }

    private void enterHome() {
        if (homeEntered || !splashDone || !tabsReady) {
            return;
        }
        homeEntered = true;
        // The tabs are built here, in the same step as the launch flow below: the first tab's
        // fragment (added asynchronously) resumes only after checkLaunchFlow has decided.
        modulePager.initModules(this);
        onStateChanged(STATE_TABS_READY);
        // Shown once the splash is over and the tabs exist (HomeActivity finds its red-dot tab here).
        showMainContent();
        onPageSelected(modulePager.getCurPageIndex());
        checkLaunchFlow();
    }

    /** The home page is shown with the given tab selected. */
    public void onPageSelected(int index) {
    }

    /**
     * Launch-time steps after the home page is shown (subclasses add theirs around super): the
     * once-a-day notification permission prompt.
     */
    public void checkLaunchFlow() {
        NotificationPermissionDialog.showPermissionDialog(this);
    }

    /** An award entry would take the place of the launch splash ad; none is configured. */
    public boolean shouldShowAwardEntry() {
        return false;
    }

    public boolean canReportMemberFlag() {
        return false;
    }

    public IQfqModule getCurrentModule() {
        return modulePager == null ? null : modulePager.getModuleAt(modulePager.getCurPageIndex());
    }

    /**
     * Selects the tab whose module name is page, or whose url ends with it; false when none.
     */
    public boolean openSpecialPage(String page) {
        if (modulePager == null || TextUtils.isEmpty(page)) {
            return false;
        }
        for (int i = 0; i < modulePager.getPageSize(); i++) {
            QfqModuleConfig config = modulePager.getModuleAt(i).getConfig();
            if (config != null && (page.equals(config.getName())
                    || (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(page)))) {
                modulePager.setCurPage(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
