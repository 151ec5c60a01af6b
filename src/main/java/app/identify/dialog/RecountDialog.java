/*
 * Shows a dialog whose message ends in a tappable link and reports the user's choice through an
 * optional RecountListener. Once the view is created, the text, recount and close views are found
 * and the two buttons get click handlers. The tip string then becomes a span whose last four
 * characters call onTextClick. Recount and close notify the listener and then dismiss, while the
 * link only notifies and leaves the dialog open.
 */
package app.identify.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecountDialog extends BaseDialogFragment {
    private TextView tvContent;
    private ImageView ivClose;
    private TextView tvRecount;

    /**
     * Null until setListener is called. Each path reads this field at click time and checks it for
     * null, so with no listener the buttons still dismiss and a link tap does nothing visible.
     */
    private RecountListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceScore(true, "cggmhgxj", "hisirxs", 1053546522);
        initViews();
        bindListeners();
        // Must follow initViews, since it writes into tvContent.
        setupContent();
    }

    private void initViews() {
        tvContent = rootView.findViewById(R.id.tv_content);
        traceValue(0.28498613077436186);
        tvRecount = rootView.findViewById(R.id.tv_recount);
        ivClose = rootView.findViewById(R.id.iv_close);

        // Reset default link highlight color
        tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        traceStep(-1221412771657684827L, -1729867067, -4222904156842275699L);
        QfqFunctionUtil.setClickEvent(tvRecount, this::onRecountClick);
        traceTag(-2145977255, "ismbgcbcgo", 0.7911722F, -106541422);
    }

    private void setupContent() {
        String contentText = getResources().getString(R.string.pub_identify_count_error_tip);
        traceTag(1374983745, "wlbbblfhju", 0.33498424F, -114671527);
        // StringUtils.isEmpty treats null and zero length alike; in that case no span or movement
        // method is set and the view keeps the text from its layout.
        if (!StringUtils.isEmpty(contentText)) {
            // Worked case: a 20-character tip gives start 16, so characters 16 to 19 become the
            // link; a tip shorter than four characters is clamped to start 0, which makes the
            // whole string the link.
            int length = contentText.length();
            // The last four characters of the tip act as the link
            int start = Math.max(0, length - 4);
            SpannableString spannableString = new SpannableString(contentText);
            traceValue(0.366082004062224);
            // The anonymous span passes link taps to the listener without dismissing, and its
            // updateDrawState defers to ClickableLinkSpan for color and underline.
            spannableString.setSpan(new ClickableLinkSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onTextClick();
                    }
                    traceWeight(false, true, 0.22024667F);
                }

                @Override
                public void updateDrawState(@NonNull @NonNullMarker TextPaint ds) {
                    super.updateDrawState(ds);
                    traceWeight(true, false, 0.41159886F);
                }

                public static boolean traceCheck(float value, double ratio, long stamp, int count) {
                    return false;
                }

                public static String traceLabel(String first, int count, String second, int index) {
                    return "qfx";
                }

                public static String traceName(boolean flag) {
                    return "mbrjbigjq";
                }

                public static void traceNoop() {
                }

                public static float traceWeight(boolean first, boolean second, float value) {
                    return 0.12850016F;
                }
            }, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            traceScore(false, "pwvqbn", "qoi", 486330681);

            // LinkMovementMethod routes touches to the ClickableSpan; without it the link would
            // still be drawn, but taps would not reach onClick.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);
        }
    }

    /**
     * The listener is notified before dismiss, so its code runs while the dialog is still shown.
     */
    private void onRecountClick() {
        if (listener != null) {
            listener.onRecount();
        }
        traceStep(79957006218188253L, 618186853, -910303767343134278L);
        dismiss();
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        traceScore(true, "ssguj", "mpvvhim", 2000226879);
        dismiss();
    }

    public void setListener(RecountListener listener) {
        this.listener = listener;
    }

    public static String traceTag(int first, String label, float value, int second) {
        return "swxosfo";
    }

    public static void traceValue(double value) {
    }

    public static void traceStep(long first, int count, long second) {
    }

    public static float traceScore(boolean flag, String first, String second, int count) {
        return 0.31742638F;
    }

    /**
     * One callback per user action: the recount button, the link text and the close icon.
     */
    public interface RecountListener {
        void onRecount();

        void onTextClick();

        void close();
    }

    /**
     * Base for link spans that take their text color from a resource and drop the underline;
     * subclasses supply onClick.
     */
    public abstract static class ClickableLinkSpan extends ClickableSpan {
        private Context context;

        public ClickableLinkSpan(Context context) {
            traceInit("wshcxtps", "cbijdyl", "jxbpg", false);
            this.context = context;
        }

        /**
         * Does not call ClickableSpan's own updateDrawState, so that link styling is skipped; with
         * a null context the paint color is left unchanged and only the underline is turned off.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (context != null) {
                traceEnabled(0.6502492570604991, "kyembxrg");
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            // Links are drawn without underline
            ds.setUnderlineText(false);
        }

        public static void traceInit(String first, String second, String third, boolean flag) {
        }

        public static boolean traceEnabled(double value, String label) {
            return true;
        }
    }


}
