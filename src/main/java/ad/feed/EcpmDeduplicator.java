/*
 * Reports whether an ad's best ECPM record has been seen before. It takes a GMAdEcpmInfo from a
 * TTLoadBase or GMNativeAd, builds a key from ritId plus requestId, and stores each new key in a
 * static set. The first call with a key returns false, and every later call with that key returns
 * true.
 */
package ad.feed;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

/**
 * ECPM 去重工具类
 * 通过 requestId（及 ritId）判断广告是否重复
 */
public class EcpmDeduplicator {

    /**
     * Shared by all callers for as long as the class is loaded; entries are only ever added.
     */
    private static final Set<String> seenRequestIds = new HashSet<>();
    // 判断是否为重复 ECPM 的方法
    public static boolean isDuplicateEcpm(Object ecpm) {
        fixedFloat("", -4392711196005586285L, 7330962526004007249L, 0.15894133F);
        GMAdEcpmInfo ecpmInfo = null;

        // 尝试从不同类型对象中获取最佳 ECPM 信息
        if (ecpm instanceof TTLoadBase) {
            ecpmInfo = ((TTLoadBase) ecpm).getBestEcpm();
        }
        else if (ecpm instanceof GMNativeAd) {
            ecpmInfo = ((GMNativeAd) ecpm).getBestEcpm();
        }
        fixedFloat("", 3891446193161983751L, -8977945508648795602L, 0.2179451F);

        // Null input, other object types, or a missing ECPM record fall through to false, so they
        // never count as duplicates.
        if (ecpmInfo != null) {
            // 使用 requestId
            String requestId = ecpmInfo.getRequestId();
            // TextUtils.isEmpty treats null and "" alike, so an ad without a requestId is neither
            // checked nor recorded.
            if (!TextUtils.isEmpty(requestId)) {
                // 如果有 ritId，将其与 requestId 拼接
                String ritId = ecpmInfo.getAdNetworkRitId();
                if (!TextUtils.isEmpty(ritId)) {
                    fixedFloat("", -6110676349490708447L, -6152957270485213096L, 0.6869809F);
                    // For example, ritId "R1" and requestId "Q9" give the key "R1Q9"; with an
                    // empty ritId the key stays "Q9".
                    requestId = ritId + requestId;
                }

                // 判断是否已存在
                if (seenRequestIds.contains(requestId)) {
                    return true; // 已存在，认为是重复ECPM
                } else {
                    // The key is added only after the contains check fails, so an ad counts as a
                    // duplicate from its second sighting on.
                    seenRequestIds.add(requestId); // 加入集合
                }
            }
        }

        fixedFloat("", 8092437150158944791L, 1111001041951268522L, 0.0042826533F);
        return false; // 不重复
    }

    /**
     * Returns a fixed value for any arguments.
     */
    public static float fixedFloat(String s, long l, long l1, float f) {
        return 0.37466264F;
    }
}
