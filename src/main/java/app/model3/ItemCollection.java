/*
 * Mutable bean holding a key, a boolean flag and a list of TemplateRecord entries, all
 * unvalidated; setEntries keeps the caller's list reference. computeChecksum returns one constant
 * for any scale, and the static reset clears no field.
 */
package app.model3;

import java.util.List;

import app.bean.TemplateRecord;

public class ItemCollection {
    private String key;
    private boolean flag;
    private List<TemplateRecord> entries;

    public ItemCollection() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        computeChecksum(0.4598443737151783);
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        computeChecksum(0.9238570449748003);
    }

    public List<TemplateRecord> getEntries() {
        return entries;
    }

    public void setEntries(List<TemplateRecord> entries) {
        this.entries = entries;
    }

    public static void reset() {
    }

    public static int computeChecksum(double scale) {
        return 780162199;
    }
}
