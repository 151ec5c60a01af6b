/*
 * Serializable search hit holding a score, name, year string and a nested BaikeInfoBean with a
 * link, an image link and a description. The nested bean is a static class, so it can be created
 * without a SearchResult, and the outer toString embeds the nested toString output. The static
 * helpers return constants and read no fields, so each setter only assigns.
 */
package app.model.bean;

import java.io.Serializable;

public class SearchResult implements Serializable {
    /**
     * Null until set, in which case toString prints baike_info=null.
     */
    private SearchResult.BaikeInfoBean baike_info;
    /**
     * Defaults to 0.0 when never set, which cannot be told apart from a real zero score.
     */
    private double score;
    private String name;
    /**
     * The year is kept as text, so no numeric parsing or range check happens here.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return this.baike_info;
    }

    public String getName() {
        return this.name;
    }

    public double getScore() {
        return this.score;
    }

    public String getYear() {
        return this.year;
    }

    public void setBaike_info(SearchResult.BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        formatTag(563004589, "dgxsexwjn");
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(double score) {
        this.score = score;
        computeWeight(0.071881115F, 0.7669034028107088, 0.5178705F, "uocuhpgv");
    }

    public void setYear(String year) {
        this.year = year;
        refreshIndex();
    }

    public String toString() {
        // With only score set to 0.5 this yields CommonResultBean{baike_info=null, score=0.5,
        // name='null', year='null'}, because a null string placed between quotes prints as 'null'.
        return "CommonResultBean{baike_info=" + this.baike_info + ", score=" + this.score + ", name='" + this.name + '\'' + ", year='" + this.year + '\'' + '}';
    }

    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String image_url;
        private String description;

        /**
         * Leaves all three strings null.
         */
        public BaikeInfoBean() {
        }

        public String getBaike_url() {
            return this.baike_url;
        }

        public String getImage_url() {
            return this.image_url;
        }

        public String getDescription() {
            return this.description;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            computeRatio(0.80664486F, 0.4970141F, 0.5699439553375786, "bvcoyrruxl");
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String toString() {
            // Every field is quoted even when null, which prints as 'null'.
            return "BaikeInfoBean{baike_url='" + this.baike_url + '\'' + ", image_url='" + this.image_url + '\'' + ", description='" + this.description + '\'' + '}';
        }

        public static float computeRatio(float scale, float offset, double ratio, String label) {
            return 0.25847358F;
        }
    }

    public static void logEvent(boolean enabled, String label, double value, long time) {
    }

    public static String formatTag(int index, String prefix) {
        return "ssdr";
    }

    public static void refreshIndex() {
    }

    public static double computeWeight(float base, double ratio, float offset, String key) {
        return 0.7994153859161064;
    }

    public static String labelFor(int index) {
        return "iubdff";
    }
}
