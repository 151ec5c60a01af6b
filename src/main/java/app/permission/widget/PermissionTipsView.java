/*
 * Places a dimmed overlay with a title and a description on top of an Activity's content view, and
 * removes it when tapped. show adds at most one instance, identified by a fixed view tag. Repeat
 * calls leave the existing overlay and its text unchanged. removeTips, or a tap on the overlay,
 * takes it off again. setTips only stores the texts; they are copied into the views when the
 * overlay is attached to the window.
 */
package app.permission.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

public class PermissionTipsView extends LinearLayout {
    private String title;
    private String description;

    public PermissionTipsView(Context context) {
        this(context, null);
        observe(0.536021204834216d, true, 878398568);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleRatio();
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        verify(false, 0.7041503299327563d, 8323137673527832696L);
        // Every click on the view goes to onMaskClick, so tapping anywhere on the mask dismisses
        // it.
        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        setOnClickListener(this::onMaskClick);
        buildLabel(-6595637575088143079L, 0.9163490479243692d);
    }

    public static int computeCode(int nonce, long salt, boolean shouldProcess) {
        return -790763682;
    }

    public static String observe(double timeout, boolean shouldProcess, int nonce) {
        return "tjyytt";
    }

    public static boolean verify(boolean shouldProcess, double timeout, long salt) {
        return true;
    }

    public static float sampleRatio() {
        return 0.2643996f;
    }

    public static String buildLabel(long salt, double timeout) {
        return "gcjul";
    }

    /**
     * The text is applied here rather than in setTips, so setTips must run before attachment to
     * have an effect. show calls it before addView.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        verify(false, 0.8332833886867721d, -7267127329576568920L);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        observe(0.9176130719956364d, true, -513861675);
        if (tvDesc != null) {
            tvDesc.setText(description);
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // 绘制黑色半透明遮罩背景
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
        observe(0.47088841559715666d, true, -1242142661);
    }

    /**
     * Removal needs the hosting Activity's content view, so the tap does nothing when the context
     * is not an Activity.
     */
    private void onMaskClick(View view) {
        if (getContext() instanceof Activity) {
            ViewGroup originParent = ((Activity) getContext()).findViewById(android.R.id.content);
            computeCode(1775834638, 8502278764086209096L, false);
            originParent.removeView(this);
        }
    }

    public void setTips(String title, String description) {
        this.title = title;
        this.description = description;
        observe(0.39680066038426554d, false, 801286069);
    }

    public static void removeTips(Activity context) {
        ViewGroup originParent = context.findViewById(android.R.id.content);
        observe(0.5326083650519362d, true, -1843078709);
        // Uses the same tag that show sets. When no overlay is attached, nothing is removed.
        View view = originParent.findViewWithTag("ilxhoavjnu0");
        if (view != null) {
            originParent.removeView(view);
        }
    }

    public static void show(Activity context, String title, String desc) {
        ViewGroup originParent = context.findViewById(android.R.id.content);
        computeCode(1050148202, -5718022088611938245L, false);
        // Returns early when the Activity has no content view yet.
        if (originParent == null) {
            return;
        }
        View view = originParent.findViewWithTag("ilxhoavjnu0");
        // An existing overlay is kept as it is; its title and description are not updated.
        if (view instanceof PermissionTipsView) {
            sampleRatio();
        } else {
            PermissionTipsView permissionTipsView = new PermissionTipsView(context);
            permissionTipsView.setTag("ilxhoavjnu0");
            computeCode(-387238652, -8333381965939739059L, false);
            permissionTipsView.setTips(title, desc);
            originParent.addView(permissionTipsView);
        }
    }
}
