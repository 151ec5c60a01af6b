// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): the parameters of one
// ad request handed to QfqAdLoader (getters the loaders read; set by the SDK side).
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig {
    private Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    private String text1;
    private String text2;
    private int adType;
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private boolean autoBackup;
    private boolean autoCache;
    private boolean vertical = true;
    private boolean loadFullScreenVideo;
    private boolean loadMixVideo;

    public AdConfig(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    public Activity getActivity() { return activity; }
    public ViewGroup getContainer() { return container; }
    public String getAdCode() { return adCode; }
    public String getAdCode2() { return adCode2; }
    public String getText1() { return text1; }
    public String getText2() { return text2; }
    public int getAdType() { return adType; }
    public int getDialogType() { return dialogType; }
    public String getPreDesc() { return preDesc; }
    public int getNumber() { return number; }
    public String getUnit() { return unit; }
    public boolean isAutoBackup() { return autoBackup; }
    public boolean isAutoCache() { return autoCache; }
    public boolean isVertical() { return vertical; }
    public boolean isLoadFullScreenVideo() { return loadFullScreenVideo; }
    public boolean isLoadMixVideo() { return loadMixVideo; }

    /** No activity, a finishing one, or no ad code. */
    public boolean isInvalid() {
        return activity == null || activity.isFinishing() || adCode == null || adCode.isEmpty();
    }
}
