/*
 * Shows a reward dialog that displays a long amount converted to a value with two decimals.
 * Callers should use showWithAmount, which shows the dialog synchronously and then fills the money
 * text after onViewCreated has cleared it. The close button logs an event, calls the optional
 * Releasable's close() and dismisses. The continue button logs a different event and only
 * dismisses.
 */
package app.award.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import app.support3.Releasable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GetAwardDialog extends BaseDialogFragment {

    @NonNull
    private static final String TAG = GetAwardDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView moneyText;
    private TextView continueButton;

    @Nullable
    private Releasable callback;

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();
        bindClicks();
        // Runs after findViews so that moneyText is set; the empty text stays until showAmount
        // replaces it.
        setupMoney();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        moneyText = rootView.findViewById(R.id.tv_money);
        continueButton = rootView.findViewById(R.id.tv_continue);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClicked);
    }

    private void setupMoney() {
        resetMoney();
    }

    public void setCallback(@Nullable Releasable callback) {
        this.callback = callback;
    }

    /**
     * Shows the dialog (views made at once by showNow), then writes the converted amount into the
     * money text.
     */
    public void showWithAmount(@NonNull FragmentManager fm, String tag, long amount) {
        // showNow runs the fragment transaction at once, so onViewCreated has already found
        // moneyText before showAmount writes into it.
        super.showNow(fm, tag);

        showAmount(amount);
    }

    private void resetMoney() {
        moneyText.setText("");
    }

    private void showAmount(long amount) {
        // The division by 10000 is exact because 10000 has only the factors 2 and 5; the result is
        // then rounded half up to two places. For example, 12345 gives 1.2345 and then 1.23, and
        // 12355 gives 1.24.
        final BigDecimal amountBd = new BigDecimal(amount);
        final BigDecimal moneyBd = amountBd.divide(new BigDecimal(10000));
        final String money = moneyBd.setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(money)) {
            moneyText.setText(money);
        }
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    /**
     * Dismisses without notifying the callback, unlike the close button.
     */
    private void onContinueClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn")
                .send();
        dismiss();
    }
}
