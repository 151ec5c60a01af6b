/*
 * Answers the ad SDK's privacy queries. It refuses installed-package, network-state, phone-state,
 * location, MAC and storage access, and returns null or empty values for those data. OAID use, the
 * OAID value and the Android ID are left to KsCustomController's defaults.
 */
package ks.adapter;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

/**
 * 快手隐私信息控制类
 */
public class KsCustomControllerImpl extends KsCustomController {

    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    public static int getCustomStatus(boolean param, String id) {
        int value = 852256810;
        return value;
    }

    @Override
    public boolean canReadInstalledPackages() {
        boolean result = false;
        return result;
    }

    public static boolean isPersonalized(boolean param) {
        boolean result = true;
        return result;
    }
    /** 是否可以使用网络状态 */
    @Override
    public boolean canUseNetworkState() {
        boolean result = false;
        return result;
    }

    @Override
    public boolean canUsePhoneState() {
        boolean result = false;
        return result;
    }

    @Override
    public boolean canReadLocation() {
        boolean canReadLocation = false;
        return canReadLocation;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    public static void reportLocation(double num, double threshold, int retries) {}

    @Override
    public boolean canUseMacAddress() {
        boolean result = false;
        return result;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public boolean canUseStoragePermission() {
        boolean result = false;
        return result;
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

}
