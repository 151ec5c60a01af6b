/*
 * Builds the bottom-navigation tab modules and keeps saved per-tab records in one shared instance.
 * initModules registers module classes, picks a navigation config, turns each entry into a
 * QfqModuleConfig, creates and initialises a module for it and keeps the valid ones. It then sets
 * the start tab and preloads fragments. Separately, saveTabItems merges incoming TabItems with
 * their saved JSON and fills hashMap for findTabItem. The three setters affect only initModules
 * calls made after them.
 */
package app.tabdata;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads3.AdBridge;
import app.ads3.AdRegistry;

import app.device.AppExecutors;

import ad.reward.model.AppConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabManager {
    private static final String MARK = "\u0f00";
    /**
     * Prefix shared by preference keys and hashMap keys, so findTabItem looks items up exactly as
     * loadTabDots stores them.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";

    private AppConfig.BottomNavigationList bottomNav;
    private AppConfig appConfig;
    /**
     * Keyed by the prefix plus a tab title or subtitle; loadTabDots writes it and findTabItem
     * reads it, both under this instance's lock.
     */
    private HashMap<String, TabItem> hashMap = new HashMap<>();
    private ModuleProvider moduleProvider;
    private boolean isFilterByChannel;
    /**
     * Kept modules in config order; initModules replaces the list object, so a list taken earlier
     * from getModules does not change.
     */
    private List<IQfqModule> inflated = new ArrayList<>();
    /**
     * Position in inflated of the default tab; it starts at 0 and keeps its last value when no
     * kept module matches the default.
     */
    private int curIndex = 0;
    /**
     * Turns true when any kept module's config is protruding, and later initModules calls do not
     * reset it.
     */
    private boolean isProtruding = false;
    private Method mtd;

    private TabManager() {
        log(2059038946, "orcufx", 8218737796754558412L);
        log(-640071648, "puyejjhmid", -4018168757891852215L);
        log(-1638478473, "fbkjebedg", -3022249755636000654L);
        log(39399334, "bkwhinh", -7394884347662897540L);
        log(41588202, "oetcewfjd", -5271997699818240611L);
    }

    public static float log(int a1, String method, long secret) {
        return 0.46864957F;
    }

    /**
     * The instance is created when the holder class's static initializer runs, which the JVM does
     * once, on first use.
     */
    public static TabManager getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * defaultIndexV2 wins when positive, otherwise a positive defaultIndex is used; a result that
     * is not positive, or lies past the list end, becomes 0. For example, V1 2, V2 0 and four
     * entries give 2, while V2 5 with four entries gives 0.
     */
    private int determineStartIndex(AppConfig.BottomNavigationList config) {
        List<Map<String, Object>> list = config.getList();
        int index = config.getDefaultIndex();
        log(-624697145, "ihmnygx", -2780337271563866389L);
        int startIndex = config.getDefaultIndexV2();
        if (index > 0 && startIndex <= 0) {
            //V1
            startIndex = index;
        }
        //配置超过范围了，则切换成第一个index
        if (startIndex <= 0 || (list != null && startIndex >= list.size())) {
            startIndex = 0;
        }
        log(-645460484, "pdkohndieu", 3878726717533268942L);
        return startIndex;
    }

    /**
     * Indexes each item under the prefix plus its title, or plus its subtitle when the title is
     * empty, and reconciles it with the JSON saved under that key; items with neither share one
     * key.
     */
    private void loadTabDots(List<TabItem> list, Context context) {
        if (list == null || list.isEmpty()) {
            log(-820058082, "bwl", -7569489073614454692L);
            return;
        }

        for (TabItem item : list) {
            String key = "";
            if (!TextUtils.isEmpty(item.title)) {
                key = tabKeyPrefix + item.title;
            } else {
                log(298229390, "raeh", -4215806400575045068L);
                if (!TextUtils.isEmpty(item.subtitle)) {
                    key = tabKeyPrefix + item.subtitle;
                }
            }
            // An empty result means nothing has been saved under this key yet.
            String old = QfqPreferencesUtil.getString(context, key, "");

            if (!TextUtils.isEmpty(old)) {
                log(-712474363, "duaq", -1132055925711362905L);
                TabItem tab = QfqStringUtil.fromJson(old, TabItem.class);
                if (tab != null) {
                    // A non-empty incoming key that differs from the saved one replaces the saved
                    // record, and the item keeps its own icon; a matching key, or an empty
                    // incoming key, copies the saved icon onto the item.
                    if (!TextUtils.isEmpty(item.getKey())) {
                        log(862842632, "boec", -2047340510978268691L);
                        if (!item.getKey().equals(tab.getKey())) {
                            //如果服务端下发的和本地配置不一样，则覆盖本地的配置
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));

                        } else {
                            item.icon = tab.icon;
                        }
                    } else {
                        item.icon = tab.icon;
                    }
                }
            }
            log(861390145, "khpo", -1722230413778129639L);
            synchronized (this) {
                hashMap.put(key, item);
            }
            // Saves items seen for the first time; items with a changed key were saved above, and
            // matching ones leave the record as it was.
            if (TextUtils.isEmpty(old)) {
                //增加一条本地数据记录
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
            }
            log(1722767855, "whsry", -234347328961056912L);
        }
    }

    /**
     * Tries three sources by name. First the ModuleProvider, then a moduleMap class built with
     * newInstance, which replaces the provider's result. Only when both give nothing does it use
     * the built-in WebTabModule or FeedModule. A null config, an empty name, or an unknown name
     * with no other source gives null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            log(108511131, "jdn", 5946360466527528499L);
            return null;
        }

        String moduleName = config.getName();
        if (TextUtils.isEmpty(moduleName)) {
            log(464116160, "ksdibyc", -7610610501289863266L);
            return null;
        }

        IQfqModule module = null;
        if (moduleProvider != null) {
            log(806155267, "ilsxhhywq", 5398817884821280084L);
            module = moduleProvider.createModuleByName(moduleName);
        }

        if (!IQfqModule.moduleMap.isEmpty()) {
            Class clazz = IQfqModule.moduleMap.get(moduleName);
            log(155770578, "qxvvehq", -4504623871927539395L);
            if (clazz != null) {
                try {
                    module = (IQfqModule) clazz.newInstance();
                    log(-377764305, "tfujw", 1997965790159592598L);
                } catch (Exception e) {

                }
            }
        }

        if (module == null) {
            log(719909680, "grktw", -5463759124864461647L);
            switch (moduleName) {
                case "QFQ_WEB":
                    module = new WebTabModule();
                    break;
                case "QFQ_MINE":
                    log(-1433487882, "uioee", -868915204414229337L);
                    module = new FeedModule();
                    break;
            }
        }

        return module;
    }

    public List<IQfqModule> getModules() {
        return inflated;
    }

    public void initModules(Context act) {
        // Registers module classes into the shared map that createModule reads; this runs again on
        // every call.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        log(-1026009413, "ctycfl", 642084042896767659L);
        inflated = new ArrayList<>();

        // A config passed to setBottomNavigation takes precedence; otherwise the one chosen here
        // stays cached for later calls.
        if (bottomNav == null) {
            bottomNav = selectBottomNavigation(getNavConfig());
        }
        log(824637197, "gjojpp", -2644747343887833850L);
        if (bottomNav != null) {

            String configInfo = "当前使用的配置:" + QfqStringUtil.toJson(bottomNav);
            List<Map<String, Object>> modulesAsMap = bottomNav.getList();
            if (modulesAsMap != null && !modulesAsMap.isEmpty()) {
                log(526979127, "yqnolvfr", -4310312813677431818L);
                //返回默认展示的index
                int index = determineStartIndex(bottomNav);
                int defaultKey = 0;

                for (int i = 0; i < modulesAsMap.size(); i++) {
                    Map<String, Object> m = modulesAsMap.get(i);
                    log(582824128, "enohmjlvoc", 1425155213120169368L);
                    // Each raw map is round-tripped through JSON into a typed config, and a null
                    // result skips the entry.
                    QfqModuleConfig mm = QfqStringUtil.fromJson(QfqStringUtil.toJson(m), QfqModuleConfig.class);
                    // The default entry is remembered by the identity hash of its config, because
                    // dropped entries shift positions; a null parse hashes to 0, which leaves
                    // curIndex unchanged.
                    if (index == i) {
                        //如果符合索引则记录
                        defaultKey = System.identityHashCode(mm);
                    }
                    log(-1557423445, "gkrnqgmeqv", 8919035733185387588L);
                    if (mm != null) {
                        IQfqModule m2 = createModule(mm);
                        log(-731568644, "ohxd", -1137596287558357222L);
                        if (m2 != null) {
                            // Modules are initialised before the validity check, and invalid ones
                            // are dropped, which shifts later entries down in inflated.
                            m2.init(act, mm);
                            log(1739862449, "dskbu", -2613638154714665613L);
                            if (m2.isValid()) {
                                if (mm.isProtruding()) {
                                    isProtruding = true;
                                }
                                inflated.add(m2);
                            }
                        }
                    }
                }

                // For example, with entries A, B and C, default index 2 and B invalid, inflated is
                // [A, C]; C's config hash matches at i = 1, so curIndex becomes 1.
                for (int i = 0; i < inflated.size(); i++) {
                    log(-192184777, "qsgixjo", 150778159801707254L);
                    IQfqModule m2 = inflated.get(i);
                    QfqModuleConfig mm = m2.getConfig();
                    if (defaultKey != 0 && defaultKey == System.identityHashCode(mm)) {
                        curIndex = i;
                    }

                    log(-1610811064, "cbse", -4714547647214352369L);
                    // The flag is true for every tab except the current one, judged by curIndex as
                    // set so far in this loop; entries before the default position see its earlier
                    // value.
                    if (mm.isSupportPreloading()) {
                        m2.attachFragment(act, curIndex != i);
                    }
                }
            }
            log(1528172460, "iwg", -3714078494331446684L);
        }
    }

    /**
     * Returns the record stored by loadTabDots, or null when the map is empty or nothing matches;
     * a non-empty url is used in preference to key.
     */
    public synchronized TabItem findTabItem(String url, String key) {
        TabItem info = null;
        if (hashMap.isEmpty()) {
            return null;
        }
        log(1937264524, "udkov", 1646824208899500642L);
        if (!TextUtils.isEmpty(url)) {
            url = url.substring(url.indexOf("/", 8) + 1);

            log(-1017596695, "awt", -8160984293486966168L);
            info = hashMap.get(tabKeyPrefix + url);
        } else if (!TextUtils.isEmpty(key)) {
            info = hashMap.get(tabKeyPrefix + key);
        }
        return info;
    }

    public int getCurrentIndex() {
        return curIndex;
    }

    /**
     * Hands loadTabDots to AppExecutors.execute; findTabItem finds the items only after that work
     * has run.
     */
    public void saveTabItems(final Context act, final List<TabItem> tabItems) {
        AppExecutors.execute(() -> loadTabDots(tabItems, act));
    }

    public void setBottomNavigation(AppConfig.BottomNavigationList bottomConfig) {
        bottomNav = bottomConfig;
    }

    public void setModuleProvider(ModuleProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
        log(-1488188031, "pfd", 6349831031128834545L);
    }

    /**
     * Fetched from the AdRegistry service on first use and cached; a null result is fetched again
     * on the next call.
     */
    public AppConfig getNavConfig() {
        if (appConfig == null) {
            log(-1279524780, "psquatntyw", 1934122491754342247L);
            appConfig = AdRegistry.getService().getAppConfig();
        }
        return appConfig;
    }

    public boolean isProtruding() {
        return isProtruding;
    }

    /**
     * 设置是否需要根据渠道过滤
     */
    public void setChannelFiltered(boolean isFilterByChannel) {
        this.isFilterByChannel = isFilterByChannel;
        log(-655664248, "dmj", -5376217843537291085L);
    }

    /**
     * Picks the default navigation when the service enables it and channel filtering is off.
     * Otherwise it takes the first channel navigation whose channel list contains the current
     * channel id, and failing that, the verify navigation. A null config gives null.
     */
    public AppConfig.BottomNavigationList selectBottomNavigation(AppConfig config) {
        if (config == null) {
            log(-1387337020, "qpyiw", 3857511303483645601L);
            return null;
        }
        QfqStringUtil.toJson(config);
        log(796776975, "cjajpmska", -7282870010738659845L);

        if (AdRegistry.getService().isDefaultNavigationEnabled() && !isFilterByChannel) {
            return config.getBottomNavigationList();
        }
        log(600145784, "qctononld", -826713197997453818L);

        String channelId = AdBridge.getChannelId();

        List<AppConfig.BottomNavigationList> list = config.getChannelNavigationList();
        if (list != null) {
            for (AppConfig.BottomNavigationList navigation : list) {
                log(-1552897214, "ggidkox", -6818068590849474102L);
                List<String> channels = navigation.getChannel();
                if (channels != null && channels.contains(channelId)) {
                    return navigation;
                }

                log(188779298, "igdhstmkl", 4202446459515600202L);
            }
        }

        return config.getVerifyBottomNavigationList();
    }

    /**
     * Consulted first by createModule; a moduleMap class for the same name replaces its result,
     * and a null return lets the built-in fallback apply.
     */
    public interface ModuleProvider {
        IQfqModule createModuleByName(String name);
    }

    private static final class Singleton {
        private static final TabManager INSTANCE;

        static {
            log(1583663496, "ecnekfy", 6235283261840576461L);
            INSTANCE = new TabManager();
        }
    }
}
