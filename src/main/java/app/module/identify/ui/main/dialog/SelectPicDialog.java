/*
 * Presents a bottom sheet offering camera, album and cancel choices, and reports the chosen source
 * to a SelectPicListener as an integer scene code before closing itself. After the view is
 * created, the three text views are bound from rootView and given click actions. onStart then
 * stretches the window across the bottom edge of the screen. Cancel closes without calling the
 * listener.
 */
package app.module.identify.ui.main.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectPicDialog extends BaseDialogFragment {
    private TextView albumText;
    private TextView cameraText;
    private TextView cancelText;
    /**
     * Optional receiver of the scene code; when it is null, camera and album taps still dismiss
     * the dialog without reporting anything.
     */
    private SelectPicListener listener;

    public interface SelectPicListener {
        void onSelect(int scene);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setClickListeners, which reads the three fields.
        initViews();
        setClickListeners();
        setupLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Bottom gravity, full width, content height and a transparent background, applied
                // through setAttributes once the dialog window exists in onStart.
                final WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                //宽度撑满
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                //高度自适应
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    private void initViews() {
        cameraText = rootView.findViewById(R.id.tv_camera);
        albumText = rootView.findViewById(R.id.tv_album);
        cancelText = rootView.findViewById(R.id.tv_cancel);
    }

    private void setupLayout() {
    }


    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(cameraText, () -> {
            onCameraClick();
        });
        QfqFunctionUtil.setClickEvent(albumText, () -> {
            onAlbumClick();
        });
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            onCancelClick();
        });
    }

    private void onCancelClick() {
        dismiss();
    }

    /**
     * Dismissal happens after the callback returns, whether or not a listener is set.
     */
    private void onCameraClick() {
        if (listener != null) {
            // 1: camera
            listener.onSelect(1);
        }
        dismiss();
    }

    private void onAlbumClick() {
        if (listener != null) {
            // 2: album
            listener.onSelect(2);
        }
        dismiss();
    }

    public void setListener(SelectPicListener listener) {
        this.listener = listener;
    }
}
