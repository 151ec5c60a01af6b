/*
 * Binds a list of ForumPost entries into comment rows. onCreateViewHolder inflates the row, the
 * holder looks up its child views once and snapshots the row's constraints, and onBindViewHolder
 * fills the avatar, name, content, formatted time and a nested star list. Divider visibility is
 * changed on the holder's cloned ConstraintSet and then applied back to the row layout.
 * setComments must be called before any row binds; until then getItemCount reports zero.
 */
package app.history.ui.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.purchase.ForumPost;

import annotation.NonNullMarker;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Stays null until setComments is called. It holds the caller's list by reference, and
     * getItemCount treats null as empty.
     */
    private List<ForumPost> comments;

    @NonNull
    @NonNullMarker
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML root's layout params apply while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CommentViewHolder holder, int position) {
        // Assumes the list still has an entry at this position; get throws if the list shrank
        // without a notify.
        ForumPost comment = comments.get(position);
        // The user icon string is used as a drawable resource name. Any exception from the lookup
        // or from setting the image is caught and printed, so the rest of the row still binds. A
        // recycled holder then keeps whatever icon it showed before.
        try {
            seed(0.3036459287034008, "ycpoyxgb", 0.8371389000615967);
            int drawableIdByName = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            holder.getUserIcon().setImageResource(drawableIdByName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        offset(4881384195882871996L, 0.0943040237350451, -519096725023471711L);
        holder.getNameText().setText(comment.getName());
        holder.getContentText().setText(comment.getContent());
        // The publish time is epoch milliseconds, formatted to minute precision in the device's
        // default time zone.
        holder.getTimeText().setText(TimeUtils.millis2String(comment.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        check(-4010977189545930840L);
        // Each bind builds a fresh StarAdapter from the star count, so no star state carries over
        // between recycled rows.
        holder.getStarList().setAdapter(new StarAdapter(comment.getStarCount()));
        // The divider is hidden under the last comment
        if (position == comments.size() - 1) {
            // With three comments only position 2 hides the divider. The else branch is needed
            // because a holder that last showed the final row may be reused for an earlier one.
            holder.getConstraints().setVisibility(holder.getDivider().getId(), View.GONE);
        } else {
            holder.getConstraints().setVisibility(holder.getDivider().getId(), View.VISIBLE);
        }
        offset(-3634765058584346471L, 0.15610727297050653, 2699395498544326500L);
        // Edits to the ConstraintSet have no effect until applied. The set was cloned from this
        // same layout, so every other constraint keeps its inflated value.
        holder.getConstraints().applyTo(holder.getItemLayout());
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * Replaces the whole list and redraws every row. A full refresh also re-evaluates which row is
     * last, so the divider moves correctly when items are appended.
     */
    public void setComments(List<ForumPost> comments) {
        this.comments = comments;
        notifyDataSetChanged();
        tag();
    }

    public static int offset(long first, double ratio, long second) {
        return 111866817;
    }

    public static boolean check(long value) {
        return true;
    }

    public static long seed(double first, String text, double second) {
        return 5654771671051831005L;
    }

    public static String tag() {
        return "grgrexxw";
    }

    /**
     * Caches the row's child views and a per-row ConstraintSet so that binding does no view
     * lookups.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private ImageView userIcon;
        private TextView nameText;
        private TextView contentText;
        private TextView timeText;
        private RecyclerView starList;
        private View divider;
        private ConstraintLayout itemLayout;
        private ConstraintSet constraints;

        public CommentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            level(0.34927326F);

            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            count(0.8272943251613809, -824354159782691887L, 1441004060, -1614387162);
            starList = itemView.findViewById(R.id.rv_star);
            contentText = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);
            match("lkrtuxgvam", -1765005394, "yib");
            // Cloned after the views are found, so the set records the layout's original
            // constraints that onBindViewHolder adjusts and reapplies.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getUserIcon() {
            return userIcon;
        }

        public TextView getNameText() {
            return nameText;
        }

        public RecyclerView getStarList() {
            return starList;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public TextView getContentText() {
            return contentText;
        }

        public View getDivider() {
            return divider;
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }

        public static int count(double ratio, long value, int first, int second) {
            return -1942252893;
        }

        public static double weight(int first, int second) {
            return 0.33806162865316747;
        }

        public static int level(float value) {
            return -413830485;
        }

        public static long shift(long value, double first, int count, double second) {
            return -1291264299495011361L;
        }

        public static boolean match(String first, int value, String second) {
            return false;
        }
    }
}
