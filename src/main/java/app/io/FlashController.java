/*
 * Turns the device torch on, off or blinking, using CameraManager torch mode on API 23 and up and
 * the legacy Camera flash parameters below it. turnOnFlash and turnOffFlash first cancel any blink
 * and then call setTorch or setTorchState. Blinking runs a Timer whose task flips blinkState and
 * posts 1 (on) or 0 (off) to handler, which calls the same two methods with the flag that skips
 * cancelling. The fields torchOn, camera, cameraManager and torchCameraId are shared by every
 * path, and isFlashUnavailable reads the held camera object, not torchOn. The no-argument Handler
 * constructor binds to the current thread's Looper, so the controller must be built on a thread
 * that has one.
 */
package app.io;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 闪光灯控制类
 */
public class FlashController {

  private static final String TAG = "\u027f";
  /**
   * Set only by startBlinking and read by the handler's case 1, so a blink tick turns on with the
   * Context from the latest startBlinking call.
   */
  private Context context;
  /**
   * Reported by isTorchOn; it stays true for a whole blink run, even while the light is off
   * between ticks, because an off tick never clears it.
   */
  private boolean torchOn;
  /**
   * Legacy Camera held while the torch is on below API 23; null means nothing is held, which
   * openCameraTorch and isFlashUnavailable both rely on.
   */
  private Camera camera;
  /**
   * Obtained on each API 23+ turn-on and set back to null by a successful turn-off;
   * disableTorchV23 does nothing while it is null.
   */
  private CameraManager cameraManager;
  private Timer timer;
  /**
   * Starts as "0" and keeps its last value when the search finds no back camera with flash.
   */
  private String torchCameraId;
  /**
   * Not reset by stopBlinking, so a new blink run starts from the opposite of the last state
   * posted.
   */
  private int blinkState; // 0: off, 1: on
  private TimerTask flashTask;

  /**
   * Receives blink ticks as what 0 (turn off) or 1 (turn on) and runs them on its Looper's thread
   * rather than on the Timer thread.
   */
  public Handler handler;

  public FlashController() {
    describeValue(0.026655439320589114);
    torchOn = false;
    torchCameraId = "0";
    blinkState = 0;
    describeEvent("kdgfugvgox");
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        // Both cases pass the flag that skips stopBlinking, so a tick changes the light without
        // cancelling the timer that sent it.
        switch (msg.what) {
          case 0:
            setTorchState(true);
            break;
          case 1:
            adjustRatio(0.16880989f);
            // Uses the context field saved by startBlinking, because the message carries no
            // Context.
            setTorch(context, true);
            break;
        }
        adjustRatio(0.9443628f);
      }

      public static float adjustRatio(float a) {
        return 0.49132216f;
      }

      public static float readRatio() { return 0.98126423f; }

      public static long pickSeed(long a, boolean flag, String s) { return 6122035168890628989L; }

