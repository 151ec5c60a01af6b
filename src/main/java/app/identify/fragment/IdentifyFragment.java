/*
 * Hosts the identify home page. It reads a style number, type ids and an AI-mode flag from its
 * arguments, then sets up the views, colors, a feed ad and an embedded IdentifyFunctionFragment.
 * In AI mode it hides the history entry and the check-in area, uses the "top_feed" ad tag and
 * watches IdentifyManager.failed; otherwise it watches IdentifyManager.loading. Each true value on
 * the watched flag is reset to false and reloads the ad. Outside AI mode, the first resume may
 * post a widget tip dialog after a delay, which onPause removes and onResume posts again.
 */
package app.identify.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import com.scan.goldenflamescan.R;
import app.ui.identifydialog.WidgetTipDialog;
import app.feature.identify.ui.identify.activity.IdentifyHistoryActivity;
import widget.ScanWidgetProvider;
import app.ui.base.BaseFragment;
import app.sdk.core.widget.FeedAdView;

import ai.service.FunctionConfigManager;
import ai.service.IdentifyManager;

import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment extends BaseFragment {
    private static final String TAG = IdentifyFragment.class.getSimpleName();
    /**
     * Delay before the widget tip shows, used both for the first post and for each repost after a
     * pause.
     */
    private static final long TIP_DELAY_MS = 3000;

    private WidgetTipDialog tipDialog;
    /**
     * Styles 3, 4, 5 and 6 select specific colors in updateBackground; 2 and any other value fall
     * to the default branch.
     */
    private int indexStyleType = 2;
    private String typeIds;
    private boolean isAiModule = false;

    private LinearLayout historyRecordLayout;
    private FrameLayout frameContainer;
    private TextView historyContent;
    private ConstraintSet constraintSet;

    private ConstraintLayout parentLayout;
    private LinearLayout checkInLayout;
    private ImageView historyIcon;
    private FeedAdView adView;
    /**
     * initViews sets this from isAiModule before the first loadAd call, so the ad tag always
     * matches the mode.
     */
    private String pageTag = "top_home_feed";

    /**
     * A single observer instance is kept across view recreations; it is created on first need and
     * attached to the current view lifecycle owner each time.
     */
    private Observer<Boolean> stateObserver;
    /**
     * A field, so it stays true when the view is rebuilt; the tip is tried at most once per
     * fragment instance.
     */
    private boolean hasResumed = false;
    /**
     * Non-null only while a tip is posted or was removed by onPause before running; the task
     * clears it when it runs.
     */
    private Runnable tipTask;

    public IdentifyFragment() {
        super();
    }

    /**
     * The argument keys written here must match the keys read in onCreateView.
     */
    public static IdentifyFragment newInstance(int indexStyle, String typeIds, boolean isAiModule) {
        Bundle args = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", indexStyle);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAiModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the field defaults apply: style 2, null type ids and non-AI mode.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAiModule = getArguments().getBoolean("isAIModule");
        }
        // initViews must run first, because the later steps use parentLayout, historyRecordLayout,
        // adView and frameContainer, which it looks up.
        initViews();
        bindClickListeners();
        observeState();
        updateBackground();
        showFeedFragment();
    }

    private void initViews() {
        // The button in the layout is hidden and given an empty handler.
        Button btn = findViewById(R.id.btn);
        btn.setVisibility(View.GONE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        adView = findViewById(R.id.pub_feed_ad_view);
        historyIcon = findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);

        parentLayout = findViewById(R.id.cl_parent);
        checkInLayout = findViewById(R.id.ll_check_in);

        // Cloning the current layout first means applyTo changes only the check-in visibility and
        // keeps every other constraint.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        frameContainer = findViewById(R.id.frame_container);
        historyRecordLayout = findViewById(R.id.ll_history_record);
        if (isAiModule) {
            pageTag = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            pageTag = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.historyRecordLayout, () -> openTypeSelect());
    }

    private void openTypeSelect() {
        Intent intent = new Intent(getContext(), IdentifyHistoryActivity.class);
        startActivity(intent);
    }

    private void showFeedFragment() {
        // Skips adding the child fragment when this fragment is no longer attached, or when the
        // container already holds one kept from an earlier view or restored with this fragment.
        if (!isAdded() || getChildFragmentManager().findFragmentById(frameContainer.getId()) != null) {
            return;
        }
        // The third argument is false whatever this fragment's own isAiModule value is.
        IdentifyFunctionFragment identifyFunctionFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
        FragmentUtils.add(getChildFragmentManager(), identifyFunctionFragment, frameContainer.getId());
    }

    private void observeState() {
        // The ad is loaded once here in any case, then again each time the watched flag turns
        // true.
        loadAd();
        try {
            if (isAiModule){
                if (stateObserver == null) {
                    stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean result) {
                            if (result != null) {
                                if (result) {
                                    // Setting the flag back to false means each true causes one
                                    // reload; the observer then receives false and does nothing.
                                    IdentifyManager.getInstance().failed.setValue(false);
                                    loadAd();
                                }
                            }
                        }
                    };
                }
                // onDestroyView removes this observer, so the reused instance is not still bound
                // to an old view owner when it is registered again.
                IdentifyManager.getInstance().failed.observe(getViewLifecycleOwner(), stateObserver);
            } else {
                if (stateObserver == null) {
                    stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean result) {
                            if (result != null) {
                                if (result) {
                                    IdentifyManager.getInstance().loading.setValue(false);
                                    loadAd();
                                }
                            }
                        }
                    };
                }
                IdentifyManager.getInstance().loading.observe(getViewLifecycleOwner(), stateObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void tryShowTip() {
        // The tip is tried only outside AI mode. It is skipped when the auth service is missing or
        // disabled, and on Vivo and Xiaomi ROMs.
        if (!isAiModule) {
            if (ServiceManager.getAuthService() == null || !ServiceManager.getAuthService().isEnabled()) {
                return;
            }
            if (RomUtils.isVivo() || RomUtils.isXiaomi()){
                return;
            }
            showWidgetTipDelayed(getContext());
        }
    }

    private void showWidgetTipDelayed(Context context) {
        // Nothing is posted when the widget is already on the home screen.
        if (!ScanWidgetProvider.isWidgetAdded(context)) {
            // The handler is created on first use with the calling thread's looper, which is the
            // main thread when this is called from onResume.
            if (handler == null) {
                handler = new Handler();
            }
            // Assigning tipTask inside the post call keeps a reference, so onPause can remove the
            // task and onResume can post it again.
            handler.postDelayed(tipTask = new Runnable() {
                @Override
                public void run() {               // 1. 确保只创建一次
                    // Cleared first, so a later resume does not post a tip that has already run.
                    tipTask = null;
                    if (tipDialog == null) {
                        tipDialog = new WidgetTipDialog();
                    }

                    // 2. 防止 Fragment 已经移除或 Dialog 已经显示
                    if (getChildFragmentManager().isDestroyed() || tipDialog.isAdded()) {
                        return;
                    }

                    // 3. 显示对话框（安全时机）
                    tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                }
            }, TIP_DELAY_MS);
        }
    }


    private void updateBackground() {
        int textColor;
        Drawable drawable;
        int iconResId;
        // Styles 5 and 6 share one branch. Each branch sets the parent background directly and
        // picks the colors for the history views.
        switch (indexStyleType) {
            case 3:
                textColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                iconResId = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                textColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                iconResId = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                textColor = getResources().getColor(R.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                iconResId = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            default:
                textColor = getResources().getColor(R.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                iconResId = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // A failure while styling the history views is printed and does not stop onCreateView; the
        // parent background has already been set by then.
        try{
            historyRecordLayout.setBackground(drawable);
            historyContent.setTextColor(textColor);
            historyIcon.setImageResource(iconResId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadAd() {
        // Ads load only when the homepage-ad switch is on, and only if the layout supplied the ad
        // view.
        if (FunctionConfigManager.getInstance().isHomepageAd()) {
            try {
                if (adView != null) {
                    adView.loadAdCode(pageTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        try{
            // Removal checks the same isAiModule branch as registration, so the observer comes off
            // the same LiveData it was added to.
            if (stateObserver != null) {
                if (isAiModule) {
                    IdentifyManager.getInstance().failed.removeObserver(stateObserver);
                } else {
                    IdentifyManager.getInstance().loading.removeObserver(stateObserver);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Limits the widget tip attempt to the first resume of this fragment instance, not every
        // return to the page. A tip still waiting when the page was left is posted again.
        if (hasResumed) {
            // Reposting restarts the full delay rather than the time that was left.
            if (tipTask != null) {
                handler.postDelayed(tipTask, TIP_DELAY_MS);
            }
            return;
        }
        hasResumed = true;
        tryShowTip();
    }

    @Override
    public void onPause() {
        // The waiting tip must not show while the page is away (its state may be saved by then).
        if (tipTask != null) {
            // Removing the callback keeps tipTask non-null, which is what makes onResume post it
            // again.
            handler.removeCallbacks(tipTask);
        }
        super.onPause();
    }
}
