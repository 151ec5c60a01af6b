/*
 * Full-screen host for a splash display driven by SplashManager. start passes a code and two flags
 * as extras; onCreate reads them and hands a tagged container to loadSplashWithBackup. The
 * activity finishes itself as soon as the manager reports any state change. Back navigation is
 * blocked, so only that callback ends the screen.
 */
package com.app.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.scan.goldenflamescan.R;

import app.util4.StatusBarUtils;

import app.core.LogSink;

import annotation.NullableMarker;

public class SplashActivity2 extends FragmentActivity {

    private String splashCode = "splash";
    private boolean fullSplash;
    private boolean backup;


    /**
     * show travels as full_splash, which removes the container's padding.
     */
    public static void start(Activity activity, String splashCode, boolean show, boolean backup) {
        Intent intent = new Intent(activity, SplashActivity2.class);
        activity.startActivity(intent.putExtra("splash_code", splashCode).putExtra("full_splash", show).putExtra("backup", backup));
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        overridePendingTransition(0, 0);

        // 全屏，同时隐藏状态栏跟顶部操作栏
        StatusBarUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_qfq_splash_cover);

        if (getIntent() != null) {
            // getStringExtra yields null when the extra is absent, replacing the "splash" default;
            // loadSplashWithBackup then receives true as its fourth argument, because null is not
            // equal to "splash".
            splashCode = getIntent().getStringExtra("splash_code");
            fullSplash = getIntent().getBooleanExtra("full_splash", false);
            backup = getIntent().getBooleanExtra("backup", false);
        }

        ViewGroup container = findViewById(R.id.splash_container);
        container.setTag("SPLASH_CONTAINER_TAG");
        if (fullSplash) {
            container.setPadding(0, 0, 0, 0);
        }

        SplashManager.getInstance().addListener(new LogSink() {
            @Override
            public void onReport(String mainTag, String tag, String message) {
            }

            @Override
            public void onStateChanged(int state) {
                // Any state value ends the screen; report messages are ignored.
                finish();
                overridePendingTransition(0, 0);
            }
        });

        SplashManager splashManager = SplashManager.getInstance();
        splashManager.loadSplashWithBackup(this, container, splashCode,
                !"splash".equals(splashCode),
                backup);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed both here and in onBackPressed, so the user cannot leave before the
        // listener fires.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
