/*
 * Runs the content SDK's init from view creation and reacts to its result through the callback
 * methods here. On success it builds a news widget and puts the widget's fragment into the
 * subclass container, padded below the status bar. The widget's listener logs request, video and
 * news events and mirrors like and favor toggles into NativeDataCache. On failure it records the
 * error, and a later visibility change may run init again through reloadIfNeeded. Pause, resume
 * and visibility are passed by hand to the widget fragment, which is not restored from saved
 * state.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.dpsdk.DPSdkManager;

import app.feed.cache.NativeDataCache;

import app.sdk.QfqInitManager;

import novel.NovelInitCallback;

import app.ads.listener2.DrawAdListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Hosts the news widget's fragment inside a child container. Subclasses pick the widget kind and
 * the container id. The SDK init result arrives through onSuccess or onFailure.
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements NovelInitCallback {
    /**
     * Three states: null while no result is known (initially, and while a retry runs), true after
     * onSuccess, false after onFailure.
     */
    public Boolean loadState;
    private IDPWidget widget;
    /**
     * Last failure code, read by reloadIfNeeded, where 404 blocks any retry.
     */
    private int errorCode;
    /**
     * Gates one retry: reloadIfNeeded clears it, so another retry needs setUserVisible(true)
     * first.
     */
    private boolean userVisible = true;

    /**
     * The builder arrives with offscreen page limit 3, the event listener and a DrawAdListener
     * already set; subclasses may add options before creating the widget.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams builder);

    /**
     * Must be a FrameLayout in the content layout, since onSuccess casts the view found by this
     * id.
     */
    public abstract int getContainerId();

    /**
     * Null until onSuccess has built a widget, so every caller checks for null first.
     */
    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    /**
     * Called on each successful init; the new widget replaces the reference in the field.
     */
    private void initWidget() {
        DPWidgetNewsParams builder = DPWidgetNewsParams.obtain();
        //监听Draw广告
        widget = createWidget(builder.offscreenPageLimit(3).listener(new IDPNewsListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                log("onDPRequestStart");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
                // A null list is ignored; otherwise each item is logged with its index.
                if (dramaList == null) {
                    return;
                }
                for (int i = 0; i < dramaList.size(); i++) {
                    log("onDPRequestSuccess i = " + i + ", map = " + dramaList.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                // The map is optional here, so the message is logged without it when absent.
                if (map == null) {
                    log("onDPRequestFail code = " + code + ", msg = " + msg);
                } else {
                    log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                }
            }

            @Override
            public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {

            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                log("onDPNewsItemClick map = " + map.toString());
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData dpNativeData) {
                // A like sets the item in the primary cache; an unlike removes it from there. Null
                // data is only logged.
                log("onDPNewsLike data = " + dpNativeData);
                if (dpNativeData == null) {
                    return;
                }
                if (dpNativeData.isLike()) {
                    NativeDataCache.getInstance().addPrimary(dpNativeData);
                } else {
                    NativeDataCache.getInstance().removePrimary(dpNativeData);
                }
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData dpNativeData) {
                // Favoring adds the item to the secondary cache; unfavoring calls removeData
                // instead.
                log("onDPNewsFavor data = " + dpNativeData);
                if (dpNativeData == null) {
                    return;
                }
                if (dpNativeData.isFavor()) {
                    NativeDataCache.getInstance().addSecondary(dpNativeData);
                } else {
                    NativeDataCache.getInstance().removeData(dpNativeData);
                }
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
            }
        }).adListener(new DrawAdListener()));
    }

    /**
     * Only the first child gets a top padding of the status bar height; its other paddings become
     * 0. An empty container is left alone.
     */
    private void applyStatusBarPadding(FrameLayout layout) {
        if (layout.getChildCount() > 0) {
            View childView = layout.getChildAt(0);
            childView.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Passing this makes onSuccess or onFailure the next step.
        super.onCreateView(savedInstanceState);
        //初始化SDK
        DPSdkManager.getInstance().init(getActivity(),this);
    }

    @Override
    public void onDestroy() {
        // The widget exists only if init succeeded.
        super.onDestroy();
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters this callback before the view is torn down.
        QfqInitManager.getInstance().removeCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // The visibility is forwarded as the widget fragment's user-visible hint, then a failed
        // load may be retried.
        super.onFragmentVisible(visible);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(visible);
        }
        //之前加载失败时重新初始化
        reloadIfNeeded();
    }

    //手动把生命周期传给内容Fragment
    @Override
    public void onPause() {
        // The widget fragment is driven by hand here rather than by its own lifecycle.
        super.onPause();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    //不保存子Fragment的状态
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nulls the key under which AndroidX saves child fragments, so after recreation the widget
        // fragment comes only from a fresh onSuccess.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onSuccess() {
        // The init result can arrive after this fragment is destroyed; then views and the child
        // fragment manager must not be touched.
        if (isFragmentDestory()) {
            return;
        }
        loadState = true;
        initWidget();
        if (getWidgetFragment() != null) {
            // commitAllowingStateLoss lets the commit go through even if the callback arrives
            // after state was saved.
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment()).commitAllowingStateLoss();
            //给内容顶部留出状态栏高度
            FrameLayout container = (FrameLayout) findViewById(getContainerId());
            //等布局完成后再设置
            container.post(() -> applyStatusBarPadding(container));
        }
    }

    /**
     * 记录加载失败
     */
    @Override
    public void onFailure(int errCode, String errMsg) {
        // Stores the code for reloadIfNeeded; loadState false marks the load as failed.
        this.errorCode = errCode;
        this.loadState = false;
    }

    public void setUserVisible(boolean visible) {
        // Setting true lets reloadIfNeeded retry once more after a failure.
        this.userVisible = visible;
    }

    public void reloadIfNeeded() {
        // Example: after onFailure(500, msg), loadState is false and userVisible true, so init
        // runs with userVisible false and loadState null; if it fails again, nothing retries until
        // setUserVisible(true). With code 404 it never retries, and a null loadState blocks a
        // second init while one is pending.
        if (loadState != null && !loadState && userVisible && errorCode != 404) {
            userVisible = false;
            loadState = null;
            DPSdkManager.getInstance().init(getActivity(),this);
        }
    }


}
