/*
 * Shows a list of page bitmaps, optionally with a crop frame drawn over each one. The constructor
 * flag picks the row layout for the adapter's whole life and decides whether binding also sets up
 * the crop overlay. Full binds and the image payload string both go through bindPicItem. In crop
 * mode each PicBean keeps its own starting and current frame rectangles, so a frame survives
 * scrolling: the first bind seeds them from the overlay, later binds hand them back, and drags are
 * written into the bean as they happen.
 */
package app.identify.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.goldenflamescan.R;
import app.crop.ImageCropView;
import app.convert.PicBean;

import annotation.NonNullMarker;

/**
 * 多图片适配器
 */
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {
    
    private static final String TAG = "vcgnxudg6";
    private List<PicBean> picItems;
    /**
     * Fixed after construction, since onCreateViewHolder picks the layout from it and there is
     * only one view type.
     */
    private boolean cropMode = false;

    public OcrPicAdapter(boolean cropMode) {
        this.cropMode = cropMode;
    }
    
    @Override
    @NonNull
    @NonNullMarker
    public OCRPicViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(cropMode ? R.layout.pub_identify_4_item_layout_ocr_pic_crop : R.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
        return new OCRPicViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // Empty payloads mean a full rebind; otherwise the image payload string also rebinds the
        // whole item, crop frame included.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payloadStr = (String) payload;
                    if (payloadStr.equals("更新图片")) {
                        bindPicItem(holder, position);
                    }
                }
            }
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker final OCRPicViewHolder holder, final int position) {
        bindPicItem(holder, position);
    }

    private void bindPicItem(final OCRPicViewHolder holder, final int position) {
        final PicBean item = picItems.get(position);
        // 显示图片
        Bitmap bitmap = item.getBitmap();
        // A null bitmap leaves whatever image the recycled view showed last.
        if (bitmap != null) {
            holder.imageView.setImageBitmap(bitmap);
        }

        if (cropMode) {
            ImageView imageView = holder.imageView;
            // Deferred to the view's message queue so the image matrix is read after the pending
            // layout has fitted the bitmap into the view.
            imageView.post(() -> {
                updateCropFrame(holder, item);
            });
        }
    }

    @Override
    public int getItemCount() {
        return picItems == null ? 0 : picItems.size();
    }

    public void setPicItems(List<PicBean> items) {
        this.picItems = items;
        notifyDataSetChanged();
    }

    private void updateCropFrame(OCRPicViewHolder holder, PicBean item) {
        ImageView imageView = holder.imageView;
        Matrix matrix = imageView.getImageMatrix();
        // When the inflated row has no overlay view, the row gets no crop handling.
        if (holder.overlayView != null) {
            holder.overlayView.setData(matrix);
            // 如果之前有保存的裁剪框，则恢复
            if (item.getOriginalRectF() == null) {
                item.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }

            if (item.getFrameRectF() == null) {
                item.setFrameRectF(holder.overlayView.getFrameRect());
            }

            holder.overlayView.setData(item.getOriginalRectF(), item.getFrameRectF());

            // 设置关注实时的frameRect变化
            holder.overlayView.setOnFrameChangeListener(frameRect -> {
                // 实际的裁剪范围
                item.setFrameRectF(frameRect);
            });
        }
    }

    /**
     * 多图片的ViewHolder
     */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageCropView overlayView;
        
        public OCRPicViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            // 获取itemView中的ImageView
            imageView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }
    }
}
