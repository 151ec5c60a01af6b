package app.sdk.core.module.model;

import java.io.Serializable;

/**
 * What a browser page is opened with: title, URL, orientation, toolbar, buttons and status-bar
 * colour.
 */
public class BrowserParams implements Serializable {
    private String title;
    private String url;
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private int toolbarStatus;
    private String statusBarColor;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private final BrowserParams p = new BrowserParams();

        public Builder title(String title) {
            p.title = title;
            return this;
        }

        public Builder url(String url) {
            p.url = url;
            return this;
        }

        public Builder orientation(int orientation) {
            p.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean on) {
            p.hasRefresh = on;
            return this;
        }

        public Builder hasBack(boolean on) {
            p.hasBack = on;
            return this;
        }

        public Builder hasClose(boolean on) {
            p.hasClose = on;
            return this;
        }

        public Builder toolbarStatus(int status) {
            p.toolbarStatus = status;
            return this;
        }

        public Builder statusBarColor(String color) {
            p.statusBarColor = color;
            return this;
        }

        public BrowserParams build() {
            return p;
        }
    }
}
