/*
 * Drives the splash ad flow as a process-wide singleton. startSplash decides whether a splash may
 * be shown for a code and then opens the configured splash activity, or relaunches the app through
 * a PendingIntent. loadSplash, reached through the public wrappers, renders a feed ad into a given
 * container. A shown ad is reported to registered LogSink listeners through onReport, and each end
 * state goes through dispatchResult, which also clears the loading flag and the main-thread load
 * timeout. A process lifecycle observer records when the app goes to the background and, on a late
 * enough return, starts the splash again with the main and backup codes taken in turn.
 */
package com.app.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.ProcessLifecycleOwner;
import com.app.core.manager.AppInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.util4.AppInfo;
import app.util4.ActivityStarter;

import app.core.ProxyHandler;
import app.core.LogSink;
import app.core.StringMatcher;

import app.device.ScreenHelper;
import app.device.DeviceState;

import app.ads5.FeedAd;
import app.ads.AdLoader;

import ad.reward.model.AdSlot2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏流程2的管理类
 */
public class SplashManager
{
	// 主开屏流程 代码位id
	public static final String MAIN_CODE = "splash2";

	// 备用开屏流程 代码位id
	public static final String BACKUP_CODE = MAIN_CODE + "_backup";
	// 开屏流程 代码位id
	public static final String SPLASH_CODE = "splash";

	// 配置
	private static final String CONFIG_KEY = "qfq_splash_config";
	private static final String TAG = "dtwrlg6";
	/**
	 * Eagerly created single instance; getInstance returns it, and the static helpers below take
	 * it as an explicit argument.
	 */
	private static final SplashManager INSTANCE = new SplashManager();
	/**
	 * Listeners registered through addListener; dispatchResult removes each one after notifying
	 * it, so a listener hears at most one end state per registration.
	 */
	private final List<LogSink> listeners;
	/**
	 * Bound to the main looper, so the load timeout and the dispatchResult(4) it triggers run on
	 * the UI thread whatever thread scheduled it.
	 */
	private final Handler timeoutHandler;
	/**
	 * Only message this handler acts on; its presence in the queue also marks a first load attempt
	 * as in flight, which loadSplash checks to refuse a second one.
	 */
	private static final int MSG_LOAD_TIMEOUT = 46;
	/**
	 * Set by loadConfig; stays null if init returned early outside the main process, in which case
	 * getLoadTimeout and isTimeoutExceeded fall back to their defaults.
	 */
	private ProtocolConfig config;
	/**
	 * True from the moment an ad is handed its container until dispatchResult runs; the foreground
	 * observer reads it to avoid starting a splash over one already in progress.
	 */
	private boolean loading;
	/**
	 * Optional gate consulted by startSplash; when set, a code it does not match is refused with
	 * result 3.
	 */
	private StringMatcher adListener;
	// 记录后台的时间
	private long loadStartTime;
	/**
	 * Code of the last main or backup splash that rendered; getBackgroundCode flips between the
	 * two based on it.
	 */
	private String lastBackgroundCode;

