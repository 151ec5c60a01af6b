/*
 * Shows the result of an image or car identification: the top match's name, picture and
 * description, and a three-column grid of the other matches. initPage reads the identify type from
 * the launching intent and finishes at once if it is missing. Otherwise it binds views, wires
 * clicks and runs init. init takes the result object left in ObjectCache under a key chosen by
 * type, splits its list into the first entry and the rest, and fills the views. Taps open reusable
 * dialogs, and both back and re-identify start identification again for the same type before
 * finishing.
 */
package app.feature.identify.ui.identify.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.model.bean.SearchResult;
import app.auth.CarResult;
import app.auth.ResultList;
import app.history.ui.SimilarImageAdapter;
import app.ui.identifydialog.ImageDescDialog;
import app.ui.identifydialog.ImageResultDialog;
import app.ui.decoration.GridColumnSpacingDecoration;

import com.bumptech.glide.Glide;

import app.io.ObjectCache;

import ai.service.IdentifyManager;

import annotation.NullableMarker;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity2 extends BaseActivity2 {
    private static final String LOG_TAG = IdentifyResultActivity2.class.getSimpleName();
    private ConstraintLayout parentLayout;
    private ImageView backImage;
    private ImageView resultImage;
    private TextView resultNameText;
    private TextView resultDescText;
    private RecyclerView similarRecyclerView;
    private TextView reIdentifyText;
    /**
     * These are copies of the content and parent layouts' constraints, cloned in bindViews. init
     * edits and reapplies them, so bindViews must run first.
     */
    private ConstraintSet contentConstraintSet;
    private ConstraintSet parentConstraintSet;
    private ConstraintLayout contentLayout;
    private TextView similarityPicTip;

    /**
     * Read from ObjectCache in init. Only one of imageData and carData is filled, depending on
     * identifyType.
     */
    private ResultList imageData;
    private CarResult carData;
    /**
     * These are taken from the first result in init. They stay null when the list is empty or the
     * first entry has no baike info. The click handlers and the static getters read them later.
     */
    private String resultName;
    private String baikeDescription;
    private String baikeImageUrl;

    /**
     * -1 marks a missing IDENTIFY_TYPE extra, which makes initPage finish without building the
     * page.
     */
    private int identifyType = -1;

    private SimilarImageAdapter similarAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
        } else {
            // On API 23 and up, content is drawn behind the status bar with dark status icons.
            // init then moves the back button down to clear the bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // Order matters: init uses the views and ConstraintSets that bindViews sets up.
            bindViews();
            bindClickEvents();
            init();
        }
    }

    @Override
    public void onDestroy() {
        // Sets IdentifyManager's shared loading value to true on every destroy, including the
        // early finish in initPage.
        IdentifyManager.getInstance().loading.setValue(true);
        super.onDestroy();
    }

    private void init() {
        // The margin is the status bar height plus 12 dp. For example, a 24 px bar at density 3
        // gives 24 + 36 = 60 px.
        parentConstraintSet.setMargin(backImage.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        parentConstraintSet.applyTo(parentLayout);

        // The column count 3 must match the 3 passed to the spacing decoration so the 10 dp gaps
        // line up with the grid.
        similarRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        similarRecyclerView.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new SimilarImageAdapter(this);
        similarAdapter.setListener(new SimilarImageAdapter.SimilarImageListener() {
            @Override
            public void onImageClick(String url) {
                // Clicks with an empty URL or empty detail are ignored instead of opening an empty
                // dialog.
                if (!StringUtils.isEmpty(url)) {
                    openImgResultDialog(IdentifyResultActivity2.this, url);
                }
            }

            @Override
            public void onDescriptionClick(String title, String detail) {
                if (!StringUtils.isEmpty(detail)) {
                    openDescDialog(IdentifyResultActivity2.this, title, detail);
                }
            }
        });
        similarRecyclerView.setAdapter(similarAdapter);

        // Type 6 is the car identification result
        if (identifyType == 6) {
            Object value = ObjectCache.getInstance().getValue("IDENTIFY_CAR_DATA");
            if (value instanceof CarResult) {
                carData = (CarResult) value;
            }
        } else {
            Object value = ObjectCache.getInstance().getValue("IDENTIFY_IMG_DATA");
            if (value instanceof ResultList) {
                imageData = (ResultList) value;
            }
        }
        // Cleared before each fill so that a missing or empty result leaves these null rather than
        // keeping earlier values.
        resultName = null;
        baikeDescription = null;
        baikeImageUrl = null;
        SearchResult first = null;
        List<SearchResult> similarResultData = new ArrayList<>();
        if (identifyType == 6) {
            // subList(1, size) is a view of the cached list without its first element. With a
            // single result it is empty, so the similar section is hidden further down.
            if (carData != null && carData.getResult() != null && carData.getResult().size() > 0) {
                first = carData.getResult().get(0);
                similarResultData = carData.getResult().subList(1, carData.getResult().size());
            }
        } else {
            if (imageData != null && imageData.getResult() != null && imageData.getResult().size() > 0) {
                first = imageData.getResult().get(0);
                similarResultData = imageData.getResult().subList(1, imageData.getResult().size());
            }
        }
        if (first != null) {
            resultName = first.getName();
            if (first.getBaike_info() != null) {
                baikeImageUrl = first.getBaike_info().getImage_url();
                baikeDescription = first.getBaike_info().getDescription();
            }
        }

        resultNameText.setText(resultName);

        // Posted so it runs after layout, because setDetailText sizes the text from the view's
        // measured width, which is 0 before the first measure.
        resultDescText.post(() -> fillDetailText());
        RequestOptions option = new RequestOptions();
        int defaultId = R.drawable.pub_identify_4_img_default_cover_2;
        option.placeholder(defaultId);
        if (!StringUtils.isEmpty(baikeImageUrl)) {
            Glide.with(this).load(baikeImageUrl).apply(option).into(resultImage);
        } else {
            // A null model makes the Glide load fail, so the error drawable, the same default
            // cover, appears when there is no baike image.
            Glide.with(this).load((Object) null).apply(option).error(defaultId).into(resultImage);
        }

        // With no other matches, the tip above the grid becomes INVISIBLE but keeps its space, and
        // the adapter receives no items.
        if (similarResultData.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(similarResultData);
            }
        } else {
            contentConstraintSet.setVisibility(similarityPicTip.getId(), ConstraintSet.INVISIBLE);
            contentConstraintSet.applyTo(contentLayout);
        }
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backImage = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        resultNameText = findViewById(R.id.tv_result_name);
        resultDescText = findViewById(R.id.tv_result_desc);
        similarRecyclerView = findViewById(R.id.rv_similar);
        reIdentifyText = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        similarityPicTip = findViewById(R.id.tv_similarity_pic);

        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(contentLayout);

        parentConstraintSet = new ConstraintSet();
        parentConstraintSet.clone(parentLayout);
    }

    /**
     * Shows a fixed "no detail" string when there is no description. Otherwise it shows the
     * shortened description followed by a clickable tip. Any exception is caught and printed so
     * the page stays open.
     */
    private void fillDetailText() {
        try {
            if (StringUtils.isEmpty(baikeDescription)) {
                resultDescText.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setDetailText(resultDescText, baikeDescription, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backImage, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(resultImage, () -> onImageClick());
        QfqFunctionUtil.setClickEvent(reIdentifyText, () -> onReIdentifyClick());
    }

    private ImageResultDialog imgResultDialog;

    private ImageDescDialog descDialog;

    /**
     * The dialog is created once and reused. The isAdded check stops a second show while it is
     * already added, and the isDestroyed check skips showing once the fragment manager is gone.
     */
    private void showImgResultDialog(String imgUrl) {
        if (imgResultDialog == null) {
            imgResultDialog = new ImageResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!imgResultDialog.isAdded()) {
                imgResultDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", imgUrl);
            }
        }
    }

    /**
     * Uses the same reuse and guard pattern as showImgResultDialog, with a separate dialog
     * instance and tag.
     */
    private void showDescDialog(String title, String content) {
        if (descDialog == null) {
            descDialog = new ImageDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!descDialog.isAdded()) {
                descDialog.showWithContent(getSupportFragmentManager(), "identifyDesc", title, content);
            }
        }
    }

    /**
     * Static helpers that take the activity. The adapter listener and the clickable span use them
     * to reach the private dialogs and fields.
     */
    public static void openDescDialog(IdentifyResultActivity2 activity, String title, String content) {
        activity.showDescDialog(title, content);
    }

    public static String getBaikeDescription(IdentifyResultActivity2 activity) {
        return activity.baikeDescription;
    }

    public static String getResultName(IdentifyResultActivity2 activity) {
        return activity.resultName;
    }

    public static void openImgResultDialog(IdentifyResultActivity2 activity, String url) {
        activity.showImgResultDialog(url);
    }

    /**
     * Back and re-identify both come here. startIdentify is called with the current type before
     * finish, so leaving always restarts identification rather than simply closing.
     */
    private void closeActivity() {
        IdentifyManager.getInstance().startIdentify(this, identifyType);
        finish();
    }

    private void onImageClick() {
        // Does nothing when there is no baike image, so tapping the default cover opens no dialog.
        if (!StringUtils.isEmpty(baikeImageUrl)) {
            showImgResultDialog(baikeImageUrl);
        }
    }

    private void onBackClick() {
        closeActivity();
    }

    private void onReIdentifyClick() {
        closeActivity();
    }

    private void setDetailText(TextView textView, String detailText, @Nullable String tipText) {
        if (TextUtils.isEmpty(detailText)) {
            return;
        }
        // The budget is the measured width times 3.55. For example, a 300 px view gives (int)
        // 1065.0 = 1065 px. TextUtils.ellipsize cuts the description to that pixel width and ends
        // it with an ellipsis when it cuts.
        int w = resultDescText.getMeasuredWidth();
        TextPaint textPaint = textView.getPaint();
        // Room for about three and a half lines of text before the tip
        int lineLength = (int) (w * 3.55);
        // Three spaces separate the shortened text from the tip. endStr.length() then marks where
        // the tip starts.
        String endStr = (String) TextUtils.ellipsize(detailText, textPaint, lineLength, TextUtils.TruncateAt.END) + "   ";
        boolean noTip = TextUtils.isEmpty(tipText);
        String showOriginText;
        if (noTip) {
            showOriginText = endStr;
        } else {
            showOriginText = endStr + tipText;
        }
        SpannableString spannableString = new SpannableString(showOriginText);
        if (!noTip) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The tip opens the full, unshortened description, titled with the result
                    // name.
                    openDescDialog(IdentifyResultActivity2.this, resultName, baikeDescription);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // The span covers only the tip. For example, a 120-char endStr plus a 4-char tip spans
            // chars 120 to 124.
            spannableString.setSpan(clickableSpan, endStr.length(), showOriginText.length(), 0);
            // LinkMovementMethod lets the TextView pass taps to the ClickableSpan. Without it, the
            // tip would not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Highlight color 0 is fully transparent, so tapping the tip shows no selection
        // background.
        textView.setHighlightColor(0);
        textView.setText(spannableString);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
