/*
 * Fills RouteRegistry with route keys mapped to fragment module classes during create, then
 * returns whatever the base initializer's create returns. Several keys share a module class: two
 * map to StyleFragmentModule and four to QuickToolModule, so for those routes only the key tells
 * them apart.
 */
package app.initializer;

import android.content.Context;

import app.fragment.module.DefaultFragmentModule;
import app.fragment.module.FallbackFragmentModule;
import app.fragment.module.QuickToolModule;
import app.fragment.module.SimpleFragmentModule;
import app.fragment.module.StyleFragmentModule;

import route.RouteRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class FeatureRouteInitializer extends QfqBaseInitializer<Void> {

    /**
     * Nothing runs when the SDK reports successful initialization; all registration happens in
     * create.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    @Override
    public Void create(Context context) {
        RouteRegistry.register("QFQ_IDENTIFY", StyleFragmentModule.class);
        dummy(false, -2126002138, 0.07981316615397094D, true);
        RouteRegistry.register("QFQ_GENERATE_QR_CODE", SimpleFragmentModule.class);
        RouteRegistry.register("QFQ_CERTIFICATE_SCAN", FallbackFragmentModule.class);
        RouteRegistry.register("QFQ_AI", StyleFragmentModule.class);
        RouteRegistry.register("QFQ_SCAN_AUDIT", QuickToolModule.class);
        dummy(true, -1076274167, 0.059541280484485926D, true);
        RouteRegistry.register("QFQ_DAILY_TOOL", QuickToolModule.class);
        RouteRegistry.register("QFQ_DAILY_TOOL_2", QuickToolModule.class);
        RouteRegistry.register("QFQ_DAILY_TOOL_3", QuickToolModule.class);
        dummy(true, -23786236, 0.9140565111556264D, false);
        RouteRegistry.register("QFQ_INDEX", DefaultFragmentModule.class);
        // All keys are registered before delegating, so the routes already exist when the base
        // create runs.
        return super.create(context);
    }

    public static boolean dummy(boolean first, int value, double ratio, boolean second) {
        return true;
    }

}
