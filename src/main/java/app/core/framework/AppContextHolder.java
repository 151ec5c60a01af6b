package app.core.framework;

import android.app.Application;

/**
 * Holds the running Application, set by BaseApplication when the process starts.
 */
public final class AppContextHolder {
    public static Application instance;

    private AppContextHolder() {
    }
}
