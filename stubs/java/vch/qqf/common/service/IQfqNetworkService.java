// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): the network service
// contract (implemented by the app's QfqNetworkServiceImpl).
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {
    <T> void get(String url, String params, JSONObject body, IQfqNetworkCallback<T> callback);

    <T> void post(String url, String params, JSONObject body, IQfqNetworkCallback<T> callback);

    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T data);

        default void onError(String error) {
        }

        default void onExtResponse(JSONObject ext) {
        }

        default void onFinish(boolean success) {
        }
    }
}
