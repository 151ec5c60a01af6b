/*
 * Shows the result of a finished measurement: a headline value and a two-column grid of four
 * secondary readings, all passed in as string Intent extras. initPage reads the extras first, then
 * looks up views, binds clicks, and finally builds the grid from the fields the extras filled. The
 * back button and the "again" text each send an analytics event tagged with a function name and
 * finish the page. The error area opens MeasureErrorActivity.
 */
package com.obnevia.pub.module.pub.measure.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.NullableMarker;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.history.ui.MeasureResultAdapter;
import melvomex.dialogs.MeasureErrorDialog;
import app.ui.decoration.GridColumnSpacingDecoration;
import app.model3.AdInfo;
import app.sdk3.ServiceManager;
import ai.service.IdentifyManager;
import app.titlebar.TitleBarBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity2 {
    private ImageView backButton;
    private TextView valueText;
    private RecyclerView resultList;
    private TextView againText;
    private LinearLayout errorLayout;
    /**
     * One AdInfo per reading: title holds the value, description the label text and status a
     * drawable id.
     */
    private List<AdInfo> resultItems;
    private String measureHeight;
    private MeasureErrorDialog presenter;
    /**
     * Four slots whose index order must match titleResIds and resultIconResIds.
     */
    private String[] resultValues;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;


    private @DrawableRes int[] iconResIds;
    private @StringRes int[] titleResIds;
    private @DrawableRes int[] resultIconResIds;
    private @DrawableRes int[] backgroundResIds;

    public MeasureResultActivity() {
        // Index order here is 0 distance, 1 body height, 2 look up, 3 look down, matching
        // resultValues in init. Reordering only one of these arrays mislabels the values.
        titleResIds = new int[]{R.string.pub_identify_horizontal_distance,
                R.string.pub_identify_body_height,
                R.string.pub_identify_look_up,
                R.string.pub_identify_look_down};


        backgroundResIds = new int[]{
                R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
                R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
                R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
                R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
                R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg};

        iconResIds = new int[]{R.drawable.pub_identify_4_measure_height_icon,
                R.drawable.pub_identify_4_measure_distance_icon,
                R.drawable.pub_identify_4_body_height_icon,
                R.drawable.pub_identify_4_look_up_icon,
                R.drawable.pub_identify_4_look_down_icon};


        // Same four-entry order as titleResIds; init indexes both with the same i.
        resultIconResIds = new int[]{R.drawable.pub_identify_4_measure_result_distance_icon,
                R.drawable.pub_identify_4_measure_result_body_height_icon,
                R.drawable.pub_identify_4_measure_result_look_up_icon,
                R.drawable.pub_identify_4_measure_result_look_down_icon};
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, hence the version check. The layout
        // extends under the status bar, which shows dark icons.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Any extra that was not supplied leaves its field null.
        if (getIntent() != null) {

            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }


        initViews();

        bindClicks();
        init();
    }


    private void init() {
        // Sent on every init, marking that the result page was shown.
        QfqStatistics.create("measure_function")
                .params("measure_function", "result")
                .send();



        // A null or empty height is shown as "0" instead of blank text.
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }
        if(resultValues == null) {
            resultValues = new String[4];
        }
        // The other four readings are copied unchanged, so a missing extra reaches the adapter as
        // a null title.
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;

        if(resultItems == null) {
            resultItems = new ArrayList<>();
        }
        resultItems.clear();

        // For example, at i = 2 the item gets lookUpAngle as title, the look-up label string as
        // description and the look-up result icon id as status.
        for (int i = 0; i < resultValues.length; i++) {

            AdInfo info = new AdInfo();
            info.setTitle(resultValues[i]);
            info.setDescription(getResources().getString(titleResIds[i]));
            info.setStatus(resultIconResIds[i]);
            resultItems.add(info);
        }

        // Two columns lay the four items out as a 2 by 2 grid with 12dp spacing.
        resultList.setLayoutManager(new GridLayoutManager(this,2));
        resultList.setAdapter(new MeasureResultAdapter(resultItems,this));
        resultList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12f),2,false));


    }

    private void openFeedback() {
        // This does nothing when no ad service is registered. Otherwise it passes a builder
        // carrying the string key and null as the second argument.
        if(ServiceManager.getAdService() != null){
            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(this);
            titleBarBuilder.setTitle("ranging_result_interaction");
            ServiceManager.getAdService().show(titleBarBuilder, null);
        }
    }

    private void restartMeasure() {

        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        // The event is skipped when the lookup yields an empty name, but the page still finishes.
        if(!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "measAgain")
                    .send();
        }

        finish();
    }

    private void openErrorPage() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        errorLayout = findViewById(R.id.ll_error);
        resultList = findViewById(R.id.rv_result);
        againText = findViewById(R.id.tv_again);
        valueText = findViewById(R.id.tv_value);
    }


    /**
     * This sends the same event as restartMeasure but with a different measure_desc value, so the
     * back exit and the measure-again exit can be told apart.
     */
    private void exitWithStat() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if(!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "clickback4")
                    .send();
        }

        finish();
    }

    private void bindClicks() {
        // Each click handler is registered through QfqFunctionUtil rather than setOnClickListener.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exitWithStat();
        });
        QfqFunctionUtil.setClickEvent(errorLayout, () -> {
            openErrorPage();
        });
        QfqFunctionUtil.setClickEvent(againText, () -> {
            restartMeasure();
        });
    }


}
