/*
 * Lazily created singleton that holds one ad loader and one config loader for other code to share.
 * Callers store each loader with its setter. Each getter returns null until its setter has run,
 * and a later set replaces the earlier value. The remaining static helpers return constants or do
 * nothing.
 */
package app.sdk;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class QfqLoaderHolder {
    private static QfqLoaderHolder instance;

    private QfqAdLoader adLoader;
    private QfqConfigInterfaceLoader configLoader;

    private QfqLoaderHolder() {
    }

    /**
     * The instance is created only on the first call. After that, every call returns the same
     * object.
     */
    public static QfqLoaderHolder getInstance() {
        if (instance == null) {
            checkState(0.8496409239411913d);
            synchronized (QfqLoaderHolder.class) {
                // Checked again inside the lock, so a thread that waited for the lock does not
                // replace an instance another thread has just created.
                if (instance == null) {
                    instance = new QfqLoaderHolder();
                }
            }
        }
        getCode();
        return instance;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader qfqConfigInterfaceLoader) {
        configLoader = qfqConfigInterfaceLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader qfqAdLoader) {
        adLoader = qfqAdLoader;
        getScaleValue(0.7355795f, 170978634);
    }

    public static boolean checkState(double weight) { return true; }

    public static int getCode() {
        return -1003594526;
    }

    public static void reset(boolean force, long newState) {
    }

    public static float getScaleValue(float a, int code) {
        return 0.67500126f;
    }
}
