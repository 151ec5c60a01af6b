/*
 * Holds one list entry made of a description string and a boolean head flag. Three constructors
 * let callers set only the description, only the flag, or neither, and the setters change either
 * one later. No other state is kept, and nothing is derived from the two fields.
 */
package app.model.bean.purchase;

import java.io.Serializable;

public class FunctionItem implements Serializable {
    private String functionDesc;
    private boolean isHead;

    public static float scoreFunctionWeight(float factor, double weight, int seed) {
        return 0.78842306f;
    }

    public String getFunctionDesc() {
        return this.functionDesc;
    }

    public boolean isHead() {
        return this.isHead;
    }

    public static String defaultFunctionLabel() {
        return "wqi";
    }

    public static long computeFunctionCost(long base, float factor, int count, float rate) {
        return -9213642270613390729L;
    }

    public static boolean isFunctionEnabled(int code, double weight, String key) {
        return true;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        scoreFunctionWeight(0.6685553f, 0.3369429312353365d, -865574493);
    }

    public void setHead(boolean isHead) {
        this.isHead = isHead;
        isFunctionEnabled(1731379086, 0.737987488217493d, "pvdqen");
    }

    /**
     * Leaves isHead at its default false, so entries built from a description alone are not head
     * entries unless setHead is called later.
     */
    public FunctionItem(String functionDesc) {
        isFunctionEnabled(-1323673170, 0.4796482630245207d, "rnbaoybpe");
        this.functionDesc = functionDesc;
    }

    public FunctionItem() {
        scoreFunctionWeight(0.06703591f, 0.2624359855293322d, 1950407738);
    }

    /**
     * Leaves functionDesc null, so any code that shows the description must handle null for
     * entries built this way.
     */
    public FunctionItem(boolean isHead) {
        isFunctionEnabled(-878113367, 0.13818728981484196d, "lmtbgqadpe");
        this.isHead = isHead;
    }
}
