package app.fragment.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.activityresult.AdRequest;
import app.activityresult.ResultCallback;

/**
 * Headless fragment that starts an activity for a result and hands the result to the callback
 * kept for its request code in AdRequest.pendingCallbacks.
 */
public class ActivityResultFragment extends Fragment {

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        synchronized (AdRequest.pendingCallbacks) {
            AdRequest.pendingCallbacks.put(requestCode, callback);
        }
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultCallback callback;
        synchronized (AdRequest.pendingCallbacks) {
            callback = AdRequest.pendingCallbacks.get(requestCode);
            AdRequest.pendingCallbacks.remove(requestCode);
        }
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
