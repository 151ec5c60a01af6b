/*
 * Presents a full-screen guide dialog with a transparent background, a swipeable gallery of four
 * fixed guide images and an experience button. onViewCreated looks up the views and fills the
 * banner before wiring the click, and onStart stretches the window each time the dialog starts.
 * The button opens ThermalTipActivity when the auth service from ServiceManager reports a
 * logged-in user; otherwise it hands off to ThermalGuideHelper with false. The dialog dismisses in
 * both cases.
 */
package app.thermal.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import ai.service.ThermalGuideHelper;

import app.sdk3.ServiceManager;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import app.identify.main.ui.main.tools.thermal.ThermalTipActivity;
import app.history.ui.ContentImageViewHolder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageGuideDialog extends BaseDialogFragment {

    private Banner banner;
    private TextView experienceButton;
    /**
     * Reused list of drawable resource ids; setupBanner clears and refills it, so creating the
     * view again never piles up duplicate images.
     */
    private List<Integer> imageIds;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
    }

    private void initViews() {
        banner = rootView.findViewById(R.id.guide_banner);
        experienceButton = rootView.findViewById(R.id.tv_experience);
        setupBanner();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(experienceButton, () -> onExperienceClick());
    }

    private void setupBanner() {
        if (imageIds == null) {
            imageIds = new ArrayList<>();
        }
        imageIds.clear();
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_4);

        banner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(imageIds) {

            @Override
            public void onBindView(ContentImageViewHolder holder, Integer data, int position, int size) {
                // A null id is skipped, so the holder keeps whatever image it already showed.
                if (data != null) {
                    holder.contentView.setImageResource(data);
                }
            }

            @Override
            public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Passing the parent with attachToRoot false gives the item the parent's layout
                // parameters without adding it to the parent now.
                View contentView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                ContentImageViewHolder holder = new ContentImageViewHolder(contentView);
                return holder;
            }
        });
        // 使用画廊效果
        banner.setBannerGalleryEffect(30, 15);

        // 设置中间的图片
        banner.setCurrentItem(1);
    }

    private void onExperienceClick() {
        if (ServiceManager.getAuthService().isLoggedIn()) {
            startActivity(new Intent(getContext(), ThermalTipActivity.class));
        } else {
            ThermalGuideHelper.getInstance().openThermalGuide(getContext(), false);
        }
        // Dismissal follows either navigation, so the guide closes whichever path was taken.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        // If the dialog or its window is null, the window keeps its default size and background.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT width and height plus a transparent background make the window fill the
        // screen while only the layout's own views show; doing this in onStart reapplies it on
        // every start.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }
}
