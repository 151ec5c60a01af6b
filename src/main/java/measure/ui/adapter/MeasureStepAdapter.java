/*
 * Draws a numbered step indicator. Each row shows its 1-based number in a circle that is filled
 * when the ContentStatus is finished and outlined otherwise, plus left and right connector lines.
 * The first row hides its left line and the last row hides its right line, through a ConstraintSet
 * cloned from the row layout when its holder is created. Line colors follow the finished flags of
 * neighbouring steps, but only when there are more than two steps. setSteps replaces the list and
 * redraws every row.
 */
package measure.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import com.acme.client.model.state.ContentStatus;

import annotation.NonNullMarker;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {
    /**
     * Used for the line colors, while the circle drawables come from the row view's own context.
     */
    private Context context;
    private List<ContentStatus> steps;

    public MeasureStepAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureStepViewHolder holder, int position) {
        ContentStatus step = steps.get(position);

        // Position 0 shows "1", so steps are numbered from one.
        holder.content.setText((position + 1) + "");
        // A null step skips the circle background, leaving whatever the recycled row had.
        if (step != null) {
            Drawable drawable = step.isFinish() ? holder.content.getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg)
                    : holder.content.getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            holder.content.setBackground(drawable);
        }

        // Connector lines are only colored when there are more than two steps
        if (steps.size() > 2) {
            // For the first step, the right line is blue once the next step is finished and white
            // otherwise; with steps [done, done, open], row 0 gets a blue right line.
            if (position == 0) {
                if (steps.get(position + 1).isFinish()) {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                // For the last step, the left line is blue only when both this step and the
                // previous one are finished; with [done, done, open], row 2 stays white because it
                // is not finished.
                if (steps.get(position - 1).isFinish() && step.isFinish()) {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                // For a middle step, the left line follows this step and the right line follows
                // the next one; with [done, done, open], row 1 gets a blue left line and a white
                // right line.
                if (step.isFinish()) {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                if (steps.get(position + 1).isFinish()) {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }

        // Both visibility flags are written on every bind, so a recycled row does not keep the
        // end-line visibility of the position it showed before.
        if (position == 0) {
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), View.INVISIBLE);
        } else {
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }
        // Pushes the edited set onto the row's layout; visibility changes made on the set alone
        // would not reach the views.
        holder.constraintSet.applyTo(holder.parentLayout);
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private View leftLine;
        private TextView content;
        private View rightLine;
        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            leftLine = itemView.findViewById(R.id.left_line);
            content = itemView.findViewById(R.id.tv_content);
            rightLine = itemView.findViewById(R.id.right_line);
            // Cloned once from the inflated layout, so each bind edits only the two visibility
            // flags on this copy before applying it.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }

    /**
     * Replaces the list reference and refreshes all rows, which also recolors lines that depend on
     * neighbouring steps.
     */
    public void setSteps(List<ContentStatus> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }
}
