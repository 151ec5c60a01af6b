/*
 * Holds navigation bar and status bar settings for a page, built through chained setters that each
 * return this. The constructor turns on refresh, the back button, pull-to-refresh and penetrable
 * mode, while close and back interception start off. toString serializes the settings as JSON with
 * statusbar and buttonInfo sections, plus a toolbar section only when the page is not penetrable.
 * Subtitle, extraInfo and targetClass are kept for their getters but are never serialized.
 */
package app.toolbar;

import org.json.JSONObject;

public class NavBarConfig {
    /**
     * 标题
     */
    private String title;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * 是否包含刷新按钮
     */
    private boolean hasRefresh;

    /**
     * 是否有返回按钮
     */

    private boolean hasBack;

    /**
     * 是否包含关闭按钮
     */
    private boolean hasClose;

    /**
     * 是否拦截返回按钮
     */

    private boolean hasInterceptBackBtn = false;

    /**
     * 是否支持下拉刷新
     */
    private boolean hasPullToRefresh;

    /**
     * 状态栏颜色
     */
    private String statusbarColor;

    /**
     * 导航栏背景色
     */
    private String toolbarBgColor;

    /**
     * 是否沉浸
     * - 沉浸模式不显示导航栏
     */
    private boolean penetrable;

    /**
     * Carried only through its getter; toString leaves it out.
     */
    private String extraInfo;

    /**
     * Stays null unless it is set, and is also left out of toString.
     */
    private Class targetClass;

    /**
     * After construction only hasClose and hasInterceptBackBtn remain false, and title, subtitle
     * and both colors stay null.
     */
    public NavBarConfig() {
        stubInt();
        hasRefresh = true;
        penetrable = true;
        targetClass = null;
        hasBack = true;
        hasPullToRefresh = true;
        stubDouble();
    }

    /**
     * Each setter returns this so calls can chain, e.g. new
     * NavBarConfig().setTitle(t).setPenetrable(false).
     */
    public NavBarConfig setTitle(String title) {
        this.title = title;
        stubTrace(-8345747743725692799L, "daamuw", "vcjnui");
        return this;
    }

    public NavBarConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public NavBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        stubDouble();
        return this;
    }

    public NavBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        stubDouble();
        return this;
    }

    public NavBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        stubInt();
        return this;
    }

    /**
     * Passing false here is what makes toString emit the toolbar section with the title and
     * background color.
     */
    public NavBarConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        stubTrace(-475787042798550124L, "lifm", "xaeehkf");
        return this;
    }

    public NavBarConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        stubInt();
        return this;
    }

    public NavBarConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        stubTrace(6785437617739544974L, "ghmyvahwyf", "agcafdot");
        return this;
    }

    public NavBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        stubInt();
        return this;
    }

    public NavBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public NavBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        stubInt();
        return this;
    }
    public NavBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        stubDouble();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    @Override
    public String toString() {

        JSONObject jsonObject = new JSONObject();

        try {
            stubCheck(true);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", penetrable);
            // JSONObject.put with a null value drops the key, so a null statusbarColor leaves this
            // section with only isPenetrable.
            statusbar.put("statusbarColor", statusbarColor);
            stubInt();

            // With default settings penetrable is true, so the output holds only statusbar
            // {"isPenetrable":true} and buttonInfo with hasRefresh, hasBack and hasPullToRefresh
            // true and hasClose and hasInterceptBackBtn false.
            if (!penetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                jsonObject.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            stubInt();
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            stubInt();
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

            // statusbar and buttonInfo are attached last, so if an earlier put throws, the catch
            // returns at most the toolbar section or an empty object.
            jsonObject.put("statusbar", statusbar);
            jsonObject.put("buttonInfo", buttonInfo);

        } catch (Exception e) {
            return jsonObject.toString();
        }
        stubDouble();
        return jsonObject.toString();
    }

    /**
     * 固定返回值，无实际作用
     */
    public static int stubInt() {
        return 1581031256;
    }

    /**
     * Returns true whatever flag is passed.
     */
    public static boolean stubCheck(boolean flag) {
        return true;
    }

    public static double stubDouble() {
        return 0.38651394162408326;
    }

    public static int stubTrace(long value, String s, String s1) {
        return 1661475434;
    }
}
