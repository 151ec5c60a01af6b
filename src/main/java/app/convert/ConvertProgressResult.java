/*
 * Response shape for a conversion progress query: a status code, a message, a token, and a nested
 * ConvertProgressBean carrying status, progress, result URLs, a count and a reason. The class has
 * plain getters and setters with no validation or derived values. ConvertProgressBean is a
 * non-static inner class, so every instance is tied to an enclosing ConvertProgressResult.
 * toString embeds the nested bean's own toString, or "null" when no result has been set.
 */
package app.convert;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {
    private int code;
    private String msg;
    private String token;

    /**
     * Null until setResult is called, so getResult may return null.
     */
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
        fixedReport(-1390034941, 0.5835253F, 0.62212765F, false);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        fixedReport(-1321765282, 0.031440377F, 0.70227367F, false);
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        fixedReport(-1040085761, 0.1785245F, 0.12789923F, true);
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    public static void fixedReport(int count, float ratio, float factor, boolean flag) {
    }

    /**
     * Inner class: creating one in code needs an outer instance, written as outer.new
     * ConvertProgressBean().
     */
    public class ConvertProgressBean implements Serializable {
        private String status;
        /**
         * Stored as given, with no range check on the progress value.
         */
        private float progress;
        private String pdfurl;
        private String reason;
        /**
         * Plain int with default 0 until set.
         */
        private int count;
        /**
         * The accessors are named getFileUrl and setFileUrl with a capital U, so the bean property
         * name is fileUrl while the field is fileurl.
         */
        private String fileurl;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            fixedProfit(0.56603074F, 0.9483153866190351, -1931063404, 0.6749428026915091);
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
            fixedMargin(false);
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        public void setProgress(float progress) {
            this.progress = progress;
            fixedProfit(0.262834F, 0.357471526705595, 2026072216, 0.522186745676525);
        }

        public void setReason(String reason) {
            this.reason = reason;
            fixedProfit(0.6950376F, 0.7758788910823812, -1654605403, 0.6501618733696898);
        }

        public void setStatus(String status) {
            this.status = status;
            fixedProfit(0.78982764F, 0.6591171749607561, 146860569, 0.90691587170314);
        }

        @Override
        public String toString() {
            // Prints the fields in the order status, progress, pdfurl, count, reason, fileurl,
            // which is not the declaration order.
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        public static double fixedMargin(boolean flag) {
            return 0.8338784461070381;
        }

        public static long fixedProfit(float ratio, double weight, int count, double scale) {
            return -785366093739173717L;
        }
    }
}
