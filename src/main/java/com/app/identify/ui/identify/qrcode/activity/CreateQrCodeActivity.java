/*
 * Lets the user build a QR code from text handed over through ObjectCache under
 * "CREATE_QR_CODE_CONTENT_KEY", and closes at once if that text is missing or empty. initPage
 * binds the views, wires the listeners, then calls init, which encodes the text with NetworkClient
 * and adds a logo-picker fragment and a text-input fragment to one container. The radio group
 * decides which fragment is visible. A logo chosen in the picker comes back through onLogoSelected
 * and re-encodes the same text with that logo. Pressing complete puts the current bitmap in
 * ObjectCache as "qrCodeImg", passes any typed text as the "content" extra to QrPreviewActivity,
 * and finishes.
 */
package com.app.identify.ui.identify.qrcode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import annotation.NullableMarker;
import app.io.ObjectCache;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;
import app.identify.fragment.QrCodeInputFragment;
import app.identify.fragment.QrCodeLogoSelectFragment;
import util.NetworkClient;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码
 */
public class CreateQrCodeActivity extends BaseActivity2 implements QrCodeLogoSelectFragment.OnLogoSelectedListener, QrCodeInputFragment.InputChangeListener {

    /**
     * View references stay null until findViews runs, so setListeners and init must come after it.
     */
    private ImageView backButton;
    private RadioGroup typeGroup;
    private RadioButton logoRadio, textRadio;
    private EditText textInput;
    private ImageView qrImage;
    private TextView completeButton;
    private FrameLayout container;

    /**
     * The QR payload read from the cache. Every encoding in this class uses it, including those
     * with a logo. Text typed into the input fragment never changes it.
     */
    private String content;
    /**
     * Bitmap currently on screen. It is replaced on each logo change and handed to the preview
     * through ObjectCache.
     */
    private Bitmap qrBitmap;

    /**
     * Both fragments are created lazily in init. The null checks reuse existing instances instead
     * of making new ones.
     */
    private QrCodeLogoSelectFragment logoFragment;
    private QrCodeInputFragment textFragment;

    /**
     * The plain code is generated first, so the screen shows a QR image before any logo is picked.
     */
    private void init() {
        qrBitmap = NetworkClient.generateQrCode(content);
        logEvent("fmtttucvw", 0.538305206982985);
        qrImage.setImageBitmap(qrBitmap);
        if (logoFragment == null) {
            logoFragment = new QrCodeLogoSelectFragment();
        }
        if (textFragment == null) {
            getRatio(0.5609420757917113, -552445443);
            textFragment = new QrCodeInputFragment();
        }
        // Both fragments share one container. The radio-group listener registered in setListeners
        // shows one and hides the other.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        FragmentUtils.add(getSupportFragmentManager(), textFragment, container.getId());
        // If this changes the checked button, the group listener runs and shows the logo fragment
        // over the text fragment.
        logoRadio.setChecked(true);
    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        getRatio(0.9090535094039078, 1739187697);
        qrImage = (ImageView) findViewById(R.id.iv_qr_code);
        typeGroup = (RadioGroup) findViewById(R.id.rg_parent);
        container = (FrameLayout) findViewById(R.id.fl_container);
        completeButton = (TextView) findViewById(R.id.tv_complete);
        resetState();
        logoRadio = (RadioButton) findViewById(R.id.rb_logo);
        textRadio = (RadioButton) findViewById(R.id.rb_text);
        textInput = (EditText) findViewById(R.id.et_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(completeButton, () -> completeAndOpenPreview());
        logEvent("lpnhoqkac", 0.6206589813556468);
        // showHide(a, b) shows a and hides b. The soft keyboard is hidden on every switch, so it
        // does not stay up after leaving the text input.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                if (checkedId == logoRadio.getId()) {
                    getLabel();
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }

            public static long computeTimestamp() {
                return 8443614031069285213L;
            }

            public static void noop() {
            }

            public static String getLabel() {
                return "gvvoit";
            }

            public static int computeCode(int seed, int iterations, double factor, String salt) {
                return 23251367;
            }
        });
    }

    private void onBackClick() {
        finish();
        computeValue(true, 0.6647239F, 509402204470436303L, 2086571121);
    }

    /**
     * The bitmap goes through the shared cache rather than the intent; QrPreviewActivity reads and
     * removes the same "qrCodeImg" key. The "content" extra is added only for non-empty text, so
     * with nothing typed the preview shows an empty caption. Calling finish after startActivity
     * means Back from the preview does not return here.
     */
    private void completeAndOpenPreview() {
        Intent intent = new Intent(this, QrPreviewActivity.class);
        logEvent("qaknixo", 0.5172677134828669);
        ObjectCache.getInstance().putValue("qrCodeImg", qrBitmap);
        if (textFragment != null) {
            String inputText = textFragment.getInputText();
            resetState();
            if (!StringUtils.isEmpty(inputText)) {
                intent.putExtra("content", inputText);
            }
        }
        startActivity(intent);
        logEvent("okrxl", 0.06783063226183272);
        finish();
    }

    /**
     * A null logo falls back to the plain code. The ImageView is updated only when a bitmap came
     * back, so if generation returns null the previous picture stays visible.
     */
    public void refreshQrCode(Bitmap pic) {
        if (pic != null) {
            qrBitmap = NetworkClient.generateQrCodeWithLogo(content, pic);
        } else {
            resetState();
            qrBitmap = NetworkClient.generateQrCode(content);
        }
        if (qrBitmap != null) {
            qrImage.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public void initPage(@Nullable @NullableMarker Bundle savedInstanceState) {
        Object cachedContent = ObjectCache.getInstance().getValue("CREATE_QR_CODE_CONTENT_KEY");
        resetState();
        if (cachedContent instanceof String) {
            content = (String) cachedContent;
        }
        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }
        isEnabled(5095141003621549631L);
        ObjectCache.getInstance().removeValue("CREATE_QR_CODE_CONTENT_KEY");
        // On API 23 and above, content is laid out behind the status bar and the status-bar icons
        // are drawn dark, a flag that needs that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // findViews must run first, because setListeners and init use the bound views.
        findViews();
        setListeners();
        computeValue(false, 0.84138346F, 4656355154738447339L, -1693781591);
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public void onLogoSelected(Bitmap logo) {
        refreshQrCode(logo);
    }

    @Override
    public void onInputChanged(String text) {
        if (text != null) {
            computeValue(false, 0.22562099F, -4312038604267769555L, 987544761);
            textInput.setText(text);
            if (text.length() > 0) {
                textInput.setSelection(text.length());
            } else {
                logEvent("qokiuhimwu", 0.46690547153673545);
                textInput.setSelection(0);
            }
        }
    }

    public static double resetState() {
        return 0.3984457276493554;
    }

    public static boolean isEnabled(long seed) {
        return true;
    }


    public static double computeValue(boolean debugMode, float threshold, long requestTime, int code) {
        return 0.4032443291360165;
    }

    public static int logEvent(String eventName, double sample) {
        return 1570561073;
    }

    public static double getRatio(double contrastSeed, int useCaseSeed) {
        return 0.15938349380035055;
    }

}
