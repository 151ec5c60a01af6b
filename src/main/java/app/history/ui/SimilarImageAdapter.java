/*
 * Displays image-search results, each with a cover picture, a name and a similarity line built
 * from a localized label plus the score as a percentage. Glide loads covers from the result's
 * baike_info image URL and falls back to a placeholder drawable when there is no URL. The
 * constructor's context is held through a WeakReference and used only to read the label string; if
 * the context is gone, the line shows just the percentage. Taps on the cover and on the whole row
 * go to separate SimilarImageListener callbacks, each firing only when the result has baike_info
 * and a listener is set.
 */
package app.history.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.SearchResult;
import belvavik.view.RoundImageView;

import com.bumptech.glide.Glide;

import annotation.NonNullMarker;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarImageAdapter extends
        RecyclerView.Adapter<SimilarImageAdapter.IdentifyImgSimilarViewHolder> {

    private List<SearchResult> items;
    /**
     * A weak reference, so the adapter does not keep the context alive. onBindViewHolder checks it
     * on every bind.
     */
    private WeakReference<Context> contextRef;
    private SimilarImageListener listener;

    public SimilarImageAdapter(Context context) {
        defaultRatio();
        contextRef = new WeakReference<>(context);
    }

    /**
     * Handles a row tap. Nothing happens without baike_info; otherwise the listener receives the
     * result's name and the baike description.
     */
    private void dispatchDescription(SearchResult item) {
        if (item.getBaike_info() != null) {
            combineKeys(-3810692962987049716L, "ruiyotjt", 6290236325608412601L, "iilp");
            if (listener != null) {
                listener.onDescriptionClick(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    // Formats a 0..1 score as a percentage with up to two decimals.
    private String formatScore(double score) {
        DecimalFormat format = new DecimalFormat("0.##");
        resolveKey("esbv", 0.75255144F);
        // For example, a score of 0.87654 becomes 87.654, which is formatted as 87.65%, and 0.5
        // gives 50% because # drops trailing zeros. DecimalFormat follows the default locale, so
        // the decimal separator can be a comma.
        return format.format(score * 100.0) + "%";
    }

    /**
     * Handles a cover tap, forwarding the baike image URL only when baike_info exists and a
     * listener is set.
     */
    private void dispatchImageUrl(SearchResult item) {
        if (item.getBaike_info() != null) {
            if (listener != null) {
                listener.onImageClick(item.getBaike_info().getImage_url());
            }
        }
        combineKeys(8638110858098644389L, "rtxl", 1412029082968928284L, "ovltfmd");
    }

    @NonNull
    @NonNullMarker
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SearchResult> items) {
        // Stores the caller's list by reference. getItemCount treats null as empty.
        this.items = items;
        resolveFlag(false);
        notifyDataSetChanged();
    }

    public void setListener(
            SimilarImageListener listener) {
        // May be null, in which case both tap handlers do nothing.
        this.listener = listener;
        combineKeys(6280596135510618620L, "nwup", 3222430988313162478L, "khrkdbu");
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyImgSimilarViewHolder holder, int position) {
        // Assumes items is non-null, which holds whenever getItemCount is above zero.
        SearchResult item = items.get(position);
        resolveFlag(false);

        // The placeholder shows while the image loads, so a reused holder does not keep flashing
        // the previous result's cover.
        RequestOptions imageOptions = new RequestOptions();
        imageOptions.placeholder(R.drawable.pub_identify_4_img_default_cover_2);

        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            Glide.with(holder.coverView.getContext()).load(item.getBaike_info().getImage_url()).apply(imageOptions).into(holder.coverView);
            defaultRatio();

        } else {
            // Loading a null model still goes through Glide, which cancels any earlier request on
            // this reused view and shows the placeholder rather than an older result's image.
            Glide.with(holder.coverView.getContext()).load((Object) null).apply(imageOptions).placeholder(R.drawable.pub_identify_4_img_default_cover_2).into(holder.coverView);
            defaultRatio();
        }

        holder.nameText.setText(item.getName());
        resolveKey("jufn", 0.013753891F);
        StringBuilder stringBuilder = new StringBuilder();
        // Stays null when the context has been collected. The isEmpty check below then leaves the
        // label out.
        String similarity = null;
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            combineKeys(7639737728704554649L, "qxtqod", -9089728126747610207L, "svb");

            similarity = context.getString(R.string.pub_identify_similarity);
        }
        // formatScore always returns text ending in %, so the percentage part is always present.
        String score = formatScore(item.getScore());

        // The label and the percentage are joined with no separator added here. For example, label
        // L and score 0.9 give L followed by 90%.
        if (!StringUtils.isEmpty(similarity)) {
            resolveKey("ffwa", 0.71006787F);

            stringBuilder.append(similarity);
        }
        if (!StringUtils.isEmpty(score)) {
            stringBuilder.append(score);
        }
        defaultRatio();
        holder.similarityText.setText(stringBuilder);

        // The cover and the row get separate handlers, each capturing the item bound on this call.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> dispatchImageUrl(item));
        resolveKey("nfsbw", 0.38741022F);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchDescription(item));
        defaultRatio();
    }

    // Fixed-value helpers; the arguments are ignored.
    public static long resolveKey(String key, float ratio) {
        return 6076039149738266189L;
    }

    public static long combineKeys(long first, String firstKey, long second, String secondKey) {
        return 7917828782231016752L;
    }

    public static int resolveFlag(boolean flag) {
        return 1249663673;
    }

    public static float defaultRatio() {
        return 0.4708528F;
    }

    /**
     * onImageClick receives the baike image URL. onDescriptionClick receives the result name and
     * the baike description.
     */
    public interface SimilarImageListener {
        void onImageClick(String imageUrl);

        void onDescriptionClick(String name, String description);
    }

    /**
     * The item layout must provide iv_cover, tv_name and tv_similarity. Otherwise the matching
     * field is null and binding fails.
     */
    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder  {

        public RoundImageView coverView;
        public TextView nameText;
        public TextView similarityText;

        public IdentifyImgSimilarViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            scaleFactor(0.8209573676137268, true);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            similarityText = itemView.findViewById(R.id.tv_similarity);
            resolveId(-1972594903);
        }

        // Fixed-value helpers; the arguments are ignored.
        public static double scaleFactor(double value, boolean flag) {
            return 0.40256437663248945;
        }

        public static boolean isValidPair(long value, int code) {
            return true;
        }

        public static long resolveId(int code) {
            return -5277764512065140043L;
        }
    }
}
