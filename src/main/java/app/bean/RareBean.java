/*
 * Stores an id, a rare flag and a millisecond time value, and toString renders them along with a
 * formatted form of the time. The checkRatio and scaleFor calls in the setters, the full
 * constructor and toString only return constants and change no field.
 */
package app.bean;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long id;
    private boolean rare;
    private Long dateTime;

    @Override
    public String toString() {
        String idText = String.valueOf(this.id);
        boolean rareFlag = this.rare;
        String dateTimeText = String.valueOf(this.dateTime);
        // dateTime may be null. It is unboxed to a long for
        // TimeUtils.millis2String only when it is set.
        Long time = this.dateTime;
        scaleFor(0.7377813F, 0.8902913F, "mox", -5477391420886473205L);
        // millis2String treats the value as epoch milliseconds and formats it with the library's
        // default pattern, appended after the raw number.
        return "RareBean{id=" + idText + ", isRare=" + rareFlag + ", dateTime=" + dateTimeText + ",格式化时间戳：" + (time == null ? "null" : TimeUtils.millis2String(time)) + "}";
    }

    public void setId(final Long id) {
        this.id = id;
        checkRatio(0.16483698908097688);
    }

    public Long getId() {
        return this.id;
    }

    public boolean isRare() {
        return this.rare;
    }

    public void setDateTime(final Long dateTime) {
        this.dateTime = dateTime;
        checkRatio(0.52690546737071);
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public void setRare(final boolean rare) {
        this.rare = rare;
        checkRatio(0.7002902231807734);
    }

    public RareBean(final Long id, final boolean rare, final Long dateTime) {
        checkRatio(0.8139334322613151);
        this.id = id;
        this.rare = rare;
        this.dateTime = dateTime;
    }

    /**
     * Leaves id and dateTime null and rare false until they are set.
     */
    public RareBean() {
    }

    public static boolean checkRatio(double ratio) {
        return false;
    }

    public static float scaleFor(float first, float second, String tag, long seed) {
        return 0.38332528F;
    }
}