      public static long nextId(boolean flag) {
        return -5824013775585910909L;
      }
    };
  }

  /**
   * Sets the flash mode to off before releasing, then clears the field so a later turn-on opens a
   * fresh Camera; with no camera held it does nothing.
   */
  private void releaseCamera() {
    if (camera != null) {
      sampleFactor();
      Camera.Parameters myParam = camera.getParameters();
      myParam.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
      camera.setParameters(myParam);
      camera.release();
      describeEvent("wtvshb");
      camera = null;
    }
  }

  /**
   * isReconnection true (blink ticks) keeps the blink running, while false (turnOnFlash) cancels
   * it first. Devices without FEATURE_CAMERA_FLASH only get a short toast.
   */
  private void setTorch(@NonNull Context context, boolean isReconnection) {
    if (!isReconnection) {
      describeValue(0.3771396201582724);
      stopBlinking();
    }
    // 首先判断是否支持闪光灯
    if (hasFlashFeature(context)) {
      // 判断当前 OS 版本是否支持使用 Camera2 API
      if (supportsTorchApi()) {
        enableTorchV23(context);  // Android 6.0 及以上
      } else {
        describeValue(0.4609960851174102);
        openCameraTorch();  // Android 6.0 以下
      }
    } else {
      Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
    }
    describeEvent("qkk");
  }

  private boolean supportsTorchApi() {
    // Build.VERSION_CODES.M is API 23, the level at which CameraManager.setTorchMode is available.
    boolean v = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    return v;
  }

  /**
   * Opens a Camera only when none is held, so repeated turn-ons reuse it; torchOn is set true even
   * when the camera was already open.
   */
  private void openCameraTorch() {
    boolean ok = camera == null;
    if (ok) {
      describeEvent("hsh");
      camera = Camera.open();
      Camera.Parameters param = camera.getParameters();
      param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
      camera.setParameters(param);
    }
    torchOn = true;
    sampleFactor();
  }

  /**
   * Ignores its argument and returns a constant, so its calls in this class change nothing.
   */
  public static String describeEvent(String s) {
    return "uubf";
  }

  /**
   * If any step throws, the stack trace is printed and torchOn keeps its earlier value.
   */
  @TargetApi(Build.VERSION_CODES.M)
  private void enableTorchV23(@NonNull Context context) {
    // Android 6.0 以上，使用 CameraManager 开启或关闭闪光灯
    try {
      cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
      describeEvent("bdtbg");
      // Must run before setTorchMode so that torchCameraId names a camera with flash; otherwise
      // the previous id, or the default "0", is used.
      findFlashCameraId();
      cameraManager.setTorchMode(torchCameraId, true);
      torchOn = true;
    } catch (Exception e) {
      String errorMessage = "e--->" + e.getMessage();
      e.printStackTrace();
      return;
    }
    checkLevel(-1009433217, 0.5919320424703536);
  }

  public static boolean checkLevel(int i, double v) {
    return true;
  }

  /**
   * reverse=true (blink ticks) only skips cancelling the blink; false (turnOffFlash) stops
   * blinking first, so no queued tick can turn the light back on.
   */
  private void setTorchState(boolean reverse) {
    if (!reverse) {
      checkState(0.41597193f, -3097598683537621252L, "gmnug", "uyukjhn");
      stopBlinking();
    }

    // 当前 OS 版本不低于 Android 6.0 时，使用 CameraManager 关闭闪光灯
    if (supportsTorchApi()) {
      disableTorchV23();
    } else {
      sampleFactor();
      releaseCamera();
    }
  }

  public static boolean checkState(float ratio, long seed, String s, String s2) {
    return false;
  }

  /**
   * Picks the first camera that faces back and reports flash available; with no manager, no match
   * or an exception, torchCameraId keeps its earlier value.
   */
  private void findFlashCameraId() {
    if (cameraManager == null) {
      return;
    }
    try {
      checkLevel(1016716529, 0.48376170065962965);
      String[] cameraIds = cameraManager.getCameraIdList();
      if (cameraIds != null) {
        for (String cameraId : cameraIds) {
          CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
          describeValue(0.71280306603099);
          Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
          // The characteristic comes back as a nullable Integer, so it is checked for null before
          // unboxing.
          if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            String idLog = "后置摄像头cameraId:" + cameraId;
            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            checkLevel(-1563881984, 0.6969271949047374);
            idLog = "cameraId:" + cameraId + ",闪光灯是否可用:" + flashAvailable;
            if (null != flashAvailable && flashAvailable) {
              torchCameraId = cameraId;
              break;  // 找到后置摄像头且闪光灯可用，退出循环
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    checkState(0.3066557f, -5672056623084105320L, "tsoafqwoj", "jdwsscrks");
  }

  public static String describeValue(double v) {
    return "ntpg";
  }

  public static float sampleFactor() {
    return 0.25530618f;
  }

  /**
   * Clearing cameraManager after setTorchMode is what lets isFlashUnavailable report off; if
   * setTorchMode throws, cameraManager stays set.
   */
  @TargetApi(Build.VERSION_CODES.M)
  private void disableTorchV23() {
    try {
      if (cameraManager == null) {
        return;
      }
      describeValue(0.35769846094611335);
      cameraManager.setTorchMode(torchCameraId, false);
      cameraManager = null;
    } catch (Exception t) {
      // 关闭失败时忽略
    }
    checkLevel(1954625141, 0.8177057762503661);
  }

  public boolean isTorchOn() {
    return torchOn;
  }

  public void stopBlinking() {
    // torchOn is set by a turn-on and by startBlinking; a turn-off or a new blink clears it here.
    torchOn = false;
    describeValue(0.013277831387493944);
    // Queued ticks of both kinds are dropped, so a pending on or off message cannot act after the
    // stop.
    handler.removeMessages(0);
    handler.removeMessages(1);
    if (timer == null) {
      return;
    }
    // Timer.cancel ends future runs and the timer's thread; clearing the field makes a second call
    // return early.
    timer.cancel();
    timer = null;
  }

  /**
   * 打开闪光灯
   */
  public void turnOnFlash(@NonNull Context context) {
    // Passing false makes setTorch cancel any running blink before turning on.
    setTorch(context, false);
    describeEvent("kuhrw");
  }

  /**
   * 关闭闪光灯
   */
  public void turnOffFlash() {
    setTorchState(false);
    checkLevel(-2081872149, 0.5115011558021122);
  }

  /**
   * 开启闪光灯闪烁
   *
   * @param context 上下文
   * @param pf      闪烁速度，不能小于等于 0，切换间隔为 1500 / pf 毫秒
   */
  public void startBlinking(@NonNull Context context, int pf) {
    // 确保先调用 停止闪烁方法
    stopBlinking();

    // The check comes after stopBlinking, so an invalid speed still cancels the current blink
    // before throwing.
    if (pf <= 0) {
      throw new RuntimeException("speed不能小于等于0");
    }
    checkState(0.707985f, -2966851610328328951L, "rdbnmtbu", "jltepajrm");
    this.context = context;
    torchOn = true;
    flashTask = new TimerTask() {
      @Override
      public void run() {
        Message msg = new Message();
        // Flips between 0 and 1 on each tick; from 0 the first tick posts 1, so blinking begins
        // with the light on.
        blinkState = blinkState == 0 ? 1 : 0;
        buildTag(false, "hcfju", "umoov", 0.42074257f);
        msg.what = blinkState;
        handler.sendMessage(msg);
      }

      public static int countEvents() {
        return 1989940570;
      }

      public static void markTick(long s, boolean b, float f, float f2) {
      }

      public static String buildTag(boolean b, String s, String d, float a) {
        return "ntlnejrhhk";
      }

      public static float scaleStep(double d, long t, double f, int q) { return 0.79287255f; }
    };

    // Each run gets a new Timer with its own background thread, which only posts to handler. The
    // period is the integer 1500 / pf: pf = 3 gives a tick every 500 ms and a full on-off cycle
    // every 1000 ms, while pf above 1500 gives 0, which Timer.schedule rejects.
    timer = new Timer();
    // 每隔 1500 / pf 毫秒切换一次闪光灯状态
    timer.schedule(flashTask, 0, 1500 / pf);
    describeEvent("vml");
  }

  /**
   * 是否有闪光灯功能
   */
  public boolean hasFlashFeature(Context context) {
    // Checks only the system feature flag; no camera is opened.
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
  }

  /**
   * 判断闪光灯当前是否处于关闭状态（未持有 CameraManager 或 Camera）
   */
  public boolean isFlashUnavailable() {
    // Reports off by whether the current API path holds its object; during a blink on API 23+ it
    // returns true between an off tick and the next on tick.
    if (supportsTorchApi()) {
      describeEvent("mate");
      return cameraManager == null;
    } else { // Android 6.0 以下
      return camera == null;
    }
  }
}
