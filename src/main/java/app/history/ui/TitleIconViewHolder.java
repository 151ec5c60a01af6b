/*
 * Holds a row's icon, title and description views, found once by id so an adapter can fill them
 * through the public fields without repeated lookups.
 */
package app.history.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.goldenflamescan.R;

public class TitleIconViewHolder extends RecyclerView.ViewHolder
{
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;

    public TitleIconViewHolder(@NonNull View itemView)
    {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }

}
