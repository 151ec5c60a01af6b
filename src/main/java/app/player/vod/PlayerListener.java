/*
 * Receives playback events and network status from TencentVodPlayer, which always passes a null
 * holder.
 */
package app.player.vod;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface PlayerListener {

    void onPlayEvent(RecyclerView.ViewHolder holder, TencentVodPlayer player, int event, Bundle param);

    void onStatus(RecyclerView.ViewHolder holder, TencentVodPlayer player, Bundle param);

}
