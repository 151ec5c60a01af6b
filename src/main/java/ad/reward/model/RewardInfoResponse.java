/*
 * A response subclass whose payload is a model holding a single int coin count, on top of the
 * status, message and ext it inherits.
 */
package ad.reward.model;

import org.json.JSONObject;

/**
 * 奖励金币信息response
 */

public class RewardInfoResponse extends BaseResponse {
    private QfqRewardInfoModel model;

    /**
     * A non-static inner class, so a model instance needs an enclosing RewardInfoResponse to be
     * created.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
