package sdk.ad.core.splash.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.sdk.ui.SplashManager;
import com.scan.goldenflamescan.R;

import app.core.LogSink;
import framework.platform.lib.application.BaseApplication;

/**
 * Base of the splash page that SplashManager.startSplash opens: it shows the splash ad for the
 * "code" extra in splash_container and closes on the first result (shown and dismissed, ad
 * timeout, no fill, blocked or load timeout). Back is blocked while it shows.
 */
public abstract class AppState extends FragmentActivity {
    private boolean closed;

    /** Runs before the content view is set. */
    public void onStartSetup() {
    }

    public void onFocusChanged(boolean focus) {
    }

    public void onPauseSetup() {
    }

    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        onStartSetup();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_splash_cover);
        ViewGroup container = findViewById(R.id.splash_container);
        String code = getIntent() == null ? null : getIntent().getStringExtra("code");
        if (TextUtils.isEmpty(code)) {
            code = SplashManager.SPLASH_CODE;
        }
        SplashManager.getInstance().addListener(new LogSink() {
            @Override
            public void onStateChanged(int state) {
                close();
            }

            @Override
            public void onReport(String mainTag, String tag, String message) {
            }
        });
        // Background splashes (splash2 / splash2_backup) load as "other" splashes.
        SplashManager.getInstance().loadSplashSimple(this, container, code, !SplashManager.SPLASH_CODE.equals(code));
    }

    private void close() {
        if (!closed) {
            closed = true;
            // Opened on its own (no home page below): the app's main page follows.
            if (isTaskRoot() && getApplication() instanceof BaseApplication) {
                startActivity(new Intent(this, ((BaseApplication) getApplication()).getMainActivityClass()));
            }
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        onFocusChanged(hasFocus);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseSetup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
