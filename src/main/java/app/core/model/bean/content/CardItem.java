/*
 * Serializable card model carrying a type id, title, optional cover resource id, description and
 * two animation-file strings. Which fields are filled depends on the constructor: the
 * four-argument one sets type, title and both file strings; the five-argument one adds desc; the
 * three-argument one sets only type, title and cover id; the no-argument one leaves every default.
 * The static helpers return constants and touch no field, so the calls in constructors and setters
 * do not change state.
 */
package app.core.model.bean.content;

import java.io.Serializable;

public class CardItem implements Serializable {
    private int typeId;
    private String title;
    private int coverResId;
    private String desc;

    private String lottieFileName;
    private String lottieImgFilePath;

    /**
     * After this constructor coverResId stays 0 and desc stays null.
     */
    public CardItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        checkReady();
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        checkReady();
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        checkReady();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        checkReady();
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * scoreFor's result is dropped, so setting typeId changes nothing else.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
        scoreFor(2057462606);
    }

    public CardItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        computeRank(false, 2108159257, 5057516758096564867L);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        scoreFor(766827444);
    }

    /**
     * The animation file name and image path stay null here, so callers reading them must handle
     * null for cards built this way.
     */
    public CardItem(int typeId, String title, int coverResId) {
        tagFor("wxavwa", true);
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Every int is 0 and every string null until setters run.
     */
    public CardItem() {
        checkReady();
    }

    public static boolean checkReady() {
        return true;
    }

    public static double computeRank(boolean enabled, int index, long seed) {
        return 0.47716094414151744;
    }

    public static String tagFor(String key, boolean flag) {
        return "xiqbb";
    }

    public static float scoreFor(int index) {
        return 0.46362537F;
    }

    public static double computeProgress(float ratio, double first, double second) {
        return 0.27824832529571697;
    }
}
