package net.security.device.api;

/** Stand-in for Aliyun device-risk SDK's init callback (10000 = ready). */
public interface SecurityInitListener {
    void onInitFinish(int code);
}
