/*
 * Shows a row of measuring steps, each title with a key phrase coloured, plus an arrow and a
 * content line under the current step. loadSteps builds the list from one of two pairs of
 * string-resource arrays, hands it to the adapter and resets the current step. setCurrentStep
 * shows the step's content, then posts positionArrow to run after the RecyclerView lays out.
 * positionArrow centres the arrow under that step's cell, then posts adjustContentMargin so the
 * text is placed after it has been measured. setFinishStep marks a step done and moves the current
 * step one past it.
 */
package com.quanenix.app.module.widget.measure;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import com.acme.client.model.state.ContentStatus;
import measure.ui.adapter.MeasureStepAdapter;

public class MeasureStepView extends RelativeLayout {

    private static final String TAG = MeasureStepView.class.getSimpleName();

    private RecyclerView recyclerView;
    private LinearLayout parentLayout;//cl_parent布局
    private TextView contentText;
    private Context context;
    private ImageView arrowImage;


    private MeasureStepAdapter adapter;

    /**
     * Built by loadSteps and handed to the adapter, so finish flags set here show up in the grid
     * after a notify.
     */
    private List<ContentStatus> stepList;

    /**
     * Index into stepList; a value equal to or past its size means no step is current, and the
     * arrow and text are hidden.
     */
    private int currentStep;//当前步骤
    /**
     * Parallel to measureHighlightIds: entry i of one is the title and entry i of the other is the
     * phrase to colour in it.
     */
    private int[] measureTitleIds; //测量时使用的步骤
    private int[] measureHighlightIds;

    /**
     * Four entries, one more than the measuring set, with the ground step second; its highlight
     * array must stay the same length.
     */
    private int[] groundTitleIds;//不测量时用的提示
    private int[] groundHighlightIds;

    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The resource arrays must be filled before initViews, and loadSteps must be called before the
     * view shows any steps.
     */
    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measureTitleIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        measureHighlightIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        groundTitleIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_the_ground, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        groundHighlightIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_the_ground_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        currentStep = 0;
        initViews(context);
    }

    /**
     * 步骤内容适配器
     */
    private void setData(List<ContentStatus> steps) {
        if (recyclerView != null && context != null) {
            //网格布局，每个步骤占一列
            recyclerView.setLayoutManager(new GridLayoutManager(context, steps.size()));

            if (adapter != null) {
                adapter.setSteps(steps);
            }
        }
    }

    /**
     * 初始化布局
     */
    private void initViews(Context context) {
        this.context = context;
        // Attaches the layout to this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);

        recyclerView = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowImage = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        adapter = new MeasureStepAdapter(this.context);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 调整步骤内容边距 避免超出宽度
     */
    private void adjustContentMargin(int leftSpace) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        int rightSpace = parentMeasureWidth - leftSpace;
        int tvContentLeftMargin = 0;
        // E.g. view width 1000, text width 300 (half 150): leftSpace 500 leaves 500 on the right,
        // so the margin is 350 and the text spans 350 to 650.
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            //左边>half_tv_w右边>half_tv_w 普通居中
            tvContentLeftMargin = leftSpace - halfTvWidth;
        } else if (leftSpace > halfTvWidth) {
            //左剩余空间>half_tv_w  靠右对齐
            tvContentLeftMargin = leftSpace - (tvContentWidth - rightSpace);
            if (leftSpace <= tvContentWidth - rightSpace) {
                tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
            }
        }
        LinearLayout.LayoutParams mContentParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        mContentParams.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(mContentParams);
    }


    /**
     * 构建颜色高亮spanner
     */
    private CharSequence buildHighlightedTitle(int sourceId, int keyId) {
        String source = null;
        String key = null;
        if (getContext() != null) {
            source = getContext().getResources().getString(sourceId);
            key = getContext().getResources().getString(keyId);
        }
        if (StringUtils.isEmpty(source) || StringUtils.isEmpty(key)) {
            return null;
        }
        // Only the first match is coloured; e.g. a key of length 3 found at index 5 colours chars
        // 5 to 8, end exclusive.
        int index = source.indexOf(key);
        if (index == -1) {
            return null;
        }
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff)), index, index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 定位箭头
     */
    private void positionArrow() {
        try {
            // Child index matches step index because all cells sit in one row in adapter order;
            // before layout no child exists, so it returns early.
            View childAt = recyclerView.getChildAt(currentStep);
            if (childAt == null) {
                return;
            }
            int childLeft = childAt.getLeft();
            int childRight = childAt.getRight();
            int arrowWidth = arrowImage.getMeasuredWidth();
            // E.g. a cell from 200 to 400 gives xValue 300; with an arrow 40 wide, the left margin
            // is 280.
            int xValue = (int) (childLeft + (childRight - childLeft) / 2f);
            LinearLayout.LayoutParams arrowLayoutParams = (LinearLayout.LayoutParams) arrowImage.getLayoutParams();
            arrowLayoutParams.leftMargin = (int) (xValue - arrowWidth / 2f);
            arrowImage.setLayoutParams(arrowLayoutParams);
            contentText.post(() -> {
                adjustContentMargin(xValue);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置当前测量步骤
     */
    public void setCurrentStep() {
        // Does nothing until loadSteps has run.
        if (stepList == null) {
            return;
        }
        if (currentStep >= stepList.size()) {
            arrowImage.setVisibility(INVISIBLE);
            contentText.setVisibility(INVISIBLE);
            return;
        } else {
            arrowImage.setVisibility(VISIBLE);
            contentText.setVisibility(VISIBLE);
            contentText.setText(stepList.get(currentStep).getContent());
        }

        // Posted so the cell views have their final bounds before the arrow is placed.
        recyclerView.post(() -> {
            positionArrow();
        });
    }

    /**
     * 设置完成步骤
     */
    public void setFinishStep(int step) {
        // An out-of-range step marks nothing, but currentStep still advances.
        if (stepList != null && step < stepList.size()) {
            stepList.get(step).setFinish(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // E.g. with three measuring steps, finishing step 2 sets currentStep to 3, which hides the
        // arrow and text.
        currentStep = step + 1;
        setCurrentStep();
    }

    /**
     * 加载步骤
     */
    public void loadSteps(boolean measureSteps) {
        if (stepList == null) {
            stepList = new ArrayList<>();
        }
        // Clears and notifies before refilling, so the adapter never shows stale entries from the
        // other step set.
        stepList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int[] stepIds = measureSteps ? measureTitleIds : groundTitleIds;
        if (stepIds != null) {
            setVisibility(VISIBLE);
            for (int i = 0; i < stepIds.length; i++) {
                CharSequence titleSpan = null;
                if (measureSteps) {
                    titleSpan = buildHighlightedTitle(measureTitleIds[i], measureHighlightIds[i]);
                } else {
                    titleSpan = buildHighlightedTitle(groundTitleIds[i], groundHighlightIds[i]);
                }
                // Each step starts with its finish flag as ContentStatus sets it; setFinishStep
                // changes it later.
                stepList.add(new ContentStatus(titleSpan));
            }
            setData(stepList);
        } else {
            setVisibility(INVISIBLE);
        }

        // A reload always starts again at the first step.
        currentStep = 0;
        setCurrentStep();
    }

}
