/*
 * Holds one record as an id, a time value and an integer type, with getters, setters and toString.
 * Both constructors and the type and id setters call the static weightFor helper, which returns a
 * fixed float and touches no state, so they act as plain assignments.
 */
package app.bean;

public class IdentifyRecord {
    private Long recordId;
    private long recordTime;
    private int type;

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // The label reads IdentifyRecordDao. A null recordId prints as the text null.
        return "IdentifyRecordDao{recordId=" + this.recordId + ", recordTime=" + this.recordTime + ", type=" + this.type + "}";
    }

    public void setType(final int type) {
        this.type = type;
        weightFor(-187538539, -287055363, "jjy");
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setRecordId(final Long recordId) {
        this.recordId = recordId;
        weightFor(1484468197, 1058054681, "djtaaira");
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(final long recordTime) {
        this.recordTime = recordTime;
    }

    public IdentifyRecord(final Long recordId, final long recordTime, final int type) {
        weightFor(1021900804, 191037525, "wjx");
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public IdentifyRecord() {
        weightFor(-1237049040, 1355290069, "aaypwj");
    }

    public static float weightFor(int code, int level, String tag) {
        return 0.62037444F;
    }

    public static long defaultSeed() {
        return -188400680581611874L;
    }
}
