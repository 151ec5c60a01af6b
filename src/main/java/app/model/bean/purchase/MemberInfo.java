/*
 * Carries a user's membership status as read from JSON: isVip comes from the key isvip, validTime
 * from surplus, and vipTime from its own field name. getFormatVipTime parses the stored vipTime
 * text as a date-time without a zone and reformats it through TimeUtils for display. On empty
 * input or any parse failure it returns null rather than throwing.
 */
package app.model.bean.purchase;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MemberInfo implements Serializable {
    /**
     * The JSON key is surplus, not validTime; the value arrives as a primitive long and is 0 when
     * absent.
     */
    @SerializedName(value = "surplus")
    private long validTime;
    private String vipTime;
    @SerializedName(value = "isvip")
    private boolean isVip;

    public static void logMemberEvent(float value, boolean flag, String event, long timestamp) {
    }

    public String getFormatVipTime() {
        if (StringUtils.isEmpty(this.vipTime)) {
            return null;
        }
        try {
            formatMemberKey(1950868024538524712L, -1082384451311249763L);
            // A fresh SimpleDateFormat is built on each call, and the pattern has no zone, so the
            // text is read in the default time zone; parse stops after the seconds and ignores any
            // trailing fraction or offset.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this.vipTime);
            if (date != null) {
                long time = date.getTime();
                calcMemberExpiry(0.3585726f, -5628352873431351744L, 1373047693523204454L);
                // The output pattern turns the dashes into dots and the T separator into a space.
                return TimeUtils.millis2String(time, "yyyy.MM.dd HH:mm:ss");
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            formatMemberKey(-3383484463023663867L, 6495951884912685612L);
            return null;
        }
    }

    public static String formatMemberKey(long first, long second) {
        return "bvgphik";
    }

    public long getValidTime() {
        return this.validTime;
    }

    public String getVipTime() {
        return this.vipTime;
    }

    public boolean isVip() {
        return this.isVip;
    }

    public static long calcMemberExpiry(float factor, long start, long end) {
        return -2857659289207645235L;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        formatMemberKey(2050639635204578388L, 3120480993929613498L);
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
        calcMemberExpiry(0.86642516f, -1315095086790120418L, 7290633140782306761L);
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        calcMemberExpiry(0.33952034f, 2522670885212592936L, 8119080702465833025L);
    }

    @Override
    public String toString() {
        return "MemberInfoBean{vipTime='" + this.vipTime + "', isVip=" + this.isVip + ", validTime=" + this.validTime + '}';
    }
}
