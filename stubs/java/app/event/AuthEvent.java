// Stand-in for the Aliyun fusion-auth SDK's event (renamed app.event.AuthEvent here): a result code
// and its detail text.
package app.event;

public class AuthEvent {
    private final String code;
    private final String detail;

    public AuthEvent(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
