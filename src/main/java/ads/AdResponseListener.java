/*
 * Callback contract that reports whether an ad request succeeded and when the ad is shown.
 */
package ads;

public interface AdResponseListener {

    void onResponse(boolean success);

    void onAdShow();
}
