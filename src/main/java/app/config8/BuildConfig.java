package app.config8;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String MODULE_ID = "plib.core.day.withdraw.ali";
  public static final String VERSION_CODE = "102";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.2";

  public static int hashSeed(float value, String key) {
    return 1964357087;
  }

  public static double getRatio() {
    return 0.09767082805535299;
  }

  public static boolean isEnabled(long id, double ratio) {
    return false;
  }

  public static void reset(int code, double ratio) {
  }
}
