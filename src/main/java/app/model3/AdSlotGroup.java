/*
 * Pairs a slot id with a list of CartoonRecord items; both fields start null and change only
 * through the setters. The static helpers return literals whatever their arguments, so calling
 * them from setSlotId or setItems alters no state.
 */
package app.model3;

import java.util.List;

import app.bean.CartoonRecord;

public class AdSlotGroup {
    private String slotId;

    private List<CartoonRecord> items;

    public AdSlotGroup() {
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
        computeDelay(968828124, true, 0.76130277F);
    }

    public String getSlotId() {
        return slotId;
    }

    public List<CartoonRecord> getItems() {
        return items;
    }

    public void setItems(List<CartoonRecord> items) {
        // Stores the caller's list itself, so later edits to that list show through getItems.
        this.items = items;
        isVisible(true, "tguwb", true);
    }

    public static double computeDelay(int offset, boolean flag, float threshold) {
        return 0.307907401027652;
    }

    public static String buildSlotKey(double ratio, int slotIndex, long id, String position) {
        return "hrodhvwpy";
    }

    public static boolean isVisible(boolean flag, String key, boolean active) {
        return true;
    }

    public static boolean isExpired(float threshold) {
        return false;
    }
}
