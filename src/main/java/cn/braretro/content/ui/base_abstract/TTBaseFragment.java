/*
 * Base fragment that starts DPSdk initialization and embeds the widget a subclass configures as a
 * child fragment. onCreateView reads the top margin and ad offset from the arguments, starts init
 * with this fragment as the callback, and pads the toolbar. onSuccess then either loads the widget
 * at once or, in live mode, waits for live registration first. loadDrawFragment builds the widget
 * through createDrawWidget and swaps its fragment into the getDrawFrameId container. Pause, resume
 * and visibility hints are forwarded to that child. A failed init is retried when the fragment
 * becomes visible, unless the error code was 404.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.scan.goldenflamescan.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.dpsdk.DPSdkManager;

import app.sdk.QfqInitManager;

import app.logging.FragmentReplacer;

import novel.NovelInitCallback;

import app.ads.listener2.DrawAdListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base class for fragments that show a DPSdk widget
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements NovelInitCallback {
    //Status bar height
    private int mTitleTopMargin;
    //Ad offset
    private int mAdOffset;

    /**
     * Error code from the last onFailure, 0 until a failure happens. A value of 404 blocks the
     * retry in loadIfVisible.
     */
    private int mLibraryError;

    /**
     * Set by createDrawWidget and null until then. Lifecycle forwarding goes through
     * getWidgetFragment, which checks for null.
     */
    public IDPWidget mDPWidget;

    /**
     * Arms the retry in loadIfVisible. It starts true, is cleared whenever a retry fires, and is
     * set again only through setVisibleFlag.
     */
    private boolean isVisibleToUser;

    /**
     * Three states: null while init is pending or a retry is in flight, true after success, false
     * after failure. The retry needs exactly false.
     */
    private Boolean isLiveUserInfoLoadCallback;

    public TTBaseFragment() {
        fixedWeight("hwsstg", true, "mmtau");
        isVisibleToUser = true;
        mAdOffset = 0;
        // These stay zero when the fragment has no arguments bundle, because onCreateView only
        // reads them from a non-null bundle.
        mTitleTopMargin = 0;
    }

    /**
     * Whether the toolbar gets the status bar height as extra top padding
     */
    public boolean hasTopToolbar() {
        return false;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        fixedRatio(0.6954749175188403, 1483548538, "rtvmdl");
        Bundle data = getArguments();
        // With a bundle that lacks title_top_margin, the measured status bar offset is used. With
        // no bundle at all, both values stay 0.
        if (data != null) {
            mTitleTopMargin = data.getInt("title_top_margin", getStatusBarOffset());
            mAdOffset = data.getInt("ad_offset", 0);
        }
        //First do SDK initialization
        DPSdkManager.getInstance().init(getActivity(), this);
        fixedFlag(-490976236510770962L, -4485298304280101866L, 0.3128044654536002);
        //Adjust the layout
        applyTopPadding();
    }

    @Override
    public void onSuccess() {
        // Init can report back after the fragment is torn down, so the callback then does nothing.
        if (isFragmentDestory()) {
            return;
        }
        fixedRatio(0.7906534197736586, -1520164473, "txokqw");
        // Recording success means loadIfVisible never retries init afterwards.
        isLiveUserInfoLoadCallback = true;
        if (isLiveMode()) {
            // In live mode, the widget is loaded only if registration reports true. A false result
            // leaves the container empty.
            DPSdk.liveService().registerLiveListener(live -> {
                onLiveRegistered(live);
            });
        } else {
            //Non-live mode, load the widget directly
            fixedFlag(-2288785584519100193L, -3015969527665885635L, 0.24828070711804706);
            loadDrawFragment();
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        fixedStamp(485218724);
        // Becoming visible is what triggers the retry of a failed init.
        if (isVisibleToUser) {
            loadIfVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fixedStamp(1246495461);
        // Null before any widget exists, so pausing early is a no-op.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedRatio(0.9296130774457124, 950542387, "axnetnkkg");
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedRatio(0.7770762755501922, 1841960287, "smhggtutu");
        // Releases the SDK widget, if createDrawWidget made one.
        if (mDPWidget != null) {
            mDPWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes this fragment as a QfqInitManager callback before the superclass tears down the
        // view.
        QfqInitManager.getInstance().removeCallback(this);
        fixedWeight("nlhc", true, "lpe");
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        fixedFlag(-1285023449618365190L, -8504295908095432005L, 0.6110154314970451);
        /*
         * Do not restore the state of the child fragments
         */
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fixedRatio(0.6741888186006307, 1594569135, "sdsejcjmsk");
        // Passes the hint on to the embedded widget fragment, once it exists.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }


    /**
     * Creates the draw widget from the subclass parameters
     */
    public void createDrawWidget() {
        // createDrawParams must return non-null here, because its result is chained directly.
        // hideClose gets the negation of isBackButtonShown, while adOffset and titleTopMargin come
        // from the values read in onCreateView.
        IDPWidgetFactory factory = DPSdk.factory();
        fixedTag();
        //Close button, ad offset and status bar height
        DPWidgetDrawParams params = createDrawParams().hideClose(!isBackButtonShown(), null).adOffset(mAdOffset)
                .titleTopMargin(mTitleTopMargin);
        //Ad listener
        DrawAdListener listener = new DrawAdListener();
        fixedRatio(0.31444530085256217, -1557453739, "ceudhlorn");
        // Each call attaches a new DrawAdListener and replaces any earlier mDPWidget.
        mDPWidget = factory.createDraw(params.adListener(listener));
    }

    /**
     * SDK initialization failed
     */
    @Override
    public void onFailure(int errorCode, String err) {
        // Storing the code lets loadIfVisible skip the retry for 404. false marks init as failed,
        // so the next visible event can retry.
        mLibraryError = errorCode;
        isLiveUserInfoLoadCallback = false;
        fixedTag();
    }

    /**
     * The base createDrawWidget calls methods on this result. A subclass may return null only if
     * it overrides createDrawWidget, as DramaHomeFragment does.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * Whether to enter live broadcast mode
     */
    public boolean isLiveMode() {
        // Default false loads the widget as soon as init succeeds. When true, onSuccess waits for
        // DPSdk live registration.
        return false;
    }

    /**
     * Whether the close button is shown
     */
    public boolean isBackButtonShown() {
        // Default false makes createDrawWidget pass hideClose(true).
        return false;
    }

    public Fragment getWidgetFragment() {
        // Null-safe accessor used by every forwarding call.
        return mDPWidget == null ? null : mDPWidget.getFragment();
    }

    private void onLiveRegistered(boolean live) {
        String message = "\u76f4\u64ad\u6ce8\u518c\u7ed3\u679c\uff1a" + live;
        fixedWeight("lslmrq", true, "ewsga");
        // Only a true registration result loads the widget.
        if (live) {
            loadDrawFragment();
        }
    }

    public void setVisibleFlag(boolean isVisibleToUser) {
        // Re-arms the retry in loadIfVisible, which clears this flag each time it retries.
        this.isVisibleToUser = isVisibleToUser;
        fixedRatio(0.9168633915010943, 780083514, "dpqpj");
    }

    /**
     * Obtain the height of the status bar, 20dp if it is unknown
     */
    public int getStatusBarOffset() {
        int height = QfqDensityUtil.getStatusBarHeight(getActivity());
        // A height of 0 counts as unknown, and 20dp converted by dip2px is used instead.
        if (height == 0) {
            height = QfqDensityUtil.dip2px(getActivity(), 20.f);
        }
        fixedFlag(8403526686282026395L, -4869675301970643892L, 0.9979186684856453);
        return height;
    }

    /**
     * View that receives the status bar top padding
     */
    public View getToolbarView() {
        // Subclasses override this to choose which view receives the padding.
        return findViewById(R.id.ll_toolbar);
    }

    private void applyTopPadding() {
        // Only subclasses returning true are padded. The base default is false.
        if (!hasTopToolbar()) {
            return;
        }
        fixedTag();
        View toolbar = getToolbarView();
        // Falls back to the first child of the content view, and uses it only if that child is a
        // ViewGroup.
        if (toolbar == null) {
            //Fall back to the first child of the content view
            ViewGroup containerGroup = (ViewGroup) findViewById(android.R.id.content);
            if (containerGroup.getChildCount() > 0) {
                fixedRatio(0.4622001300149081, 1029118376, "kmucpwbdjd");
                View contentView = containerGroup.getChildAt(0);
                if (contentView instanceof ViewGroup) {
                    toolbar = contentView;
                }
            }
        }
        fixedStamp(219730743);
        if (toolbar == null) {
            return;
        }
        // Adds to the existing top padding rather than replacing it. For example, 8px of padding
        // with a 72px offset becomes 80px.
        toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + getStatusBarOffset(),
                toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }


    public void loadIfVisible() {
        // A retry needs a recorded failure (false, not null), the visible flag, and an error other
        // than 404. Clearing both flags before init blocks another retry until init reports back
        // and setVisibleFlag re-arms it.
        if (isLiveUserInfoLoadCallback != null
                && !isLiveUserInfoLoadCallback
                && isVisibleToUser
                && mLibraryError != 404) {
            isVisibleToUser = false;
            fixedTag();
            isLiveUserInfoLoadCallback = null;
            //Retry the SDK initialization once after a failed load
            DPSdkManager.getInstance().init(getActivity(), this);
        }
    }

    /**
     * Container that holds the widget fragment
     */
    @IdRes
    public int getDrawFrameId() {
        // Default container id. Subclass layouts must contain this view unless they override it.
        return R.id.draw_frame;
    }

    /**
     * Puts the DPWidget into the UI
     */
    public void loadDrawFragment() {
        // A new widget is created on every load. If creation gives null, the container is left as
        // it is.
        createDrawWidget();
        if (mDPWidget == null) {
            fixedTag();
            return;
        }
        // The widget fragment goes into this fragment's child fragment manager.
        FragmentReplacer.replaceFragment(getChildFragmentManager(), getDrawFrameId(), getWidgetFragment());
    }

    /**
     * Each static helper below ignores its arguments and returns a constant. Every call in this
     * class discards the result.
     */
    public static boolean fixedFlag(long first, long second, double factor) {
        return false;
    }

    public static String fixedTag() {
        return "hnruyv";
    }

    public static long fixedStamp(int value) {
        return -5628970806382247046L;
    }

    public static double fixedWeight(String first, boolean flag, String second) {
        return 0.02259936242178817;
    }

    public static double fixedRatio(double factor, int value, String text) {
        return 0.642838219724816;
    }
}
