/*
 * Implements RequestSdk by sending GET and POST calls through HttpRequest and adapting the
 * caller's ResponseCallback into an HttpRequest.ResponseListener. The adapter passes each event on
 * to the callback. It also keeps the "ext" object from the raw response, so onExtResponse can give
 * it to the callback and store it as AccountInfo on the account service. That only works when
 * onResponse runs before onExtResponse for the same request.
 */
package app.api;

import raldanix.kvoe3.irkwp5.ibcwu1.UserInfo;
import client.core.sdk.http.HttpRequest;

import org.json.JSONObject;

import app.account.AccountInfo;
import app.sdk3.AccountService;
import app.sdk3.RequestSdk;
import app.sdk3.RequestSdkDefaults;
import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequester implements RequestSdk {

  private <T> HttpRequest.ResponseListener wrapCallback(final ResponseCallback<T> callback) {
    // With no callback, execute receives a null listener, and the model and status keys below are
    // null as well.
    if (callback == null) {
      return null;
    }

    return new HttpRequest.ResponseListener<T>(callback.getClazz()) {
      // Holds per-request state, because each request gets its own anonymous listener.
      private JSONObject extJson;

      @Override
      public void onResponse(JSONObject response) {
        if (response != null && response.has("ext")) {
          extJson = response.optJSONObject("ext");
        }

        if (callback != null) {
          callback.onResponse(response);
        }
        // The callback sees the raw JSON before the base listener handles it.
        super.onResponse(response);

      }

      @Override
      public void onError(String errMessage) {
        if (callback != null) {
          callback.onError(errMessage);
        }
      }

      @Override
      public void onError(int code, String errMessage) {
        if (callback != null) {
          callback.onError(code, errMessage);
        }
      }

      @Override
      public void onFinish(boolean success) {
        if (callback != null) {
          callback.onFinish(success);
        }
      }

      @Override
      public void onSuccess(T instance) {
        if (callback != null) {
          callback.onSuccess(instance);
        }
      }

      @Override
      public void onExtResponse(UserInfo response) {
        // The UserInfo argument is ignored; when the response carried no "ext" object, nothing
        // happens.
        if (this.extJson != null) {
          if (callback != null) {
            callback.onExtResponse(this.extJson);
          }
          AccountService service = ServiceManager.getAccountService();
          if (service != null) {
            // The ext JSON is converted to AccountInfo through QfqStringUtil.fromJson; this step
            // is skipped when no account service is registered.
            service.setAccountInfo(QfqStringUtil.fromJson(this.extJson.toString(), AccountInfo.class));
          }
        }
      }
    };
  }

  @Override
  public <T> void requestGet(
      String domain, String route, JSONObject params, ResponseCallback<T> callback) {
    // getRequestBody feeds the model key and getRequestUrl the status key; POST below uses the
    // same mapping.
    HttpRequest.get(domain, route)
        .setParams(params)
        .setModelKey(callback == null ? null : callback.getRequestBody())
        .setStatusKey(callback == null ? null : callback.getRequestUrl())
        .execute(wrapCallback(callback));
  }

  @Override
  public <T> void requestPost(
      String domain, String route, JSONObject params, ResponseCallback<T> callback) {
    HttpRequest.post(domain, route)
        .setParams(params)
        .setModelKey(callback == null ? null : callback.getRequestBody())
        .setStatusKey(callback == null ? null : callback.getRequestUrl())
        .execute(wrapCallback(callback));
  }

  @Override
  public String getName() {
    return RequestSdkDefaults.nameOf(this);
  }

  @Override
  public String getVersion() {
    return "1.0.0";
  }

}
