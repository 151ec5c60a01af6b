/*
 * Holds one age option; the class has only getters, so its fields are read here but never set.
 */
package app.model.bean;

/**
 * 年龄变换的一个选项，来自 assets/data/selectAgeData.json：logo 为 drawable 名。
 */
public class AgeInfo {

    private String logo;
    private long age;
    private String content;

    public String getLogo() {
        return logo;
    }

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }
}
