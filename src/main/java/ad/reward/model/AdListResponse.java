/*
 * A response bean holding a message, a status, a QTime number and a list of ad entries. Each
 * QfqAdInfo entry carries a banner, title, content, url, a type number and an int width and
 * height. There is only get and set here, with no parsing or checks. The entries implement
 * Serializable while the outer class does not.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告列表实体
 */

public class AdListResponse {
    private String message;
    /**
     * Stays null until setModel is called, so callers should check before looping over it.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;


    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so entries can be made and serialized without an outer AdListResponse.
     */
    public static class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        /**
         * Width and height are ints and read 0 when never set, so 0 cannot be told apart from a
         * missing size.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;


        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
