/*
 * Contract the dispatcher uses to hand off a request and its response, either to complete it, to
 * process it asynchronously with a follow-up callback, or to fail it.
 */
package app.dispatch;

import vendor.net.http.client.request.core.ApiError;
import vendor.net.http.client.request.core.Request;

public interface RequestExecutor {
  void complete(Request<?> request, ApiClient<?> response);

  void executeAsync(Request<?> request, ApiClient<?> response, Runnable onComplete);

  void fail(Request<?> request, ApiError error);
}
