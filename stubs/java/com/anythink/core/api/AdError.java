package com.anythink.core.api;

// Stand-in for the Anythink (TopOn, com.anythink) ad SDK: no network; see standin.StandInAds.
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ",desc:" + desc;
    }

    public static AdError noFill() {
        return new AdError(String.valueOf(standin.StandInAds.NO_FILL), "no fill");
    }
}
