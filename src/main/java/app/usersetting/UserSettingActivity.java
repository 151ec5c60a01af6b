/*
 * Hosts the user settings screen. The base activity supplies the theme, back icon and layout, and
 * initPage adds the fragment returned by createFragment into the container view. Subclasses can
 * show a different settings fragment by overriding createFragment alone.
 */
package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.scan.goldenflamescan.R;
import app.ui.base.BaseActivity2;
import com.scan.goldenflamescan.R;

public class UserSettingActivity extends BaseActivity2 {

    public static int getDefaultFlags() {return -1562128079;}
    public static boolean isSettingEnabled() {return true;}
    public static boolean checkFlag(int flag, boolean roundValue) {return true;}
    public static int computeCode(boolean active, int count, boolean enabled, float scale) {return 1836493460;}

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // createFragment is public and may be overridden to return null, in which case no fragment
        // is added and the container stays empty.
        if (fragment != null) {
            getDefaultFlags();
            // The tag is the same as in UserSettingActivityV1, so other code can find the settings
            // fragment by one name whichever host is used.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }
}
