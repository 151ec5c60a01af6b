// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): the network loader
// contract the app implements (NetworkLoaderImpl).
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String host, String path, JSONObject data, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String path, JSONObject data, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onErrorResponse(String error);

        void onResponse(JSONObject response);
    }
}
