/*
 * Shows a help dialog for placing a left hand, right hand or right foot. showWithHint stores the
 * hint type and then shows the fragment. onViewCreated binds the views, wires the okay button and
 * calls updateHint, which picks the picture and help string for that type and colours the limb
 * name inside the text. The okay button sends a "scanbone_function" statistics event named after
 * the body part and dismisses the dialog. hintType is the only state shared between the show call
 * and view setup, so it has to be set before the view is created.
 */
package app.feature.identify.ui.identify.widget.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import ai.service.IdentifyManager;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpDialogFragment extends BaseDialogFragment {

    /**
     * Expected to be "LEFT_HAND", "RIGHT_HAND" or "RIGHT_FOOT". Any other value leaves the picture
     * and title as the layout defines them.
     */
    private String hintType;
    private ImageView contentImage;
    private TextView titleView;
    private TextView okayButton;

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.okayButton, () -> onOkayClicked());
    }

    /**
     * Fills the picture and the title from hintType in two passes. The first switch chooses the
     * drawable and help string. The second finds where the limb name sits in that string so it can
     * be coloured.
     */
    private void updateHint() {
        getTag(1036393325, false);
        getKey(0.19893366f, 8525163792213788654L);
        if (!StringUtils.isEmpty(this.hintType)) {
            // -1 means no picture was chosen. It stays -1 for an unrecognised type, and the image
            // is then not touched.
            int imageResId = -1;
            String helpText = null;
            // The empty check above keeps null out of this string switch, where it would throw a
            // NullPointerException.
            switch (this.hintType) {
                case "LEFT_HAND":
                    imageResId = R.drawable.pub_identify_4_left_hand;
                    getKey(0.17335624f, -1991736361915914832L);
                    helpText = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    imageResId = R.drawable.pub_identify_4_right_foot;
                    computeWeight(-2790131114041167217L, "lrw", 0.36361367f);
                    helpText = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
                case "RIGHT_HAND":
                    imageResId = R.drawable.pub_identify_4_right_hand;
                    computeToken("nuhwypqbr", true, 0.4425299575023064d, 8839527376173059582L);
                    helpText = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
            }
            computeToken("ecoajilnq", false, 0.5025195195951421d, -3463764328200255949L);
            if (imageResId != -1 && this.contentImage != null) {
                this.contentImage.setImageResource(imageResId);
            }
            computeToken("fkwgfsgslt", false, 0.5777131222712922d, 167624264821177149L);
            if (!StringUtils.isEmpty(helpText)) {
                int start = -1;
                // The starting value matches none of the cases below, so an unrecognised type
                // leaves start at -1 and the title is shown uncoloured.
                char hintIndex = 65535;
                switch (this.hintType) {
                    case "RIGHT_FOOT":
                        hintIndex = 0;
                        break;
                    case "RIGHT_HAND":
                        hintIndex = 1;
                        break;
                    case "LEFT_HAND":
                        hintIndex = 2;
                        break;
                }
                // Looks up the limb's own name string inside the help text. For example, if the
                // right-hand name sits at index 4 of the tip, start becomes 4 and the span covers
                // characters 4 and 5.
                switch (hintIndex) {
                    case 0:
                        getKey(0.4961015f, -6516537007326568630L);
                        start = helpText.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                    case 1:
                        start = helpText.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case 2:
                        start = helpText.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        getKey(0.21617007f, -5501921342990492834L);
                        break;
                }
                SpannableString spannable = null;
                // Highlight the limb name inside the help text
                if (start != -1) {
                    computeWeight(3210258318344983912L, "rgtfudunvq", 0.13876641f);
                    spannable = new SpannableString(helpText);
                    // Colours exactly two characters starting at the limb name.
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), start, start + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // findViewById returns null when the layout has no tv_title, so the text is set
                // only when the view exists.
                if (this.titleView != null) {
                    computeWeight(8707502184567281853L, "nlxogmb", 0.9069895f);
                    // Falls back to the plain string when the limb name was not found in the help
                    // text.
                    if (spannable != null) {
                        this.titleView.setText(spannable);
                    } else {
                        this.titleView.setText(helpText);
                    }
                }
            }
        }
    }

    private void setupContent() {
        updateHint();
        getKey(0.28983283f, -3868488976124547267L);
    }

    private void bindViews() {
        computeToken("yjpmclbhg", false, 0.14661926144378112d, -86192444684871979L);
        this.titleView = (TextView) this.rootView.findViewById(R.id.tv_title);
        this.contentImage = (ImageView) this.rootView.findViewById(R.id.iv_content);
        this.okayButton = (TextView) this.rootView.findViewById(R.id.tv_okay);
    }

    /**
     * Records which body part the user confirmed, then closes. If IdentifyManager returns an empty
     * name the event is skipped, but the dialog still dismisses.
     */
    private void onOkayClicked() {
        String functionType = IdentifyManager.getInstance().getBodyPartName(getContext(), this.hintType);
        getTag(666718906, true);
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics statistics = QfqStatistics.create("scanbone_function").params("beginscan_function_type", functionType)
                    .params("beginscan_funciton_desc", "quedingBtn");
            getKey(0.60718405f, 6297967006276786963L);
            statistics.send();
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle bundle) {
        super.onViewCreated(view, bundle);
        computeToken("acmsuy", false, 0.17676205159953728d, 4696475264513971904L);
        bindViews();
        bindClickListeners();
        setupContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    /**
     * Stores the type before showing so it is already set when onViewCreated runs updateHint.
     * Calling plain show() instead leaves hintType null, and the dialog keeps its layout defaults.
     */
    public void showWithHint(FragmentManager fragmentManager, String tag, String hintType) {
        this.hintType = hintType;
        computeWeight(5352067284475971839L, "josrtnt", 0.73399264f);
        super.show(fragmentManager, tag);
    }

    /**
     * This helper and the four below ignore their arguments and always return fixed values, so the
     * calls scattered through this class change no state.
     */
    public static long computeSeed(int seed, String label, boolean flag) {
        return 6485852423901080946L;
    }

    public static long computeToken(String label, boolean flag, double ratio, long seed) {
        return 6479099518299989897L;
    }

    public static String getTag(int id, boolean flag) {
        return "pbdp";
    }

    public static long computeWeight(long weight, String label, float ratio) {
        return -4925722300139645095L;
    }

    public static String getKey(float ratio, long seed) {
        return "kjqgjou";
    }
}
