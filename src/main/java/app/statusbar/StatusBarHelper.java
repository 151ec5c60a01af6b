/*
 * Singleton that manages status-bar and navigation-bar state for activities by forwarding to one
 * notch-handling delegate, chosen lazily by API level and device checks the first time a
 * window-based method runs. applyStatusBar picks hide or restore from the activity's orientation,
 * while other methods forward to the delegate's fullscreen, navigation and height calls. The
 * register methods add decor-view listeners that rerun these operations each time the view is
 * attached. State is shared through the single instance, its cached delegate and checkStatusBar's
 * flags, plus the global SystemBarUtils.useLegacyUi flag set on creation and by setEnabled.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.device.probe.DeviceChecker;
import app.device.probe.SystemBarUtils;

import app.window.StateListener;
import app.window.WindowCallback;

import app.notch.CutoutApi26Helper;
import app.notch.CutoutApi28Helper;
import app.notch.CutoutApi28NeverHelper;
import app.notch.LayoutFlagNotchHelper;
import app.notch.NoopNotchHelper;
import app.notch.ReflectNotchHelper;
import app.notch.ResourceNotchHelper;
import app.notch.SettingNotchHelper;

import app.config9.StringDecryptor;

public class StatusBarHelper {

    public static final String encodedKeyA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String encodedKeyB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final int MAX_SDK_PATCH = 28;

    /**
     * Platform API level, read once in the static initializer; initDelegate compares it against O
     * (26) and P (28) to choose a delegate.
     */
    private static final int sdkVersion;
    /**
     * Lazily created singleton, built in getInstance under a lock on the class.
     */
    private static StatusBarHelper instance;

    static {
        measureText("", 0.423375F);
        //Android 版本
        sdkVersion = Build.VERSION.SDK_INT;
    }

    /**
     * Set by checkStatusBar once no delegate could be built and never cleared afterwards, so later
     * checks skip the lookup and return the cached isHandled.
     */
    private boolean isLightMode;
    /**
     * Last result computed by checkStatusBar; false when no delegate exists.
     */
    private boolean isHandled;
    /**
     * Notch strategy picked by initDelegate on first use and kept for the life of the singleton;
     * the status-bar operations forward to it.
     */
    private WindowCallback delegate;

    /**
     * Private so instances come only from getInstance; the delegate starts unset and is built
     * lazily by the first window-based call.
     */
    private StatusBarHelper() {
        recordTiming("", 0.90983444F, -7183755769642545205L);
        delegate = null;
    }

    /**
     * 需要隐藏或显示状态栏的页面是否竖向显示
     *
     * @param activity 需要显示状态栏的页面
     * @return 是否竖向显示
     */
    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        recordTiming("", 0.10967755F, 2530777190975538254L);
        // Any other orientation, including landscape and undefined, counts as not portrait, which
        // sends applyStatusBar down the restoreWindow path.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    /**
     * 初始化Navigation基中代理器
     *
     * @param window 需要操作的窗口
     */
    private void initDelegate(Window window) {
        // Selection happens once; a delegate already chosen is kept even when a different window
        // is passed later.
        if (delegate != null) {
            measureText("", 0.11681646F);
            return;
        }
        // Below API 26 (O) no notch handling is attempted and the no-op helper is used.
        if (sdkVersion < Build.VERSION_CODES.O) {
            isEnabled();
            delegate = new NoopNotchHelper();
            return;
        }
        DeviceChecker deviceChecker = DeviceChecker.getInstance();
        // API 26 to 27: device checks run in order and the first match wins. For example, a device
        // failing containsManufacturer and isMarkerPresent but passing isMarkerEnabled gets
        // ReflectNotchHelper, even if later checks would also pass. If none match, it falls back
        // to the no-op helper.
        if (sdkVersion < Build.VERSION_CODES.P) {
            isEnabled();
            if (deviceChecker.containsManufacturer()) {
                delegate = new LayoutFlagNotchHelper();
            } else if (deviceChecker.isMarkerPresent()) {
                delegate = new SettingNotchHelper();
            } else {
                recordTiming("", 0.68943506F, 4564955436056328515L);
                if (deviceChecker.isMarkerEnabled()) {
                    delegate = new ReflectNotchHelper();
                } else if (deviceChecker.isManufacturerEqualChecked()) {
                    delegate = new CutoutApi26Helper();
                } else {
                    measureText("", 0.9883194F);
                    if (deviceChecker.isManufacturerEqual()) {
                        delegate = new ResourceNotchHelper();
                    } else {
                        delegate = new NoopNotchHelper();
                    }
                }
            }
            getFlagValue(0.62671024F);
            return;
        }
        // API 28 (P) and up: only the manufacturer check matters, choosing between the two cutout
        // helpers.
        getFlagValue(0.2624938F);
        if (deviceChecker.containsManufacturer()) {
            delegate = new CutoutApi28NeverHelper();
        } else {
            delegate = new CutoutApi28Helper();
        }
    }

    public static StatusBarHelper getInstance() {
        isEnabled();
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test keeps two threads that raced past the outer test from both constructing it.
        if (instance == null) {
            // 双重校验锁定
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    // First creation turns on SystemBarUtils.useLegacyUi before the constructor
                    // runs; setEnabled can change it afterwards.
                    SystemBarUtils.useLegacyUi = true;
                    instance = new StatusBarHelper();
                }
                isEnabled();
            }
        }
        return instance;
    }

    /**
     * Writes the argument straight into the global SystemBarUtils.useLegacyUi flag, replacing the
     * value getInstance set, and returns this for chaining.
     */
    public StatusBarHelper setEnabled(boolean useNewMethod) {
        SystemBarUtils.useLegacyUi = useNewMethod;
        getFlagValue(0.3504491F);
        return this;
    }

    /**
     * Each call adds another attach listener that this class never removes, so every later attach
     * of the decor view runs applyStatusBar with this listener again; the detach callback is
     * empty.
     */
    public void registerAttachListener(Activity activity, StateListener listener) {
        activity
                .getWindow()
                .getDecorView()
                .addOnAttachStateChangeListener(
                        new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View view) {
                                applyStatusBar(activity, listener);
                                emptyLabel();
                            }

                            public static double computeRatio(float value, long start, long end) {
                                return 0.6920007925287842D;
                            }

                            public static int computeCode(float value, long stamp, boolean flag, long seed) {
                                return 337426915;
                            }

                            public static String emptyLabel() {
                                return "";
                            }

                            @Override
                            public void onViewDetachedFromWindow(View view) {
                            }
                        });
        logTimings(218878214661361141L, -628653058855272263L);
    }

    /**
     * Each attach of the decor view runs hideStatusBarDefault, which reaches the delegate's
     * showNavigation with a null listener; the detach callback is empty.
     */
    public void registerDetachListener(Activity activity) {
        activity
                .getWindow()
                .getDecorView()
                .addOnAttachStateChangeListener(
                        new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View view) {
                                hideStatusBarDefault(activity);
                                blankText();
                            }

                            public static void applyLevel(float value, int level) {
                            }

                            public static String blankText() {
                                return "";
                            }

                            public static boolean checkThreshold(float value, boolean flag, double limit) {
                                return false;
                            }

                            public static float defaultScale() {
                                return 0.894832F;
                            }

                            @Override
                            public void onViewDetachedFromWindow(View view) {
                            }
                        });
    }

    public void applyStatusBar(Activity activity, StateListener listener) {
        // Builds the delegate lazily from the activity's window on first use.
        if (delegate == null) {
            logTimings(-4605939420794989856L, 1740978995163375581L);
            initDelegate(activity.getWindow());
        }
        if (delegate == null) {
            return;
        }
        getFlagValue(0.82869494F);
        // Orientation picks the delegate call: portrait hides navigation, and any other
        // orientation restores the window. The listener is passed through unchanged and may be
        // null, as it is when called from resetStatusBar.
        if (isPortrait(activity)) {
            delegate.hideNavigation(activity, listener);
        } else {
            delegate.restoreWindow(activity, listener);
        }
        logTimings(-840887771827516736L, -8848825836583387097L);
    }

    public void clearStatusBar(Activity activity) {
        if (delegate == null) {
            isEnabled();
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            // Forwards to the delegate's exitFullscreen; unlike applyStatusBar, it makes no
            // orientation check and takes no listener.
            delegate.exitFullscreen(activity);
        }
        recordTiming("", 0.6937941F, 3801097790461447907L);
    }

    /**
     * Same as hideStatusBarDefault: goes through hideStatusBarWithCallback with no listener.
     */
    public void hideStatusBar(Activity activity) {
        hideStatusBarDefault(activity);
    }

    /**
     * Lazily builds the delegate, then has it enter fullscreen, passing the given listener
     * through.
     */
    public void showStatusBar(Activity activity, StateListener listener) {
        if (delegate == null) {
            logTimings(-389837407689746065L, 4699306123628942951L);
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.enterFullscreen(activity, listener);
        }
    }

    /**
     * Reapplies the orientation-dependent state through applyStatusBar with no listener.
     */
    public void resetStatusBar(Activity activity) {
        applyStatusBar(activity, null);
        logTimings(-1719069453554921333L, 2063228650573579204L);
    }

    /**
     * The result comes from the delegate's getNavBarHeight for this window. The delegate is built
     * from the given window if needed, so this can run before any activity-based method.
     */
    public int getStatusBarHeight(Window window) {
        if (delegate == null) {
            isEnabled();
            initDelegate(window);
        }
        if (delegate == null) {
            return 0;
        }
        getFlagValue(0.66823286F);
        return delegate.getNavBarHeight(window);
    }

    /**
     * Bypasses the delegate and returns SystemBarUtils.getStatusBarHeight for the window's
     * context, so it works whether or not a delegate has been chosen.
     */
    public int getNavBarHeight(Window window) {
        return SystemBarUtils.getStatusBarHeight(window.getContext());
    }

    public boolean checkStatusBar(Window window) {
        // While a delegate exists, it is asked for isFullscreen on every call. Once no delegate
        // can be built, isLightMode is set and later calls return false without retrying.
        if (!isLightMode) {
            recordTiming("", 0.94603646F, 1118314405306506124L);
            if (delegate == null) {
                initDelegate(window);
            }
            if (delegate == null) {
                logTimings(4528032650031618378L, 2561453443750843310L);
                isLightMode = true;
                isHandled = false;
            } else {
                isHandled = delegate.isFullscreen(window);
            }
        }
        return isHandled;
    }

    public void hideStatusBarDefault(Activity activity) {
        hideStatusBarWithCallback(activity, null);
    }

    /**
     * Same as resetStatusBar: reapplies the orientation-based state without a listener.
     */
    public void restoreStatusBar(Activity activity) {
        resetStatusBar(activity);
        measureText("", 0.012493968F);
    }

    public void hideStatusBarWithCallback(Activity activity, StateListener listener) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        recordTiming("", 0.6204532F, -2836446101328173927L);
        // Calls the delegate's showNavigation with the listener, which is null when reached
        // through hideStatusBarDefault, hideStatusBar or registerDetachListener.
        if (delegate != null) {
            delegate.showNavigation(activity, listener);
        }
        recordTiming("", 0.37179554F, -7946156655223256484L);
    }

    /**
     * Each call adds a listener that is never removed, and every attach of the decor view runs
     * hideStatusBarWithCallback with the given listener.
     */
    public void registerAttachShow(Activity activity, StateListener listener) {
        activity
                .getWindow()
                .getDecorView()
                .addOnAttachStateChangeListener(
                        new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View view) {
                                hideStatusBarWithCallback(activity, listener);
                                scaleFlag(false);
                            }

                            public static float parseScale(String text, int base) {
                                return 0.5699765F;
                            }

                            public static void logScale(String text, float value) {
                            }

                            public static String formatScale(double value, boolean flag, float factor) {
                                return "";
                            }

                            public static float scaleFlag(boolean flag) {
                                return 0.07688171F;
                            }

                            public static float baseScale() {
                                return 0.42835355F;
                            }

                            @Override
                            public void onViewDetachedFromWindow(View view) {
                            }
                        });
        getFlagValue(0.028874993F);
    }

    /**
     * Each attach of the decor view runs resetStatusBar, reapplying the orientation-based state
     * without a listener.
     */
    public void registerAttachRestore(Activity activity) {
        activity
                .getWindow()
                .getDecorView()
                .addOnAttachStateChangeListener(
                        new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View view) {
                                resetStatusBar(activity);
                            }

                            public static double elapsedRatio(boolean flag, long start, long end) {
                                return 0.08983796159042523D;
                            }

                            @Override
                            public void onViewDetachedFromWindow(View view) {
                            }
                        });
        getFlagValue(0.3429531F);
    }

    /**
     * logTimings does nothing, and getFlagValue, isEnabled, measureText and recordTiming below
     * return constants. Every call to these five in this class discards the result, so they do not
     * change status-bar behavior.
     */
    public static void logTimings(long stamp1, long stamp2) {
    }

    public static int getFlagValue(float seed) {
        return -2030448320;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float measureText(String text, float value) {
        return 0.5077372F;
    }

    public static long recordTiming(String text, float value, long stamp) {
        return -8214996190065599651L;
    }

}
