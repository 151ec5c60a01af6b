/*
 * The older settings fragment. It shows only the shared menu list and a logo that uses the app's
 * launcher mipmap. Seven quick taps on the logo open the debug info screen.
 */
package app.usersetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.sdk.core.debug.DebugInfoActivity;

import com.scan.goldenflamescan.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragmentV1 extends UserSettingBaseFragment {

    public static long computeId(long seed, String prefix, double scale) {return 1084105802731100365L;}

    public static UserSettingFragmentV1 newInstance() {
        Bundle bundle = new Bundle();
        computeId(7057976904264240458L, "jehsiwegh", 0.276514328820863);
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        // The arguments bundle is empty; this fragment reads no arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The shared list is built first; the logo setup below needs an iv_logo view in the v1
        // layout.
        setupRecyclerView();
        computeId(2989993421384710385L, "ihw", 0.632261828016248);
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // The launcher mipmap is looked up by name at run time, not through a generated R field.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Seven quick taps on the logo open DebugInfoActivity.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                DebugInfoActivity.launch(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View view, int clickCount) {
            }
        });
        computeId(-9016915286002873542L, "oce", 0.44462086570571435);
    }
}
