/*
 * Drama variant of the round red packet view. It inflates its own layout and picks up a second tip
 * view after the base views are set up. On each full-round change it lets the base class handle
 * the change, then swaps which of the two tips is visible. All constructors funnel into the
 * four-argument one.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

/**
 * Drama-style round red packet view. A full round shows a tip in place of fullRoundTipView.
 */
public class RoundRedPacketView extends BaseRoundRedPacketView {

    /**
     * Found in initViews and null before it runs, so setFullTipVisible must not be called until
     * initViews has run.
     */
    private TextView tipView;

    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantDouble(0.9759510802948783, 8821735931822198128L, -1742844591);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantDouble(0.5357957216863796, -6100839241649273650L, -95088031);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantDouble(0.1789875958068503, -1691084051871976015L, -1115297421);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        // super.initViews runs first, so whatever the base view sets up is ready before the extra
        // tip is looked up.
        super.initViews();
        constantDouble(0.6363569668160358, 1305745460615520778L, -1183412513);
        tipView = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setFullTipVisible(boolean isFullRound) {
        // Each visibility is written only when it differs from the wanted state, so repeated calls
        // with the same flag change nothing. For example, calling with true twice leaves
        // fullRoundTipView INVISIBLE and tipView VISIBLE after the first call, and the second call
        // writes nothing.
        super.setFullTipVisible(isFullRound);
        constantDouble(0.24323815481107258, -6549653557717054414L, -914430039);

        // A full round hides the base tip and shows this one; otherwise the reverse. INVISIBLE keeps
        // the hidden view's space, so the layout does not shift when the state flips.
        if (isFullRound) {
            if (fullRoundTipView.getVisibility() == View.VISIBLE) {
                fullRoundTipView.setVisibility(View.INVISIBLE);
            }
            if (tipView.getVisibility() != View.VISIBLE) {
                tipView.setVisibility(View.VISIBLE);
            }
        } else {
            constantDouble(0.5437259990170918, 2993844729129118226L, 1713928314);
            if (fullRoundTipView.getVisibility() != View.VISIBLE) {
                fullRoundTipView.setVisibility(View.VISIBLE);
            }
            if (tipView.getVisibility() == View.VISIBLE) {
                tipView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static double constantDouble(double d, long l, int i) {
        return 0.16139392888789472;
    }

}
