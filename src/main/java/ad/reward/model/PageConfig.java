/*
 * Groups three kinds of page settings (toolbar, button switches and status bar), each kept as a
 * separate object that PageConfig only references through getters and setters. The three inner
 * types are non-static, so each instance has to be created from an existing PageConfig, as in
 * config.new QfqToolbar(). The setters accept objects created from any PageConfig. In the status
 * bar the light flag outranks the dark flag: isDark consults both fields, and setDark(true) clears
 * light. The static helpers that the setters call only return fixed values or do nothing.
 */
package ad.reward.model;

/**
 * 页面配置:
 * qfqButtonInfo 按钮相关信息
 * qfqStatusbar 状态栏相关信息
 * qfqToolbar 标题栏相关信息
 */
public class PageConfig {

    /**
     * All three references start as null, so callers must check for null before reading a
     * sub-object that was never set.
     */
    private QfqToolbar toolbar;

    private QfqButtonInfo buttonInfo;

    private QfqStatusbar statusbar;

    public QfqToolbar getToolbar() {
        return toolbar;
    }


    /**
     * Stores the given object itself rather than a copy, so later changes made through that
     * toolbar show through getToolbar.
     */
    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        calcPriority(0.7937631919010645, 0.4176145745333718, 0.17872803615506316, 0.42692548F);
    }

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    /**
     * Returns the same int for any arguments. setToolbar drops it, so it has no effect on the
     * stored toolbar.
     */
    public static int calcPriority(double j, double i, double w, final float s) {
        return -606399492;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        codeFor(false, 0.3508281F, -1251700464);
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public static int codeFor(boolean u, float a, int f) {
        return -350405274;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        isAllowed();
    }

    /**
     * Always returns true and changes nothing. setStatusbar ignores the result, so the status bar
     * is stored unconditionally.
     */
    public static boolean isAllowed() {
        return true;
    }

    public static String statusText(boolean z, long l, int i) {
        return "yhkvdophq";
    }


    /**
     * Every field is null or 0 until set, and none of the setters checks values. Any string is
     * accepted as the background colour, with no format parsing.
     */
    public class QfqToolbar {

        private int toolbarStatus;//工具栏状态

        private String title;//标题

        private String toolbarBgColor;//背景颜色

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            isVisible();
        }

        /**
         * Returns false with no side effects. setTitle drops the result, so the title is stored
         * unchanged.
         */
        public static boolean isVisible() {
            return false;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            toggleFlag(8024453506900887461L, 0.9178883F, true);
        }

        public static boolean toggleFlag(long t, float k, boolean r) {
            return false;
        }

        public static double scaleRatio(float j, double x, double j1, double y) {
            return 0.48118469214554893;
        }
    }

    /**
     * All five switches default to false. Each setter writes only its own flag, and the helpers it
     * calls do nothing.
     */
    public class QfqButtonInfo {
        private boolean hasRefresh;//刷新

        private boolean hasBack;//返回

        private boolean hasClose;//关闭

        private boolean hasInterceptBackBtn;//拦截返回

        private boolean hasPullToRefresh;//下拉刷新

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            logEvent(0.91141796F, "bbjf", -6148769404630471665L);
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            logMessage(7877396774491926259L,"oivvg", 0.7581556F);
        }

        public static void logMessage(long p, String r, float t) {
            return;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            tagCode(-337790173);
        }

        public static int tagCode(int a) {
            return -1829758685;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            tagCode(-1429820883);
        }

        /**
         * This getter is named hasPullToRefresh instead of following the isHas prefix the other
         * four getters use.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            logEvent(0.9638751F, "avyxsi", 6095943434446599319L);
        }

        public static long countOffset(double e, long u, double i) {
            return -4765396424352079723L;
        }

        public static void logEvent(float u, String s, long e) {
            return;
        }
    }

    /**
     * isLight takes priority over isDark. The two are not kept mutually exclusive in storage, and
     * only setDark(true) and the isDark getter reconcile them.
     */
    public class QfqStatusbar {
        private String statusbarColor;

        private boolean isDark;

        private boolean isLight; //优先级最高

        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        public void setStatusbarColor(final String statusbarColor) {
            this.statusbarColor = statusbarColor;
            syncState(0.867455050838871, 2023910917);
        }

        public static void syncState(double x, int v) {
            return;
        }

        /**
         * Returns false whenever isLight is true; otherwise the stored isDark is returned.
         * A fresh instance therefore reports not dark.
         */
        public boolean isDark() {
            if (isLight) {
                syncState(0.16064823762383373, -1479913497);
                return false;
            }

            return isDark;
        }

        public static int resolveMode(boolean r, boolean o, float p, long n) {
            return 521439374;
        }

        /**
         * Turning dark on also clears light, so isDark() then returns true. setDark(false) leaves
         * isLight as it was.
         */
        public void setDark(boolean dark) {
            if (dark) {
                syncState(0.3983651917795141, 1201365739);
                isLight = false;
            }

            isDark = dark;
        }

        public boolean isLight() {
            return isLight;
        }

        /**
         * Does not touch isDark, which only masks it in the getter. Example: after setDark(true)
         * and then setLight(true), isDark() returns false. A later setLight(false) makes isDark()
         * return true again, because the stored dark flag was never cleared.
         */
        public void setLight(boolean light) {
            isLight = light;
            syncState(0.22640473625405388, 652711367);
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }
    }

}
