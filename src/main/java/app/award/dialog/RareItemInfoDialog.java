/*
 * Shows one item's name, cover image and rarity index as a progress bar, with close,
 * keep-searching and details actions. onViewCreated binds the views, wires the clicks and clears
 * the views to an empty state. showItem then shows the dialog synchronously, stores the item and
 * fills the views from it. Each click logs a statistics event tagged with its button. Close and
 * keep-searching dismiss the dialog, while a tap on the info area opens an ItemInfoDialog for the
 * same item as a child dialog, reusing one instance.
 */
package app.award.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;
import app.auth.GeneralData;

import com.bumptech.glide.Glide;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 展示物品信息
 */
public class RareItemInfoDialog extends BaseDialogFragment {
    private static final String TAG = RareItemInfoDialog.class.getSimpleName();
    private ImageView closeButton;

    private TextView keepSearchText;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareIndexProgress;
    /**
     * Created on the first details click and reused after that.
     */
    private ItemInfoDialog itemInfoDialog;
    /**
     * Null until showItem runs; while it is null the info area is hidden and detail clicks do
     * nothing.
     */
    private GeneralData item;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    /**
     * Stores the item and fills the views right away; showNow has already run onViewCreated (and
     * its reset()), so the filled views stay.
     */
    public void showItem(FragmentManager fragmentManager, String tag, GeneralData item) {
        super.showNow(fragmentManager, tag);
        this.item = item;
        refreshContent();
    }


    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setClickListeners();
        // Runs on every view creation, so a recreated view starts blank, with a progress max of
        // 100, until refreshContent fills it.
        reset();
    }

    private void reset() {
        clearContent();
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        keepSearchText = rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rareIndexProgress = rootView.findViewById(R.id.pb_rare_index);

    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);

    }

    private void onCloseClick() {
        logClick("closeBtn");
        dismiss();
    }

    private void onKeepSearchClick() {
        logClick("clickBtn");
        dismiss();
    }

    private void onGoodsDetailsClick() {
        logClick("goodsdetailsBtn");
        if (item != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // The child dialog is shown only when it is not already added, this dialog is still
            // attached and the child manager is alive, so repeated taps or taps during teardown
            // show nothing.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", item);
            }

        }
    }

    private void logClick(String desc) {
        // Every event carries the same fixed type value; only the desc value differs per button.
        QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "\u65e0\u7a00\u5947\u7269\u54c1")
                .params("openchest_function_desc", desc).send();
    }

    private void refreshContent() {
        // The whole info area follows the item, so with no item it is hidden and nothing below is
        // filled.
        itemInfoLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            // An empty keyword leaves the blank text set by clearContent.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameText.setText(item.getKeyword());
            }

            // The index is scaled by 100 and truncated by intValue to fit the 0–100 bar: an index
            // of 0.456 becomes 45.6, is rounded to 45.60, then gives 45.
            int indexPercent =
                    new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            rareIndexProgress.setProgress(indexPercent);

            // The image URL takes priority. The local origin file is decoded only when there is no
            // URL, and a decode failure is printed and leaves the cover empty.
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverImage);
            } else {
                try {
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the progress max to 100, the range that refreshContent's percentage expects.
     */
    private void clearContent() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        rareIndexProgress.setMax(100);
        rareIndexProgress.setProgress(0);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
