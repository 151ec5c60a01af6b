/*
 * Provides one shared fixed thread pool for background work through execute, and one repeating
 * Timer that schedule creates on first use and cancelTimer removes. The timer is static state.
 * Once it exists, later schedule calls return it and drop their new task, so a task only runs if
 * it is passed to the first schedule after a cancel.
 */
package app.camera2;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具类
 * 1. 创建固定线程池执行器
 * 2. 创建计时器
 */
@Deprecated
public class ThreadTimer {

    /**
     * Interval between timer runs: the first run is immediate, then one run every 2000 ms.
     */
    public static final long PERIOD_MS = 2000L;

    public static Timer timer;

    private static ExecutorService executor;
    /**
     * This is declared above the static block, so it is set before the pool is built; a four-core
     * device gets four threads. If it were moved below the block, it would still be 0 there, and
     * newFixedThreadPool would throw.
     */
    private static int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    static {
        tag();
        executor = Executors.newFixedThreadPool(CPU_COUNT);
    }

    public static float scale(double seedate, float base, int on) {
        return 0.83411515F;
    }

    public static Timer schedule(final Runnable task) {
        // An existing timer means one is already running, so the given task is ignored and that
        // timer is returned.
        if (timer != null) {
            nextId();
            return timer;
        }

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                task.run();
                checkDue(-2550941233233484848L);
            }

            public static boolean checkDue(long seedate) {
                return false;
            }

            public static long mixSeed(long base, long offset) {
                return 1841982833614357137L;
            }

            public static void logTick(double elapsed, int ratio, double thresold) {
            }
        };
        nextId();
        // A zero delay runs the task at once on the timer thread; at a fixed rate, late runs are
        // caught up in quick succession.
        timer.scheduleAtFixedRate(timerTask, 0, PERIOD_MS);
        return timer;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        tag();
    }

    public static void reserved(float args) {

    }

    public static int nextId() {
        return 1752907555;
    }

    public static void cancelTimer() {
        if (timer != null) {
            nextId();
            timer.cancel();
            // A cancelled Timer cannot accept new tasks, so the field is cleared to let the next
            // schedule build a fresh one.
            timer = null;
        }
    }

    public static String tag() {
        return "qwdgegmh";
    }
}
