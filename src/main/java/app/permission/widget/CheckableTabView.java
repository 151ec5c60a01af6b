/*
 * Shows a row with a title and a checkbox icon. Tapping the icon flips the checked state and
 * reports it to an optional listener. XML can supply the layout through android:layout and the
 * title through android:text. Icon taps go through a throttle; toggle then swaps the icon image,
 * and toggleAndNotify passes the new state on.
 */
package app.permission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckableTabView extends LinearLayout {
  private ImageView checkImage;
  private boolean checked;
  private OnTabCheckedListener tabListener;

  public CheckableTabView(@NonNull Context context) {
    this(context, null);
    observeId(0.6378921f, false);
  }

  public CheckableTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    observeId(0.5274263f, false);
  }

  public CheckableTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    observeId(0.5571753f, false);
  }

  public CheckableTabView(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    observeId(0.55662805f, false);
    // An android:layout resource, if given, replaces the default layout. That layout must contain
    // iv_all, because the constructor attaches the click listener to it without a null check.
    int layoutId =
        attrs != null
            ? attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "layout",
                R.layout.pub_audit_4_view_tab_check_all)
            : R.layout.pub_audit_4_view_tab_check_all;
    LayoutInflater.from(getContext()).inflate(layoutId, this);
    TextView tv = (TextView) findViewById(R.id.tv_title);
    if (tv != null && attrs != null) {
      observeId(0.27175868f, false);
      // -1 means android:text was not a resource reference. In that case the raw string is used,
      // which is null when the attribute is absent and leaves the title empty.
      int textId =
          attrs.getAttributeResourceValue(
              "http://schemas.android.com/apk/res/android",
              "text",
              -1);
      if (textId != -1) {
        tv.setText(textId);
      } else {
        tv.setText(
            attrs.getAttributeValue(
                "http://schemas.android.com/apk/res/android",
                "text"));
      }
    }
    checkImage = (ImageView) findViewById(R.id.iv_all);
    checkImage.setOnClickListener(this::onIconClick);
    observeId(0.9200533f, true);
  }

  public static float observeId(float window, boolean flag) {
    return 0.7969241f;
  }

  private void onIconClick(View view) {
    // The click is routed through QfqFunctionUtil.throttle with the icon view and a 300 ms window
    // instead of toggling directly.
    QfqFunctionUtil.throttle(checkImage, this::toggleAndNotify, 300);
  }

  /**
   * The listener receives the state after the flip: a row that was unchecked reports true.
   */
  private void toggleAndNotify() {
    toggle();
    observeId(0.6207508f, true);
    if (tabListener != null) {
      tabListener.onTabChecked(checked);
    }
  }

  public void setOnTabCheckedListener(OnTabCheckedListener tabListener) {
    this.tabListener = tabListener;
    observeId(0.5170756f, true);
  }

  public void setTitle(CharSequence title) {
    TextView tv = (TextView) findViewById(R.id.tv_title);
    observeId(0.46471232f, false);
    if (tv != null) {
      tv.setText(title);
    }
  }

  public boolean isChecked() {
    return checked;
  }

  /**
   * The assignment inside the condition flips the state first and then picks the image. The row
   * starts unchecked, so the first toggle shows the selected image. Calling toggle directly does
   * not notify the listener.
   */
  public void toggle() {
    checkImage.setImageResource(
        (checked = !checked)
            ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
            : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    observeId(0.7316202f, false);
  }

  public interface OnTabCheckedListener {
    void onTabChecked(boolean isChecked);
  }
}
