// Stand-in for the MNMLKitScanner result callback (MNScanCallback; JitPack only).
// type 0 = success (INTENT_KEY_RESULT_SUCCESS: ArrayList<String>), 1 = error
// (INTENT_KEY_RESULT_ERROR), 2 = cancelled.
package scan;

import android.content.Intent;

public interface ScanListener {
    void onScanResult(int type, Intent result);
}
