// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): ad result callbacks.
package vch.qqf.common.ad.listen;

public interface IAdCallback {
    interface IVideoCallback {
        void onResponse(boolean completed, String adCode);

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }

        default void onVideoShow(String adCode) {
        }
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        default void onError(int code, String message) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }
    }
}
