/*
 * Shows one identification result: name, similarity percentage, year, color and an optional baike
 * section with thumbnail, link and description. newInstance packs identify type, the SearchResult
 * and the color text into arguments. onCreateView binds views and click handlers, then
 * loadArguments hides sections by type and calls updateResultViews to fill the texts. carGroup
 * shows only for type 6, and type 3 never shows the baike icon, thumbnail or link. Visibility goes
 * through a ConstraintSet cloned from contentLayout and is applied twice, once per method.
 */
package app.identify.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.goldenflamescan.R;
import app.model.bean.SearchResult;
import app.ui.identifydialog.SimilarityTipDialog;
import app.ui.base.BaseFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultFragment extends BaseFragment {
    private int identifyType;
    private SearchResult resultBean;
    private ImageView smallIcon;
    private ImageView baikeIcon, similarityIcon;
    private TextView nameView, similarityValue;
    private TextView yearView, colorValue;
    private ConstraintLayout contentLayout;
    private Group carGroup;
    private TextView contentView;
    /**
     * Cloned once in initViews; changes made in loadArguments persist, so updateResultViews builds
     * on them.
     */
    private ConstraintSet constraintSet;
    private String colorText;
    private String baikeUrl;
    private TextView baikeContentView;
    /**
     * Created lazily on first tap and reused afterwards.
     */
    private SimilarityTipDialog similarityTipDialog;

    public IdentifyResultFragment() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        loadArguments();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, this::showSimilarityTip);
        QfqFunctionUtil.setClickEvent(baikeIcon, this::onBaikeIconClick);
        QfqFunctionUtil.setClickEvent(baikeContentView, this::onBaikeTextClick);
    }

    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    private void onBaikeTextClick() {
        openBaikeUrl();
    }

    private void showSimilarityTip() {
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        // Skipped when the child manager is destroyed or the dialog is already showing, so
        // repeated taps don't show it twice.
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void openBaikeUrl() {
        // baikeUrl is set only in updateResultViews for non-type-3 results with a URL; otherwise
        // both clicks do nothing.
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri webUri = Uri.parse(baikeUrl);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, webUri);
            startActivity(browserIntent);
        }
    }

    private void loadArguments() {
        if (getArguments() != null) {
            // getInt falls back to 0, so a missing type hides carGroup and keeps the baike views.
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (SearchResult) getArguments().getSerializable("resultBean");
            colorText = getArguments().getString("color");
        }

        // Only type 6 keeps carGroup.
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }

        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        constraintSet.applyTo(contentLayout);
        updateResultViews();
    }

    private void updateResultViews() {
        // With no result, the views keep their layout text and only the loadArguments visibilities
        // apply.
        if (resultBean != null) {
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameView.setText(resultBean.getName());
            }
            // formatScore never returns an empty string, so this check always passes for finite
            // scores.
            String scoreStr = formatScore(resultBean.getScore());
            if (!StringUtils.isEmpty(scoreStr)) {
                similarityValue.setText(scoreStr);
            }

            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearView.setText(resultBean.getYear());
            } else {
                // Missing year and color fall back to the "no info" string resources instead of
                // keeping the layout text.
                yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }

            if (!StringUtils.isEmpty(colorText)) {
                colorValue.setText(colorText);
            } else {
                colorValue.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }

            if (resultBean.getBaike_info() != null) {
                // Icon and link are shown together, only for non-type-3 results with a URL.
                if (identifyType != 3 && !StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }

                // The thumbnail likewise needs a non-type-3 result and an image URL; it is loaded
                // before being made visible.
                if (identifyType != 3 && !StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    Glide.with(getContext())
                            .load(resultBean.getBaike_info().getImage_url())
                            .into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }

                // An empty description leaves contentView with its layout text.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    contentView.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                // Without baike info all three baike views are hidden, whatever the type.
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }

            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * Treats score as a fraction: 0.87654 becomes 87.654, rounds half up to 87.65 and returns
     * "87.65%"; a NaN or infinite score makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private String formatScore(double score) {
        return new BigDecimal(score * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    private void initViews() {
        smallIcon = (ImageView) findViewById(R.id.iv_small_icon);
        nameView = (TextView) findViewById(R.id.tv_name);
        similarityValue = (TextView) findViewById(R.id.tv_similarity_value);
        similarityIcon = (ImageView) findViewById(R.id.iv_similarity_icon);
        colorValue = (TextView) findViewById(R.id.tv_color_value);
        yearView = (TextView) findViewById(R.id.tv_year_value);
        carGroup = (Group) findViewById(R.id.car_group);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        baikeIcon = (ImageView) findViewById(R.id.iv_baike_icon);
        contentView = (TextView) findViewById(R.id.tv_content);
        baikeContentView = (TextView) findViewById(R.id.tv_baike_content);
        constraintSet = new ConstraintSet();
        // Must follow the contentLayout lookup.
        constraintSet.clone(contentLayout);
    }

    /**
     * Keys must match loadArguments; the SearchResult travels as a Serializable in the Bundle.
     */
    public static IdentifyResultFragment newInstance(int identifyType, SearchResult resultBean, String colorText) {
        Bundle args = new Bundle();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", identifyType);
        args.putString("color", colorText);
        args.putSerializable("resultBean", resultBean);
        fragment.setArguments(args);
        return fragment;
    }

}
