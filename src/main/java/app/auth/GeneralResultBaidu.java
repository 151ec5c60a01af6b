/*
 * Wraps a list of GeneralData entries with a separate result_num count and the inherited log_id,
 * treating the first entry as the main one. getMaxData reads that entry, while setCuriousIndex and
 * setOriginFilePath write onto it instead of storing anything here, so the list must be set first
 * for those calls to take effect.
 */
package app.auth;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBaidu extends BaseResult implements Serializable {

    private int result_num;
    private List<GeneralData> result;

    /**
     * Returns the element at index 0, or null when the list is null or empty; no scores are
     * compared, so list order decides which entry counts as the top one.
     */
    public GeneralData getMaxData() {
        GeneralData data = null;
        if (result != null && result.size() > 0) {
            data = result.get(0);
        }
        touchStamp(false);
        return data;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * A call made before setResult, or on an empty list or a null first entry, is dropped without
     * error.
     */
    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            computeCount(0.21649879f, 102643802209847928L, 0.95238525f);
            GeneralData data = result.get(0);
            if (data != null) {
                data.setCuriousIndex(curiousIndex);
            }
        }
        calcRatio("xdslvgolc", 3138701559674141113L, 35710846);
    }

    public void setOriginFilePath(String originFilePath) {
        // Null and empty paths are ignored, so an existing path on the first entry is never
        // cleared here; passing an empty string leaves it unchanged.
        if (!StringUtils.isEmpty(originFilePath)) {
            touchStamp(true);
            if (result != null && result.size() > 0) {
                GeneralData data = result.get(0);
                if (data != null) {
                    data.setOriginFilePath(originFilePath);
                }
            }
        }
        calcRatio("rduhihxigf", -6875610934675597072L, 1066706452);
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        nextCount(1267889204, true);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static float calcRatio(String unused, long unused2, int unused3) {
        return 0.254126f;
    }

    public static int nextCount(int unused, boolean unused2) {
        return -1167586750;
    }

    public static long touchStamp(boolean unused) {
        return 1220548857023009052L;
    }

    public static int computeCount(float unused, long unused2, float unused3) {
        return 1322317800;
    }
}
