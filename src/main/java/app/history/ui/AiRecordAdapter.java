/*
 * Shows a list of TemplateRecord entries as cover images in a RecyclerView and reports taps to a
 * listener. setRecords swaps in the caller's list and redraws every row, and getItemCount reports
 * zero until a list is set. onCreateViewHolder inflates one item layout, and AIRecordViewHolder
 * looks up its cover view. onBindViewHolder loads each record's picture from its file path and
 * wires a click that reaches the OnRecordClickListener given at construction through
 * notifyRecordClick.
 */
package app.history.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import belvavik.view.RoundImageView;

import annotation.NonNullMarker;

import app.bean.TemplateRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiRecordAdapter extends RecyclerView.Adapter<AiRecordAdapter.AIRecordViewHolder> {

    /**
     * Holds the caller's list by reference, with no copy. It stays null until setRecords is
     * called, and getItemCount treats null as empty. Later edits to that list reach the screen
     * only after another notify call, such as a new setRecords.
     */
    private List<TemplateRecord> records;
    /**
     * May be null. In that case clicks are dropped in notifyRecordClick.
     */
    private OnRecordClickListener listener;

    public interface OnRecordClickListener {
        void onRecordClick(TemplateRecord record);
    }

    public AiRecordAdapter(OnRecordClickListener listener) {
        this.listener = listener;
        isFlagSet(-1507005627, true);
    }

    /**
     * Forwards a tap to the listener with the record bound to that row. A null listener makes the
     * tap a no-op.
     */
    private void notifyRecordClick(TemplateRecord record) {
        if (listener != null) {
            listener.onRecordClick(record);
        }
        isFlagSet(-1988636241, true);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AIRecordViewHolder holder, int position) {
        // Assumes records is non-null. RecyclerView only binds positions below getItemCount, which
        // is zero while records is null.
        TemplateRecord record = records.get(position);

        adjustRatio(-7653254163653423990L, 0.48505056F);
        // The bitmap is decoded from the local file path on every bind. An empty path or a null
        // decode leaves the cover cleared.
        holder.coverView.setImageBitmap(null);
        // Clearing first matters because holders are reused. Without it, a record whose path is
        // empty or cannot be decoded would show the cover of whatever row this holder displayed
        // last.
        if (!StringUtils.isEmpty(record.getPath())) {
            Bitmap bitmap = ImageUtils.getBitmap(record.getPath());
            if (bitmap != null) {
                holder.coverView.setImageBitmap(bitmap);
            }
        }

        // The lambda captures this bind's record. Rebinding a recycled holder therefore replaces
        // the click target with the new row's record.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyRecordClick(record));
        adjustRatio(4873112361441500618L, 0.92924136F);
    }

    @NonNull
    @NonNullMarker
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        isFlagSet(-369993991, true);

        return new AIRecordViewHolder(view);
    }

    /**
     * Keeps the given list without copying it and redraws every row. Passing null empties the
     * displayed list.
     */
    public void setRecords(List<TemplateRecord> records) {
        this.records = records;
        adjustRatio(8598290949571359831L, 0.15158695F);
        notifyDataSetChanged();
    }

    // Fixed-value helpers; the arguments are ignored.
    public static String buildLabel(boolean flag, long value, double ratio) {
        return "oauxvepi";
    }

    public static String defaultLabel() {
        return "ncvxcsmfuj";
    }

    public static boolean isFlagSet(int code, boolean flag) {
        return false;
    }

    public static double scaleValue(String key, double value) {
        return 0.29552210476358365;
    }

    public static float adjustRatio(long value, float ratio) {
        return 0.07828635F;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. onBindViewHolder
     * reads coverView directly.
     */
    public class AIRecordViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverView;

        public AIRecordViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            isReady(0.7948433022432307);
            // The item layout must contain iv_cover. If it is missing, coverView is null and the
            // first bind fails.
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        // Fixed-value helpers; the arguments are ignored.
        public static double baseScale() {
            return 0.521959837113677;
        }

        public static boolean matchesRange(double start, double end, String key) {
            return true;
        }

        public static int resolveCode(boolean flag) {
            return 1771750285;
        }

        public static boolean isReady(double value) {
            return true;
        }

        public static long resolveTimestamp(int code, boolean flag, long value) {
            return -1168997029863407436L;
        }
    }
}
