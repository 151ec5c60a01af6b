package net.security.device.api;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Aliyun's device-risk SDK: init answers ready (10000) at once; the device token is
 * one random id per process, none before init.
 */
public class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private String token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appKey, SecurityInitListener listener) {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        if (listener != null) {
            listener.onInitFinish(10000);
        }
    }

    public synchronized SecurityToken getDeviceToken() {
        return token == null ? null : new SecurityToken(token);
    }
}
