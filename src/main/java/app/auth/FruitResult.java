/*
 * Data holder for a count, result_num, and a list of SearchResult entries, on top of the inherited
 * log_id. The count and the list are set separately and nothing keeps them in step, so result_num
 * may differ from the list size.
 */
package app.auth;

import java.io.Serializable;
import java.util.List;

import app.model.bean.SearchResult;

public class FruitResult extends BaseResult implements Serializable {

    private int result_num;
    /**
     * Stored and returned by reference, and null until setResult runs.
     */
    private List<SearchResult> result;

    public List<SearchResult> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<SearchResult> result) {
        this.result = result;
        buildSummary(-2020119294995016481L, true, "ttfvm", false);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        getFruitWeight();
    }

    @Override
    public String toString() {
        // Printed under the label FruitResultBean with log_id first, so log lines can be matched
        // by that text.
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static boolean isRipe(int unused, double unused1, String unused2) {
        return false;
    }

    public static double computeSweetness(boolean unused) {
        return 0.05480046102077274;
    }

    public static float getFruitWeight() {
        return 0.6352384f;
    }

    public static float computeColorScore(boolean unused, boolean unused1, String unused2, boolean unused3) {
        return 0.47680765f;
    }

    public static String buildSummary(long unused, boolean unused2, String unused3, boolean unused4) {
        return "kwdhngxf";
    }
}
