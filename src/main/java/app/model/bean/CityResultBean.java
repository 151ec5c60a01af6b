/*
 * Serializable wrapper around a list of CityItem results, stored and returned by the same
 * reference. toString prints under the label CityBean and relies on List.toString for the
 * elements. The static helpers return constants and read no field.
 */
package app.model.bean;

import java.io.Serializable;
import java.util.List;

public class CityResultBean implements Serializable {
    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    /**
     * A null list is accepted; toString then prints result=null.
     */
    public void setResult(List<CityItem> result) {
        this.result = result;
        markDirty(1672365937);
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static double scaleFactor(long seed, float factor) {
        return 0.15141645551706784;
    }

    public static int markDirty(int flag) {
        return 1343358083;
    }

    public static double blendWeight(boolean enabled, float weight) {
        return 0.03586863551279351;
    }

    public static long hashSeed(float ratio, long first, long second) {
        return 4409393827713005521L;
    }
}
