package app.dpsdk;

import android.app.Activity;

import app.sdk.QfqInitManager;
import novel.NovelInitCallback;

/** The content pages' way to the Pangle content SDK: they wait on QfqInitManager's start. */
public final class DPSdkManager {
    private static final DPSdkManager INSTANCE = new DPSdkManager();

    private DPSdkManager() {
    }

    public static DPSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, NovelInitCallback callback) {
        QfqInitManager.getInstance().addCallback(callback);
    }
}
