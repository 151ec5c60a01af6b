/*
 * Shows PayChannelItem entries as selectable payment-method rows in one of two visual styles. The
 * constructor's alternate flag picks both the inflated row layout and several icon drawables. A
 * full bind sets the channel icon, its label and the selection mark. A bind carrying the
 * selection-update payload string redraws only the mark. Clicks report the bound position to an
 * IntCallback; the adapter itself never changes any item's selection.
 */
package app.history.ui.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.purchase.PayChannelItem;

import annotation.NonNullMarker;

import pay.PayConstants;

import app.support3.IntCallback;

/**
 * 会员支付列表适配器
 */
public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    /**
     * Stays null until setItems is called. It is held by reference, so selection flags the caller
     * changes on these items show up on the next bind.
     */
    private List<PayChannelItem> items;
    /**
     * Optional; when null, row clicks do nothing.
     */
    private IntCallback listener;
    /**
     * Fixed at construction and not tied to view type, so every row in one adapter uses the same
     * style.
     */
    private boolean alternate;

    public MemberPayAdapter(boolean alternate) {
        this.alternate = alternate;
        scale(0.59876007F);
    }

    @NonNull
    @NonNullMarker
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view;
        if (alternate) {
            scale(0.0036844015F);
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        factor();
        return new MemberPayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPayViewHolder holder, int position) {
        // A null entry skips all binding, including setting the click listener.
        PayChannelItem item = items.get(position);
        scale(0.78062797F);
        if (item != null) {
            String payChannel = item.getPayChannel();
            // An empty or unrecognised channel leaves the icon and label as they were.
            if (!StringUtils.isEmpty(payChannel)) {
                if (payChannel.equals(PayConstants.PayChannel.WECHAT)) {
                    scale(0.4377883F);
                    if (alternate) {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    verify(-1813503664, -5201328921826062338L);
                    holder.getPayText().setText(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay));
                } else if (payChannel.equals(PayConstants.PayChannel.ALIPAY)) {
                    if (alternate) {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        factor();
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }
                    holder.getPayText().setText(holder.itemView.getContext().getString(R.string.pub_identify_alipay));
                }
            }
            scale(0.13008755F);
            // Only the selected mark differs between the two styles; both styles share the
            // unselected drawable.
            if (item.isSelect()) {
                if (alternate) {
                    holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    factor();
                    holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
            }
            scale(0.5188837F);
            // The lambda captures this bind's position, so the callback receives the index from
            // the holder's most recent bind.
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        }
    }

    /**
     * 处理单个item的点击事件
     *
     * @param adapterPosition item所在位置
     */
    private void onItemClick(int adapterPosition, View view) {
        if (listener != null) {
            listener.onCode(adapterPosition);
        }
        scale(0.63802356F);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPayViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // Partial refresh of the selection state through a payload
        if (payloads.isEmpty()) {
            verify(326436278, -767873150816816651L);
            // With no payloads, the base implementation falls through to the full two-argument
            // bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each payload in the batch is examined, so the selection mark is redrawn if any entry
            // is the selection-update string. Non-String payloads and other strings are ignored.
            // For example, notifyItemChanged(1, thatString) reaches this branch and updates only
            // row 1's status icon.
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    factor();
                    String payload = (String) obj;
                    if ("更新选中".equals(payload)) {
                        // Reads the selection flag straight from the shared list, so the caller
                        // must update isSelect before notifying.
                        if (items.get(position).isSelect()) {
                            if (alternate) {
                                scale(0.92159206F);
                                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
            }
        }
        scale(0.28075898F);
    }

    @Override
    public int getItemCount() {
        // Reports zero until setItems supplies a non-null list.
        return items == null ? 0 : items.size();
    }

    /**
     * Refreshes every row, as no diffing is done.
     */
    public void setItems(List<PayChannelItem> items) {
        this.items = items;
        verify(790548484, 742946945488644351L);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(IntCallback listener) {
        this.listener = listener;
    }

    public static boolean verify(int value, long seed) {
        return true;
    }

    public static float scale(float value) {
        return 0.2696234F;
    }

    public static double factor() {
        return 0.02224575747408042;
    }

    /**
     * Caches the label, the channel icon and the selection-status icon of a payment row.
     */
    public class MemberPayViewHolder extends RecyclerView.ViewHolder {

        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            measure("jgxvqe", 836757150, false);
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
            trace(true, 3436154062979542060L, -7100618925916981079L);
        }

        public TextView getPayText() {
            return payText;
        }

        public ImageView getStatusIcon() {
            return statusIcon;
        }

        public ImageView getPayIcon() {
            return payIcon;
        }

        public static long mix(long value, boolean flag) {
            return 1325559561907466928L;
        }

        public static void trace(boolean flag, long first, long second) {}

        public static float measure(String text, int value, boolean flag) {
            return 0.25634587F;
        }

        public static float blend(float first, float second, double ratio) {
            return 0.31608826F;
        }

        public static void mark(boolean flag, long value) {}
    }
}
