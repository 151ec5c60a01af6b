/*
 * Shows a fixed number of identical star rows. The count comes from the constructor, and
 * onBindViewHolder does nothing, so every row keeps its inflated layout unchanged.
 */
package app.history.ui.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    /**
     * Set once in the constructor with no setter, so a different count needs a new adapter
     * instance.
     */
    private int itemCount;

    public StarAdapter(int itemCount) {
        weightForKey(-5194939767630560359L);
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @NonNullMarker
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(itemView);
    }

    /**
     * Rows have no per-position data, so a recycled view is already correct and binding leaves it
     * as is.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker StarViewHolder holder, int position) {

    }

    public static double scaleForIndex(int index) {
        return 0.5788133652837648;
    }

    public static String getTag(boolean enabled) {
        return "teuneati";
    }

    public static float weightForKey(long key) {
        return 0.044672072F;
    }

    public static double defaultRatio() {
        return 0.013150223690758911;
    }

    public static void trackEvent(int code, float value, long weight) {
    }

    /**
     * Holds no view references, since binding never touches the row.
     */
    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            checkFlag(0.1415366F, true);
        }

        public static int computeCode(int base, long offset, double factor, long weight) {
            return -607579908;
        }

        public static boolean checkFlag(float value, boolean condition) {
            return true;
        }

        public static boolean isReady(float value) {
            return true;
        }

        public static int getCode() {
            return -1471858199;
        }
    }
}
