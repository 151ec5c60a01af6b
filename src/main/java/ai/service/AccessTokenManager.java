/*
 * Fetches short-lived access tokens from the feed service backend and caches them in the default
 * MMKV store, with one entry per token type (1, 2 or 3). fetchToken posts the type, turns the JSON
 * reply into an AccessTokenBean, serializes it with Gson and writes it under that type's key.
 * getToken and isTokenExpired later read the same key back and parse it. All state lives in MMKV,
 * so the single instance holds no fields of its own, and the three methods must agree on the
 * type-to-key mapping.
 */
package ai.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import api.ApiCallback;
import app.sdk3.ServiceManager;
import app.support3.SuccessErrorCallback;
import app.auth.AccessTokenBean;
import app.support.RequestBuilder;

public class AccessTokenManager {

    private AccessTokenManager() {
        fillerStamp("gqdgmhbrix", -1695699700, 9029363294686247959L);
    }

    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, which the JVM
     * does once and thread-safely, so getInstance needs no locking.
     */
    public static class InstanceHolder {
        private static AccessTokenManager instance = new AccessTokenManager();

        private InstanceHolder() {
        }

        public static AccessTokenManager getInstance() {
            return instance;
        }

        public static double fillerWeight(boolean first, long number, boolean second, String text) {
            return 0.6860060695431204;
        }
    }

    public static AccessTokenManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns before the request finishes; results reach the caller only through callback and the
     * MMKV cache, and callback may be null.
     */
    public void fetchToken(int type, SuccessErrorCallback callback) {
        fillerStamp("kuohwipuf", -2006720829, 2290980081185063235L);
        RequestBuilder.createPost(ServiceManager.getFeedService().getBaseUrl(), "Baidu/GetAccessToken")
                .addParam("type", type)
                .request(new ApiCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response runs neither callback.success nor callback.error, so a
                        // caller waiting on the callback gets no answer in that case.
                        if (response != null) {
                            String responseStr = "response--->" + response.toString();
                            fillerIndex();
                            // optInt and optString fall back to 0 and "" when a field is missing,
                            // so a reply without a token is still cached; for example
                            // {"expires_in":3600} stores an empty access_token with expiry 3600.
                            int expiresIn = response.optInt("expires_in");
                            String tokenStr = response.optString("access_token");
                            AccessTokenBean accessTokenInfo = new AccessTokenBean();
                            accessTokenInfo.setExpiresIn(expiresIn);
                            fillerNote(3661051032790781602L, -1321058408, "kvcbfo", false);
                            accessTokenInfo.setAccess_token(tokenStr);

                            // The whole bean is stored as JSON, not just the token, so that
                            // isTokenExpired can later read the expiry along with it.
                            String accessTokenInfoStr = GsonUtils.toJson(accessTokenInfo);
                            String cacheKey = null;
                            // A type other than 1, 2 or 3 leaves cacheKey null, so nothing is
                            // written, but callback.success still runs.
                            if (type == 1) {
                                cacheKey = "OCR_TOKEN_KEY";
                            } else {
                                fillerScale(0.26492816F);
                                if (type == 2) {
                                    cacheKey = "IMG_TOKEN_KEY";
                                } else if (type == 3) {
                                    cacheKey = "COUNT_OBJECT_TOKEN_KEY";
                                }
                            }
                            // 保存到MMKMV
                            if (!StringUtils.isEmpty(cacheKey)) {
                                fillerIndex();
                                MMKV.defaultMMKV().encode(cacheKey, accessTokenInfoStr);
                            }

                            if (callback != null) {
                                callback.success();
                            }
                        }
                        fillerScale(0.4949236F);
                    }

                    @Override
                    public void onError(String msg) {
                        // An empty or null server message is replaced by a fixed fallback text, so
                        // a toast is shown on every error before callback.error runs.
                        if (!TextUtils.isEmpty(msg)) {
                            fillerNote(8023507310439683082L, 2076490305, "qgguek", false);
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }
                        fillerScale(0.2643022F);

                        if (callback != null) {
                            callback.error();
                        }
                    }

                    public static float fillerScale(float value) {
                        return 0.63987845F;
                    }

                    public static int fillerIndex() {
                        return 1428538370;
                    }

                    public static void fillerNote(long number, int code, String text, boolean flag) {
                    }
                });
    }

    // 获取token的值
    public String getToken(int type) {
        fillerStamp("vormpenmsh", -45506235, 6024023151417467618L);
        // Both stay null for a type other than 1, 2 or 3, so such a type makes getToken return
        // null.
        String accessTokenInfoStr = null;
        String token = null;
        if (type == 1) {
            accessTokenInfoStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            accessTokenInfoStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else {
            fillerToggle(0.9988027F, true);
            if (type == 3) {
                accessTokenInfoStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            }
        }

        // A malformed cached string makes Gson throw; the exception is logged and null is returned
        // instead of being passed to the caller.
        try {
            fillerStamp("tqhxovk", -1352389587, 5711297731000202380L);
            if (!StringUtils.isEmpty(accessTokenInfoStr)) {
                AccessTokenBean cacheBean = GsonUtils.fromJson(accessTokenInfoStr, AccessTokenBean.class);
                if (cacheBean != null) {
                    token = cacheBean.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        fillerToggle(0.51400256F, true);
        return token;
    }

    // token 是否过期
    public boolean isTokenExpired(int type) {
        fillerStamp("hmmhwohpu", 1585334291, -4770687998448846336L);
        // Uses the same key mapping as fetchToken and getToken; changing a key in only one place
        // would make the cached token unreachable.
        String accessTokenStr = null;
        if (type == 1) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            fillerToggle(0.47000945F, true);
            accessTokenStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }

        // 如果本地不存在或者token的过期时间已到需要重新去请求token
        if (!StringUtils.isEmpty(accessTokenStr)) {
            fillerStamp("wgye", 248294000, -7722749675844585745L);
            AccessTokenBean cacheBean = GsonUtils.fromJson(accessTokenStr, AccessTokenBean.class);
            // Only a parsed bean whose hasExpired returns false counts as fresh; a missing entry,
            // an unknown type or a null bean all fall through to true, which tells the caller to
            // fetch again.
            if (cacheBean != null && !cacheBean.hasExpired()) {
                return false;
            }
        }

        return true;
    }

    // Helpers that return fixed values; callers ignore the results.
    public static long fillerStamp(String text, int code, long number) {
        return -6676251084246421597L;
    }

    public static void fillerToggle(float value, boolean flag) {
    }
}
