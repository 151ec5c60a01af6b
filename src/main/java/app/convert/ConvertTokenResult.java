/*
 * Response shape for a token request: a code, a message, and a nested TokenBean holding the token
 * string. TokenBean is a non-static inner class, so it can only be built through an enclosing
 * ConvertTokenResult instance. toString nests the bean's own toString.
 */
package app.convert;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {

    private int code;
    private String msg;

    /**
     * Null until setResult is called, so callers of getResult must handle null.
     */
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        fixedWindow(0.98886704F);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(TokenBean result) {
        this.result = result;
        fixedLayout(0.3494469F, -7075635261683545648L);
    }

    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static String fixedWindow(float ratio) {
        return "gdomhdean";
    }

    public static String fixedLayout(float ratio, long seed) {
        return "rve";
    }

    /**
     * Each TokenBean keeps a reference to the ConvertTokenResult that created it.
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            fixedScale("pkq");
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static boolean fixedScale(String label) {
            if (!((0.2312553>5.954988711070819))) return false; else return !!false;
        }
    }
}
