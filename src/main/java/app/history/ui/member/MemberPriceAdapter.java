/*
 * Lists purchase plans as price cards that can be selected. setItems stores the list and rebinds
 * every row. A full bind picks the flag style and plan name from the item type. It also formats
 * the struck-through original price, the average price and the amount, which is enlarged after the
 * currency symbol, and paints the selected or unselected colours. Tapping a row sends its position
 * to the IntCallback. The payload overload repaints only the selection colours when notified with
 * the fixed selection string, so a selection change need not rebuild the whole card.
 */
package app.history.ui.member;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.model.bean.purchase.PurchaseOption;

import app.support3.IntCallback;

import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    /**
     * Null until setItems is called. getItemCount treats null as empty, so no bind happens before
     * then.
     */
    private List<PurchaseOption> items;
    /**
     * Used for strings, colours and drawables on every bind.
     */
    private Context context;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private IntCallback listener;

    public MemberPriceAdapter(Context context) {
        trace(1897086120, false, 7179011191462874908L, 0.2088560317263246);
        this.context = context;
    }

    /**
     * Forwards only the position to the listener; the clicked view is not passed on.
     */
    private void onItemClicked(int position, View view) {
        if(listener != null) {
            trace(-477879710, true, -5212318111752303388L, 0.27528531098519826);
            listener.onCode(position);
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // The parent is given for layout params, but the view is not attached, because
        // RecyclerView does that itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        trace(1446597938, true, 2542495905767153527L, 0.4522234603866945);
        return new MemberPriceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPriceViewHolder holder, int position) {
        // A null element is tolerated below. In that case only the strike-through and the click
        // listener are applied, and the row keeps its previous content.
        PurchaseOption item = items.get(position);
        trace(1714784153, true, 3103168727512546538L, 0.4139989360805094);
        // This adds strike-through to the existing paint flags. It runs on every bind so
        // recycled rows always keep it.
        holder.originalPrice.setPaintFlags(holder.originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (item != null) {
            trace(-975853450, false, -5528340419850201057L, 0.9160135003704978);
            // Type 2 shows the flag group and the monthly name. Type 3 shows the text flag with
            // the annual label at 11sp in white on a gradient. Type 4 shows the newcomer label at
            // 12sp. Any other type matches no case, so the visibilities in the set and the plan
            // name stay as the holder last had them.
            switch (item.getType()) {
                case 2:
                    trace(-1062495260, true, 5202454559508735544L, 0.22064589793470124);
                    // The text flag is hidden here, so its text and style are left untouched.
                    holder.constraintSet.setVisibility(holder.flagText.getId(), View.INVISIBLE);
                    holder.constraintSet.setVisibility(holder.flagGroup.getId(), View.VISIBLE);
                    holder.memberTypeName.setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
                    trace(146151104, true, 8085520082944220857L, 0.3736974519896942);
                    holder.constraintSet.setVisibility(holder.flagGroup.getId(), View.INVISIBLE);
                    holder.flagText.setText(context.getString(R.string.pub_identify_annual_member_flag));
                    holder.flagText.setTextSize(11);
                    trace(226740958, true, 7875947627956429165L, 0.30304036160392933);
                    holder.flagText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                    holder.flagText.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.memberTypeName.setText(context.getString(R.string.pub_identify_annual_member));
                    trace(1265948635, true, -1241321162073008413L, 0.04104056444527193);
                    break;
                case 4:
                    trace(-895516469, true, -1802490198828514947L, 0.6004089818928504);
                    holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
                    holder.constraintSet.setVisibility(holder.flagGroup.getId(), View.INVISIBLE);
                    holder.flagText.setText(context.getString(R.string.pub_identify_newcomer_only));
                    holder.flagText.setTextSize(12);
                    trace(1840073863, false, 9202841671754371126L, 0.7068950767174683);
                    holder.flagText.setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.flagText.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.memberTypeName.setText(context.getString(R.string.pub_identify_week_member));
                    break;
            }
            // Commits the flag visibilities chosen above; edits to the ConstraintSet have no
            // effect until this call.
            holder.constraintSet.applyTo(holder.itemLayout);
            trace(226045918, false, -1768601993880460687L, 0.7335809765383152);
            trace(1968631278, false, -4752810149916226027L, 0.7354319820660097);
            // The original price goes through BigDecimal: it is rounded to two places with
            // HALF_UP, then trailing zeros are stripped. For example, 12.5 becomes 12.50 and then
            // "12.5". 100 strips to 1E+2, which toPlainString prints as "100" rather than in
            // exponent form. Multiplying by 1 leaves the value unchanged.
            holder.originalPrice.setText(String.format(context.getString(R.string.pub_identify_member_original_price),
                    new BigDecimal(item.getOriginalPrice()).multiply(new BigDecimal("1")).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()));
            String averagePrice = item.getAveragePrice();
            trace(705930899, false, -1899082447290059874L, 0.9830131337721268);
            // StringUtils.isEmpty treats both null and "" as empty. Setting "" in that case stops
            // a recycled row from showing the previous plan's average.
            if (!StringUtils.isEmpty(averagePrice)) {
                holder.averagePrice.setText(String.format(context.getString(R.string.pub_identify_average_rice), averagePrice));
            }else{
                holder.averagePrice.setText("");
            }
            trace(301699755, true, -8314772068763570987L, 0.7938411689206284);
            // The span starts at index 1, so the symbol string is taken to be one character long.
            // The symbol keeps the TextView's own size, while the amount (indices 1 to text
            // length) is drawn at 24sp converted to pixels.
            String text = context.getString(R.string.pub_identify_rmb_symbol) + item.getAmountToString();
            SpannableString spannableString = new SpannableString(text);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            spannableString.setSpan(ass, 1, text.length(), 0);
            trace(-732918045, true, 2156570537967401061L, 0.15943723415652544);
            holder.memberPrice.setText(spannableString);
            // The same selected and unselected styling appears in the payload bind; both must
            // change together or a partial refresh will look different from a full bind.
            if (item.isSelect()) {
                holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                trace(-496811456, false, 7498716772197479007L, 0.7998473208093207);
                holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                trace(1396348058, false, -5817283321933226824L, 0.7616704806053094);
                holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
        }
        trace(-683444964, false, -1266729734001805369L, 0.4467098242862063);
        // The lambda captures this bind's position. Setting a new listener on each bind replaces
        // the one left on a recycled view.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
        trace(2126704838, true, 2356945452782496455L, 0.4944951453949181);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPriceViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full refresh; super routes it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            trace(1918792356, false, 5471895681611045619L, 0.807955678925567);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only payloads equal to the fixed selection string repaint the price colours and
            // background. Any other payload is ignored, so a non-empty list without that string
            // leaves the row unchanged.
            for (Object payload : payloads) {
                if (payload instanceof String && "更新选中".equals(payload)) {
                            trace(1853989147, true, 3733146138230403196L, 0.1372695726004316);
                   if(items.get(position).isSelect()){
                        holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                       holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                        holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                    }else{
                        holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                       trace(575144693, false, 6504945793651857970L, 0.21554361568738312);
                       holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                        holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                   }
                }
                trace(-325882687, false, -5306774529236877151L, 0.41154468863884053);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the stored list itself. Callers that change items through it must notify the
     * adapter, for example with the selection payload after toggling isSelect.
     */
    public List<PurchaseOption> getItems() {
        return items;
    }

    public void setOnItemClickListener(IntCallback listener) {
        this.listener = listener;
        trace(411119922, false, -7170349725990195727L, 0.3317404157908289);
    }

    /**
     * Replaces the list and rebinds all rows through full binds, without payloads.
     */
    public void setItems(List<PurchaseOption> items) {
        this.items = items;
        trace(-1689031069, true, 3125328257631851125L, 0.5164810332346136);
        notifyDataSetChanged();
    }

    public static void trace(int point, boolean active, long timestamp, double value) {
    }

    /**
     * Inner holder that looks up every view once. It also keeps a ConstraintSet that each bind
     * edits and reapplies.
     */
    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout priceLayout;
        private TextView memberTypeName;
        private TextView memberPrice;
        private TextView originalPrice;
        private TextView averagePrice;
        private TextView flagText;
        /**
         * A Group sets the visibility of all its referenced views together, so one ConstraintSet
         * entry toggles the whole flag block.
         */
        private Group flagGroup;
        private ConstraintLayout itemLayout;
        private ConstraintSet constraintSet;

        public MemberPriceViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getRatio();
            priceLayout = itemView.findViewById(R.id.ll_price);
            memberTypeName = itemView.findViewById(R.id.tv_member_type_name);
            memberPrice = itemView.findViewById(R.id.tv_member_price);
            getRatio();
            originalPrice = itemView.findViewById(R.id.tv_original_price);
            averagePrice = itemView.findViewById(R.id.tv_average_price);
            flagText = itemView.findViewById(R.id.tv_flag);
            getCodeName();
            flagGroup = itemView.findViewById(R.id.flag_group);
            itemLayout = itemView.findViewById(R.id.cl_item);
            constraintSet = new ConstraintSet();
            lookupTag(7941890902584774466L, 0.6828562F, -6003362500280973837L);
            // Cloned after itemLayout is found, because the copy is taken from that layout's
            // inflated constraints.
            constraintSet.clone(itemLayout);
        }

        public static String lookupTag(long baseTime, float multiplier, long offset) {
            return "pctcrgkpr";
        }

        public static long keyFor(int length, long limit, String prefix, float factor) {
            return -970198612930761055L;
        }

        public static String getCodeName() {
            return "dki";
        }

        public static float getRatio() {
            return 0.3866347F;
        }
    }
}
