/*
 * Fills one RecyclerView row by view ID. bind sets the info text with an icon drawn to its left
 * and shows a description only when one is given; setInfo is bind without a description, and
 * setText writes any TextView found by ID.
 */
package com.sdk.core.newcomer.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.goldenflamescan.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    public void setInfo(final String info, final int iconRes) {
        bind(info, iconRes, null);
    }

    public void bind(String info, int iconRes, String desc) {
        final TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(info);
        final Drawable resDrawable = itemView.getResources().getDrawable(iconRes);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
        // size first or the icon would not appear.
        resDrawable.setBounds(0, 0, resDrawable.getMinimumWidth(), resDrawable.getMinimumHeight());
        infoTv.setCompoundDrawables(resDrawable, null, null, null);
        TextView descTv = itemView.findViewById(R.id.descTv);
        // Layouts without descTv are allowed; a null or empty desc hides the view instead of
        // leaving a blank line.
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }

    /**
     * An ID with no matching TextView in this row is ignored instead of throwing.
     */
    public void setText(@IdRes int id, CharSequence text) {
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
