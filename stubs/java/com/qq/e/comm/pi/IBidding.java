package com.qq.e.comm.pi;

import java.util.Map;

// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; see standin.StandInAds.
public interface IBidding {
    void sendWinNotification(Map<String, Object> params);

    void sendLossNotification(Map<String, Object> params);
}
