/*
 * An alternative host for the settings screen. It uses the older layout, turns the base activity's
 * padding hook off, and adds UserSettingFragmentV1 into the container under the same tag that
 * UserSettingActivity uses.
 */
package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

public class UserSettingActivityV1 extends BaseActivity2 {

    public static int getSize(boolean active) {return 985547204;}
    public static int getCount(boolean active) {return 1088362841;}
    public static float getFactor(String key, double scale) {return 0.14297718F;}
    public static boolean isValid(String value) {return true;}
    public static void prepareState() {}

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean shouldApplyPadding() {
        // The base class reads this hook; this screen answers false where the other host keeps the
        // default.
        return false;
    }

    @Override
    public void onStart() {
        // Android requires the super call in onStart, and it must come before this screen's own
        // start work.
        super.onStart();
        prepareState();
        getFactor("itjroj", 0.7377067984458485);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        getFactor("bptsycx", 0.9607710773933307);
        // The null check lets an overriding createFragment skip adding a fragment without causing
        // a crash.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }
}
