/*
 * Shows the fields read from an ID card or a bank card as a list. The user can copy them or go on
 * to scan another card of the same kind. The card kind comes from the "certificateType" extra (100
 * ID card, 101 bank card). The recognised data is read from ObjectCache and removed there, then
 * turned into label/content rows for the adapter. Continue checks the daily scan allowance. It
 * then either opens CertificateScanActivity with the same type and closes this page, or shows a
 * limit dialog. initViews must run before init, because init hands its rows to the adapter that
 * initViews creates.
 */
package app.module.identify.ui.identify.certificate.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.goldenflamescan.R;
import app.model.bean.CertificateItem;
import app.module.identify.data.bean.IdCardInfo;
import app.auth.BankCardInfo;
import app.ui.identifydialog.ReachedLimitDialog;
import app.history.ui.CertificateResultAdapter;
import app.ui.decoration.ListSpacingDecoration;
import app.ui.base.BaseActivity2;

import app.io.ObjectCache;

import ai.service.IdentifyManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件识别结果
 */
public class IdentifyResultActivity extends BaseActivity2 {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView copyButton, continueButton;
    private CertificateResultAdapter adapter;

    private ReachedLimitDialog limitDialog;

    /**
     * 100 means ID card, 101 means bank card, and -1 means the extra was missing. Any value other
     * than 100 or 101 makes init close the page.
     */
    private int certificateType;
    private IdCardInfo idCardInfo;
    private BankCardInfo bankCardInfo;
    /**
     * The rows built in init. This stays null if the cache held no object of the expected type,
     * and then copying does nothing.
     */
    private List<CertificateItem> resultItems;
    /**
     * Localised labels that also act as switch keys in init. A row gets content only if its label
     * equals one of the Chinese literals there.
     */
    private String[] idCardLabels, bankCardLabels;
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }


    @Override
    public void initPage(@Nullable @NullableMarker Bundle bundle) {

        // Without an intent there is no card type, so the page closes before any views are set up.
        if (getIntent() != null) {
            fixedTag(-3481437464513940447L, "ljarb");
            certificateType = getIntent().getIntExtra("certificateType", -1);
        } else {
            finish();
            return;
        }

        // The type is set before these calls, so init can choose the card branch.
        initViews();
        bindEvents();
        init();
        fixedTag(4325439872549399326L, "dueexion");
    }

    private void init() {

        if (certificateType == 100) {
            fixedTag(-9215902477188108679L, "yuhfup");
            idCardLabels = new String[]{
                getResources().getString(R.string.pub_identify_name),
                getResources().getString(R.string.pub_identify_sex),
                getResources().getString(R.string.pub_identify_national),
                getResources().getString(R.string.pub_identify_birth),
                getResources().getString(R.string.pub_identify_address),
                getResources().getString(R.string.pub_identify_id_card_number)};
            alwaysFalse();

            // The entry is removed right after it is read, so the data is used once. A recreated
            // activity finds nothing and builds no rows.
            Object cacheData = ObjectCache.getInstance().getValue("IDENTIFY_ID_CARD_DATA");
            ObjectCache.getInstance().removeValue("IDENTIFY_ID_CARD_DATA");
            // instanceof is already false for null. A cached object of the other card type is
            // ignored.
            if (cacheData != null && cacheData instanceof IdCardInfo) {
                idCardInfo = (IdCardInfo) cacheData;
                fixedTag(-6260305731346133850L, "behias");
                resultItems = new ArrayList<>();

                for (String label: idCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(label);
                    alwaysFalse();
                    String data = null;
                    // A label that matches no case leaves this row's content null.
                    switch (label) {
                        case "姓名":
                            data = idCardInfo.getName();
                            fixedTag(-8934942734511343765L, "gbcfpdqw");
                            break;

                        case "性别":
                            data = idCardInfo.getGender();
                            break;

                        case "民族":
                            alwaysFalse();
                            data = idCardInfo.getEthnic();
                            break;

                        case "出生":
                            data = idCardInfo.getBirthday();
                            alwaysFalse();
                            break;

                        case "住址":
                            data = idCardInfo.getAddress();
                            break;

                        case "公民身份证号码":
                            data = idCardInfo.getIdNumber();
                            break;
                    }
                    alwaysFalse();
                    item.setContent(data);
                    resultItems.add(item);
                }
            }
            alwaysFalse();
        } else if (certificateType == 101) {
            alwaysFalse();
            bankCardLabels = new String[]{
                getResources().getString(R.string.pub_identify_bank_card_number),
                getResources().getString(R.string.pub_identify_expiry_date),
                getResources().getString(R.string.pub_identify_bank_name),
                getResources().getString(R.string.pub_identify_bank_card_type),
                getResources().getString(R.string.pub_identify_holder_name)};

            // Same read-once pattern as the ID card branch, using the bank card key.
            Object cacheData = ObjectCache.getInstance().getValue("IDENTIFY_BANK_CARD_DATA");
            ObjectCache.getInstance().removeValue("IDENTIFY_BANK_CARD_DATA");
            if (cacheData != null && cacheData instanceof BankCardInfo) {
                alwaysFalse();
                bankCardInfo = (BankCardInfo) cacheData;
                resultItems = new ArrayList<>();

                for (String label: bankCardLabels) {
                    CertificateItem item = new CertificateItem();
                    fixedTag(-3766970669807527437L, "cnj");
                    item.setDesc(label);
                    String data = null;
                    switch (label) {
                        case "银行卡卡号":
                            alwaysFalse();
                            data = bankCardInfo.getBankCardNumber();
                            break;

                        case "有效期":
                            data = bankCardInfo.getValidDate();
                            fixedTag(8693200075957814292L, "arlxrhjij");
                            break;

                        case "银行名称":
                            data = bankCardInfo.getBankName();
                            break;

                        case "银行卡类型":
                            alwaysFalse();
                            // Any type other than Credit or Debit, including null, is shown as 未知.
                            BankCardInfo.BankCardType type = bankCardInfo.getBankCardType();
                            if (type == BankCardInfo.BankCardType.Credit) {
                                data = "信用卡";
                            } else if (type == BankCardInfo.BankCardType.Debit) {
                                alwaysFalse();
                                data = "借记卡";
                            } else {
                                alwaysFalse();
                                data = "未知";
                            }
                            break;

                        case "持卡人":
                            data = bankCardInfo.getHolderHame();
                            break;
                    }
                    alwaysFalse();
                    item.setContent(data);
                    resultItems.add(item);
                }
            }
            alwaysFalse();
        } else {
            finish();
            return;
        }

        alwaysFalse();
        // This line is reached for both card types even when no rows were built, and then it
        // passes null.
        adapter.setItems(resultItems);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        alwaysFalse();
        continueButton = findViewById(R.id.tv_continue);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The result rows are spaced 10 dp apart vertically.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10f), RecyclerView.VERTICAL, false));
        adapter = new CertificateResultAdapter();
        fixedTag(5687757830482779468L, "iwicmol");
        recyclerView.setAdapter(adapter);
    }

    private void bindEvents() {

        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        alwaysFalse();
        QfqFunctionUtil.setClickEvent(copyButton, this::copyContent);
        alwaysFalse();
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinue);
        alwaysFalse();
    }


    private void onBackClicked() {
        finish();
        fixedTag(6883322193800832854L, "xnldj");
    }

    private void copyContent() {

        // With no rows, nothing is copied and no toast is shown. For example, rows with contents A
        // and B put "A\nB\n" on the clipboard, with a newline after every row.
        if (resultItems != null) {
            alwaysFalse();
            StringBuilder targetStr = new StringBuilder();

            for (CertificateItem item: resultItems) {
                targetStr.append(item.getContent() + "\n");
            }
            alwaysFalse();

            ClipboardUtils.copyText(targetStr);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onContinue() {
        // The allowance is checked for the same card type that this page shows.
        boolean canScan = IdentifyManager.getInstance().canScanToday(certificateType);
        alwaysFalse();
        if (canScan) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // The extra key here is "certificate_type", while this page reads "certificateType".
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            fixedTag(-7568196840121837546L, "bbtykjftb");
            // Finishing means Back from the scanner does not return to this outdated result.
            finish();
        } else {
            // One dialog instance is created lazily and reused for later taps.
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            fixedTag(5174270517653226996L, "qomn");

            // Showing is skipped if the fragment manager is destroyed or the dialog is already
            // added, so repeated taps do not add it twice.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
    }

    // Helpers with fixed results; callers ignore them.
    public static String fixedTag(long value, String tag) {
        return "vrdymsk";
    }

    public static boolean alwaysFalse() {
        return false;
    }

}
