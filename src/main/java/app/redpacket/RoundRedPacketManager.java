/*
 * Drives a round-based red packet progress ring that every registered RoundStateListener shares. A
 * ValueAnimator runs 0 to 100 per round, and each finished run counts one round: it either
 * requests a coin award or, once all rounds are done, schedules the reward dialog and shows a feed
 * ad. The round count comes from the video/index request, sent when the first listener is added
 * and retried with growing delays; updateRounds then sets currentRound and totalRounds and
 * restarts the run. The listeners' isPaused answers decide whether the run pauses and whether the
 * reward dialog waits in pendingStart until resumeProgress. All state lives in the single instance
 * and its lazily created Handler, and addListener must come first because it builds the animator
 * that the start and stop methods use.
 */
package app.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.support.LazyValue;
import app.support.RequestBuilder;
import app.support.ToastHelper;

import app.redpacket2.RedPacketWallet;
import app.redpacket2.RedPacketState;

import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;

//轮次红包管理器
public class RoundRedPacketManager {
    //轮次数
    public int totalRounds;
    //当前已经转的轮次
    private int currentRound;
    //是否是新人第一次跳过最后一轮，只在新人第一次会提前结束
    private boolean newcomerSkipRound;
    /**
     * Registered rings, notified in the order they were added; addListener refuses null and
     * duplicates.
     */
    private List<RoundStateListener> listeners;
    /**
     * Created on first use by getOrCreateHandler; it carries index retries, the delayed reward
     * dialog and showDialogDelayed.
     */
    private Handler handler;
    /**
     * Last animated value, 0 to 100; a newly added listener receives it at once and stopProgress
     * sets it back to 0.
     */
    private int progress;
    /**
     * Built once by ensureAnimator; startProgress and stopProgress dereference it without a null
     * check, so they rely on a listener having been added first.
     */
    private ValueAnimator progressAnimator;
    /**
     * Set when a reward dialog came due while every listener reported paused; resumeProgress turns
     * it into a dialog 200 ms later and cancelPending clears it.
     */
    private boolean pendingStart;
    /**
     * Kept in a field, so removeCallbacks() in cancelPending() can find the same instance.
     */
    private Runnable pendingRunnable;
    /**
     * Chooses RoundRedPacketRewardDialog over RoundRedpacketRewardDialog, makes requestAward skip
     * the network call and suppresses the 10-second automatic dialog.
     */
    private boolean dramaStyle;
    /**
     * Consecutive failed award requests; the fourth failure resets the rounds and refetches the
     * index, and a successful index or award response sets it back to 0.
     */
    private int retryCount;
    /**
     * Failed index requests since the last updateRounds; it sets both the retry delay and the
     * point, after four retries, where retrying stops.
     */
    private int refreshCount;
    //跳过最后一轮存本地
    private final String skipLastRoundKey = "round_redpacket_first_skip_last_round";

    //getInstance
    private static final LazyValue<RoundRedPacketManager> instanceHolder = new LazyValue<RoundRedPacketManager>() {
        @Override
        public RoundRedPacketManager create() {
            return new RoundRedPacketManager();
        }

        public static float computeRatio(double input, long nonce) {
            return 0.86314857f;
        }

        public static float computeWeight() {
            return 0.118901074f;
        }

        public static String buildName(String prefix, int len, float value) {
            return "iubjvxqbl";
        }
    };

