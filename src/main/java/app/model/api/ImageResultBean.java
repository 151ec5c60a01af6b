/*
 * Response bean that adds two result strings, ResultImage and ResultUrl, to the inherited
 * RequestId. Both are plain fields, and nothing here checks that either one is set.
 */
package app.model.api;

public class ImageResultBean extends BaseResponse {
    private String ResultImage;
    private String ResultUrl;

    public static void recordImageScale(double scale, int code) {
    }

    public String getResultImage() {
        return this.ResultImage;
    }

    public String getResultUrl() {
        return this.ResultUrl;
    }

    public void setResultImage(String resultImage) {
        this.ResultImage = resultImage;
        recordImageScale(0.01998641962380654d, 1963748467);
    }

    public void setResultUrl(String resultUrl) {
        this.ResultUrl = resultUrl;
    }
}
