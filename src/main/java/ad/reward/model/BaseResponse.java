/*
 * An abstract base for server responses that holds a status code, a message and an optional ResExt
 * block of extra values. commonJsonObjToJavaBean fills these shared fields from a JSONObject, and
 * each subclass implements jsonObjToJavaBean for its own payload.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.config9.StringDecryptor;

/**
 * response基类
 */

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    /**
     * An inner, non-static class, so each ResExt is tied to an enclosing BaseResponse;
     * commonJsonObjToJavaBean creates it from there.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }

    /**
     * common json 字段转JavaBean
     */
    public void commonJsonObjToJavaBean(JSONObject json) {

        // Each JSON key name comes from a StringDecryptor.decrypt call at runtime. The opt getters
        // return defaults when a key is missing instead of throwing: 0 for ints, "" for strings
        // and NaN for doubles. A null json throws here.
        this.status = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        this.msg = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        JSONObject extJson = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // If the ext key is missing or not an object, the method returns with status and msg
        // already updated and any earlier ext left as it was.
        if (extJson == null) {
            return;
        }
        // The block is filled completely in a local variable before being assigned, so this.ext
        // never points to a partly filled ResExt.
        ResExt ext = new ResExt();
        ext.systime = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.ts = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.token = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.ltype = extJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.coin = extJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.bonusCash = extJson.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        this.ext = ext;
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
