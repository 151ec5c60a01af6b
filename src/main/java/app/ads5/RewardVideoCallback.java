/*
 * Three callbacks without arguments for a reward video: show, error and completion.
 */
package app.ads5;

public interface RewardVideoCallback {
    void onVideoShow();

    void onVideoError();

    void onVideoComplete();
}
