// Stand-in for the MNMLKitScanner scan config (maning0303, JitPack only, not served by Maven
// Central). Keeps the builder members the app calls (their names stay as the app's code spells
// them): album button, hint text, hint size, hint colour, full-screen flag, build.
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    public boolean showPhotoAlbum;
    public String scanHintText;
    public int scanHintTextSize;
    public String scanColor;
    public boolean fullScreenScan;

    public static class u6c6_2 {
        private final MNScanConfig config = new MNScanConfig();

        public u6c6_2 ᰙ(boolean showPhotoAlbum) { config.showPhotoAlbum = showPhotoAlbum; return this; }

        public u6c6_2 䂅(String hint) { config.scanHintText = hint; return this; }

        public u6c6_2 ᅍ(int size) { config.scanHintTextSize = size; return this; }

        public u6c6_2 㫜(String color) { config.scanColor = color; return this; }

        public u6c6_2 ἧ(boolean fullScreen) { config.fullScreenScan = fullScreen; return this; }

        public MNScanConfig 㹶() { return config; }
    }
}
