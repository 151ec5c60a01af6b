// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): the callback told of
// the user's privacy consent.
package vch.qqf.common;

public interface QfqCommonCallback {
    default void onPrivacyConfirm() {
    }
}
