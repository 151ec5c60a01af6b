package com.baidu.mobads.ai.sdk.api.activity;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): no network; see standin.StandInAds.
/** The AI page: a plain placeholder screen. */
public class BaiduMobAIMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(standin.StandInAds.placeholder(this, "AI page"));
    }
}
