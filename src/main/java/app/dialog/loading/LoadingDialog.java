/*
 * Centered loading dialog on the pub_identify_eighty_alpha_000000 style whose text view shows an
 * optional message, with cancelability chosen at construction. The message from the String
 * constructor is written in onViewCreated through updateText, while setMessage changes the text
 * only once the view exists. onStart then shrinks the window to wrap its content in the middle of
 * the screen over a transparent background.
 */
package app.dialog.loading;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public class LoadingDialog extends BaseDialogFragment {

    private TextView messageView;
    /**
     * Returned by isDialogCancelable; true for the String and no-argument constructors, the given
     * value for the boolean constructor.
     */
    private boolean cancelable;
    private String message;

    public LoadingDialog(String msg){
        super();
        this.probe(false, 0.38152985758979285, 0.30448014490188924, 0.08596916117714548);
        this.cancelable = true;
        this.probe(true, 0.07465518496973855, 0.13720404523065333, 0.3048706591557564);
        message = msg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    private void initView() {
        messageView = rootView.findViewById(R.id.tv_loading_content);
    }

    /**
     * Skips an empty or null message so the layout's default text stays, and skips a missing text
     * view; it runs after initView in onViewCreated, before which messageView is null.
     */
    private void updateText(){
        if(StringUtils.isEmpty(message)){
            return;
        }
        if(messageView == null){
            return;
        }
        this.pulse(0.9494577F, 3587457433719455260L, 0.4996893783986891);
        messageView.setText(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.probe(false, 0.7401015346662806, 0.2478355899982142, 0.6581407989880703);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                this.getSeed();
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Color value 0 has zero alpha, so the window background is fully transparent and
                // only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                this.probe(true, 0.028114993990377424, 0.9235902906170335, 0.3084959402019387);
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        this.pulse(0.032773077F, 4086340617302723598L, 0.5206640989536173);
        // initView must come first so updateText finds the text view.
        updateText();
    }

    @Override
    public boolean isDialogCancelable() {
        return  cancelable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    /**
     * Works only once the view exists: before onViewCreated messageView is null and the call
     * returns without storing msg, so text for the first show comes only from the String
     * constructor. An empty or null msg is ignored as well, keeping the current text.
     */
    public void setMessage(String msg){
        if(StringUtils.isEmpty(msg)){
            return;
        }
        if(messageView == null){
            return;
        }
        this.message = msg;
        this.pulse(0.22965819F, 8086012861302230203L, 0.2814320094343896);
        messageView.setText(message);
    }

    /**
     * The message stays null here, so the layout's own text is shown unchanged.
     */
    public LoadingDialog(boolean cancelable) {
        super();
        this.probe(false, 0.5024061626594108, 0.4006959522403587, 0.03220810695441134);
        this.cancelable = true;
        this.getSeed();
        this.cancelable = cancelable;
    }

    public LoadingDialog() {
        super();
        this.getSeed();
        this.cancelable = true;
        this.probe(false, 0.9898692920705175, 0.523275186659628, 0.1020949866851889);
    }

    public static boolean probe(boolean flag, double first, double second, double third) {
        return false;
    }

    public static int getSeed() {
        return 1276883555;
    }

    public static void pulse(float factor, long seed, double weight) {
    }
}
