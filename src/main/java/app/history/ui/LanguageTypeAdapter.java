/*
 * Lists languages by their CN name, colours the selected one, and reports a tap on any other
 * language to a registered listener. setItems supplies the list, and onBindViewHolder reads each
 * item's isSelect flag to pick the text colour. The click action passes the item to
 * dispatchSelect. The adapter never changes isSelect itself, so the highlight moves only after the
 * listener's side updates the items and the list is set or bound again.
 */
package app.history.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.LanguageItem;

import annotation.NonNullMarker;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    private List<LanguageItem> items;
    private LanguageSelectListener listener;

    /**
     * Held weakly so the adapter does not keep the context alive. Binding reads the colour
     * resources through it.
     */
    private WeakReference<Context>
            contextRef;

    public LanguageTypeAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    private void dispatchSelect(LanguageItem languageItem, View v) {
        // Selecting the already selected language does nothing
        if (languageItem.isSelect()) {
            return;
        }
        // With no listener registered, taps on unselected languages are dropped.
        if (listener != null) {
            listener.onLanguageSelected(languageItem);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LanguageItem> languageItemList) {
        // Null or empty lists are ignored, so the last non-empty list stays displayed.
        if (languageItemList != null && languageItemList.size() > 0) {
            this.items = languageItemList;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker LanguageTypeViewHolder holder, int position) {
        LanguageItem languageItem = items.get(position);
        holder.nameView.setText(languageItem.getCNName());
        // The colour is set in both branches because holders are recycled. Setting it only in the
        // selected case would leave a reused row highlighted.
        if (languageItem.isSelect()) {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        holder.itemView.setOnClickListener(v -> dispatchSelect(languageItem, v));

    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public LanguageTypeViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_content);
        }
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageItem languageItem);
    }
}
