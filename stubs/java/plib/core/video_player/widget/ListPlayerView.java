// Stand-in for the maker's plib.core.video_player.widget.ListPlayerView (module not served): a
// vertical one-page-at-a-time list that plays the video of the page in view with one
// TencentVodPlayer, whose view is moved into the current page.
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import app.player.vod.PlayerListener;
import app.player.vod.TencentVodPlayer;

public class ListPlayerView extends FrameLayout {

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int otherPosition);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<String> paths = new ArrayList<>();
    private TencentVodPlayer player;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                android.view.View snap = snapHelper.findSnapView(layoutManager);
                if (snap == null) return;
                int position = layoutManager.getPosition(snap);
                if (!scrollPreviousEnable && position < current) {
                    recyclerView.smoothScrollToPosition(current);
                    return;
                }
                if (position != current) play(position);
            }
        });
    }

    public void bindAdapter(RecyclerView.Adapter adapter, PlayerListener listener) {
        recyclerView.setAdapter(adapter);
        player = new TencentVodPlayer(getContext());
        player.setLoop(true);
        player.setAutoPlay(true);
        player.setListener(listener);
    }

    public void setData(List<String> data) {
        paths.clear();
        if (data != null) paths.addAll(data);
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) return;
        layoutManager.scrollToPositionWithOffset(position, 0);
        recyclerView.post(() -> play(position));
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    private void play(int position) {
        if (player == null || position < 0 || position >= paths.size()) return;
        int previous = current;
        current = position;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        TXCloudVideoView view = player.getPlayerView(getContext());
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (holder != null && holder.itemView instanceof ViewGroup) {
            ((ViewGroup) holder.itemView).addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        player.setPlayerView(view);
        player.startPlay(paths.get(position));
        if (pagerListener != null) pagerListener.onPageSelected(holder, position, previous);
    }

    public void removeItem(int position) {
        if (position < 0 || position >= paths.size()) return;
        paths.remove(position);
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyItemRemoved(position);
        if (position == current) current = -1;
    }

    public void reset() {
        if (player != null) player.stop();
        current = -1;
    }

    public void resume() {
        if (player != null) player.resume();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void release() {
        if (player != null) player.release();
        player = null;
    }
}
