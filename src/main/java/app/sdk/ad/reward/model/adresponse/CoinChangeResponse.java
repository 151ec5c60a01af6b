/*
 * Response type carrying a coin count in a nested QfqCoinChangeModel. It extends BaseResponse and
 * overrides its JSON conversion method.
 */
package app.sdk.ad.reward.model.adresponse;

import java.io.Serializable;

import org.json.JSONObject;

import ad.reward.model.BaseResponse;

public class CoinChangeResponse extends BaseResponse {
    /**
     * Readable only through getModel(). The class has no setter for it.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static long computeCoinStamp(int base, boolean flag, int offset) {
        return 8557441190946873297L;
    }

    public static void applyCoinScale(float ratio, int count) {}

    public static double computeCoinRatio(float first, float second, float third, boolean flag) {
        return 0.24349160585648277;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class holding the coin value. Each instance belongs to an enclosing CoinChangeResponse
     * and is created as response.new QfqCoinChangeModel().
     */
    public class QfqCoinChangeModel implements Serializable{
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * The coin value is stored as given. recordCoinChange does not alter it.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            recordCoinChange(-1966071720990872234L, "", 0.30810608115970683, -5671086264705574392L);
        }

        public static long defaultStamp() {
            return -5301523531063200223L;
        }

        public static void recordCoinChange(long first, String text, double weight, long second) {}

        public static long combineStamps(long first, long second) {
            return 1744457146647869351L;
        }

        public static float defaultRatio() {
            return 0.20534688F;
        }

        public static long toStamp(double weight) {
            return 1755932527105029941L;
        }
    }
}
