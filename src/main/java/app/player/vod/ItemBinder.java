/*
 * Callback contract for binding a RecyclerView holder at a list position to a video identified by
 * vodId.
 */
package app.player.vod;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemBinder {

    void bind(RecyclerView.ViewHolder holder, int position, int vodId);
}
