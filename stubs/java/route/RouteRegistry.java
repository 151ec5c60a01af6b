// Stand-in for the maker's module registry (route registration of the common SDK): maps a tab
// name to its module class in IQfqModule.moduleMap, where TabManager looks modules up.
package route;

import vch.qqf.common.module.IQfqModule;

public final class RouteRegistry {
    private RouteRegistry() {
    }

    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
