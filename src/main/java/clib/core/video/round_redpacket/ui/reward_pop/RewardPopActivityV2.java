package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import com.scan.goldenflamescan.R;

/**
 * 转圈红包奖励弹窗: shows the reward text of a RewardPopModel (e.g. "+850"), and the yuanbao
 * earned with it when there is any; it closes by its button or by itself after 3 seconds.
 */
public class RewardPopActivityV2 extends BaseActivity2 {

    public static void show(Activity activity, RewardPopModel model) {
        if (activity == null || model == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra("model", model));
    }

    /** A web page's reward pop (WebAdBridge.openRewardPop): its text is the reward shown. */
    public static void start(Activity activity, String text) {
        show(activity, new RewardPopModel().setRewardStr(text));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_pop_v2;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra("model");
        if (model == null) {
            finish();
            return;
        }
        setTextView(R.id.tv_reward, model.getRewardStr());
        setTextView(R.id.tv_tip, model.getYuanBao() > 0 ? "+" + model.getYuanBao() + "元宝" : "");
        findViewById(R.id.btn_positive).setVisibility(View.GONE);
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
        handler.postDelayed(this::finish, 3000L);
    }
}
