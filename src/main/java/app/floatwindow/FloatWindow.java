package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗管理接口
 *
 * @see FloatWindowManager
 */
public interface FloatWindow {

    void remove();

    /**
     * Called when an activity is destroyed, so a remembered feedback page can be forgotten.
     */
    void onActivityDestroyed2(Activity activity);

    void setClickListener(View.OnClickListener l);

    /**
     * 移除 FloatView
     */
    void detachFrom(Activity activity);

    /**
     * 创建 FloatView，并添加到指定的 container
     */
    void addFloatView(Context applicationContext);

    /**
     * 绑定 FloatView 到当前 activity
     */
    void attachActivity(Activity activity);

    /**
     * Records the activity so attachActivity can skip it. Only feedback pages are recorded.
     */
    void rememberActivity(Activity activity);
}
