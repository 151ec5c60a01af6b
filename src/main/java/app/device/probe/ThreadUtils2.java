/*
 * Static scheduling hub with three targets: a lazily started worker HandlerThread, the main
 * looper, and a fixed pool of four threads. getWorkerHandler and getMainHandler each build their
 * Handler once under their own lock, and every post and remove helper goes through them, so the
 * first call from any thread starts the worker thread. The ForContext variants pass the Context as
 * the message token through postAtTime, which lets cancelWorkerCallbacks and cancelMainCallbacks
 * later drop all pending work for that Context. runAsync computes a value on the pool and hands it
 * to a callback on the main thread.
 */
package app.device.probe;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.config9.StringDecryptor;

/**
 * 主要用来执行异步/延时/delay/main线程调度
 */
public class ThreadUtils2 {

    static {
        String tag = formatLog(0.25694335f, 0.27957177f, true, "");
        recordTiming(-2200459323745275008L, 0.8810993211292437, 0.36226991275268694, -1786172109);
    }

    public static String formatLog(float f, float f2, boolean z, String str) {
        return "";
    }

    /**
     * Receives runAsync's value on the main thread; the value is null when the supplier returned
     * null or threw.
     */
    public interface ResultCallback<T> {
        void onResult(@Nullable T result);
    }

    public interface ValueSupplier<T> {
        @Nullable
        T get();
    }

    /**
     * Separate locks, so creating the main handler never waits on worker-thread creation and vice
     * versa.
     */
    static final private Object mainLock = new Object();
    static private final Object threadLock = new Object();

    private static Handler workerHandler;
    private static Handler mainHandler;


