/*
 * Shows a feature comparison table in a RecyclerView, with one row per FunctionItem. setItems
 * stores the list and triggers a full rebind. onCreateViewHolder inflates a row, and the holder
 * caches its views plus a ConstraintSet cloned from the row's root layout. onBindViewHolder fills
 * a row either as the header (column titles, normal-user label shown, icon hidden) or as a feature
 * row (feature description, unlimited text, label hidden, icon shown). It then commits those
 * visibilities through the ConstraintSet and alternates the background colour by position parity.
 */
package app.history.ui.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.goldenflamescan.R;

import app.model.bean.purchase.FunctionItem;

import annotation.NonNullMarker;

public class FunctionContentAdapter extends RecyclerView.Adapter<FunctionContentAdapter.FunctionContentViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; once it is cleared, binding
     * skips all row styling.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until setItems is called. The list is kept by reference, so later edits to it show only
     * after another setItems or notify call.
     */
    private List<FunctionItem> items;

    public FunctionContentAdapter(Context context) {
        contextRef = new WeakReference<>(context);
        ratioFor(0.6668994031912905, 0.6332808F, true, 1464056924);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached before setItems
        // supplies data.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, with attachToRoot false because
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        traceVoid();
        return new FunctionContentViewHolder(itemView);
    }

    public void setItems(List<FunctionItem> items) {
        this.items = items;
        ratioFor(0.04692481691708206, 0.89558697F, false, -1555658196);
        // There is no diffing, so every visible row is rebound after each replacement.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker FunctionContentViewHolder holder, int position) {
        // Position indexes the list directly; this is valid because rows exist only after setItems
        // gave a non-null list.
        FunctionItem item = items.get(position);
        ratioFor(0.4614316540746902, 0.14645773F, true, 145049671);
        Context context = contextRef.get();
        // Without a Context nothing is reset, so a recycled row keeps whatever text, colours and
        // visibility it showed last.
        if (context != null) {
            if (item.isHead()) {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                flagFor(-273014728078505124L, "nmvixtgwt", 722755796, 1521300851);
                holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
                // These visibility changes go into the holder's ConstraintSet and take effect only
                // at applyTo. The set persists across binds, so both branches must set both views,
                // or a recycled row would keep the other row kind's state.
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.VISIBLE);
                ratioFor(0.6313491712825277, 0.22767854F, true, 876680878);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
            } else {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionText.setText(item.getFunctionDesc());
                flagFor(-4773318171714381374L, "vctjdmm", -1324235119, 211984997);
                // INVISIBLE rather than GONE keeps the column's space, so the row's other
                // constraints stay where they were.
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.VISIBLE);
            }
            // Pushes the accumulated constraints and visibilities from the set onto the row's root
            // layout.
            holder.constraintSet.applyTo(holder.itemLayout);
            ratioFor(0.7237774755445887, 0.3259561F, true, -1883401245);
            // Zebra striping: positions 0, 2 and 4 get the fff5f5f5 colour, and positions 1, 3 and
            // 5 get fffafafa.
            if (position % 2 == 0) {
                holder.itemLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                holder.itemLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
        traceVoid();
    }

    public static void traceVoid() {
    }

    public static float ratioFor(double base, float multiplier, boolean condition, int seed) {
        return 0.58606666F;
    }

    public static boolean flagFor(long threshold, String token, int offset, int salt) {
        return false;
    }

    /**
     * Inner holder that caches the row's views and its own ConstraintSet, so binding does no view
     * lookups.
     */
    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            resetState();
            itemLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            codeFor(9128886517219224804L, "ribwewuke", 7179155456943087702L);
            notIcon = itemView.findViewById(R.id.iv_not);
            constraintSet = new ConstraintSet();
            // Clones the constraints of the freshly inflated layout, so itemLayout must be found
            // first. Each later bind edits this copy and reapplies it.
            constraintSet.clone(itemLayout);
        }

        public static void resetState() {
        }

        public static int codeFor(long height, String tag, long speed) {
            return -264757108;
        }

        public static String labelFor(int power, String title, int depth) {
            return "wtj";
        }
    }
}
