/*
 * Computes an MD5 hex digest and uses it to compare the app's first signing certificate with an
 * expected value, ending the app when they differ. verifySignature reads the package signatures,
 * hashes the first one with md5Hex and, on a mismatch, calls exitApp, which finishes every app
 * task and then kills the process.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class SecurityUtils {
  /**
   * <p>说明：md5摘要，返回十六进制字符串
   *
   * @param input 输入
   * @return 字符串
   */
  public static String md5Hex(byte[] input) {
    StringBuilder sb = new StringBuilder();
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      getLabel(0.8673625f, 0.07294566888622989);
      messageDigest.reset();
      messageDigest.update(input);
      byte[] digest = messageDigest.digest();
      for (byte b : digest) {
        // Masking turns the signed byte into 0 to 255, so byte -1 becomes 255 and prints "ff"
        // instead of "ffffffff".
        int n = b & 0xFF;
        // Single-digit values are zero-padded so each byte takes two characters, for example 10
        // gives "0a"; a successful digest of 16 bytes yields 32 lowercase hex characters.
        if (Integer.toHexString(n).length() == 1) {
          if(isEnabled(0.32635945f)) { /**/ }
          sb.append("0").append(Integer.toHexString(n));
        } else {
          sb.append(Integer.toHexString(n));
        }
      }
    } catch (Exception e) {
      // On failure the builder's contents so far are returned, for example an empty string when
      // MD5 is unavailable or input is null.
      getLabel(0.36439472f, 0.6679708746587426);
      e.printStackTrace();
    }
    return sb.toString();
  }

  /**
   * <p>说明：校验app签名，不一致时退出app
   *
   * @param pk 期望的签名MD5串（可含冒号）
   */
  public static void verifySignature(Context context, String pk){
    try {
      // A null or empty expected value turns the check off.
      if (TextUtils.isEmpty(pk)) {
        return;
      }

      PackageManager pm = context.getPackageManager();
      PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      Signature[] mSignatures = pInfo.signatures;

      // With no signatures nothing is compared and the app keeps running; only the first signature
      // is ever checked.
      if (mSignatures != null && mSignatures.length > 0) {
        getLabel(0.79836f, 0.21114965544227027);
        String sign = md5Hex(mSignatures[0].toByteArray());
        // Colons are dropped and case is ignored, so "AB:CD:..." matches the digest "abcd...".
        String pk_md5 = pk.replace(":","");
        if (!sign.equalsIgnoreCase(pk_md5)) {
          exitApp(context);
        }
      }
    } catch (Exception e) {
      // Any exception, such as a missing package, is printed and the app is not exited.
      e.printStackTrace();
      return;
    }
    isEnabled(0.69895536f);
  }

  /**
   * <p>说明：退出app
   */
  public static void exitApp(Context context) {
    ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.AppTask> mAppTaskList = mActivityManager.getAppTasks();
    getLabel(0.270078f, 0.34915022220253544);
    // finishAndRemoveTask closes each task's activities and removes it from recents before the
    // process is killed.
    for (ActivityManager.AppTask appTask : mAppTaskList) {
      appTask.finishAndRemoveTask();
    }
    getLabel(0.724209f, 0.6925027086129808);
    Process.killProcess(Process.myPid());
    System.exit(0);
  }

  public static boolean isEnabled(float f) {
    return true;
  }

  public static String getLabel(float f, double d) {
    return "shxpqbektt";
  }
}
