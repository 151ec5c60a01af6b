/*
 * Shows the details of one saved recognition record, read from ObjectCache under
 * "HISTORY_DETAIL_DATA"; if no TemplateRecord is cached there, the screen closes at once. initPage
 * then binds views and listeners, and init fills the cover from the record's image file and adds
 * pager pages. Type 2 records get a single WordResultFragment; other types get one
 * IdentifyResultFragment per style. The collapsing app bar is toggled from the status icon, using
 * appBarState, which the offset listener keeps up to date. Deleting sets status 1, saves the
 * record on an IO thread, posts EventBus events and closes the screen.
 */
package app.feature.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.model.bean.SearchResult;
import app.history.ui.FragmentTabAdapter;
import app.identify.fragment.IdentifyResultFragment;
import app.identify.fragment.WordResultFragment;
import belvavik.view.AppBarStateListener;
import belvavik.view.IndicatorView;

import annotation.NullableMarker;

import org.greenrobot.eventbus.EventBus;

import app.io.ObjectCache;

import app.events.EventKeys;

import com.bumptech.glide.Glide;

import ai.service.HistoryManager;

import app.model3.TypedValue2;

import app.bean.Profile;
import app.bean.TemplateRecord;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史记录详情界面
 */
public class HistoryDetailActivity extends BaseActivity2 {
    private ImageView coverView;
    private TextView screenStatusView;
    private ImageView scanStatusView;
    private ViewPager2 viewPager;
    private ImageView backView;
    private TextView deleteView;
    private IndicatorView indicatorView;
    private FragmentTabAdapter pagerAdapter;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Starts as EXPANDED, so the first tap on the status icon collapses the bar. After that, only
     * the listener changes it, and only to EXPANDED or COLLAPSED.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    /**
     * Set once in initPage and only read afterwards; every later method relies on it being
     * non-null.
     */
    private TemplateRecord record;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        //设置状态栏字体颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Any value that is not a TemplateRecord, including null, leaves record null. The screen
        // then finishes before any view is bound, so no later method runs with null view fields.
        Object cached = ObjectCache.getInstance().getValue("HISTORY_DETAIL_DATA");
        if (cached instanceof TemplateRecord) {
            record = (TemplateRecord) cached;
        }
        if (record == null) {
            finish();
            return;
        }
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * 绑定views
     */
    private void bindViews() {
        coverView = findViewById(R.id.iv_cover);
        backView = findViewById(R.id.iv_back);
        deleteView = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);

        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);

        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // The cast requires the back button's parent to be a RelativeLayout. Content is drawn
        // under the status bar because of LAYOUT_FULLSCREEN, so the top margin is status bar
        // height plus 14dp. For example, a 24dp bar gives 38dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backView.setLayoutParams(layoutParams);

        // Keeps the collapsed toolbar at least as tall as the status bar, so collapsed content
        // never slides under it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // The adapter is attached empty; init adds the fragments later, so bindViews must run
        // before init.
        pagerAdapter = new FragmentTabAdapter(this);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(deleteView, this::deleteRecord);
        QfqFunctionUtil.setClickEvent(scanStatusView, this::toggleAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states while dragging are ignored, so appBarState always holds the
                // last fully settled state and the label and icon change only at the ends.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // IndicatorView reads currentIndex when it draws, so invalidate is needed to show
                // the new page.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(coverView, this::onCoverClick);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 封面点击事件
     */
    private void onCoverClick() {
        // Without a stored image path, tapping the cover does nothing.
        if (null != record && !StringUtils.isEmpty(record.getPath())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", record.getPath());
            startActivity(intent);
        }
    }

    /**
     * 删除记录点击事件
     */
    private void deleteRecord() {
        if (null != record) {
            // The record is not removed by a separate call; it is updated with status 1 through
            // updateDetail, on an IO thread.
            record.setStatus(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

                @Override
                public Boolean doInBackground() throws Throwable {
                    // Exceptions become false, so onSuccess reports both outcomes and onFail is
                    // not needed for update errors.
                    try {
                        HistoryManager.getInstance().updateDetail(record);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    // On success, a TypedValue2 with the record's name, id and type 1 is posted,
                    // then a REFRESH_RECORD_DATA event, and then the screen closes. On failure,
                    // only a toast is shown.
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        TypedValue2 historyEntry = new TypedValue2();
                        historyEntry.setName(record.getName());
                        historyEntry.setId(record.getRecordId());
                        historyEntry.setType(1);
                        EventBus.getDefault().post(historyEntry);
                        EventBus.getDefault().post(new EventKeys("REFRESH_RECORD_DATA", null));
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    /**
     * 显示默认封面
     */
    private void showDefaultCover() {

    }

    /**
     * 获取数据
     */
    private void init() {
        if (null != record) {
            Bitmap bitmap = null;
            if (!StringUtils.isEmpty(record.getPath())) {
                try {
                    // decodeFile returns null when the file is missing or cannot be decoded, which
                    // goes to showDefaultCover.
                    bitmap = BitmapFactory.decodeFile(record.getPath());
                    if (null != bitmap) {
                        // A null type or type 2 keeps the layout's own scale type; every other
                        // type is centre-cropped.
                        if (null != record.getType() && record.getType() != 2) {
                            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        RequestOptions options = new RequestOptions();
                        Glide.with(this)
                                .load(bitmap)
                                .apply(options)
                                .into(coverView);
                    } else {
                        showDefaultCover();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultCover();
                }
            }

            // With a null type no page is added and the indicator is left as it was.
            if (null != record.getType()) {
                if (record.getType() == 2) {
                    //文字识别只有一个结果
                    pagerAdapter.addFragment(WordResultFragment.newInstance(record.getLabel()));
                } else {
                    // An exception in the loop stops the remaining styles, but pages already added
                    // stay in the pager.
                    try {
                        if (null != record.getStyles() && record.getStyles().size() > 0) {
                            // Adds one page per style, in list order. Fields are copied only when
                            // non-empty, so blank ones keep the SearchResult defaults. description
                            // goes to year; title, subtitle and url go to image_url, baike_url and
                            // description.
                            for (Profile style : record.getStyles()) {
                                SearchResult result = new SearchResult();
                                if (!StringUtils.isEmpty(style.getName())) {
                                    result.setName(style.getName());
                                }
                                if (null != style.getScore()) {
                                    result.setScore(style.getScore());
                                }
                                if (!StringUtils.isEmpty(style.getDescription())) {
                                    result.setYear(style.getDescription());
                                }
                                SearchResult.BaikeInfoBean baikeInfo = new SearchResult.BaikeInfoBean();
                                if (!StringUtils.isEmpty(style.getTitle())) {
                                    baikeInfo.setImage_url(style.getTitle());
                                }
                                if (!StringUtils.isEmpty(style.getSubtitle())) {
                                    baikeInfo.setBaike_url(style.getSubtitle());
                                }
                                if (!StringUtils.isEmpty(style.getUrl())) {
                                    baikeInfo.setDescription(style.getUrl());
                                }
                                result.setBaike_info(baikeInfo);
                                pagerAdapter.addFragment(IdentifyResultFragment.newInstance(record.getType(), result, style.getCover()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The count comes from the adapter after all pages are added. For example, three
                // styles give a count of 3, and type 2 gives 1.
                indicatorView.count = pagerAdapter.getItemCount();
                indicatorView.updateVisibility();
            }
        }
    }

    //切换AppBarLayout
    private void toggleAppBar() {
        // Uses the last settled state: EXPANDED collapses the bar, and COLLAPSED expands it.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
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
