// Stand-in for the Aliyun fusion-auth SDK's token holder (renamed app.auth.AuthParams here).
package app.auth;

public class AuthParams {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
