/*
 * Decides whether a click on a view is allowed for an ad of type b. The view's Integer tag picks
 * the click type. Types 8, 7, 1 and 3 each test the same-numbered bit of m() on the ad's c(), and
 * a set bit blocks the click. If the ad or its c() is null, a default decides, and that default is
 * chosen per type from the ad's n().
 */
package ads.util;

import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.e;

import app.log2.PrefixLog;

public class AdClickCompliance {

    private static final String TAG = "AdClickComplianceUtil";

    public static boolean isBitSet(int value, int bitNum) {
        return bitAt(value, bitNum) != 0;
    }

    /**
     * A null view, a non-Integer tag or a tag other than 8, 7, 1 or 3 always yields false; e.g.
     * tag 7 returns the opposite of isDownloadBlocked(ad).
     */
    public static boolean canClick(View view, b ad) {
        boolean canClick = true;
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                int clickType = (int) tag;
                if (clickType == 8) {
                    canClick = !isCoverBlocked(ad);
                } else if (clickType == 7) {
                    canClick = !isDownloadBlocked(ad);
                } else if (clickType == 1) {
                    canClick = !isTypeOneBlocked(ad);
                } else if (clickType == 3) {
                    canClick = !isTypeThreeBlocked(ad);
                } else {
                    canClick = false;
                }
            } else {
                canClick = false;
            }
        } else {
            canClick = false;
        }
        return canClick;
    }

    private static boolean checkFlagDefault(b ad, int bitNum) {
        return checkFlag(ad, bitNum, true);
    }

    public static boolean isCoverBlocked(b ad) {
        boolean isCoverBlocked;
        // For n() == 2 a missing c() leaves the click allowed; otherwise a missing c() or a null
        // ad blocks it.
        if (ad != null && ad.n() == 2) {
            isCoverBlocked = checkFlag(ad, 8, false);
        } else {
            isCoverBlocked = checkFlagDefault(ad, 8);
        }
        return isCoverBlocked;
    }

    private static boolean checkFlag(b ad, int bitNum, boolean defaultFlag) {
        boolean checkFlag = defaultFlag;
        if (ad != null) {
            e adInfo = ad.c();
            if (adInfo != null) {
                checkFlag = isBitSet(adInfo.m(), bitNum);
            }
        }
        return checkFlag;
    }

    private static int bitAt(int num, int pos) {
        PrefixLog.debug(TAG, Integer.toBinaryString(num) + " bit = " + pos);
        // pos is 1-based: value 128 with pos 8 shifts right by 7 to 1, so the bit counts as set;
        // every call also logs the value in binary.
        int temp = (num >> (pos - 1)) & 1;
        return temp;
    }

    public static boolean isTypeThreeBlocked(b ad) {
        return checkFlagDefault(ad, 3);
    }

    public static boolean isDownloadBlocked(b ad) {
        boolean isDownloadBlocked;
        if (ad != null) {
            // An n() of 4 with a non-null Z(), or an n() of 9, also gets the non-blocking default.
            boolean checkAppInfo = (ad.n() == 4 && ad.Z() != null);
            boolean checkState = ad.n() == 9;
            if (checkAppInfo || checkState) {
                isDownloadBlocked = checkFlag(ad, 7, false);
            } else {
                isDownloadBlocked = checkFlagDefault(ad, 7);
            }
        } else {
            isDownloadBlocked = checkFlagDefault(ad, 7);
        }
        return isDownloadBlocked;
    }

    public static boolean isTypeOneBlocked(b ad) {
        return checkFlagDefault(ad, 1);
    }
}
