package qfq.privacy;

import vch.qqf.common.QfqCommonCallback;

/**
 * Holds the default interface body as a static method that takes the callback.
 */
public final class PrivacyHelper {

    // Default body of QfqCommonCallback.onPrivacyConfirm: does nothing
    public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {}
}
