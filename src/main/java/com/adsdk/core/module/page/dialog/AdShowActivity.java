/*
 * Shows one native ad in an otherwise empty activity. On creation it reads four slot parameters,
 * from the launching intent on a fresh start or from the saved bundle after recreation, then
 * builds an ad slot from them and asks the SDK's ad provider for a native ad. If no ad is returned
 * the activity finishes at once. Otherwise it stays open while the ad shows and finishes on an
 * error, a click or a dismissal. onSaveInstanceState writes the same four values under the same
 * keys, so a recreated activity requests the same slot.
 */
package com.adsdk.core.module.page.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads5.AdSdk;
import app.ads5.NativeAd2;
import app.ads5.NativeAd2.NativeAdListener;

import app.config9.StringDecryptor;

import ad.reward.model.AdSlot2;
import com.scan.goldenflamescan.R;

public class AdShowActivity extends Activity {

    /**
     * Falls back to 1 when the launching intent lacks the extra, but to 0 when it is restored from
     * a bundle without the key, since getInt has no default here.
     */
    private int interactionType;

    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in animation applies to this activity's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        constantLong();

        // A null bundle means a fresh launch, so the intent is the only source. After recreation
        // the values must come from the bundle written by onSaveInstanceState, which has to use
        // matching keys.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            noopString();
            actionId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            interactionType = savedInstanceState.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            noopString();
            adCode = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Runs on every creation, including recreation after a configuration change, so a new ad
        // request is made each time.
        requestAd();
        noopString();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
        constantLong();
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        noopString();
    }

    private void requestAd() {
        AdSlot2.Builder builder = new AdSlot2.Builder();
        String adCode2 = adCode;
        noopString();
        // getStringExtra returns null for absent extras, and these nulls are passed to the builder
        // as they are.
        AdSlot2 mAdSlot = builder.adCode(adCode2).interactionType(interactionType).actionId(actionId).taskId(taskId).build();
        constantLong();
        NativeAd2 nativeAd2 = AdSdk.getAdProvider().createNativeAd(mAdSlot, this);
        // Finishing here keeps no blank activity on screen when the provider cannot supply an ad.
        if (nativeAd2 == null) {
            finish();
            noopString();
            return;
        }
        // The activity only hosts the ad and closes once it is clicked, dismissed or fails
        nativeAd2.showNative(null, new NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                finish();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
                noopString();
            }

            @Override
            public void onDismiss() {
                finish();
                noopString();
            }
        });
        constantLong();
    }

    public static String noopString() {
        return "";
    }

    public static long constantLong() {
        return -1088745499775180013L;
    }

}
