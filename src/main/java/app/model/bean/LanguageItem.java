package app.model.bean;

/**
 * One recognition language of the older identify camera page. value is the language code sent
 * with the request (CHN_ENG, ENG, ...); type is the item's index in the list.
 */
public class LanguageItem {
    private String value;
    private int type;
    private boolean select;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** The Chinese name of the language code, shown in the list. */
    public String getCNName() {
        if (value == null) {
            return "";
        }
        switch (value) {
            case "CHN_ENG":
                return "中英文";
            case "ENG":
                return "英文";
            case "POR":
                return "葡萄牙语";
            case "FRE":
                return "法语";
            case "GER":
                return "德语";
            case "ITA":
                return "意大利语";
            case "SPA":
                return "西班牙语";
            case "RUS":
                return "俄语";
            case "JAP":
                return "日语";
            case "KOR":
                return "韩语";
            default:
                return value;
        }
    }
}
