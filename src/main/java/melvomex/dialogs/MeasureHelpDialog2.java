/*
 * Shows measuring guidance whose cover picture depends on whether the device is on the ground. The
 * mode comes from showDialog or the deprecated newInstance factory and is read once in
 * onViewCreated. onViewCreated binds the views, wires the know button, and fills in the image and
 * the description. Closing calls the OnCloseListener first, then sends a statistics event and
 * dismisses. Outside touches do not close the dialog.
 */
package melvomex.dialogs;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import app.history.ui.MeasureHelpAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureHelpDialog2 extends BaseDialogFragment {
    private static final String TAG = MeasureHelpDialog2.class.getSimpleName();
    private ImageView coverImage;
    private TextView descView;
    private TextView knowButton;
    private List<String> guideTexts;
    private MeasureHelpAdapter helpAdapter;
    /**
     * Set by newInstance or showDialog before the view is created; updateGuideContent reads it
     * once.
     */
    private boolean groundMode;
    private OnCloseListener closeListener;

    private void bindViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        coverImage = rootView.findViewById(R.id.iv_cover);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onCloseClicked();
        });
    }

    private void refreshContent() {
        updateGuideContent();

    }

    private void updateGuideContent() {
        if (groundMode) {
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }

        // getString and getResources need an attached fragment, so the description is styled only
        // when a context exists.
        if (getContext() != null) {
            String guideText = getString(R.string.pub_identify_measure_guide_desc);
            // Colors the two characters of the marker string. For example, a match at index 10
            // colors the range [10, 12). If the marker is absent, descView keeps the text from its
            // layout.
            int breastStartIndex = guideText.indexOf("胸前");
            if (breastStartIndex != -1) {
                SpannableString spanContext = new SpannableString(guideText);
                spanContext.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),
                        breastStartIndex, breastStartIndex + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                descView.setText(spanContext);
            }
        }
    }

    @Deprecated
    public static MeasureHelpDialog2 newInstance(boolean onTheGround) {
        Bundle args = new Bundle();
        args.putBoolean("groundMode", onTheGround);
        MeasureHelpDialog2 fragment = new MeasureHelpDialog2();
        // The field is set directly as well as placed in the arguments, so the instance has its
        // mode without reading the bundle.
        fragment.groundMode = onTheGround;
        fragment.setArguments(args);
        return fragment;
    }

    private void onCloseClicked() {
        // The listener is called before the statistics event and the dismiss.
        if (closeListener != null) {
            closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
        dismiss();
    }

    @Override
    public boolean isCloseOnOutsideTouch() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClickListeners();
        refreshContent();
    }

    public void showDialog(FragmentManager fragmentManager, String tag, boolean isOnTheGround) {
        // The mode must be set before show, since it is applied in onViewCreated.
        groundMode = isOnTheGround;
        super.show(fragmentManager, tag);
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseListener {
        void close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }
}
