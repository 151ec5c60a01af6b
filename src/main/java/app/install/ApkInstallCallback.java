package app.install;

/**
 * Result of an APK install started by the app: 1 installed, 0 not installed, -1 no valid file.
 */
public interface ApkInstallCallback {
    void onResult(int code);
}
