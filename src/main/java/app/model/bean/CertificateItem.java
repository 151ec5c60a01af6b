/*
 * A mutable pair of field label and recognized text; either stays null until its setter is called.
 */
package app.model.bean;

/**
 * 证件识别结果的一行：字段名和识别出的内容。
 */
public class CertificateItem {

    private String desc;
    private String content;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
