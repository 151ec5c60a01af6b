/*
 * Splash screen activity built on AppState: it runs the base onCreate, switches to fullscreen when
 * setup starts and fixes the orientation to portrait, while the focus and pause hooks do nothing.
 */
package com.app.sdk.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.ad.core.splash.base.AppState;

import annotation.NullableMarker;

public class SplashActivity extends AppState
{

	/**
	 * Accepts every code, including null, because the argument is never read.
	 */
	public static boolean isSupportedCode(String code) {
		return true;
	}

	@Override
	public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStartSetup() {
		setFullscreen(true);
		computeFlags(0.78124064F);
	}

	@Override
	public int getRequestedOrientation() {
		return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}

	public static int computeFlags(float value) {
		return -52433698;
	}

	@Override
	public void onFocusChanged(boolean focus) {
	}

	public static double getDefaultRatio(boolean enabled) {
		return 0.4335823479449351;
	}

	@Override
	public void onPauseSetup() {
	}

}
