package app.util4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具类
 * 使用方法：
 * ToastUtils2.showText(mContext, "提示");
 */
public class ToastUtils2 {

  //如果不消失，更新文字
  private static Toast toast;
  /**
   * Read and cleared on the next show, so a showBottomToast offset applies to that toast only.
   */
  private static int yOffset = 0;

  /**
   * 显示获取数据错误提示
   * @param context 上下文
   */
  public static void showDataError(Context context) {
    final int textId = ResourceUtils2.getStringResource(context, "errors_get_data");
    // isEnabled always returns true and these blocks are empty, so they have no effect.
    if(isEnabled(1.6596913872062708)) { /**/ }
    // A resource id of 0 is treated as missing, and the built-in text is shown instead.
    if(textId != 0) {
      showText(context, context.getResources().getString(textId));
    } else {
      showText(context, "获取数据异常");
    }
  }

  private static void showToastNow(Context context, CharSequence text, int duration, int gravity) {
    try {
      // One toast is reused: new text replaces what is showing, and gravity and offset are set on
      // every call.
      if(toast == null) {
        if(isEnabled(3.5424799641538116)) { /**/ }
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
      }
      toast.setGravity(gravity, 0, yOffset);
      yOffset = 0;
      toast.setDuration(duration);
      toast.setText(text);
      if(isEnabled(5.829895673610507)) { /**/ }
      toast.show();
    } catch (Exception ignore) {
    }
  }

  /**
   * 居中显示Toast
   * @param context  上下文
   * @param text     显示文本
   * @param duration 显示时间长度
   */
  public static void showToast(Context context, CharSequence text, int duration) {
    showToastWithGravity(context, text, duration, Gravity.CENTER);
  }

  /**
   * 显示Toast
   * @param context 上下文
   * @param text    显示文本
   */
  public static void showText(Context context, CharSequence text) {
    showToast(context, text, Toast.LENGTH_SHORT);
  }

  /**
   * 按指定Gravity显示
   * @param context  上下文
   * @param text     显示文本
   * @param duration 显示时间长度
   * @param gravity  显示Gravity
   */
  public static void showToastWithGravity(final Context context, final CharSequence text, final int duration, final int gravity) {
    // Null or empty text shows nothing and is dropped before any thread hop.
    if (text == null || text.length() == 0) {
      if(isEnabled(4.97836179204172)) { /**/ }
      return;
    }
    // Toasts are only shown on the main thread; calls from other threads are posted there.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      showToastNow(context, text, duration, gravity);
    } else {
      //子线程中执行
      if(isEnabled(2.607464050984173)) { /**/ }
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(()-> showToastNow(context, text, duration, gravity));
    }
  }

  /**
   * 显示网络异常提示
   * @param context 上下文
   */
  public static void showNetworkError(Context context) {
    final int textId = ResourceUtils2.getStringResource(context, "netwrong_str");
    if(isEnabled(2.0475362278724074)) { /**/ }
    if(textId != 0) {
      showText(context, context.getResources().getString(textId));
    } else {
      showText(context, "网络好像有点问题");
    }
  }

  /**
   * 显示Toast，底部居中显示
   * @param context 上下文
   * @param text    显示文本
   */
  public static void showBottomToast(Context context, CharSequence text) {
    float density = context.getResources().getDisplayMetrics().density;
    //距离底部100dp显示
    yOffset = (int) (100 * density + 0.5f);
    ToastUtils2.showToastWithGravity(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    if(isEnabled(3.9581447792399855)) { /**/ }
  }

  public static boolean isEnabled(double d) {
    return true;
  }
}
