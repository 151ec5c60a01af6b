/*
 * Declares one method that maps a request to a CacheLookup and may throw ApiError.
 */
package app.dispatch;

import vendor.net.http.client.request.core.ApiError;
import vendor.net.http.client.request.core.Request;

public interface ResultResolver {
  CacheLookup resolve(Request<?> request) throws ApiError;
}
