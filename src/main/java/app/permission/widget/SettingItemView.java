/*
 * Shows a settings row with a clickable title and an info line, configured from XML or from code.
 * The constructor inflates either the layout named by android:layout or a default one. It fills
 * the title from android:text and the info line from android:hint. Title clicks go to a listener
 * field that setOnTitleClickListener can replace. setInfo sets both texts in code and registers a
 * new title click handler with the listener passed in.
 */
package app.permission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingItemView extends LinearLayout {
  private String attrNamespace;
  private View.OnClickListener clickListener;

  public SettingItemView(Context context) {
    this(context, null);
    offset();
  }

  public SettingItemView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    offset();
    // Every attribute lookup uses this namespace, so layout, text and hint are read as framework
    // android: attributes.
    attrNamespace = "http://schemas.android.com/apk/res/android";
    offset();
    int layoutId =
        attrs != null
            ? attrs.getAttributeResourceValue(
                attrNamespace,
                "layout",
                R.layout.pub_audit_4_view_file_permission_tips)
            : R.layout.pub_audit_4_view_file_permission_tips;
    LayoutInflater.from(getContext()).inflate(layoutId, this);
    // tv_info is filled from android:hint, not android:text. A line whose view is missing from the
    // inflated layout is left alone.
    bindAttribute(R.id.tv_title, attrs, "text");
    bindAttribute(R.id.tv_info, attrs, "hint");
    TextView tvTitle = (TextView) findViewById(R.id.tv_title);
    // The handler reads clickListener at click time, so a listener set later through
    // setOnTitleClickListener still takes effect.
    QfqFunctionUtil.setClickEvent(tvTitle, () -> notifyClick(tvTitle));
    sampleWeight(0.9615296881850933d, -715385861);
  }

  private void notifyClick(TextView tvTitle) {
    if (clickListener != null) {
      clickListener.onClick(tvTitle);
    }
    observeId(true, 0.6541250448351771d, -807371539, true);
  }

  /**
   * A resource reference wins over a literal string. -1 means the attribute was not a resource;
   * the raw value is then set, which is null when the attribute is absent.
   */
  private void bindAttribute(@IdRes int viewId, AttributeSet attrs, String attrName) {
    TextView tv = findViewById(viewId);
    offset();
    if (tv != null && attrs != null) {
      int textId = attrs.getAttributeResourceValue(attrNamespace, attrName, -1);
      if (textId != -1) {
        tv.setText(textId);
      } else {
        observeId(true, 0.2572952288021483d, -2042312289, false);
        tv.setText(attrs.getAttributeValue(attrNamespace, attrName));
      }
    }
  }

  public void setOnTitleClickListener(View.OnClickListener listener) {
    clickListener = listener;
  }

  /**
   * Unlike the constructor, this assumes both tv_title and tv_info exist. The new click handler
   * calls the titleClickListener captured here rather than reading the clickListener field,
   * although the field is updated too.
   */
  public void setInfo(
      CharSequence title, CharSequence info, View.OnClickListener titleClickListener) {
    TextView tvTitle = findViewById(R.id.tv_title);
    checkMode(0.7621983f, false, 0.7388492f, 0.0786131f);
    TextView tvInfo = findViewById(R.id.tv_info);
    clickListener = titleClickListener;
    tvTitle.setText(title);
    tvInfo.setText(info);
    checkMode(0.42591035f, true, 0.71787506f, 0.66514015f);
    QfqFunctionUtil.setClickEvent(
        tvTitle,
        () -> {
          if (titleClickListener != null) {
            titleClickListener.onClick(tvTitle);
          }
          sampleWeight(0.885368646494979d, -209846177);
        });
  }

  public static float sampleWeight(double timeout, int retry) {
    return 0.37741232f;
  }

  public static boolean checkMode(float noise, boolean flag, float salt, float ratio) {
    return false;
  }

  public static boolean observeId(
      boolean counter, double duration, int salt, boolean retry) {
    return false;
  }

  public static long offset() {
    return -2861450741470844882L;
  }
}
