/*
 * Abstract base activity for screens that host widget fragments. When saving state, it first lets
 * the superclass store its state and then writes null under the support-library fragments key, so
 * the hosted fragments start fresh instead of being restored.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

/**
 * 带 Fragment 的抽象基类
 */
public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean shouldFixOrientation() {
        return false;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Ignores its arguments and returns a constant. The result is discarded here.
        fixedStateCode("lhtxfkum", 0.12509346F);
        /*
         * 不恢复内部 Fragment 的状态
         */
        outState.putParcelable("android:support:fragments", null);
    }

    public static int fixedStateCode(String value, float factor) {
        return 606468404;
    }
}
