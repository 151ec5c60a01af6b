// Stand-in for the MNMLKitScanner scan config (maning0303, JitPack only, not served by Maven
// Central). Keeps the builder members the app calls: album button, hint text, hint size, scan
// colour, full-screen flag, build.
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    public boolean showPhotoAlbum;
    public String scanHintText;
    public int scanHintTextSize;
    public String scanColor;
    public boolean fullScreenScan;

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowPhotoAlbum(boolean showPhotoAlbum) { config.showPhotoAlbum = showPhotoAlbum; return this; }

        public Builder setScanHintText(String hint) { config.scanHintText = hint; return this; }

        public Builder setScanHintTextSize(int size) { config.scanHintTextSize = size; return this; }

        public Builder setScanColor(String color) { config.scanColor = color; return this; }

        public Builder setFullScreenScan(boolean fullScreen) { config.fullScreenScan = fullScreen; return this; }

        public MNScanConfig builder() { return config; }
    }
}
