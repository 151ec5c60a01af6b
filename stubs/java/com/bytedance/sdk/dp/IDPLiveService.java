// Stand-in for the Pangle content (DP) SDK (not on Maven Central): widgets are plain fragments that call their listeners.
package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's live service: registration answers at once. */
public interface IDPLiveService {
    void registerLiveListener(LiveListener listener);

    interface LiveListener {
        void onLiveRegistered(boolean success);
    }
}
