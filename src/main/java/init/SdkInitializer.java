/*
 * Registers the route key for the phone-optimize module against FragmentModuleImpl, then lets the
 * base initializer finish creating; the SDK success callback does nothing.
 */
package init;

import android.content.Context;

import app.fragment.FragmentModuleImpl;

import route.RouteRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        RouteRegistry.register("audit_4_phone_optimize", FragmentModuleImpl.class);
        defaultWeight();
        return super.create(context);
    }

    public static double defaultWeight() {
        return 0.1214237017267581;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }
}
