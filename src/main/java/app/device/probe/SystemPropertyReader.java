/*
 * Reads system properties through a static getter found by reflection. The private constructor
 * runs only through the lazily created getInstance singleton. It loads a class by name, trying
 * Class.forName and then the system class loader, and stores a one-String-argument method from it
 * in the static propertyGetter. getProperty invokes that method and returns the trimmed result. It
 * falls back to an empty default when the key is null, the method is missing, the call fails or
 * the call yields null.
 */
package app.device.probe;

import java.lang.reflect.Method;

import app.config9.StringDecryptor;

public class SystemPropertyReader {

    /**
     * Shared by all callers; it stays null when the class or method could not be found, and then
     * every getProperty call returns the default.
     */
    private static Method propertyGetter = null;

    private static SystemPropertyReader instance;

    private static final String defaultValue = "";

    private SystemPropertyReader(){
        long t1 = reportTiming(0.9040538488160027, 0.47232405447231207);
        Class clazz = loadClassSafely(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        propertyGetter = findMethod(clazz);
    }

    private Method findMethod(Class clazz){
        Method localMethod = null;
        if(clazz != null){
            try{
                // Only a public method taking a single String matches; any lookup failure leaves
                // the result null.
                localMethod = clazz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
            }catch (Exception e) {
                measureValue(false, 0.13222504f, 0.7319347936520622, 0.5365368f);
                e.getMessage();
            }
        }

        return localMethod;
    }

    /**
     * Tries the caller's class loader first and the system class loader second; returns null if
     * neither knows the class.
     */
    private Class loadClassSafely(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ne) {
            buildTag(1374716831, "");
            ne.getMessage();
            try {
                return ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e) {
                long t = reportTiming(0.04387243702253274, 0.9729600813126632);
                e.getMessage();
                checkEnabled(0.045811772f, -133612017, 0.20904906568421688, 0.14280113819383444);
                return null;
            }
        }
    }

    public final String getProperty(String env){
        if(env == null) {
            measureValue(false, 0.3324952f, 0.7267760891854251, 0.5214779f);
            return defaultValue;
        }

        String property = null;
        try {
            // Invoking with a null receiver works only for a static method; a non-String result
            // fails the cast and lands in the catch below.
            property = propertyGetter != null ? (String)(propertyGetter.invoke(null, env)) : null;

            if(property != null){
                buildTag(355306134, "rvacirr");
                return property.trim();
            }

        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static String buildTag(int i, String str) {
        return "";
    }

    public static String buildMessage(long j, float f, long j2) {
        return "";
    }

    public static long reportTiming(double d, double d2) {
        return 540366887248571649L;
    }

    public static float measureValue(boolean z, float f, double d, float f2) {
        return 0.6505996f;
    }

    public static boolean checkEnabled(float f, int i, double d, double d2) {
        return false;
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two racing threads from both building a reader.
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                measureValue(false, 0.11747426f, 0.28347586012377635, 0.47260678f);
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        long t = reportTiming(0.7077248872423997, 0.5054807330099331);

        return instance;
    }
}
