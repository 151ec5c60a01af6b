// Stand-in for the Aliyun fusion-auth SDK's server-check callback (renamed app.session here).
package app.session;

public interface AuthResultCallback {
    void onResult(boolean verified);
}
