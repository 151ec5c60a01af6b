/*
 * Feeds BannerItem data into a banner, each page filling the banner's full size and showing the
 * item's title and description next to a fixed icon. Taps are forwarded to an
 * OnBannerClickListener with no data about which page was tapped. setClickListener can be called
 * at any time, because the tap handler reads the field only when the tap happens.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.BannerItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexBannerAdapter extends BannerAdapter<BannerItem, TitleIconViewHolder> {
    public WeatherIndexBannerAdapter(List<BannerItem> datas) {
        super(datas);
    }

    @Override
    public TitleIconViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // 设置视图宽度和高度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度为 MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度为 MATCH_PARENT

        view.setLayoutParams(layoutParams);

        return new TitleIconViewHolder(view);
    }

    @Override
    public void onBindView(TitleIconViewHolder holder, BannerItem data, int position, int size) {
        // A null item leaves title and description as they were; empty strings are cleared to "".
        String title= data!=null?data.getTitle():null;
        if(data!=null) {
            if (StringUtils.isEmpty(title)) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }
            String desc= data!=null?data.getDesc():null;
            if (StringUtils.isEmpty(desc)) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }

        if (holder.iconView != null) {
            // The icon is always the same drawable, whatever the item.
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        // The listener is read at tap time, so a listener set after binding still receives taps,
        // and a null listener makes taps do nothing.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // 点击 item
            if(clickListener!=null){
                clickListener.onBannerClick();
            }
        });
    }

    public interface OnBannerClickListener{
        void onBannerClick();// 点击 item
    }
    /**
     * Null until setClickListener is called.
     */
    private OnBannerClickListener clickListener;

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
