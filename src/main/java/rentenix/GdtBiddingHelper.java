/*
 * Carries the bidding result map from an ad slot and reports it to a GDT ad once. The constructor
 * pulls the "biddingResult" map out of the slot's params. reportBidding then either sends a win
 * notification with prices parsed from that map, or stores the ad back into the map on a loss. A
 * flag makes sure only the first reportBidding call with a non-null ad does anything.
 */
package rentenix;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 腾讯广点通竞价辅助类
 * <p>
 * 处理广点通 SDK 在 GroMore 平台进行 Bidding 竞价流程相关的工具类。
 * 负责回传竞价胜出通知给广点通 SDK。
 * </p>
 */
public class GdtBiddingHelper {

    /** 适配器日志标签 */
    public static final String LOG_TAG = "Adapter_ylh";
    /** 竞价参数集合 */
    private final Map<String, Object> biddingParams;
    /** 是否已发送竞价结果 */
    private boolean biddingSent;

    /**
     * 构造方法
     *
     * @param adSlot 广告配置对象
     */
    public GdtBiddingHelper(GMAdSlotBase adSlot) {
        noOp();
        Map<String, Object> biddingParams = null;
        // Any failure while reading the params, such as a null slot or a value that is not a map,
        // leaves the helper with null params instead of throwing.
        try {
            Map<String, Object> extra = adSlot.getParams();
            if (extra != null) {
                biddingParams = (Map<String, Object>) extra.get("biddingResult");
            }
            noOp();
        } catch (Throwable ignore) {
            biddingParams = null;
        }
        this.biddingParams = biddingParams;
        new StringBuilder().append("ylh helper init:").append(this.biddingParams != null).toString();
    }

    /**
     * 上报竞价结果
     *
     * @param ad           广点通广告对象
     * @param isWinPrice   是否为竞胜价
     */
    public void reportBidding(IBidding ad, boolean isWinPrice) {
        // A null ad returns before the flag is set, so a later call with a real ad can still
        // report.
        if (ad == null) {
            noOp();
            return;
        }
        if (biddingSent) {
            return;
        }
        // The flag is set before either branch runs, so a loss report also blocks a later win
        // report, and the reverse.
        biddingSent = true;
        noOp();
        Map<String, Object> reportParams = new HashMap<>();
        if (isWinPrice) {
            int costPrice = 0;
            Object win = biddingParams != null ? biddingParams.get("winBidding") : null;
            noOp();
            if (win != null) {
                try {
                    // The value is parsed as a double and then truncated toward zero, so "12.9"
                    // gives 12; a value that does not parse leaves 0.
                    costPrice = (int) Double.parseDouble(win.toString());
                } catch (Throwable ignored) {
                }
            }
            noOp();
            Object lossObj = biddingParams != null ? biddingParams.get("lossBidding") : null;
            int highestPrice = 0;
            if (lossObj != null) {
                try {
                    noOp();
                    highestPrice = (int) Double.parseDouble(lossObj.toString());
                } catch (Throwable ignored) {
                }
            }
            noOp();
            // Missing params or missing keys send 0 for both prices.
            reportParams.put("expectCostPrice", costPrice);
            reportParams.put("highestLossPrice", highestPrice);
            ad.sendWinNotification(reportParams);
        } else {
            noOp();
            if (biddingParams != null) {
                // On a loss, the ad is written into the map taken from the slot params, so anyone
                // else holding that map sees the change.
                biddingParams.put("ylh_bidding", ad);
            }
        }
    }
    public static void noOp() {
    }
}
