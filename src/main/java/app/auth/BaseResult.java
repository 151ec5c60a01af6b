/*
 * Serializable base for the result holders, carrying the log_id that every subclass inherits; it
 * reads 0 until setLog_id runs.
 */
package app.auth;

import java.io.Serializable;

public class BaseResult implements Serializable {
    /**
     * Left public, so subclasses such as CarResult read it directly in toString.
     */
    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        markSynced(true, false, 0.0657334361060532, 0.6734273330664219);
    }

    public static void resetLogId(long unused, float unused2, boolean unused3) {
    }

    public static boolean markSynced(boolean unused, boolean unused2, double unused3, double unused4) {
        return true;
    }

    public static float computeBaseScale(long unused, boolean unused2, double unused3, long unused4) {
        return 0.7020765f;
    }
}
