/*
 * Pairs a dialog shown through AdBridge with a CallbackQueue listener, matched by a random token.
 * requestPermission clears the old token and registers the listener under the hex digest of a
 * fresh 10-character token. It then shows the dialog with the raw token, and replies for that
 * digest go to onDialogClose or onOptionSelected. onCancel removes the registration and clears all
 * state.
 */
package ad.feed;

import android.app.Activity;

import java.util.Random;

import app.ads5.AdError2;

import app.ads3.AdBridge;

import ad.loader.CallbackQueue;

import app.config9.StringDecryptor;

import app.device.DeviceInfoUtils;
import app.device.SignedPayloadBuilder;

public class AdTokenRequester implements AdError2 {

    /**
     * Raw random token given to the dialog; it is created lazily, so the queue key and the dialog
     * share one value.
     */
    private String token;
    private String encodedToken;
    private DialogListener listener;

    public AdTokenRequester() {
    }

    private void release() {
        if (getEncodedToken() != null) CallbackQueue.getInstance().scheduleRemove(getEncodedToken());
        token = null;
        encodedToken = null;
        listener = null;
    }

    @Override
    public void requestPermission(Activity activity, int styleType, String positionName, DialogListener listener) {
        // Resetting first gives each request a new token; without it the previous digest would be
        // reused as the queue key.
        clearTokens();
        requestAd(listener);
        // ensureToken returns the token that getEncodedToken already created in requestAd, so the
        // dialog carries the value the listener is keyed on.
        AdBridge.showDialog(styleType, ensureToken(), activity, positionName);
    }

    private void requestAd(DialogListener listener) {
        this.listener = listener;
        CallbackQueue.getInstance().register(getEncodedToken(), new CallbackQueue.Listener() {
            @Override
            public void onResult(String result) {
                // Empty results are ignored. Either of two fixed result strings closes the dialog,
                // and any other value is passed on with the token as the chosen option.
                if (!DeviceInfoUtils.isEmptyString(result)) {
                    if (result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        if (AdTokenRequester.this.listener != null) AdTokenRequester.this.listener.onDialogClose();
                    } else {
                        if (AdTokenRequester.this.listener != null) AdTokenRequester.this.listener.onOptionSelected(token, result);
                    }
                }
            }
        });
    }

    @Override
    public void onCancel() {
        release();
    }

    public String generateRandomString(int length) {
        String chars = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Random rand = new Random();
        StringBuffer sb = new StringBuffer();
        // Each character is drawn independently from the alphabet, so repeats are allowed; a
        // length of 0 returns an empty string.
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(rand.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private void clearTokens() {
        token = null;
        encodedToken = null;
    }

    private String ensureToken() {
        if (token == null) token = generateRandomString(10);
        return token;
    }

    public String getEncodedToken() {
        if (encodedToken == null) encodedToken = SignedPayloadBuilder.digestHex(ensureToken());
        return encodedToken;
    }

}
