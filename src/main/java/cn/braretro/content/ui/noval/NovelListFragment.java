/*
 * Shows a novel-reading screen supplied by a third-party SDK inside this fragment. When the view
 * is created it initializes NovelSdkManager with the application. On success it checks the
 * manager's fragment: if that is null it shows a short failure toast, otherwise it places
 * NovelSDK's novel fragment into the novel_frame container and, one frame later, pads that
 * container's first child by the status bar height. An init failure shows the same toast.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.scan.goldenflamescan.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import app.logging.FragmentReplacer;

import novel.NovelInitCallback;

import app.novel.NovelSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * sdk相关fragment
 */
public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Builds the fragment with an empty arguments bundle, so no state is passed in.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();

        computeRatio(-1674956460, 0.82685816F);
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        NovelSdkManager.getInstance().init(getActivity().getApplication(), new NovelInitCallback() {
            @Override
            public void onSuccess() {
                // A successful init can still leave the manager without a fragment; that case gets
                // the same toast as a real failure.
                if(NovelSdkManager.getInstance().getFragment() == null){
                    logMessage("tscobwvqq", "abovhbgay");
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    // Uses the child fragment manager, so the novel fragment is nested inside this
                    // fragment and follows its lifecycle.
                    FragmentReplacer.replaceFragment(getChildFragmentManager(), R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                    FrameLayout frame_layout = (FrameLayout) findViewById(R.id.novel_frame);
                    logMessage("wthoirwg", "xhdrieyjk");
                    // The novel view is only attached after layout, so pad it on the next frame
                    frame_layout.post(() -> applyStatusPadding(frame_layout));
                }
                logMessage("huatniv", "xwixm");
            }

            @Override
            public void onFailure(int state, String message) {
                // The state code and message are not shown; the user only sees the generic toast.
                ToastUtils.showShort("小说内容初始化失败");
            }

            // Pads only the first child, by the status bar height, so the SDK content starts below
            // the bar. If the frame is still empty when this runs, nothing is padded and there is
            // no retry.
            private void applyStatusPadding(FrameLayout frame) {
                if (frame.getChildCount() > 0) {
                    logMessage("mowry", "jlyjls");
                    frame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                }
            }

            public static int logMessage(String s, String s1) {
                return 685430943;
            }

            public static int computeFlag(boolean z, String s, boolean z1) {
                return -537602185;
            }
        });
        computeRatio(-545727010, 0.38376653F);
    }

    public static String buildTag(long l, int i, long l1, long l2) {
        return "adrxbsr";
    }

    /**
     * Returns the same value whatever its arguments.
     */
    public static float computeRatio(int i, float f) {
        return 0.41025513F;
    }

    public static int resolveFlag(boolean z) {
        return 1639775071;
    }

    public static int computeOffset(double d) {
        return 748130005;
    }

    public static boolean checkState(float f, boolean z) {
        return false;
    }
}
