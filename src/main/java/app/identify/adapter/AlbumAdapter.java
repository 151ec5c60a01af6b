/*
 * Binds PathBean items to a grid of image cells: Glide loads each path into the cover, and checked
 * items show a badge with their position number. The list is held by reference, not copied. Taps
 * are forwarded as adapter positions to a single listener, which is expected to change the items
 * and refresh the adapter.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.convert.PathBean;

import com.bumptech.glide.Glide;
import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    /**
     * Set only through setItems; null counts as zero items.
     */
    private List<PathBean> albums;
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return null == albums ? 0 : albums.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(convertView);
    }

    public void setItems(List<PathBean> items) {
        this.albums = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AlbumViewHolder holder, int position) {
        PathBean albumItem = albums.get(position);
        Glide.with(holder.cover.getContext())
                .load(albumItem.getPath())
                .into(holder.cover);
        // INVISIBLE keeps the badge's space, and both outcomes are set so a recycled holder
        // doesn't keep an old badge.
        holder.number.setVisibility(albumItem.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The number is written even when hidden; the concatenation turns the int into text.
        holder.number.setText("" + albumItem.getPosition());
        // The captured position is the one at bind time, and after each toggle the activity calls
        // notifyDataSetChanged, which rebinds cells with current positions.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchItemClick(position);
        });
    }

    private void dispatchItemClick(int position) {
        // With no listener set, taps are ignored.
        if (null != listener) {
            listener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView number;

        public AlbumViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            number = itemView.findViewById(R.id.tv_number);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
