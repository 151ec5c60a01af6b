/*
 * Gives the interface's fully qualified name as a service's default name, without reading the
 * instance.
 */
package app.network3;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkServiceDefaults {
    public static String defaultName(IQfqNetworkService ignored) {
        return IQfqNetworkService.class.getName();
    }
}
