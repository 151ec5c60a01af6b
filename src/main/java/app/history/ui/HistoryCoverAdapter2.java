/*
 * Shows CartoonRecord entries as a grid of cover thumbnails and opens a detail screen when one is
 * tapped. Each record's title string is treated as an image file path and decoded to a bitmap when
 * its cell is bound. A tap stores that record in the shared ObjectCache under a fixed key, then
 * starts CountHistoryDetailActivity with the adapter's own context. The list is taken as given in
 * the constructor and never replaced.
 */
package app.history.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import com.peltadex.identify.ui.identify.activity.count.CountHistoryDetailActivity;
import belvavik.view.RoundImageView;

import app.io.ObjectCache;

import app.bean.CartoonRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    private List<CartoonRecord> covers;
    private Context context;

    public HistoryCoverAdapter2(Context context, List<CartoonRecord> covers) {
        this.context = context;
        this.covers = covers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return covers == null ? 0 : covers.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder{

        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
            coverView = (RoundImageView) itemView.findViewById(R.id.iv_cover);
        }
    }

    /**
     * The record is put into the cache before the activity is started, so it is already stored
     * when the new screen is launched.
     */
    private void onItemClick(CartoonRecord item) {
        ObjectCache.getInstance().putValue("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {

        CartoonRecord item = covers.get(position);

        if (item != null) {
            try {
                // An empty title, or a path that decodes to no bitmap, clears the image so a
                // recycled cell does not keep an earlier cover.
                if (StringUtils.isEmpty(item.getTitle())) {
                    holder.coverView.setImageDrawable(null);
                } else {
                    String path = item.getTitle();
                    Bitmap bitmap = ImageUtils.getBitmap(path);
                    if (bitmap != null) {
                        holder.coverView.setImageBitmap(bitmap);
                    } else {
                        holder.coverView.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));

        }
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryCoverItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false));
    }
}