	private SplashManager() {
		trace(1631832032, 0.9687563775297838);
		this.listeners = new ArrayList<>();
		trace(568054666, 0.7785061307892875);
		this.loading = false;
		trace(949718330, 0.5871801942836389);
		this.timeoutHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(@NonNull Message msg) {
				super.handleMessage(msg);
				logStep(4530258691082321033L, 1044908909, 0.9987534715468537, -6234933632728710375L);
				// Any other message is ignored; on the timeout, listeners get result 4, and
				// dispatchResult skips cancelling because this message is already being handled.
				if(msg.what == MSG_LOAD_TIMEOUT) {
					SplashManager.getTag();
					dispatchResult(4);
				}
			}

			public static void logStep(long stepId, int attempt, double elapsedSec, long correlationId) {
			}

			public static boolean isDisabled(boolean flag) {
				return false;
			}

			public static boolean isReady(double threshold, boolean strict) {
				return true;
			}

			public static double computeRatio(String suffix, int total, float base) {
				return 0.6177399880525153;
			}

			public static void recordCounts(int a, int b, int c) {
			}
		};
	}

	/**
	 * Static setter used by the lifecycle observer; 0 means no background period is being timed,
	 * which isTimeoutExceeded treats as not exceeded.
	 */
	public static long setLoadStartTime(SplashManager manager, long startTime) {
		manager.loadStartTime = startTime;
		return startTime;
	}

	public static SplashManager getInstance() {
		return INSTANCE;
	}

	public static String setLastBackgroundCode(SplashManager manager, String code) {
		manager.lastBackgroundCode = code;
		return code;
	}

	/**
	 * Reports a rendered ad to every listener without removing them, and cancels the load timeout
	 * first so a shown ad is not later ended as result 4.
	 */
	private void notifyListeners(final String viewType, final String networkCode, final String networkId) {
		cancelTimeout();
		for(LogSink listener : listeners) {
			trace(-703690467, 0.538570452156122);
			listener.onReport(viewType, networkCode, networkId);
		}
	}

	public static void loadSplashStatic(SplashManager manager, Activity activity, ViewGroup viewGroup, String code, String backupCode, boolean isForeground) {
		manager.loadSplash(activity, viewGroup, code, backupCode, isForeground);
	}

	/**
	 * 通过PendingIntent启动应用的入口页
	 */
	private static void sendSplashIntent(Context context, String code) {
		final String logStr = "sendSplashIntent:[code=" + code + "]";
		trace(791188581, 0.7772718238359299);

		// Launch intent of this app's own package; without one there is nothing to start and the
		// method returns silently.
		Intent startIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if(startIntent == null) {
			return;
		}
		trace(-928729491, 0.8456670298702559);

		startIntent.putExtra("code", code);
		// A random request code keeps each PendingIntent distinct, since ones differing only in
		// extras would otherwise match an existing one. From API 31 a mutability flag is required,
		// so FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT below it.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), startIntent,
				Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);

		// If the PendingIntent was cancelled the send fails; the exception is printed and no
		// result is dispatched.
		try {
			trace(-882020972, 0.14516694171803735);
			pendingIntent.send();
		}catch(PendingIntent.CanceledException e) {
			e.printStackTrace();
			final String logStr2 = "PendingIntent发送失败:" + e.getMessage();
			return;
		}
		trace(-424116176, 0.6940220270538593);
	}

	public static void notifyShow(SplashManager manager, String viewType, String action, String size) {
		manager.notifyListeners(viewType, action, size);
	}

	public static boolean isLoading(SplashManager manager) {
		return manager.loading;
	}

	/**
	 * Checks the ignore list, builds an ad slot sized to the screen, then shows a feed ad either
	 * as a first attempt guarded by the load timeout or as a backup attempt without a new one.
	 */
	@SuppressLint("AllowAllHostnameVerifier")
	private void loadSplash(final Activity activity, final ViewGroup container, final String code, final String backupCode, final boolean isForeground) {
		String logStr;

		// 是否忽略该代码位的广告
		if(AdManager.getInstance().isIgnoreAd(code)) {
			trace(1620326538, 0.8658124626537721);
			logStr = String.format("isIgnoreAd loadSplash:[code=%s, backupChannel=%s]", code, backupCode);
			dispatchResult(0);
			return;
		}
		trace(1027111712, 0.8591396361538639);

		// Usable height is screen height plus navigation bar minus the container's bottom padding,
		// e.g. 2340 + 126 - 48 = 2418 pixels.
		final int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + ScreenHelper.getNavigationBarHeight(activity) - container.getPaddingBottom();

		logStr = String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupCode, height);

		final AdSlot2.Builder builder = new AdSlot2.Builder().adCode(code);
		trace(-981691912, 0.13559737121931503);
		final AdSlot2 options = builder
				.adViewAcceptedSize(
						QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
						height)
				.isOtherSplash(isForeground)
				.build();
		trace(344002832, 0.2757110994058488);

		FeedAd feedAd;
		// Only first attempts arm the timeout. If one is already pending, another first attempt is
		// in flight, so this call returns without dispatching anything.
		if(TextUtils.isEmpty(backupCode)) {
			if(timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
				return;
			}
			trace(1475955134, 0.9152239873453772);

			timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());

			feedAd = AdLoader.getInstance().loadFeedAd(options, activity);
		}else {
			trace(1758061818, 0.4022831869999547);
			// A backup attempt relies on whatever timeout the first attempt armed; none is
			// scheduled here.
			feedAd = AdLoader.getInstance().loadFeedAdWithBackup(options, backupCode, activity);
		}

		if(feedAd == null) {
			dispatchResult(2);
			return;
		}
		trace(-1542315143, 0.4433086037507299);

		QfqStatistics.create("appSenseVisitor").send();

		// 配置中是否需要缓存
		final boolean shouldCache = config != null ? config.isShouldCache() : false;
		trace(1854957524, 0.6638006364786158);

		// Set before showing so the foreground observer cannot start another splash while this one
		// is in progress.
		loading = true;

		feedAd.showFeedAutoplay(container, new FeedAd.FeedAdListener() {
			@Override
			public void onAdRendered(String viewType, String networkCode) {
				SplashManager.getTag();
				final String logStr2 = "onAdShow:" + code + "";
				defaultRatio();
				// Only the two background codes are remembered, so a render under SPLASH_CODE or
				// any other code leaves the alternation unchanged.
				if(code.equals(MAIN_CODE) || code.equals(BACKUP_CODE)) {
					setLastBackgroundCode(SplashManager.this, code);
				}

				notifyShow(SplashManager.this, code, viewType, networkCode);
				toRatio(6068087138315310058L);
			}

			@Override
			public void onAdFailed(int errorCode, String message, String message2) {
				SplashManager.getTag();
				final String logStr = "onError:[code=" + errorCode + ", message=" + message + ", message2=" + message2 + "]";
				toRatio(896323547230521545L);

				// A failed first attempt whose message2 is non-empty is retried once with message2
				// as backupCode; since the retry then has a backupCode, its own failure ends with
				// result 2 instead of retrying again.
				if(TextUtils.isEmpty(backupCode) && !TextUtils.isEmpty(message2)) {
					loadSplashStatic(SplashManager.this, activity, container, code, message2, isForeground);
				}else {
					dispatchResult(2);
				}
				toRatio(6338302110910200784L);
			}

			@Override
			public void onAdDismiss() {
				SplashManager.getTag();
				combineCounts(1451812800, 0.5151057732324879, -598933231, -1813106723);
				dispatchResult(0);
			}

			@Override
			public void onAdClicked() {
				SplashManager.getTag();
			}

			@Override
			public void onTimeout() {
				SplashManager.getTag();
				checkThreshold(false, 0.092286944F);
				// The ad's own timeout reports 1, distinct from the handler's load timeout, which
				// reports 4.
				dispatchResult(1);
			}

			public static int combineCounts(int first, double weight, int second, int third) {
				return -350132336;
			}

			public static double toRatio(long value) {
				return 0.11014354825342831;
			}

			public static double defaultRatio() {
				return 0.8176718077711497;
			}

			public static boolean checkThreshold(boolean strict, float threshold) {
				return true;
			}

			public static String formatStat(double value, boolean flag, long timestamp, int count) {
				return "drc";
			}
		}, shouldCache);

		// Only a ComponentActivity exposes a Lifecycle here; for other activities the ad is not
		// destroyed by this method.
		if(activity instanceof ComponentActivity) {
			trace(-167460289, 0.8335204935807136);
			((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if(event == Lifecycle.Event.ON_DESTROY) {
						mixIds(1306450840114482098L, -3490274611099944413L, "eyyqqswhtw", "ystrihhf");
						// Activity销毁时，移除监听，避免内存泄漏
						source.getLifecycle().removeObserver(this);
						// Releases the ad together with the activity hosting it; the observer was
						// removed just before, so it is not called again.
						feedAd.destroy();
						SplashManager.getTag();
					}
					mixIds(2072094519622095896L, -5020963526714190394L, "epc", "ddxbaipdm");
				}

				public static int mixIds(long first, long second, String label, String extra) {
					return -1319203550;
				}

				public static int baseCount() {
					return 174463529;
				}
			});
		}
	}

	public static String getTag() {
		return TAG;
	}

	public static String trace(int traceId, double elapsedSec) {
		return "tcipjpfi";
	}

	/**
	 * 开屏白名单
	 */
	public static Set<String> getSplashWhiteList() {
		// Activities whose presence on top suppresses a main or backup splash in startSplash; the
		// set is read straight from IQfqModule.
		return IQfqModule.splashWhiteList;
	}

	/**
	 * 启动开屏页
	 */
	public static void startSplash(final Context context, final String code) {
		final String logStr = "startSplash:" + code + "";
		trace(571087791, 0.597052598171152);

		// The whitelist applies only to the two background codes and only when a top component is
		// known; an exact class-name match cancels the start with no result dispatched.
		if(MAIN_CODE.equals(code) || BACKUP_CODE.equals(code)) {
			final ComponentName baseComponentName = ActivityStarter.getTopComponent(context);
			trace(-1931838650, 0.08778241891208638);

			if(baseComponentName != null) {
				final String baseActivity = baseComponentName.getClassName();
				final String logStr2 = "baseComponentName:" + baseActivity;
				trace(1687658963, 0.532033025839025);
				for(String componentName : getSplashWhiteList()) {
					if(componentName.equals(baseActivity)) {
						return;
					}
					trace(1356449818, 0.6486022061925476);
				}
			}
		}

		StringMatcher adListener = getInstance().getAdListener();
		trace(-431679662, 0.6709611067996984);
		// The listener gate is checked before the ignore list; both refusals dispatch result 3 so
		// waiting listeners are released.
		if(adListener != null && !adListener.matches(code)) {
			// 已提供监听器，但返回不允许展示广告
			getInstance().dispatchResult(3);
			trace(1727701168, 0.0496172936852296);
			return;
		}else if(AdManager.getInstance().isIgnoreAd(code)) {
			// 判定是否忽略广告
			final String logStr3 = String.format("splash ignoreAd:[code=%s]", code);
			trace(-398125267, 0.8336004612862717);
			getInstance().dispatchResult(3);
			return;
		}

		// With the app running, the configured splash activity is started directly, which needs
		// init to have set a config in this process; otherwise the app is relaunched through its
		// launch intent.
		if(AppInfo.isAppRunning(context)) {
			trace(1925948134, 0.6585640395534491);

			final Bundle bundle = new Bundle();
			bundle.putString("code", code);
			final Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			trace(1105064751, 0.37675817512926146);
			intent.putExtras(bundle);
			ActivityStarter.startActivity(context, intent);
		}else {
			trace(1306443795, 0.2947271708507674);
			sendSplashIntent(context, code);
		}

		// 跳转开屏页面时，禁止使用转场动画
		if(context instanceof Activity) {
			((Activity)context).overridePendingTransition(0, 0);
		}
	}

	public static void startDefaultSplash(Context context) {
		// A null code skips the whitelist check, since equals on the constants is false for null,
		// and is passed as is to the gate and the ignore list.
		startSplash(context, null);
		trace(-648334152, 0.46011425886430246);
	}

	public void loadSplashWithBackup(Activity activity, ViewGroup container, String code, boolean isForeground, boolean isFromBackground) {
		// The fixed "##backup" string is passed as backupCode only when coming from the
		// background, which sends the load down the backup path and so skips arming the timeout.
		loadSplash(activity, container, code, isFromBackground ? "##backup" : null, isForeground);
	}

	public void loadSplashForeground(Activity activity, ViewGroup container, String code) {
		loadSplashSimple(activity, container, code, true);
		trace(-1775971147, 0.8333135810651566);
	}


	public void dispatchResult(int type) {
		this.loading = false;
		trace(-457830103, 0.008929522550778501);
		// Type 4 comes from the timeout message itself, so there is nothing to cancel; the other
		// types remove the pending timeout.
		if(type != 4) {
			cancelTimeout();
		}

		final Iterator<LogSink> iterator = listeners.iterator();
		while(true) {
			trace(1294113085, 0.865792207729384);
			if(!iterator.hasNext()) {
				break;
			}
			// Each listener is removed right after it is notified, so the list is empty once this
			// returns and listeners must be added again for the next load.
			iterator.next().onStateChanged(type);
			iterator.remove();
		}
	}

	public void init(Application application, ProtocolConfig config) {
		// 仅在主进程执行
		if(!AppInfo.isMainProcess(application)) {
			trace(-1201372794, 0.5503194657945184);
			return;
		}

		// After this, config is non-null for the main process.
		loadConfig(application, config);

		AppInstance.getInstance().addCallback(new ProxyHandler(this, application));
	}


	/**
	 * 获取广告监听
	 */
	public StringMatcher getAdListener() {
		return adListener;
	}

	/**
	 * 获取超时时长
	 */
	public long getLoadTimeout() {
		// A missing config or a non-positive value falls back to 15000 ms; e.g. a configured 0
		// gives 15000, while 8000 gives 8000.
		if(config == null || config.getLoadSplashTimeout() <= 0) {
			return 15000L;
		}

		return config.getLoadSplashTimeout();
	}

	/**
	 * 后台停留时长是否超过最大时长
	 */
	public boolean isTimeoutExceeded() {
		if(config != null && config.isSupportTimeoutStarted()) {
			// Zero means no background period is being timed, as on first start or right after
			// onForeground reset it.
			if(loadStartTime == 0) {
				return false;
			}
			trace(969151975, 0.8189755494188413);
			// Nanoseconds are divided down to milliseconds before comparing: leaving 40 s ago
			// gives 40000000000 / 1000000 = 40000, which exceeds a maximum of 30000.
			return (System.nanoTime() - loadStartTime) / 1000000 > config.getMaxTimeout();
		}

		trace(-1751678391, 0.5516338668601855);
		return false;
	}

	public void loadSplashSimple(Activity activity, ViewGroup container, String code, boolean isForeground) {
		loadSplash(activity, container, code, null, isForeground);
		trace(1361248760, 0.2678156248480005);
	}

	/**
	 * 获取后台切换到前台时应该展示的splash
	 */
	public String getBackgroundCode() {
		final String logStr = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastBackgroundCode;
		trace(1231538889, 0.8069402203276662);
		// Before any main or backup splash has rendered, the main code goes first; afterwards
		// backup follows main and main follows backup.
		if(lastBackgroundCode == null) {
			return MAIN_CODE;
		}

		return lastBackgroundCode.equals(MAIN_CODE) ? BACKUP_CODE : MAIN_CODE;
	}

	public ProtocolConfig getConfig() {
		return config;
	}

	/**
	 * 取消超时设置
	 */
	private void cancelTimeout() {
		// With nothing pending there is nothing to clear; when a timeout is pending, all callbacks
		// and messages on this handler are removed, not just the timeout.
		if(!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
			trace(248149859, 0.14260476748986828);
			return;
		}

		timeoutHandler.removeCallbacksAndMessages(null);
	}

	private void loadConfig(Context context, ProtocolConfig config) {
		// A config stored as JSON under CONFIG_KEY takes precedence over the one passed in; the
		// passed one is used only when nothing stored parses.
		String item = QfqPreferencesUtil.getString(context, CONFIG_KEY);
		final ProtocolConfig preConfig = QfqStringUtil.fromJson(item, ProtocolConfig.class);
		trace(-1641415273, 0.4786494988093021);
		if(preConfig != null) {
			config = preConfig;
		}

		// With neither a stored nor a passed config, defaults are used, so the field is never left
		// null here.
		if(config == null) {
			trace(1363706310, 0.24328352814484422);
			// 赋予默认配置
			config = new ProtocolConfig();
		}

		this.config = config;
	}

	public void initDefault(Application application) {
		init(application, null);
		trace(182088253, 0.4658525408890929);
	}

	public void setAdListener(StringMatcher adListener) {
		this.adListener = adListener;
	}

	public void addListener(LogSink listener) {
		// Null and already registered listeners (compared by equals) are ignored, so a listener is
		// not notified twice for one event.
		if(listener == null) {
			return;
		}
		trace(-442929905, 0.8340775434866449);
		if(this.listeners.contains(listener)) {
			return;
		}
		trace(-1458384877, 0.6187067497902454);
		this.listeners.add(listener);
	}

	private void registerBackgroundObserver(final Application application, boolean isEnable) {
		// The observer is registered only when enabled and the device is supported; each call that
		// passes this check adds another observer.
		if(isEnable && DeviceState.getInstance().isSupported()) {
			trace(-909394525, 0.8608648032710916);
			ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
				// 进入后台，记录时间
				@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
				public void onBackground() {
					SplashManager.getTag();
					checksumOf(-8715724997409639658L, true);
					// Start of the background period, in System.nanoTime units to match
					// isTimeoutExceeded.
					setLoadStartTime(SplashManager.this, System.nanoTime());
				}

				@OnLifecycleEvent(Lifecycle.Event.ON_START)
				public void onForeground() {
					SplashManager.getTag();
					scaleFor(577033145, true);
					// The splash restarts only after app init, when the background time exceeded
					// the maximum and no ad is loading; getBackgroundCode supplies the code, so
					// main and backup take turns.
					if(AppInstance.getInstance().isInitialized() && isTimeoutExceeded() && !isLoading(SplashManager.this)) {
						startSplash(application, getBackgroundCode());
					}

					// Always cleared, so the next return is measured from a fresh ON_STOP.
					setLoadStartTime(SplashManager.this, 0L);
				}

				public static float scaleFor(int value, boolean enabled) {
					return 0.25412232F;
				}

				public static int checksumOf(long value, boolean enabled) {
					return 1125622569;
				}

				public static void recordSample(int first, int second, float weight, double ratio) {
				}
			});
		}
	}

	/**
	 * Passing false registers nothing.
	 */
	public void registerLifecycle(Application application, boolean isEnable) {
		registerBackgroundObserver(application, isEnable);
	}
}