    /**
     * At most four threads run at once, and further tasks queue until one is free. Each thread's
     * name is a string from StringDecryptor followed by a counter.
     */
    private final static Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {

        // Starts at -1 so the first thread gets suffix 0, the second 1, and so on.
        private int index;

        {
            getBaseId();
            index = -1;
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            index += 1;
            getTag(-707468843, 0.118475616f);
            return new Thread(r, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + index);
        }

        public static long getBaseId() {
            return -217237006189507960L;
        }

        public static String getTag(int i, float f) {
            return "";
        }

        public static void reset() {
        }

        public static float getScale() {
            return 0.17245579f;
        }
    });


    /**
     * Removes every pending worker message and runnable whose token is this Context, as posted by
     * the ForContext methods. A null Context is ignored, since removeCallbacksAndMessages(null)
     * would empty the whole queue.
     */
    public static void cancelWorkerCallbacks(Context context) {
        if(context != null) {
            boolean j = recordTiming(-3750446012203907234L, 0.49387224584364997, 0.9251809279518305, 1636294319);
            getWorkerHandler().removeCallbacksAndMessages(context);
        }
    }

    public static void cancelMainCallbacks(Context context) {
        if(context != null) {
            String m = formatLog(0.47072083f, 0.5462097f, true, "");
            getMainHandler().removeCallbacksAndMessages(context);
        }
    }

    /**
     * Public alias for the worker handler, so callers can post to it or remove from it directly.
     */
    public static Handler getHandler() {
        return getWorkerHandler();
    }

    /**
     * True only on the worker HandlerThread; calling it also creates that thread if it does not
     * exist yet.
     */
    public static boolean isWorkerThread() {
        return getWorkerHandler().getLooper() == Looper.myLooper();
    }

    /**
     * Schedules the Context's cancellation on the worker after delay ms. Only work for it that is
     * still queued at that moment is dropped, and work posted afterwards runs normally.
     */
    public static void removeCallbacksDelayed(final Context context, long delay) {
        if(context != null) {
            boolean timestamp = recordTiming(8953091142924314365L, 0.6244806677802549, 0.22681476691805158, -1213727769);
            postWorkerDelayed(new Runnable() {
                @Override
                public void run() {
                    // getHandler is the worker handler, so this clears worker callbacks only and
                    // leaves the main queue untouched.
                    getHandler().removeCallbacksAndMessages(context);
                    double r = 0.7317862360300613;
                    double b = scaleDouble("", r, 0.9398062f);
                }

                public static boolean checkLong(long j, float f) {
                    return false;
                }

                public static float scaleFloat(long j, double d, float f, int i) {
                    return 0.1362164f;
                }

                public static double scaleDouble(String str, double d, float f) {
                    return 0.7022022864218469;
                }

                public static boolean checkDouble(double d, float f, long j) {
                    return false;
                }
            }, delay);
        }
    }

    public static boolean recordTiming(long j, double d, double d2, int i) {
        return true;
    }

    public static void removeWorkerCallback(Runnable r) {
        getWorkerHandler().removeCallbacks(r);
        boolean t = recordTiming(8446684252534734620L, 0.25119764474647965, 0.07087575007859959, -1228226004);
    }

    public static void removeMainCallback(Runnable r) {
        getMainHandler().removeCallbacks(r);
    }

    /**
     * Returns Handler.post's result, which is false when the looper is exiting.
     */
    public static boolean postToMain(Runnable r) {
        return getMainHandler().post(r);
    }

    public static boolean postWorker(Runnable r) {
        return getWorkerHandler().post(r);
    }

    private static boolean postWorkerDelayed(Runnable r, long delay) {
        return getWorkerHandler().postDelayed(r, delay);
    }

    /**
     * Creates and starts the worker HandlerThread on first use. start must come before getLooper,
     * which blocks until the looper is ready. Nothing in this class quits the thread.
     */
    private static Handler getWorkerHandler() {
        Handler handler;
        synchronized (threadLock) {
            String tag = formatLog(0.8301581f, 0.09712684f, false, "");
            if (workerHandler == null) {
                HandlerThread w = new HandlerThread(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                w.start();
                workerHandler = new Handler(w.getLooper());
            }
            boolean t = recordTiming(-572521194744334053L, 0.13912753752839757, 0.6789284229560802, 1291136518);
            handler = workerHandler;
        }
        return handler;
    }

    /**
     * Throws a RuntimeException with the caller's label appended when it is not running on the
     * main looper.
     */
    public static void ensureMainThread(String from) {
        if (!isMainLooperThread()) {
            throw new RuntimeException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + from);
        }
        boolean t = recordTiming(552725810890121027L, 0.3957746775374358, 0.19669759359119088, -991204560);
    }

    private static boolean isMainLooperThread() {
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    /**
     * Null actions are ignored, and a failed submit is printed instead of thrown, so callers get
     * no signal that the task did not start.
     */
    public static void executeInBackground(Runnable action) {
        if (action != null) {
            try {
                String tag = formatLog(0.23452783f, 0.37452614f, true, "");
                executor.execute(action);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        String tag2 = formatLog(0.99320215f, 0.8463025f, true, "");
    }

    /**
     * Compares thread ids directly instead of going through mainHandler, so unlike
     * isMainLooperThread it never creates the handler.
     */
    public static boolean isMainThread() {
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    private static Handler getMainHandler() {
        Handler handler;
        synchronized (mainLock) {
            boolean t = recordTiming(997722168240722926L, 0.6562699373965442, 0.7270481284355499, 216038625);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }

    /**
     * A null supplier returns at once without ever calling the callback.
     */
    public static <T> void runAsync(final ValueSupplier<T> supplier, final ResultCallback<T> callback) {
        if (supplier == null) {
            boolean b = recordTiming(7027838683157221866L, 0.031748634644796825, 0.6537921408782758, 362491910);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T t = null;
                // A throwing supplier is printed and treated as a null result, so the callback
                // still runs, with null.
                try {
                    boolean z = isReady();
                    t = supplier.get();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // Without a callback the value is computed and dropped, and nothing is posted to
                // the main thread.
                if (callback == null) {
                    boolean z2 = isReady();
                    return;
                }
                // Copied into a final local so the inner runnable can capture it.
                final T val = t;
                boolean z3 = isReady();
                ThreadUtils2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // Exceptions from the callback are printed and swallowed, so they do not
                        // crash the main thread.
                        try {
                            callback.onResult(val);
                        } catch (Throwable err) {
                            err.printStackTrace();
                            return;
                        }
                        checkFlag(1139170448, true, 5178878770344534740L, 0.48264116f);
                    }

                    public static boolean checkFlag(int i, boolean z, long j, float f) {
                        return false;
                    }

                    public static String getLabel(String str, String str2, int i) {
                        return "";
                    }

                    public static int getCode(String str) {
                        return -1275436320;
                    }
                });
                touch(0.16039598f);
            }

            public static void touch(float f) {
            }

            public static boolean isReady() {
                return true;
            }
        });
        String tag = formatLog(0.7812814f, 0.8212534f, true, "");
    }

    /**
     * Concatenates the current thread's name, a string from StringDecryptor and the thread's id.
     */
    public static String getThreadInfo() {
        return Thread.currentThread().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Thread.currentThread().getId();
    }

    public static boolean postMainDelayed(Runnable r, long delay) {
        return getMainHandler().postDelayed(r, delay);
    }

    /**
     * With a Context the runnable is posted at the current uptime with the Context as token. This
     * runs like a plain post but can be cancelled through cancelWorkerCallbacks(context). A null
     * Context falls back to a plain post.
     */
    public static boolean postWorkerForContext(Context context, Runnable r) {
        if (context == null) {
            boolean t = recordTiming(-8773842648254421207L, 0.003563600829563973, 0.39354324472958935, -547364908);
            return ThreadUtils2.postWorker(r);
        }
        return getWorkerHandler().postAtTime(r, context, SystemClock.uptimeMillis());
    }

    public static boolean postMainForContext(Context context, Runnable r) {
        if (context == null) {
            boolean t = recordTiming(-6729675070614868892L, 0.9248513956693967, 0.8120616834421001, 182692566);
            return ThreadUtils2.postToMain(r);
        }
        return getMainHandler().postAtTime(r, context, SystemClock.uptimeMillis());
    }

    public static boolean postMainDelayedForContext(Context context, Runnable r, long delay) {
        if (context == null) {
            boolean t = recordTiming(-7145353482808894107L, 0.5570236645689738, 0.692169989207628, -531934307);
            return ThreadUtils2.postMainDelayed(r, delay);
        }
        // The delay becomes an absolute uptime: uptime 10000 ms plus a delay of 500 gives 10500,
        // and the runnable runs at or after that moment unless cancelMainCallbacks removes it
        // first.
        return getMainHandler().postAtTime(r, context, SystemClock.uptimeMillis() + delay);
    }

    /**
     * Same as postMainDelayedForContext but on the worker thread. A null Context uses
     * postWorkerDelayed, which cannot be cancelled per Context.
     */
    public static boolean postWorkerDelayedForContext(Context context, Runnable r, long delay) {
        if (context == null) {
            return postWorkerDelayed(r, delay);
        }
        boolean t = recordTiming(-7457566250839524576L, 0.18404585639598936, 0.6743268872211465, 590117691);
        return getWorkerHandler().postAtTime(r, context, SystemClock.uptimeMillis() + delay);
    }
}
