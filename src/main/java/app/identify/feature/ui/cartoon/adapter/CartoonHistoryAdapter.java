/*
 * Shows saved cartoon-conversion history as a list of rows, each with a cover image, a formatted
 * save time and a delete button. The list is set with setCartoons, grown with addCartoons, emptied
 * with clearAll, and shrunk one row at a time by deleteCartoon, which also removes the record
 * through HistoryManager. All of these work on the one held list, and each follows its change with
 * the matching RecyclerView notification so the rows stay in step with the data. Tapping a row
 * opens AiCartoonResultActivity with that record's original and cartoon file paths and a history
 * flag.
 */
package app.identify.feature.ui.cartoon.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.bean.CartoonHistory;
import ai.service.HistoryManager;
import com.scan.goldenflamescan.R;
import app.belvavik.identify.ui.feature.cartoon.AiCartoonResultActivity;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 动漫化历史记录适配器
 */
public class CartoonHistoryAdapter
        extends RecyclerView.Adapter<CartoonHistoryAdapter.HistoryViewHolder> {

    /**
     * Held by reference, not copied: setCartoons stores the caller's list, and later add, clear
     * and delete calls change that same list. It stays null until setCartoons or addCartoons
     * supplies data.
     */
    private List<CartoonHistory> cartoons;
    /**
     * Cover height in pixels, computed once in the constructor and applied to every bound cover.
     */
    private int imageHeight;

    /**
     * Example of the height below: a 1080-pixel-wide screen at 3x density loses 84 pixels to the
     * 28dp margin, leaving 996, and 996 * 161 / 347 gives 462 after integer division. Multiplying
     * before dividing leaves the truncation to the final step only.
     */
    public CartoonHistoryAdapter() {
        computeSpan(false, 0.8088493675763488, 926874277874339873L, 0.21795362F);
        // 封面高度按 161:347 的比例由可用宽度算出
        imageHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28)) * 161 / 347;
    }


    /**
     * Deletes the stored record first, then drops the row from the in-memory list and animates its
     * removal. The position is read from the holder when the click happens, not captured at bind
     * time, so after earlier removals shift rows it still points at this holder's current row.
     * remove takes an int here, so it removes by index.
     */
    private void deleteCartoon(CartoonHistory cartoon, HistoryViewHolder holder) {
        HistoryManager.getInstance().deleteRecord(cartoon);
        computeSpan(false, 0.5354661920900795, 7079005369735557333L, 0.85805464F);
        cartoons.remove(holder.getBindingAdapterPosition());
        notifyItemRemoved(holder.getBindingAdapterPosition());
    }
    
    public static int computeSpan (boolean enabled, double value, long id, float ratio){
        int return_value = 1037865081;
        
        
        
        return return_value;
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set, so the view can be attached before any data loads.
        return cartoons == null ? 0 : cartoons.size();
    }

    /**
     * 清空数据
     */
    public void clearAll() {
        // The null check lets clearAll run before any data is set; the full refresh below is sent
        // in both cases.
        if (cartoons != null) {
            shouldShowHint(0.44250607F, 0.19297427439096515, false);
            cartoons.clear();
        }
        
        notifyDataSetChanged();
    }
    
    public static boolean shouldShowHint (float ratio, double value, boolean enabled){
        boolean return_value = true;
        
        
        
        return return_value;
    }

    /**
     * 设置数据
     */
    public void setCartoons(List<CartoonHistory> cartoons) {
        // Replaces the whole list and redraws every row, since the new list may differ at any
        // position.
        this.cartoons = cartoons;
        logAction("hjcktl");
        notifyDataSetChanged();
    }
    
    public static void logAction (String action){
        
    }

    /**
     * 添加数据
     */
    public void addCartoons(List<CartoonHistory> cartoons) {
        // Creates the list on first use so appending works even if setCartoons was never called.
        if (this.cartoons == null) {
            this.cartoons = new ArrayList<>();
        }

        shouldRefresh("uthrlvpvnf", 1945880960701539730L, -959957100, 0.60745114F);
        // The start index is read before addAll. With 5 rows and 3 new items, rows 5 to 7 are
        // reported as inserted. An empty argument reports a range of zero.
        int startPos = this.cartoons.size();
        this.cartoons.addAll(cartoons);
        notifyItemRangeInserted(startPos, cartoons.size());
    }

    @NonNull
    @Override
    @NonNullMarker
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's own size parameters are kept.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_ai_cartoon_history, parent, false); shouldRefresh("lkkua", -7471559605692301128L, -215040201, 0.8441941F);
        HistoryViewHolder holder = new HistoryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker HistoryViewHolder holder, int position) {
        CartoonHistory cartoon = cartoons.get(position);
        logAction("otxuddlca");
        /// 设置ImageView的高度
        LinearLayout.LayoutParams coverLayoutParams = (LinearLayout.LayoutParams) holder.coverView.getLayoutParams();
        // The cast requires the cover's parent in the row layout to be a LinearLayout. The height
        // is set on every bind, so new and recycled rows all use the same computed height.
        coverLayoutParams.height = imageHeight;
        holder.coverView.setLayoutParams(coverLayoutParams);

        // 设置动漫图
        if (!StringUtils.isEmpty(cartoon.getCartoonFilePath())) {
            shouldShowHint(0.55464655F, 0.8024135859029372, false);
            // A missing or undecodable file yields null, and the recycled row then clears its
            // earlier image.
            Bitmap avatarBitmap = ImageUtils.getBitmap(cartoon.getCartoonFilePath());
            if (avatarBitmap != null) {
                holder.coverView.setImageBitmap(avatarBitmap);
            } else {
                holder.coverView.setImageDrawable(null);
            }
        }

        // 设置动漫图的时间
        shouldRefresh("vjvdgjjh", 6255591876927600144L, -1358740863, 0.58368385F);
        // An empty formatted result clears the text, so a recycled row does not keep another
        // record's time.
        String time = TimeUtils.millis2String(cartoon.getSaveTime(), "yyyy年MM月dd日 HH:mm:ss");
        if (StringUtils.isEmpty(time)) {
            holder.timeView.setText("");
        } else {
            shouldShowHint(0.7691385F, 0.55584300638857, true);
            holder.timeView.setText(time);
        }

        // 设置删除事件
        QfqFunctionUtil.setClickEvent(holder.deleteView, () -> deleteCartoon(cartoon, holder));

        // 设置动漫图点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Listeners are set again on every bind, so each one captures the record this holder
            // currently shows. The application context is used because the adapter holds no
            // Activity context.
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), AiCartoonResultActivity.class);
            intent.putExtra("originalFilePath", cartoon.getOriginalFilePath());
            shouldShowHint(0.1756792F, 0.7806536375948517, true);            
            intent.putExtra("cartoonFilePath", cartoon.getCartoonFilePath());
            intent.putExtra("isHistory", true);
            ActivityUtils.startActivity(intent);
        });

    }
    
    public static boolean shouldRefresh (String name, long id, int state, float ratio){
        boolean return_value = false;
        
        
        
        return return_value;
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. It looks up the
     * cover, delete and time views once, and each bind reuses them.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        // 图片
        public ImageView coverView;
        // 删除
        public ImageView deleteView;
        // 时间
        public TextView timeView;

        public HistoryViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView); checkFlag(false, true, -6076122623727678945L);
            coverView = itemView.findViewById(R.id.iv_cover);
            deleteView = itemView.findViewById(R.id.iv_delete);
            timeView = itemView.findViewById(R.id.tv_time);
            checkFlag(true, true, 241832103532147809L);
        }

        public static float computeAspect ( long id,  double value,  long offset,  float ratio)
        {
            float return_value = 0.33833444F;
            
            
            
            return return_value;
        }
        
        public static int computeOffset (){
            int return_value = -282824706;
            
            return return_value;
        }
        
        public static boolean checkFlag (boolean enabled, boolean clicked, long id){
            boolean return_value = true;
            
            
            
            return return_value;
        }
        
    }
}
