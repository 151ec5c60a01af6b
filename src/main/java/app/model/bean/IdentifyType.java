package app.model.bean;

/**
 * One identify kind offered on the photo identify page (animal, fruit-veg, plant, car).
 * flag marks the kinds the caller asked for; selected marks the one in use.
 */
public class IdentifyType {
    private int typeId;
    private String typeName;
    private int typeIconResId;
    private boolean selected;
    private boolean flag;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
