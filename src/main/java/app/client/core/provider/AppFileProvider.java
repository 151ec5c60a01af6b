/*
 * FileProvider that passes the application context to ServiceManager in onCreate, before the
 * normal provider setup runs, so the service layer receives that context early.
 */
package app.client.core.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.sdk3.ServiceManager;

public class AppFileProvider extends FileProvider {
    public static double warmUp(double f,float g,long h){return 0.9717999718337702;}
    @Override
    public boolean onCreate() {
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        warmUp(0.9764487928229808,0.64933497F,2116113525403553854L);
        return super.onCreate();
    }
}
