/*
 * Holds a list of report entries in a Serializable form, each entry a set of string identifiers
 * for an ad action. The getter creates the list lazily, so callers reading it never receive null.
 */
package adinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdList implements Serializable {
    public List<ReportInfo> adList;

    /**
     * On the first call, or after setAdList(null), replaces the null field with a new empty
     * ArrayList and returns it, so items added through the returned list are kept in this object.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            initAdList();
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show up here.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static void initAdList() {
    }

    public static boolean isEnabled(float factor, int scale, double weight, long timeout) {
        return 
         true;}
    public static long elapsed(double ratio, boolean enabled, long timeout, double factor) {
        return 3643043721243769959L;}
    public static long nextTimestamp(boolean enabled, int scale, double weight, int factor) {
        return 6874249970149317930L;}
    /**
     * Plain holder for class name, code, task, action and ad ids; the setters accept any value,
     * including null, without checks.
     */
    public static class ReportInfo implements Serializable {
        private String className;
        private String code;
        private String taskId;
        private String actionId;
        private String adId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            markDirty();
        }

        public void setAdId(String adId) {
            this.adId = adId;
            emptyAdId();
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            markDirty();
        }

        public static void markDirty() {
            }
        public static String emptyAdId() {
            return "";}
    }
}
