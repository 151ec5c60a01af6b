package misc;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.adsdk.core.reward.widget.LoadingStatusViewFactory;

/**
 * Loading overlay over an activity while an ad loads ("Gloading" style): a Loader lays the
 * ViewFactory's status view over the activity's content; state 1 is loading, 2 loaded (hidden).
 */
public class AdLoaderManager {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;

    private static final AdLoaderManager INSTANCE = new AdLoaderManager(new LoadingStatusViewFactory());

    private final ViewFactory factory;

    private AdLoaderManager(ViewFactory factory) {
        this.factory = factory;
    }

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }

    public Loader createLoader(Activity activity) {
        return new Loader(activity);
    }

    /** Makes the status view for a state; convertView is the view made before, if any. */
    public interface ViewFactory {
        View createView(AdError2 holder, View convertView, int state);
    }

    /** What a status view may use: the context and the action of a retry button. */
    public static class AdError2 {
        private final Context context;
        private final Runnable retryAction;

        AdError2(Context context, Runnable retryAction) {
            this.context = context;
            this.retryAction = retryAction;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryAction() {
            return retryAction;
        }
    }

    /** A running load shown by the overlay; cancel hides it. */
    public interface LoadTask {
        void cancel();
    }

    public class Loader {
        private final Activity activity;
        private final AdError2 holder;
        private View statusView;

        Loader(Activity activity) {
            this.activity = activity;
            this.holder = new AdError2(activity, this::reset);
        }

        /** Shows the loading state. */
        public void reset() {
            show(STATUS_LOADING);
        }

        /** Ends the loading state. */
        public void stop() {
            show(STATUS_LOAD_SUCCESS);
        }

        /** Shows the loading state until the returned task is cancelled. */
        public LoadTask start() {
            reset();
            return this::stop;
        }

        private void show(int state) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View view = factory.createView(holder, statusView, state);
            if (view != statusView) {
                if (statusView != null) {
                    content.removeView(statusView);
                }
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                statusView = view;
            }
            if (state == STATUS_LOADING) {
                statusView.setVisibility(View.VISIBLE);
            }
        }
    }
}
