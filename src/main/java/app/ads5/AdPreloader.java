package app.ads5;

import android.app.Activity;

public interface AdPreloader {

    void preload(Activity activity, String str);

    void preloadWithFlag(Activity activity, String str, boolean flag);

}
