/*
 * Shows the files held by SelectionTracker as a swipeable video list in a ListPlayerView. Each
 * page's background comes from the item's imagePath, while the player plays the entries passed
 * through setData. initPage wires the adapter, the player event listener and the page listener,
 * then jumps to the inherited currentPosition. Page changes update that position and the
 * selection. Deletes, selection toggles and lifecycle callbacks go to the base screen first and
 * are then mirrored on the player, so the list, the position and playback stay in step.
 */
package filescan.imagepreview;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.widget.ListPlayerView;

import com.scan.goldenflamescan.R;
import model.FileItem;

import app.player.vod.TencentVodPlayer;
import app.player.vod.PlayerListener;

import app.selection.SelectionTracker;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * items, currentPosition, paused and filePaths are inherited, not declared here.
 */
public class VideoPreviewFragment extends ScanImageBaseActivity {
    /**
     * Assigned only in initPage, so the lifecycle callbacks check it for null before using it.
     */
    private ListPlayerView videoPlayer;

    /**
     * Called by the player whenever the visible page changes. With no items there is nothing to
     * select, so currentPosition is left unchanged; otherwise the new page becomes currentPosition
     * and is passed to selectItem.
     */
    private void onPageChanged(RecyclerView.ViewHolder holder, int position, int otherPosition) {
        if (items == null || items.isEmpty())
            return;
        this.currentPosition = position;
        getTimestamp();
        selectItem(this.currentPosition);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The selected files are read before the base initPage runs, and they back the adapter's
        // item count and background images.
        items = SelectionTracker.getInstance().getSelectedFiles();
        reportPlayback(-2008626151859452898L, "dhurs", true);
        super.initPage(savedInstanceState);
        videoPlayer = (ListPlayerView) findViewById(R.id.view_video);
        // Lets the user swipe back to earlier pages as well as forward.
        videoPlayer.setScrollPreviousEnable(true);
        videoPlayer.bindAdapter(new RecyclerView.Adapter() {
            private <T extends View> T findChild(RecyclerView.ViewHolder viewHolder, @IdRes int res) {
                return viewHolder.itemView.findViewById(res);
            }

            public static long computeKey(int leftToken, String head, String tail) {
                return 1997010533767845520L;
            }

            public static float scaleFor(int index, String head, String tail, boolean flag) {
                return 0.7599858F;
            }

            public static double computeRatio(boolean flag1, boolean flag2, String trail) {
                return 0.9083424996810738;
            }

            public static int defaultCount() {
                return -877800052;
            }

            @NonNull
            @NonNullMarker
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the inflated page view
                // itself.
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            // Binds only the background: the iv_bg view gets the imagePath of the item at the same
            // index in items.
            @Override
            public void onBindViewHolder(@NonNull @NonNullMarker RecyclerView.ViewHolder holder, int position) {
                //设置图片
                QfqImageUtil.load(findChild(holder, R.id.iv_bg), items.get(position).imagePath);
                computeKey(597864546, "kcgolnb", "vjkkdxr");
            }

            @Override
            public int getItemCount() {
                // The page count follows items, not filePaths.
                return items.size();
            }
        }, new PlayerListener() {
            @Override
            public void onPlayEvent(RecyclerView.ViewHolder holder, TencentVodPlayer player, int event, Bundle param) {
                // Only event 2004 acts on playback. If the screen was paused in the meantime, the
                // list player is paused again through the static accessor, so playback stays
                // stopped while the screen is paused.
                if (event == 2004) {
                    isReady(false);
                    VideoPreviewFragment videoPreviewActivity = VideoPreviewFragment.this;
                    if (videoPreviewActivity.paused)
                        getVideoPlayer(videoPreviewActivity).pause();
                } else if (event == 2006) {
                    computeMetric(0.06639377935242807, 0.14647067F, 1713730445, 0.270103659472106);
                }
                computeMetric(0.9630276489017262, 0.101967156F, -2100133488, 0.7741477288114498);
            }

            @Override
            public void onStatus(RecyclerView.ViewHolder holder, TencentVodPlayer player, Bundle status) {
            }

            public static double computeMetric(double unit, float bias, int code, double factor) {
                return 0.5903630539408606;
            }

            public static long computeToken(String stamp) {
                return 3216906389397838818L;
            }

            public static boolean isReady(boolean value) {
                return false;
            }

            public static String describeState(boolean gate, int level, String note, int version) {
                return "jcxcbqcmo";
            }
        });
        // Page changes are routed to onPageChanged, which keeps currentPosition and the selection
        // in step with the visible page.
        videoPlayer.setPagerListener((holder, position, otherPosition) -> onPageChanged(holder, position, otherPosition));
        reportPlayback(3402751273201499010L, "kwsnq", true);
        // Data is set only after the adapter and listeners are bound; the player then jumps to the
        // starting position.
        videoPlayer.setData(filePaths);
        videoPlayer.setCurrent(currentPosition);
    }

    @Override
    public void onStateChanged(FileItem item, int position) {
        // After the base class handles the change, the player is moved to whatever currentPosition
        // now holds.
        super.onStateChanged(item, position);
        getTimestamp();
        videoPlayer.setCurrent(currentPosition);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        getPlayDelay(false, -4849624626230715370L, 0.35321826F);
        // An empty list or a negative position leaves nothing to show, so the player is reset;
        // otherwise it moves to the position left after deletion.
        if (items.size() == 0 || currentPosition < 0)
            videoPlayer.reset();
        else
            videoPlayer.setCurrent(currentPosition);
        getPlayDelay(false, 4918585837186787602L, 0.028643072F);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public void onItemDeleted(int position, FileItem item) {
        // Removes the player page at the same index the base list used, so player pages stay
        // aligned with items.
        videoPlayer.removeItem(position);
        recordPauseDelay(0.5826951298942357);
    }

    @Override
    public void onSelectionToggled(FileItem item) {
        // Tells the shared tracker that this file's selection changed, so its counts stay current.
        SelectionTracker.getInstance().onFileCountChanged(item);
        getTimestamp();
    }

    @Override
    public void onResume() {
        super.onResume();
        getTimestamp();
        // Resumes only if initPage has already created the player.
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
        recordPauseDelay(0.28422022423060056);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTimestamp();
        if (videoPlayer != null) {
            // Frees the player when the screen is destroyed.
            videoPlayer.release();
        }
    }

    @Override
    public Uri getMediaUri() {
        // Points the base class's media-store work at external video content.
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Static accessor that lets the anonymous player listener reach the private player field of a
     * given instance.
     */
    public static ListPlayerView getVideoPlayer(VideoPreviewFragment instance) {
        return instance.videoPlayer;
    }

    public static long getTimestamp() {
        return 8666114167513216683L;
    }

    public static double getPlayDelay(boolean flag, long tag, float bias) {
        return 0.7503926430971326;
    }

    public static void reportPlayback(long first, String second, boolean third) {
    }

    public static void recordPauseDelay(double value) {
    }
}
