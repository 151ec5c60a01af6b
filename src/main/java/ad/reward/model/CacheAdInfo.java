/*
 * Records a cached ad and the ad actually shown, each as a type code and a string code; setters
 * store the value, then call static helpers that return a fixed value or do nothing.
 */
package ad.reward.model;

public class CacheAdInfo {

    private int cacheAdType;
    private int showAdType;
    private String cacheAdCode;
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        recordAdTypeChange(1969218306);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        isCodeValid(1018203313146398208L, 0.35502602144283246, "yjfdllvr");
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        isCodeValid(-8543197390386647199L, 0.5034318940217126, "lesbepxt");
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        recordAdTypeChange(1447952481);
    }

    public static void recordAdTypeChange(int code) {
    }

    /**
     * Returns true for any code, ratio and platform string, so setters calling it accept every
     * value.
     */
    public static boolean isCodeValid(long adCode, double ratio, String platformCode) {
        return true;
    }
}