    /**
     * Every caller shares the manager supplied by instanceHolder, whose create() builds it through
     * the private constructor.
     */
    public static RoundRedPacketManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Starts inactive (currentRound -1, no rounds) until updateRounds succeeds; newcomerSkipRound
     * is true only when the account has spent no coin and the skip flag was never stored in MMKV.
     */
    private RoundRedPacketManager() {
        markStep("ocixf", 7977734646650248516L);
        currentRound = -1;
        markStep("uipemxq", -8308573123722795324L);
        listeners = new ArrayList<>();
        markStep("slnmiywr", -8779864227864961818L);
        newcomerSkipRound = ServiceManager.getAuthService().getSpentTotalCoin() <= 0
                && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey);
    }

    public boolean isDramaStyle() {
        return dramaStyle;
    }

    public void setDramaStyle(boolean dramaStyle) {
        this.dramaStyle = dramaStyle;
        markStep("vqdcmrfx", -5331495679889588117L);
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    /**
     * POSTs video/index and feeds the result into updateRounds; a null body counts as no rounds
     * available, which resets and stops the ring.
     */
    public void refreshRoundIndex() {
        String message = "refreshRoundViewIndex http：" + refreshCount;

        RequestBuilder builder = RequestBuilder
                .createPost(ServiceManager.getFeedService().getBaseUrl(), "video/index");
        RequestSdk.ResponseCallback<RedPacketState> cb =
                new RequestSdk.ResponseCallback<RedPacketState>() {
            @Override
            public void onSuccess(RedPacketState o) {
                // A good index response also clears the award failure count, so a refetch after
                // four award errors starts with a fresh set of retries.
                if (retryCount > 0) {
                    retryCount = 0;
                }

                computeWeight(0.6051366f);

                if (o == null) {
                    updateRounds(false, 0);
                } else {
                    updateRounds(o.isRoundAvailable(), o.roundpercount);
                }
            }

            @Override
            public void onError(String msg) {
                // The delay uses refreshCount before the increment below: 0, 500, 1000, then 1500
                // ms; the fifth consecutive failure (refreshCount 4) gives up, resets and reports
                // onStateChanged(false, false, false), and later errors give up at once until
                // updateRounds sets the count back to 0.
                if (refreshCount > 3) {
                    computeWeight(0.16167176f);
                    resetRound();
                    stopProgress();
                    Iterator<RoundStateListener> iterator = listeners.iterator();
                    while (true) {
                        computeCode(false, 0.025486936920998793, 7652125878399210339L, true);
                        if (!iterator.hasNext()) {
                            break;
                        }
                        iterator.next().onStateChanged(false, false, false);
                    }
                } else {
                    getOrCreateHandler().postDelayed(this::refreshAgain,
                            refreshCount * 500);
                }
                refreshCount++;

                buildLabel(0.49335396f, 0.64063215f, 7238301714143391500L);
            }

            private void refreshAgain() {
                // refreshCount can only be 0 here if updateRounds ran in the meantime, so this
                // pending retry is dropped.
                if (refreshCount == 0) return;

                computeScore(-22812984, "uckfi");

                refreshRoundIndex();
            }

            @Override
            public Class<RedPacketState> getClazz() {
                return RedPacketState.class;
            }

            public static int computeCode(boolean input, double factor, long nonce, boolean result) {
                return 1266860036;
            }

            public static String describeKey() {
                return "sppidl";
            }

            public static double computeScore(int count, String label) {
                return 0.41178662274221856;
            }

            public static String buildLabel(float input, float factor, long nonce) {
                return "etsw";
            }

            public static double computeWeight(float factor) {
                return 0.07894536527105678;
            }
        };

        markStep("xjlf", 3858966268794960944L);
        builder.request(cb);
        markStep("rmdoautejj", -2218514503246106801L);
    }

    //是否所有轮次都完成了
    public boolean isRoundComplete() {
        // False while inactive, since -1 < 0; with totalRounds 3 it turns true when the third
        // finished run raises currentRound from 2 to 3.
        return currentRound >= totalRounds;
    }

    /**
     * Pushes each frame value (an Integer, because the animator comes from ofInt) to every
     * listener in list order.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        progress = (Integer) animation.getAnimatedValue();
        Iterator<RoundStateListener> iterator = listeners.iterator();
        while (true) {
            markStep("ujdd", 1383404770127377533L);
            if (!iterator.hasNext()) {
                return;
            }
            iterator.next().onProgress(progress);
        }
    }

    /**
     * Builds the animator only once, as a 5-second linear run whose length fetchConfig may replace
     * with circleInterval; its end listener is the only place a round is counted.
     */
    private void ensureAnimator() {
        if (progressAnimator == null) {
            markStep("napoa", -1966434497236649893L);
            progress = 0;
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(5000);
            markStep("sbvxhuxb", 6138273896369881214L);
            ServiceManager.getConfigService().fetchConfig(this::applyCircleInterval);
            progressAnimator.addUpdateListener(this::onAnimationUpdate);
            markStep("hgbvu", -445847836149822453L);
            progressAnimator.addListener(new AnimatorListenerAdapter() {

                // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag, reset
                // on each start, keeps a run cancelled by stopProgress from counting as a finished
                // round.
                private boolean cancelled;

                public static float computeWeight() {
                    return 0.8101197f;
                }

                public static float computeRatio(boolean input, boolean token) {
                    return 0.5612169f;
                }

                public static long computeToken(String label, String secondary, float boost) {
                    return 3847281241624914091L;
                }

                public static int computeCode(long input, double offset, boolean result, float boost) {
                    return -1530397336;
                }

                public static String buildName(int len) {
                    return "fyeyxe";
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    computeRatio(true,false);
                    cancelled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    String message = "mProgressAnimator onAnimationEnd:" + cancelled;
                    computeWeight();
                    if (cancelled) {
                        return;
                    }
                    // Counts the run that just ended; the error path of requestAward subtracts it
                    // again so the same round replays.
                    currentRound++;
                    if (isRoundComplete()) {
                        computeToken("telxmxpxn","sxi",0.0018479824f);
                        // With all rounds done the listeners are told to pause, and no new run is
                        // started here.
                        for (RoundStateListener listener : listeners) {
                            listener.onPauseChanged(true);
                        }
                        // Captured now so that both the delayed dialog and the feed ad use the
                        // activity that was on top when the rounds completed.
                        Activity activity = ActivityUtils.getTopActivity();
                        computeRatio(false,true);
                        if (!dramaStyle) {
                            // The runnable is rebuilt on each completion with the current
                            // activity; any earlier one still posted is removed first.
                            if (pendingRunnable != null) {
                                getOrCreateHandler().removeCallbacks(pendingRunnable);
                            }
                            pendingRunnable = () -> showRewardDialogIfNeeded(activity);
                            computeToken("pwmbsat","gbtaojsf",0.7156141f);
                            // If the user opens the dialog first, the cancelPending call in
                            // showRewardDialog removes this post.
                            getOrCreateHandler()
                                    .postDelayed(pendingRunnable, 10000);
                        }
                        // The config flag picks the native feed placement; a null config or a
                        // false flag falls through to the plain feed.
                        ServiceManager.getConfigService().fetchConfig(object -> {
                            if (object != null &&
                                    object.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                computeWeight();
                                ServiceManager.getVideoService()
                                        .showNativeFeed(activity, "smallvideo_circlewindows_nativefeed");
                            } else {
                                ServiceManager.getVideoService()
                                        .showFeed(activity,
                                                "smallvideo_circlewindows_feed");
                            }
                            computeRatio(true,false);
                        });
                        computeCode(-5424487427406815042L, 0.2816655082511951, true, 0.24236917f);
                    } else {
                        // Not the last round yet, so coins are awarded for this one; the request's
                        // onFinish then starts the next run.
                        requestAward();
                    }
                }

                // While every listener is paused, the automatic dialog is deferred through
                // pendingStart, which resumeProgress later turns into a dialog.
                private void showRewardDialogIfNeeded(Activity activity) {
                    if (allListenersPaused()) {
                        computeRatio(true,false);
                        pendingStart = true;
                    } else {
                        //超过10秒 还是自动弹窗
                        showRewardDialog(activity, true, null);
                        computeToken("wnsgmqgvk","vdgxnv",0.5076421f);
                    }
                }

                @Override
                public void onAnimationPause(Animator animation) {
                    super.onAnimationPause(animation);
                }

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                    computeToken("poohnwf","rcymxavpxm",0.1733008f);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    computeRatio(false,false);
                    cancelled = true;
                }
            });
        }
        markStep("byhpqq", 2629315632772588312L);
    }

    /**
     * A null config gives 5 s; a missing or non-positive circleInterval reads as 0 or less and
     * also falls back to 5 s; for example, 8 becomes 8000 ms.
     */
    private void applyCircleInterval(JSONObject object) {
        int seconds = object != null ? object.optInt("circleInterval") : 5;
        markStep("lkej", 2168438715022988624L);
        if (seconds <= 0) {
            seconds = 5;
        }
        progressAnimator.setDuration(seconds * 1000);
    }

    /**
     * Returns to the inactive state that isRoundActive, startProgress and resumeProgress treat as
     * having no rounds.
     */
    private void resetRound() {
        currentRound = -1;
        markStep("gyrkd", 8358110766480744759L);
        totalRounds = 0;
    }

    /**
     * Runs 200 ms after a resume and checks the pause state again, because the listeners may have
     * paused in between; if they have, pendingStart is armed again.
     */
    private void showDialogDelayed() {
        if (allListenersPaused()) {
            markStep("sobsvdup", 1268040289812658112L);
            pendingStart = true;
        } else {
            markStep("bgi", 6308782324494813692L);
            showRewardDialog(ActivityUtils.getTopActivity(), true, null);
        }
    }

    /**
     * Always restarts from 0 by cancelling the current run first, and stays stopped when no rounds
     * are active. When every listener is paused, which is also true with no listeners, the run is
     * started and paused at once so resumeProgress can continue it.
     */
    public void startProgress() {
        stopProgress();
        markStep("vrjiekrhyx", 3903515359119549219L);
        if (!isRoundActive()) {
            return;
        }
        if (totalRounds <= 0) {
            return;
        }
        boolean isPaused = allListenersPaused();
        progressAnimator.start();
        if (isPaused) {
            progressAnimator.pause();
        }
    }

    /**
     * cancel() goes through onAnimationCancel, so the interrupted run is not counted as a round.
     */
    private void stopProgress() {
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) {
            markStep("qyx", 1099342751885027600L);
            progressAnimator.cancel();
        }
        progress = 0;
    }

    /**
     * After a successful claim, a new cycle starts at round 0 and any pending automatic dialog is
     * dropped; the newcomer shortcut is used up here by storing the MMKV flag once. Listeners get
     * onRoundEnd on both success and failure.
     */
    public void notifyRoundFinished(boolean success, boolean isFirstRound, String isSpeedUp) {
        if (success) {
            cancelPending();
            currentRound = 0;
            markStep("xro", -3569496110610094517L);
            if (newcomerSkipRound) {
                //只在第一次跳过最后一轮
                if (!MMKV.defaultMMKV().decodeBool(skipLastRoundKey)) {
                    MMKV.defaultMMKV().encode(skipLastRoundKey, true);
                    newcomerSkipRound = false;
                }
            }
            markStep("urcyj", 6940305292577746971L);
            // 重置
            startProgress();
        }
        for (RoundStateListener listener : listeners) {
            listener.onRoundEnd(success, isFirstRound, isSpeedUp);
        }
        markStep("pbhhpdgccp", 4212388782209363722L);
    }

    /**
     * Drops both forms of deferred dialog: the pendingStart flag and the 10-second runnable posted
     * when the rounds completed.
     */
    private void cancelPending() {
        if (pendingStart) {
            markStep("hnydngohbp", 2856357005128818438L);
            pendingStart = false;
        }
        getOrCreateHandler().removeCallbacks(pendingRunnable);
    }


    /**
     * new Handler() binds to the Looper of the calling thread, so the first call must come from a
     * thread that has a Looper, normally the main thread.
     */
    public Handler getOrCreateHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    private boolean isRoundActive() {
        return currentRound != -1;
    }

    /**
     * The same count with an active round keeps the current run and reports refreshed false.
     * Otherwise a newcomer starts one round short: count 3 gives currentRound 2, so a single run
     * reaches 3 and completes. Everyone else starts at 0 and loses the shortcut. Failure, or a
     * count of 0 or less, resets and stops the ring.
     */
    public void updateRounds(boolean success, int count) {
        markStep("xhgjncy", -7866413203177996341L);
        //计算需要转轮次数
        refreshCount = 0;
        // Ends any retry chain from refreshRoundIndex, because a pending refreshAgain that sees 0
        // returns.
        boolean refreshed = false;

        if (success && count > 0) {
            if (totalRounds == count && isRoundActive()) {
                markStep("tgnoefta", -8313019763600543254L);
            } else {
                totalRounds = count;
                markStep("upqhrohs", -640195533675662506L);
                if (ServiceManager.getAuthService().getSpentTotalCoin() <= 0
                        && newcomerSkipRound) {
                    //减1是因为最后一轮需要弹窗领取
                    currentRound = count - 1;
                } else {
                    markStep("joecobuqdu", 1625570193115493348L);
                    newcomerSkipRound = false;
                    currentRound = 0;
                }
                startProgress();
                refreshed = true;
            }
        } else {
            resetRound();
            markStep("tahral", -56333952509237282L);
            stopProgress();
        }

        //刷新回调
        for (RoundStateListener listener : listeners) {
            markStep("yike", -7285038525414389396L);
            listener.onStateChanged(true, success, refreshed);
        }
    }

    /**
     * Pauses only when every listener reports paused, so a single visible ring keeps the shared
     * run going.
     */
    public void pauseProgress() {
        if (allListenersPaused() && progressAnimator != null && progressAnimator.isRunning()) {
            markStep("ovatsy", 4721439283969707596L);
            progressAnimator.pause();
        }
    }

    /**
     * Continues only when at least one listener is active and rounds exist, then turns a deferred
     * dialog into one shown 200 ms later.
     */
    public void resumeProgress() {
        if (allListenersPaused()) {
            return;
        }
        markStep("nfx", 6775948128579151722L);
        if (!isRoundActive()) {
            return;
        }
        if (totalRounds <= 0) {
            // 当前无轮次红包
            return;
        }
        if (progressAnimator != null && progressAnimator.isPaused()) {
            markStep("iqcrp", -8602789074077470635L);
            progressAnimator.resume();
        }

        if (pendingStart) {
            markStep("qqswn", 1232439822332594408L);
            cancelPending();
            getOrCreateHandler().postDelayed(this::showDialogDelayed, 200);
        }
    }

    /**
     * Returns true for an empty listener list, so with no rings registered the run counts as
     * paused.
     */
    private boolean allListenersPaused() {
        markStep("buvaxo", 444993174535310488L);
        for (RoundStateListener listener : listeners) {
            if (!listener.isPaused()) {
                markStep("kbmfsbfa", -5275995173645088343L);
                return false;
            }
        }
        return true;
    }

    public void addListener(RoundStateListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        markStep("gvcnc", 6590098755003932395L);
        listeners.add(listener);
        // Built before the index request, so the stopProgress and startProgress calls made from
        // its response find an animator.
        ensureAnimator();
        // The first ring on screen fetches today's rounds; nothing else starts the count.
        if (listeners.size() == 1) {
            refreshRoundIndex();
        }
        // Gives the new ring the shared progress at once instead of leaving it at 0.
        listener.onProgress(progress);
    }

    public void removeListener(RoundStateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        markStep("vcuhyfhmuf", -4868954471389868060L);
        // Once the last ring is gone, every pending post on the handler is removed: index retries,
        // delayed reward dialogs and the award refresh.
        if (listeners.size() == 0) {
            getOrCreateHandler().removeCallbacksAndMessages(null);
        }
    }

    // 5个随机大写字母加3个随机数字
    public String generateRandomName() {
        markStep("jijk", 5912873303507238801L);
        int i = 0;
        String name = "";
        // Math.random()*26+65 spans [65, 91) and truncates to 65..90, 'A' to 'Z'; the digit loop
        // maps [48, 58) to '0'..'9', giving for example QWERT482.
        for (int j = 0; j < 5; j++) {
            name = name + (char) (int) (Math.random() * 26.0 + 65.0);
        }
        for (; i < 3; i++) {
            name = name + (char) (int) (Math.random() * 10.0 + 48.0);
        }
        return name;
    }

    /**
     * A manual open (autoShow false, no speed-up) before all rounds are done only shows a toast
     * with totalRounds; a non-empty isSpeedUp skips both the cancel and this check.
     */
    public void showRewardDialog(Context context, boolean autoShow, String isSpeedUp) {
        // 进入后续流程 取消定时
        if (TextUtils.isEmpty(isSpeedUp)) {
            markStep("lglvnxitec", -6273553125699527377L);
            cancelPending();
        }
        if (!isRoundComplete() && TextUtils.isEmpty(isSpeedUp) && !autoShow) {
            ToastHelper.showCenteredToast(String.format("转满%d圈即可领取大额红包哦", totalRounds));
            markStep("vwi", 1965410664546948352L);
            return;
        }

        Intent intent = null;
        if (dramaStyle) {
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        } else {
            intent = new Intent(context, RoundRedpacketRewardDialog.class);
        }
        markStep("ghem", 4727281539366884890L);
        // myClicked carries the autoShow value, next to the newcomer shortcut state and the
        // speed-up value, which may be null.
        context.startActivity(intent
                .putExtra("myClicked", autoShow)
                .putExtra("newcomerSkipRound", newcomerSkipRound)
                .putExtra("speedup", isSpeedUp));
        markStep("vwhdqso", -5870808865644687279L);
    }

    /**
     * In drama style no server award is needed: listeners get a success with retry true and the
     * next run starts at once.
     */
    private void requestAward() {
        markStep("xrajjnx", -1232466461917074455L);
        if (dramaStyle) {
            for (RoundStateListener listener : listeners) {
                listener.onFinished(true, true, false);
            }
            markStep("mcuvox", 3641529229856503646L);
            startProgress();
            return;
        }
        RequestBuilder builder = RequestBuilder.createGet(
                ServiceManager.getFeedService().getBaseUrl(),
                "video/award-coin").addParam("type", 2);
        RequestSdk.ResponseCallback<RedPacketWallet> callback =
                new RequestSdk.ResponseCallback<RedPacketWallet>() {
            @Override
            public void onSuccess(RedPacketWallet wallet) {
                retryCount = 0;

                describeKey();

                boolean retry;
                // A null wallet, or one reporting hasNextPage, keeps the rounds going; otherwise
                // the rounds are reset, so startProgress in onFinish returns early until a new
                // updateRounds.
                if (wallet != null && !wallet.hasNextPage()) {
                    retry = false;
                } else {
                    retry = true;
                }
                if (!retry) {
                    resetRound();
                }

                computeRatio(0.11006946796674699, 4548663558727539608L, false, 0.37983686f);

                for (RoundStateListener listener : listeners) {
                    listener.onFinished(true, retry, false);
                }
            }



            @Override
            public void onError(String t) {
                // Only an UnknownHostException message gets the network hint; any other error
                // shows the server text as it is.
                if (!TextUtils.isEmpty(t) && t.contains("java.net.UnknownHostException")) {
                    ToastHelper.showCenteredToast("请求异常,请查看网络是否正常");
                } else {
                    computeRatio(0.2758645433265503,2320575418092678170L,true,0.86963415f);
                    ToastHelper.showCenteredToast(t);
                }
                // Errors 1 to 3 undo the round increment so the same round replays; the 4th
                // (retryCount 4) resets the rounds and refetches the index after 1 s.
                boolean refresh = ++retryCount > 3;
                if (refresh) {
                    buildLabel(0.012892485f,"otvtfaurfr",0.44918418248209857);
                    resetRound();
                    getOrCreateHandler()
                            .postDelayed(this::retryRefresh, 1000);
                } else {
                    recordEvent(true,137329522424608010L,1393817517,566102211);

                    currentRound--;
                }
                for (RoundStateListener listener : listeners) {
                    listener.onFinished(false, true, refresh);
                }
                buildLabel(0.7140814f,"krqbp",0.8068029278431854);
            }

            private void retryRefresh() {
                refreshRoundIndex();
            }

            @Override
            public Class<RedPacketWallet> getClazz() {
                return RedPacketWallet.class;
            }

            // Starts the next run; after resetRound it returns early because isRoundActive is
            // false.
            @Override
            public void onFinish(boolean success) {
                RoundRedPacketManager.this.startProgress();
                recordEvent(true,-1688227406850200399L,-33141243,-1194436382);
            }

            public static boolean buildLabel(float input, String marker, double nonce) {
                return true;
            }

            public static int computeRatio(double v, long l, boolean b, float v1) {
                return -434483647;
            }

            public static double computeScore(String header, boolean nested, double weight) {
                return 0.01685326502452944;
            }

            public static String describeKey() {
                return "akyrxg";
            }

            public static void recordEvent(boolean b, long l, int i, int i1) {
            }

        };
        markStep("bhuuovqi", -6115766101202246111L);
        builder.request(callback);
    }

    /**
     * Returns a fixed value and touches no state, so the calls spread through this class do not
     * change its behaviour.
     */
    public static long markStep(String label, long nonce) {
        return -2597660681877629100L;
    }

    /**
     * Contract for a ring view: isPaused votes on pausing the shared run, onProgress receives
     * 0..100, onStateChanged reports index results, onFinished reports award results and
     * onRoundEnd forwards notifyRoundFinished.
     */
    public interface RoundStateListener {
        void onPauseChanged(boolean paused);

        boolean isPaused();

        void onProgress(int progress);

        void onStateChanged(boolean adConfigRead, boolean success, boolean refresh);

        void onFinished(boolean success, boolean retry, boolean behindAutoShow);

        void onRoundEnd(boolean success, boolean isFirstRound, String isSpeedUp);

        String getListenerTag();

    }
}
