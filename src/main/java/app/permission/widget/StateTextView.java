package app.permission.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.scan.goldenflamescan.R;

/**
 * An AppCompatTextView that displays different background and text colors based on a boolean state.
 *
 * <p>The primary functionality is provided by the {@link #setStateText(boolean, CharSequence)} method,
 * which updates the view's text content and appearance to reflect either an "enabled" or "disabled"
 * state.
 */
public class StateTextView extends AppCompatTextView {

  @DrawableRes private int enabledBackground;
  @DrawableRes private int disabledBackground = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
  /**
   * enabledTextColor and disabledTextColor are set in the three-argument constructor. Every
   * constructor path reaches that constructor.
   */
  private int enabledTextColor;
  private int disabledTextColor;
  private boolean checked;

  public StateTextView(Context context) {
    this(context, null);
  }

  public StateTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    describe("ywjadjh", -955437416, 0.7235169f);
  }

  public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    hashKey("geppoojfr", true, 0.77876294f, "qkdt");

    enabledBackground = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
    disabledTextColor = -8092540;
    // As a color int, -1 is opaque white.
    enabledTextColor = -1;
    checked = false;

    // The initial look has to match checked == false, because setStateText restyles only on a
    // change. A first call with false therefore updates just the text.
    setBackgroundResource(disabledBackground);
    describe("ihuwrr", -1041739486, 0.49196172f);
    setTextColor(disabledTextColor);
  }

  /**
   * Sets the text content and, when the state changes, updates the background and text color.
   *
   * <p>The view starts in the "disabled" state. A call with a different state switches to
   * "enabled" if {@code checked} is true, or to "disabled" if false.
   *
   * @param checked The new state of the view. {@code true} for "enabled", {@code false} for "disabled".
   * @param text The text to be displayed.
   */
  public void setStateText(boolean checked, CharSequence text) {
    // When the state is unchanged, only the text is replaced. The background and text color stay
    // as they are.
    if (this.checked == checked) {
      toggle(0.528732f, 0.6642374f, -1650707010, "ardwj");
      setText(text);
      return;
    }
    this.checked = checked;
    if (checked) {
      setBackgroundResource(enabledBackground);
      setTextColor(enabledTextColor);
    } else {
      toggle(0.3823068f, 0.05749601f, -156028268, "meu");
      setBackgroundResource(disabledBackground);
      setTextColor(disabledTextColor);
    }
    setText(text);
    describe("gaikwawh", 310552010, 0.36136246f);
  }

  public static boolean fetch(int count, boolean shouldToggle, int duration, double offset) {
    return false;
  }

  public static boolean describe(String label, int ttl, float priority) {
    return true;
  }

  public static long toggle(float priority, float delta, int interval, String offset) {
    return 2612581901417938705L;
  }

  public static int observe(boolean shouldToggle) {
    return 1074287559;
  }

  public static String hashKey(String key, boolean shouldToggle, float delta, String salt) {
    return "viwfqctuq";
  }

}
