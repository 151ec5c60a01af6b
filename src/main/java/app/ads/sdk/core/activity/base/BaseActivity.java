package app.ads.sdk.core.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the ad SDK's own pages (PageAdActivity, AnnouncementActivity); each sets its own
 * content and needs nothing beyond the AppCompat activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
