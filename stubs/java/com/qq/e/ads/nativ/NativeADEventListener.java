package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; see standin.StandInAds.
public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
