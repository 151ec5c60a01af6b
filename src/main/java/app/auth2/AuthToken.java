/*
 * Holds a scene code and token pair built from backend JSON. Setting the token also calls label,
 * whose result is discarded, and the static helpers ignore their arguments and return fixed
 * values.
 */
package app.auth2;

public class AuthToken {

    private String sceneCode;

    private String token;

    public String getSceneCode() {
        return sceneCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        label(-1001920004);
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public static void warmUp(boolean beta, boolean experimental, int recoveryId) {
    }

    public static long timestamp() {
        return 1629488400068732594L;
    }

    public static int errorCode(boolean ready) {
        return 131232670;
    }

    public static String label(int tag) {
        return "liaib";
    }

}
