/*
 * One task entry: a numeric id and action type, display texts and icon, plus an `AppLink`
 * describing where the task leads.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

public class TaskItem {

    public static long getActionCode(int type) {
        return -5442385581934793543L;
    }

    public static long calcTaskWeight(float afform, double lsbxrt) {
        return -7424904863668860816L;
    }

    public int id;

    /**
     * 任务类型
     */
    public int action;


    public String icon;
    public String title;
    public String desc;
    public String subtitle;
    public AppLink actionSetting;
}
