/*
 * Plain entity for one saved cartoon result: a row key, the cartoon image path, the source image
 * path, a save time and a deleted marker. The full constructor fills every field at once, and the
 * setters change one field at a time.
 */
package app.bean;

public class CartoonHistory {

    /**
     * Boxed so it can be null before a key exists.
     */
    private Long historyId;
    /*id*/
    private String cartoonFilePath;
    /*路径*/
    private String originalFilePath;

    /**
     * Boxed, so a history may have no save time. No time unit is set here.
     */
    private Long saveTime;

    /**
     * An int marker that defaults to 0. This class gives no meaning to other values, and the full
     * constructor overwrites the default.
     */
    private int deleted = 0;

    public CartoonHistory(){}

    public CartoonHistory(Long historyId, String cartoonFilePath, String originalFilePath,
            Long saveTime, int deleted) {
        this.historyId = historyId;
        this.cartoonFilePath = cartoonFilePath;
        this.originalFilePath = originalFilePath;
        this.saveTime = saveTime;
        this.deleted = deleted;
    }

    /**
     * The labels are AICartoonHistoryDao, imgCartoonFilePath, imgOriginalFilePath and isDelete,
     * which differ from the field and getter names.
     */
    @Override
    public String toString() {
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + cartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + originalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + deleted +
                '}';
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public Long getHistoryId() {
        return historyId;
    }

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    public String getCartoonFilePath() {
        return cartoonFilePath;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public void setCartoonFilePath(String cartoonFilePath) {
        this.cartoonFilePath = cartoonFilePath;
    }
}
