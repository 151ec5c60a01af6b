/*
 * Prompt dialog offering two routes to a feature: the experience row, and the vip row, which opens
 * VipPurchaseActivity. showWithType stores a tip type. onViewCreated then finds the views, binds
 * the clicks and fills in the content: an emphasised part of the tip text, an icon chosen by the
 * type, a vip row shown or hidden by a config switch, and a VIP-state observer. Results go to the
 * optional TipCallback as close, onExperience, or onVipResult(true) once membership is active, and
 * each of these paths dismisses the dialog.
 */
package app.ui.identifydialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import ai.service.FunctionConfigManager;
import ai.service.VipManager;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import com.obnevia.pub.ui.pub.activity.vip.VipPurchaseActivity;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VipAdTipDialog extends BaseDialogFragment {
    private TextView tipText;
    private ImageView closeButton;

    private ImageView iconImage;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ConstraintLayout contentLayout;

    private TextView experienceText;

    /**
     * Set by showWithType before the dialog is shown. updateIcon maps it to a drawable; for
     * example, 4 gives pub_identify_4_plant_icon_v1.
     */
    private int tipType;

    private TipCallback callback;

    /**
     * Cloned from contentLayout in initViews; bindContent reuses it to toggle the vip row.
     */
    private ConstraintSet constraintSet;

    private void bindContent() {
        String contentString = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String emphasis = getString(R.string.pub_identify_use_function_for_free);
        // This is the position of the emphasised phrase inside the full sentence. It is -1 when
        // the localized text does not contain the phrase, and in that case the layout's own text
        // stays.
        int contentPosition = contentString.indexOf(emphasis);
        if (contentPosition != -1) {
            SpannableString spanString = new SpannableString(contentString);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63));
            // Color and bold share the same range. For example, a phrase at index 5 of length 4
            // styles indices 5 through 8, since the end index 9 is exclusive.
            spanString.setSpan(colorSpan, contentPosition, contentPosition + emphasis.length(), 0);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(boldSpan, contentPosition, contentPosition + emphasis.length(), 0);
            tipText.setText(spanString);
        }

        updateIcon();
        observeVipState();
        // The vip row's visibility follows FunctionConfigManager.isOpenMemberBtn. The null checks
        // skip this step if initViews has not set these fields.
        if (constraintSet != null && contentLayout != null) {
            constraintSet.setVisibility(vipLayout.getId(), FunctionConfigManager.getInstance().isOpenMemberBtn() ? ConstraintSet.VISIBLE : ConstraintSet.GONE);
            constraintSet.applyTo(contentLayout);
        }

    }

    private void updateIcon() {
        int icon;

        switch (tipType) {
            case 1:
                icon = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 4:
                icon = R.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                icon = R.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 7:
                icon = R.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 2:
                icon = R.drawable.pub_identify_4_word_icon_v1;
                break;
            case 6:
                icon = R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 12:
                icon = R.drawable.pub_identify_4_count_icon_v1;
                break;
            case 10:
                icon = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 3:
                icon = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 9:
                icon = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            default:
                // Unknown types fall through to 0, and setImageResource(0) leaves the icon empty.
                icon = 0;
                break;
        }
        iconImage.setImageResource(icon);
    }

    private void onCloseClick() {
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    private void onVipClick() {
        // The dialog stays open while the purchase screen runs. It closes from observeVipState
        // once the VIP state turns true.
        VipPurchaseActivity.start(getContext());
    }

    private void onExperienceClick() {
        if (callback != null) {
            callback.onExperience();
        }
        dismiss();
    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    private void observeVipState() {
        // The observer is tied to this fragment's lifecycle, so it stops with the dialog. A null
        // or false value is ignored.
        VipManager.getInstance().vipState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean vipState) {
                if (vipState != null && vipState) {
                    if (VipAdTipDialog.this.callback != null) {
                        // The callback is told first and the dialog is dismissed after, the same
                        // order as the close and experience paths.
                        VipAdTipDialog.this.callback.onVipResult(true);
                    }

                    dismiss();
                }
            }
        });
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClick);
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        iconImage = rootView.findViewById(R.id.iv_icon);

        tipText = rootView.findViewById(R.id.tv_tip);

        experienceText = rootView.findViewById(R.id.tv_experience);
        vipLayout = rootView.findViewById(R.id.ll_vip);
        experienceLayout = rootView.findViewById(R.id.ll_experience);

        contentLayout = rootView.findViewById(R.id.cl_content);

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        bindContent();
    }

    public void setCallback(TipCallback callback) {
        this.callback = callback;
    }

    /**
     * Uses the base show overload without a tag. The type must be set before show so that
     * updateIcon sees it.
     */
    public void showWithType(FragmentManager fragmentManager, int type) {
        this.tipType = type;

        super.show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    public interface TipCallback {
        void onExperience();

        void close();

        void onVipResult(boolean result);
    }
}
