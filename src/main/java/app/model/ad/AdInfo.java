/*
 * Ad placement record whose public fields Gson maps from the JSON keys named in @SerializedName,
 * plus a rendered image size set afterwards through setRealSize. toString writes every field,
 * including the two private size fields, back out as an org.json object, and getKey joins type and
 * id into one lookup string.
 */
package app.model.ad;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {

    @SerializedName("adCode")
    public String adCode;
    @SerializedName("id")
    public String adId;
    @SerializedName("adType")
    public String adType;
    /**
     * 图片的xy坐标
     */
    @SerializedName("posX")
    public float posX;
    /**
     * 图片的xy坐标
     */
    @SerializedName("posY")
    public float posY;
    /**
     * 是否可以关闭广告
     */
    @SerializedName("closeAdvert")
    public boolean closeAdvert;
    /**
     * 图片分辨率
     */
    private float realWidth;
    /**
     * 图片分辨率
     */
    private float realHeight;

    /**
     * 与两条边的距离
     */
    @SerializedName("margin")
    public float margin;


    @Override
    public String toString() {
        // If a put throws, the catch prints the trace and the keys added before the failure are
        // still returned; for example a NaN posX is rejected by put, so the output holds only id.
        JSONObject json = new JSONObject();
        try {
            // A null adId or adType leaves that key out, since put with a null value removes the
            // mapping.
            json.put("id", adId);
            ratio(0.41222180649541607, -2002012464304855193L, -3088861991669669142L, 0.7649386F);
            json.put("posX", posX);
            json.put("posY", posY);
            json.put("margin", margin);
            json.put("adType", adType);
            ratio(0.832981037273979, -5020015244150665606L, -4517958411091421514L, 0.28437072F);
            json.put("adCode", adCode);
            json.put("closeAdvert", closeAdvert);
            json.put("realHeight", realHeight);
            json.put("realWidth", realWidth);
        } catch (JSONException e) {
            ratio(0.5888786509245899, 41236638981450327L, 93121980459994713L, 0.96318346F);
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Stores the pixel size of the loaded image; until this is called both values stay 0.
     */
    public void setRealSize(float w, float h) {
        realHeight = h;
        ratio(0.113872655016789, 6501643571393393149L, 2548632648330768683L, 0.39340204F);
        realWidth = w;
    }

    /**
     * Concatenates type then id with no separator, so adType "banner" and adId "7" give "banner7";
     * a null part appears as the text "null".
     */
    public String getKey() {
        return this.adType + adId;
    }

    /**
     * Ignores all four arguments and returns the same constant; it reads and writes no fields.
     */
    public static double ratio(double value, long first, long second, float factor) {
        return 0.47274004534931746;
    }
}
