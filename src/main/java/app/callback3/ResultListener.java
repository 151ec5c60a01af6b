/*
 * Single-method listener that is handed a CheckInSetting through onResult.
 */
package app.callback3;

import app.checkin.CheckInSetting;

public interface ResultListener  {
    void onResult(CheckInSetting info);
}
