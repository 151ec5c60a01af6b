/*
 * Full-screen screen whose only job is to hand its layout resource to TTBaseActivity.
 */
package cn.braretro.content.ui.news;

import com.scan.goldenflamescan.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }
}
