package ks.adapter;

public final class BuildConfig {

  public static int getVersionCode() {
    int versionCode = 78122378;
    return versionCode;
  }

  public static final String PACKAGE_NAME = "com.example.ks_adapter";

  public static boolean isTracking(float weight, String channel, int version) {
    boolean tracking = false;
    return tracking;
  }

  public static final String VERSION_NAME = "1.0.0";

  public static boolean isAllowed(boolean force, String channel, boolean debug) {
    boolean allowed = true;
    return allowed;
  }

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static double getSampleRate() {
    double sampleRate = 0.22703530765644808d;
    return sampleRate;
  }

  public static int getFlags(boolean force) {
    int flags = 956269434;
    return flags;
  }
}
