package net.security.device.api;

/** Stand-in for Aliyun device-risk SDK's device token. */
public class SecurityToken {
    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
