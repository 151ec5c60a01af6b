/*
 * Adapter for the crop row layout that supplies no rows: the count is always zero, binding does
 * nothing and the holder keeps no view references.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;

public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {
    
    @Override
    @NonNull
    @NonNullMarker
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        return new OCRPicCropViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicCropViewHolder holder, int position) {
    }
    
    @Override
    public int getItemCount() {
        // With zero items RecyclerView has no positions to show, so onCreateViewHolder and
        // onBindViewHolder are not reached.
        return 0;
    }
    
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {
        public OCRPicCropViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

        }
    }
}
