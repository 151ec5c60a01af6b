/*
 * Holds the context of one reward-ad request and, when the ad result arrives, hands it back to its
 * host together with the outcome; skip events go to ConfigUtil instead.
 */
package app.ads.impl;

import android.app.Activity;

import app.metrics.DeviceConfig;

import ads.ConfigUtil;
import ads.ResponseListener;

public final class RewardCallback2 implements ResponseListener {

   public final RewardAdHelper$2$1 host;
   public final Activity activity;
   public final String rewardId;
   public final DeviceConfig quizInfo;
   public final String groupId;
   public final String extra;
   public final int requestCode;

   public RewardCallback2(RewardAdHelper$2$1 host, Activity activity, String rewardId,
                          DeviceConfig quizInfo, String groupId, String extra, int requestCode) {
      this.host = host;
      this.activity = activity;
      this.rewardId = rewardId;
      this.quizInfo = quizInfo;
      this.groupId = groupId;
      this.extra = extra;
      this.requestCode = requestCode;
   }

   /**
    * Forwards every captured field, in constructor order, followed by the status and ad id from
    * the response, so host.showReward sees the same request that created this callback.
    */
   @Override
   public final void onResponse(boolean status, String adId) {
      this.host.showReward(this.activity, this.rewardId, this.quizInfo,
              this.groupId, this.extra, this.requestCode, status, adId);
   }

   @Override
   public void onVideoSkip() {
      ConfigUtil.apply(this);
   }
}
