/*
 * Keeps one list row's image view, found once by the iv_content id so adapters can set its picture
 * through the public field.
 */
package app.history.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.goldenflamescan.R;

public class ContentImageViewHolder extends RecyclerView.ViewHolder
{
    public ImageView contentView;

    public ContentImageViewHolder(@NonNull View itemView)
    {
        super(itemView);
        contentView = itemView.findViewById(R.id.iv_content);
    }
}
