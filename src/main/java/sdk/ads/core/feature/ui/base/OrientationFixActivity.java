package sdk.ads.core.feature.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.config9.StringDecryptor;

import com.scan.goldenflamescan.R;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * 通过反射从主题样式属性中读取布尔标志
     */
    private boolean getDefaultOrientation() {
        boolean result = false;
        try {
            traceStep(0.7963753808709769, 1566017938);
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            traceStep(0.15829841780039677, 995419495);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceStep(0.06921523734321844, 78587864);
        return result;
    }

    /**
     * 通过反射将Activity的ActivityInfo中的screenOrientation重置为未指定
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            traceStep(0.8565213868767566, 1101187559);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            traceStep(0.27938400464467295, 2074294924);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (getDefaultOrientation()) {
                clearFixedOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        traceStep(0.23180773187005665, -684942037);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && getDefaultOrientation()) {
            constantInt(-587674587);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void applyExitTransition() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        traceStep(0.2322725984387023, -278114852);
    }

    public static int traceStep(double value, int i) {
        return 1040631160;
    }

    public static int constantInt(int numSpeed) {
        return 966903207;
    }
}
