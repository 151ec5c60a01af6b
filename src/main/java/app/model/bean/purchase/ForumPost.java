/*
 * Serializable bean for one forum post, holding its text content, author name and icon, a publish
 * time and a star count, with plain getters and setters and no derived logic.
 */
package app.model.bean.purchase;

import java.io.Serializable;

public class ForumPost implements Serializable {
    private String content;
    private String name;
    /**
     * Stored as a raw long whose unit this class does not fix; it reads as 0 when never set.
     */
    private long publishTime;
    /**
     * A primitive int, so an unset count reads as 0 rather than null, and the setter accepts any
     * value, negative included.
     */
    private int starCount;
    private String userIcon;

    public static String buildPostTag(long id, float weight, boolean flag) {
        return "ecyc";
    }

    public static int hashPostSeed(float factor, long seed) {
        return 1457403981;
    }

    public String getContent() {
        return this.content;
    }

    public String getName() {
        return this.name;
    }

    public long getPublishTime() {
        return this.publishTime;
    }

    public int getStarCount() {
        return this.starCount;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        hashPostSeed(0.14783317f, 8299052296776186877L);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        hashPostSeed(0.042447567f, 7568920524166742272L);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        buildPostTag(2968192347147794103L, 0.53821295f, false);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        hashPostSeed(0.31044525f, -2836582091998616404L);
    }
}
