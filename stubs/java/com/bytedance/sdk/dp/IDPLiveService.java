package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's live service: registration answers at once. */
public interface IDPLiveService {
    void registerLiveListener(LiveListener listener);

    interface LiveListener {
        void onLiveRegistered(boolean success);
    }
}
