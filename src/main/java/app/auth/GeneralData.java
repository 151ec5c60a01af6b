/*
 * Holds one entry of the list that GeneralResultBaidu keeps: a score, a root and a keyword string,
 * a nested BaikeInfoBean with a page URL, an image URL and a description, plus originFilePath and
 * curiousIndex. setCuriousIndex and setOriginFilePath here are the ones GeneralResultBaidu calls
 * on its first entry. No field is validated, and toString prints them all in declaration order.
 */
package app.auth;

import java.io.Serializable;

public class GeneralData implements Serializable {

    private double score;
    private String root;
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * Null until set; GeneralResultBaidu.setOriginFilePath forwards only non-empty paths, so
     * through that route it is never set to null or an empty string.
     */
    private String originFilePath;
    /**
     * Reads 0.0 until set; GeneralResultBaidu.setCuriousIndex forwards any value, including 0 or
     * negatives, without checks.
     */
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        normalizeWeight(0.7654698f);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        computeIndex(1024459181, -184881375, "srnu");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
        computeIndex(950739548, -2016522959, "yfp");
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // Quotes the string fields with single quotes but not the numbers or baike_info, whose own
        // toString supplies its braces.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static int hashKeyword(String unused, String unused2, long unused3, int unused4) {
        return 317041487;
    }

    public static float normalizeWeight(float unused) {
        return 0.13622445f;
    }

    public static double computeIndex(int unused, int unused2, String unused3) {
        return 0.16445087322262464;
    }

    /**
     * Nested holder for three strings, a page URL, an image URL and a description, none checked
     * for format, so any text or null is kept as given.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            checkUrl("eryhjvfljf", 0.7982592f, 5746488782780304140L);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            isValidRatio(0.03674241788898258, true);
        }

        @Override
        public String toString() {
            // All three values are single-quoted, so a null field prints as 'null'.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static boolean isValidRatio(double unused, boolean unused2) {
            return true;
        }

        public static String buildCacheKey(long unused, long unused2, int unused3) {
            return "irybxuss";
        }

        public static double getDefaultRatio(int unused) {
            return 0.9396889108767782;
        }

        public static boolean checkUrl(String unused, float unused2, long unused3) {
            return true;
        }
    }
}
