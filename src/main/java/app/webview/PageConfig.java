/*
 * Mutable settings for a web page screen: title, URL, which buttons show, status bar and toolbar
 * colours, and a target class. Setters return this so calls can be chained. toString serialises
 * the settings into a JSON string with statusbar and buttonInfo sections, plus a toolbar section
 * only when the status bar is not penetrable. The constructor turns refresh, back, pull-to-refresh
 * and penetrable on, and close and back-button interception off, so the toolbar section is left
 * out unless setPenetrable(false) is called. The static helpers return fixed values and keep no
 * state.
 */
package app.webview;

import org.json.JSONObject;

/**
 * 页面配置类。
 *
 */

public class PageConfig {

    /**
     * Title, URL and both colour fields have no default and stay null until their setters run.
     */
    private String title;
    private String url;
    
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;

    private boolean hasInterceptBackBtn;
    
    private String toolbarBgColor;
    private String statusbarColor;
    private boolean isPenetrable; // statusbar部分是否为透明的
    
    /**
     * Raw Class, null by default; this class only stores and returns it.
     */
    private Class targetClass;
    private boolean hasPullToRefresh;


    
    /**
     * Each boolean is set explicitly here; the helper calls in between return values that are
     * discarded and touch no field.
     */
    public PageConfig(){
        timestampFor(992921717, 701509680, 0.7676801141934116);
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn=false;
        this.isPenetrable=true;
        this.hasPullToRefresh=true;
        ratioFor(true, true, "jbajlfifwh");
        this.targetClass=null;
    }


    @Override
    public String toString() {
        // If any put throws, the catch returns whatever has been added so far, so the output can
        // be a partial object.
        JSONObject jsonObject=new JSONObject();
        try{
            JSONObject jsonStatusbar=new JSONObject();
            timestampFor(368294501, -342995470, 0.9257570078082034);
            
            jsonStatusbar.put("isPenetrable",this.isPenetrable);
            // Under org.json a null value leaves the key out, so with no colour set the statusbar
            // object holds only isPenetrable.
            jsonStatusbar.put("statusbarColor",this.statusbarColor);
            
            // With the default isPenetrable of true this branch is skipped, and the result has no
            // toolbar key. After setPenetrable(false) it holds title and toolbarBgColor, and a
            // null value again omits that key.
            if(!this.isPenetrable){
             timestampFor(-503152891, -742840399, 0.9356543347981551);
             JSONObject jsonToolbar=new JSONObject();
             
             jsonToolbar.put("title",this.title);
             jsonToolbar.put("toolbarBgColor",this.toolbarBgColor);
             jsonObject.put("toolbar",jsonToolbar);
            }
            
            JSONObject jsonButtonInfo = new JSONObject();
            weightFor(910903061790663852L, -7438999166172568064L, 0.6612591438863354, "faaeqm");
            
            jsonButtonInfo.put("hasRefresh",this.hasRefresh);
            jsonButtonInfo.put("hasBack",this.hasBack);
            jsonButtonInfo.put("hasClose",this.hasClose);
            
            jsonButtonInfo.put("hasInterceptBackBtn",this.hasInterceptBackBtn);
            ratioFor(false, true, "ubfcnmwe");
            jsonButtonInfo.put("hasPullToRefresh",this.hasPullToRefresh);
            
             
            // The two sections are attached only at the end, so a failure in any earlier put
            // yields output without statusbar and buttonInfo.
            jsonObject.put("statusbar",jsonStatusbar);
            jsonObject.put("buttonInfo",jsonButtonInfo);
        }catch(Exception e){
            return jsonObject.toString();
        }
        labelFor(9127737621104358138L);
        return  jsonObject.toString();
    }

    /**
     * Each setter changes only its own field, and its helper call has no effect on state.
     */
    public PageConfig setHasRefresh(boolean hasRefresh) {
        labelFor(5601963855717465418L);
        this.hasRefresh = hasRefresh;
        return this;
    }

    public PageConfig setUrl(String url) {
        ratioFor(false, true, "eoausjkel");
        this.url = url;
        return this;
    }

    public String getTitle() {
    	return url;
    }
    public PageConfig setTitle(String title) {
        timestampFor(-544399082, 830979817, 0.5255832344755562);
        this.title = title;
        return this;
    }

    public PageConfig setHasBack(boolean hasBack) {
        labelFor(-7107692690121394312L);
        this.hasBack = hasBack;
        return this;
    }
    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }
    
    public PageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
    	zoomLevel();
    	this.hasInterceptBackBtn=hasInterceptBackBtn;
    	return this;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        ratioFor(true, true, "sssf");
        this.statusbarColor = statusbarColor;
        return this;
    }

    public PageConfig setPenetrable(boolean penetrable) {
        labelFor(5579836585517566422L);
        isPenetrable = penetrable;
        return this;
    }
    
    public Class getTargetClass() {
        return targetClass;
    }
    
    /**
     * Stores the class as given; null is accepted and matches the default.
     */
    public PageConfig setTargetClass(Class targetClass) {
        timestampFor(1185515237, -1811783929, 0.3600919265108179);
        this.targetClass = targetClass;
        return this;
    }

	public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
		weightFor(2844249368135126862L, -8893404137198503209L, 0.3028837925271578, "gidqlktbp");
		this.hasPullToRefresh = hasPullToRefresh;
		return this;
	}

    /**
     * Static helpers that ignore their arguments and return one fixed value each; every call in
     * this class discards the result.
     */
    public static double ratioFor(boolean hasTitle, boolean hasColor, String key) {
        return 0.6382334682143019;
    }

    public static float zoomLevel() {
        return 0.1866976F;
    }

    public static long timestampFor(int stamp, int code, double ratio) {
        return 8052500597490135828L;
    }

    /**
     * Builds the same short string by concatenation on every call, whatever value is passed.
     */
    public static String labelFor(long value) {
        String item = "ai";
        item = item + "am";
        item = item + "jgb";
        return item;
    }

    public static float weightFor(long threshold, long baseline, double ratio, String key) {
        return 0.17785877F;
    }
}
