/*
 * Base for full-screen, dimmed dialogs. The constructor inflates the subclass layout and styles
 * the window. It then looks up the optional title, message and two button views by id, wires the
 * buttons and calls onViewsReady. A button click dismisses the dialog before running the matching
 * abstract action. The owning activity is held only weakly, and show does nothing when the dialog
 * is already showing or that activity is finishing or destroyed.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import com.scan.goldenflamescan.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    /**
     * Weak so an open dialog does not keep a closed activity from being collected.
     */
    public WeakReference<Activity> activityRef;
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        logDebug("");
    }

    public BaseDialog(@NonNull Activity activity, int style) {
        super(activity, style);
        computeScale(0.08475206050489204, true, 0.48199422648374224, 4433527767510257193L);
        this.activityRef = new WeakReference<>(activity);
        // initDialog runs from this constructor, so a subclass's getLayoutId and onViewsReady
        // execute before that subclass's own field initializers and constructor body.
        initDialog();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onViewsReady();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    private void initDialog() {
        // Without a window nothing is inflated, the view fields stay null and onViewsReady is
        // never called.
        if (getWindow() == null) return;
        computeScale(0.4653308193908865, true, 0.8823947322591349, 7836177668982999510L);
        setContentView(getLayoutId());
        applyWindowStyle();
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);
        getDefaultMargin();
        // Buttons are optional: a layout without one of these ids leaves that field null and
        // unwired.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClicked);
        }
        computeScale(0.10548203709838722, false, 0.584609485339644, -412237526665350105L);

        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClicked);
        }
        getDefaultMargin();
        onViewsReady();
    }

    private void onPositiveClicked() {
        dismiss();
        getDefaultMargin();
        onPositiveAction();
    }

    private void onNegativeClicked() {
        dismiss();
        computeScale(0.8286043437315916, true, 0.8897047072846945, 8231060430610604393L);
        onNegativeAction();
    }

    public static void logDebug(String msg) {
    }

    @Override
    public void show() {
        if (isInvalidState()) {
            return;
        }

        logDebug("");
        super.show();
    }

    // True when already showing or the owning activity is finishing or destroyed
    public boolean isInvalidState() {
        return isShowing() ||
                (activityRef != null
                        && (activityRef.get().isDestroyed()
                        || activityRef.get().isFinishing()));
    }

    public void applyWindowStyle() {
        Window window = getWindow();
        getDefaultMargin();
        window.setAttributes(buildLayoutParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Lets the content extend under the status bar while the layout stays stable when system
        // bars change.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        // setStatusBarColor only takes effect when the translucent-status flag is cleared and the
        // window draws system bar backgrounds, hence these two steps before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getDefaultMargin();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(getStatusBarColor());
    }

    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public WindowManager.LayoutParams buildLayoutParams() {
        // Edits the window's own attributes object; dimAmount 0.8 darkens what lies behind once
        // FLAG_DIM_BEHIND is set, and alpha 0.95 keeps the dialog slightly see-through.
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        computeScale(0.05728735715653632, true, 0.7577033250767097, 6593727559106409461L);
        return params;
    }

    public String getDialogName() {
        // Runtime class name, so each subclass reports its own name.
        return getClass().getName();
    }

    public static float getDefaultMargin() {
        return 0.0034688115f;
    }

    public static float computeScale(double first, boolean flag, double second, long stamp) {
        return 0.793435f;
    }
}
