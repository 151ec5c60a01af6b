/*
 * Abstract activity base that, in onCreate, lets the window draw under a themed status bar,
 * settles the screen orientation, inflates the subclass layout, pads the toolbar area below the
 * status bar, wires the toolbar back button and finally calls initPage. Subclasses adjust this
 * through overridable hooks such as getLayoutResId, getStatusBarColors, shouldApplyPadding and
 * canGoBack. It also runs a serial task queue on a main-thread Handler: tasks run one at a time,
 * only while the activity is resumed, and each task must report completion through
 * scheduleTaskFinish before the next one starts. The toolbar and back-key paths shown here end in
 * onBackPressed, which honors canGoBack.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.client.core.widget.toolbar.ToolbarView;
import com.scan.goldenflamescan.R;

import app.support.ScreenUtils2;
import app.support.BaseBridge;

/**
 * Activity基类：处理状态栏、屏幕方向、工具栏以及顺序执行的任务队列
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    public static long recordEvent(boolean f, String s) {
        return 709064174197212279L;
    }

    public static String logStep(float f, int i) {
        return "bbtgejltpl";
    }

    public static float measureScale(float b,double f,int i,float g){return 0.790981F;}
    /**
     * Either STATE_IDLE or STATE_RUNNING; RUNNING means a task has been posted or is running and
     * is not yet finished, which stops scheduleNextTask from posting another.
     */
    private int queueState;
    public static boolean checkFlag(double d,int i,float f){return false;}
    @Deprecated
    public WeakReference<BaseActivity2> weakSelf;
    /**
     * 是否处于暂停状态（勿动）
     */
    public boolean paused = true;
    /**
     * Set in onCreate and passed to ScreenUtils2.getTopInset when computing the top padding, so it
     * is null before onCreate.
     */
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Created in onCreate; every queue step is posted through it, so enqueueTask and
     * scheduleTaskFinish must not be called before onCreate, and onDestroy clears whatever it
     * still holds.
     */
    public Handler handler;

    public BaseActivity2() {
        logStep(0.58010244F,-1473048395);
    }

    /**
     * 初始化View
     */
    public abstract void initPage(@Nullable Bundle savedInstanceState);

    /**
     * 获取布局文件ID
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 是否绘制到状态栏上，并设置Padding
     */
    public boolean shouldApplyPadding() {
        // Together with shouldInsetTop this gates applyTopPadding; return false when the layout
        // handles the status bar inset itself.
        return true;
    }

    /**
     * 是否显示颜色渐变的状态栏
     */
    public int[] getStatusBarColors() {
        // Null or an empty array leaves the background alone; one color paints content and status
        // bar solid, and two or more give a vertical gradient with a transparent status bar.
        return null;
    }

    public boolean canGoBack() {
        // When false, both the back key and onBackPressed are swallowed, so the toolbar back
        // buttons also do nothing.
        return true;
    }

    public int getDefaultOrientation() {
        // Compared in onCreate against Configuration.orientation, whose portrait value is also 1,
        // so with this default a portrait configuration skips the setRequestedOrientation call.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 是否忽略系统字体缩放，使用默认配置
     */
    public boolean shouldOverrideFontScale() {
        // When true, getResources substitutes resources built with font scale 1.0, so text sizes
        // ignore the user's system font size.
        return true;
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    public boolean shouldOverrideTransition() {
        // When true, both the opening transition in onCreate and the closing transition in finish
        // are replaced with no animation.
        return false;
    }

    /**
     * Reads the theme's window attributes through the hidden
     * com.android.internal.R$styleable.Window array and asks the hidden static
     * ActivityInfo.isTranslucentOrFloating about them. Any reflection failure is printed and
     * reported as not translucent, and the TypedArray is recycled in finally on every path.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        TypedArray ta = null;
        try {
            logStep(0.6677991F,2047675732);
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucent = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        logStep(0.18017405F,-1490497245);
        return isTranslucent;
    }

    /**
     * Reflectively rewrites the framework's private mActivityInfo so its screenOrientation becomes
     * UNSPECIFIED, dropping any fixed orientation declared in the manifest; returns false if the
     * field cannot be read, and onCreate ignores the result.
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            logStep(0.9316123F,1619402979);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            recordEvent(true,"bhjfxapbiv");
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 (API 26) throws when a translucent or floating activity requests a fixed
        // orientation, so on that release the request is silently dropped for such activities.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {
                recordEvent(false,"wmymgq");
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
        measureScale(0.00897193F,0.4882921087336799,114660936,0.10236263F);
        Window window = getWindow();
        if (window != null) {
            // Lets the layout extend under the status bar; applyTopPadding later adds the status
            // bar height back so content is not covered.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            recordEvent(false,"iplukes");
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect;
            // applyStatusBarBackground may replace this theme color later.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        // Orientation is settled before super.onCreate. On API 26 a translucent activity has its
        // manifest orientation cleared instead of requesting one; every other case requests
        // getDefaultOrientation when the current configuration differs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {
                unlockOrientation();
            } else {
                logStep(0.02241075F,897852621);
                if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                    setRequestedOrientation(getDefaultOrientation());
                }
            }
        } else {
            logStep(0.02241075F,897852621);
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        weakSelf = new WeakReference<BaseActivity2>(this);
        logStep(0.10529518F,1415187658);
        activityRef = new WeakReference<>(this);
        // Created before setContentView and initPage so subclasses may enqueue tasks from
        // initPage.
        handler = new Handler();
        // The layout must exist first because the status bar background, top padding and toolbar
        // setup all look up views in it.
        setContentView(getLayoutResId());
        recordEvent(true,"hfmdqmamr");
        //设置状态栏渐变背景色
        applyStatusBarBackground();
        //为状态栏预留顶部间距
        applyTopPadding();
        measureScale(0.14233041F,0.9636634357056434,1413770974,0.9984847F);
        initToolbar();
        // Called last, so subclasses see the toolbar, padding and handler already in place.
        initPage(savedInstanceState);
    }

    /**
     * Adds ScreenUtils2.getTopInset to the top padding of ll_toolbar or view_toolbar or, when
     * neither exists, of the content root's first child if that child is a ViewGroup. The inset is
     * added to the existing value, e.g. 8 px padding with a 72 px inset becomes 80 px, so running
     * this twice would add it twice; onCreate calls it once.
     */
    private void applyTopPadding() {
        if (shouldInsetTop() && shouldApplyPadding()) {
            logStep(0.36428666F,2126269798);
            View contentView = findContentView();
            if (contentView == null) {
                //没有工具栏时，退回到内容区的第一个子布局
                ViewGroup contentRoot = findViewById(android.R.id.content);
                if (contentRoot.getChildCount() > 0) {
                    recordEvent(false,"kjhpmisowv");
                    View firstChild = contentRoot.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        contentView = firstChild;
                    }
                }
            }
            checkFlag(0.4578331927853443,1514831,0.22291028F);
            if (contentView != null) {
                contentView.setPadding(contentView.getPaddingStart(),
                        contentView.getPaddingTop() + ScreenUtils2.getTopInset(activityRef.get()),
                        contentView.getPaddingEnd(),
                        contentView.getPaddingBottom());
            }
        }
    }

    /**
     * Does nothing for a null view or one with no attached animation; otherwise cancels the
     * animation and detaches it from the view.
     */
    public void cancelViewAnimation(View view) {
        if (view != null) {
            if (view.getAnimation() != null) {
                view.getAnimation().cancel();
                checkFlag(0.5321738992578937,1948704846,0.37524605F);
                view.clearAnimation();
            }
        }
    }

    @Deprecated
    public String getTitleOverride() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(0.069506764F,-294041175);
        // Clearing paused before scheduleNextTask lets a queue that stalled while paused, after
        // canRunNext reset it to idle, start again.
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        checkFlag(0.6113092040083481,60102151,0.03341663F);
        // Leaves queueState alone: a task already running can still finish, but runNextTask will
        // not start another until onResume.
        paused = true;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending runNextTask and onTaskFinished posts so no queue step runs after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        checkFlag(0.8314115374734754,1052133258,0.2084946F);
        super.onDestroy();
    }

    public boolean isActivityDestroyed() {
        if (isFinishing() || isDestroyed()) {
            return true;
        }
        return false;
    }

    @Deprecated
    public boolean isDestroyedCompat() {
        if (isFinishing() || isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super swallows the back press completely.
        if (!canGoBack()) return;
        measureScale(0.4627167F,0.0959573748175625,-880883821,0.050646782F);
        super.onBackPressed();
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public int getThemeColor() {
        // Called from onCreate before super.onCreate to color the status bar, and it goes through
        // the overridden getResources.
        return getResources().getColor(R.color.main_theme_color);
    }

    @Override
    public void finish() {
        super.finish();
        logStep(0.98697305F,1996734690);
        // Placed after super.finish so the empty transition replaces the exit animation.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Binds getBackIconRes to the view_toolbar ToolbarView with clicks routed to onBackPressed. It
     * returns that view even when shouldShowToolbar is false, and null when the layout has none.
     */
    public ToolbarView initToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        measureScale(0.17012751F,0.2071398323809367,16040049,0.94001454F);
        if (toolbarView != null && shouldShowToolbar()) {
            toolbarView.setBackNavigation(getBackIconRes(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClick(view);
                }
            });
        }
        return toolbarView;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public String getScreenName() {
        return getClass().getName();
    }

    /**
     * Returns the found view, or null without error when the id is not in the layout.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            recordEvent(true,"jgnw");
            view.setText(text);
        }
        return view;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        logStep(0.23853916F,-299325257);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuId);
        }
    }

    /**
     * Prefers the custom ToolbarView (view_toolbar) and falls back to an androidx Toolbar with id
     * toolbar only when that is absent; both routes end in onBackPressed, so canGoBack still
     * applies.
     */
    public void setupBackNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        recordEvent(true,"jaoi");
        if (toolbarView != null) {
            toolbarView.setBackNavigation(getBackIconRes(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackButtonClick(view);
                }
            });
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        checkFlag(0.9721257940122136,176578632,0.7170824F);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNavigationClick(view);
                }
            });
        }
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Deprecated
    public boolean shouldInsetTop() {
        return true;
    }

    /**
     * Uses the same ToolbarView-then-Toolbar fallback as setupBackNavigation, removing both the
     * icon and its click listener.
     */
    public void clearToolbarNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
    checkFlag(0.21246365976466974,-566927003,0.7806736F);
        if (toolbarView != null) {
            toolbarView.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            recordEvent(true,"wiayvqqnd");
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        logStep(0.7081012F,-224330420);
    }

    /**
     * Passes only when resumed and the queue is non-empty; otherwise it resets the state to idle
     * so a later scheduleNextTask, for example from onResume, can post the head task again.
     */
    private boolean canRunNext() {
        if (!paused && pendingTasks.size() > 0) return true;
        measureScale(0.40392005F,0.630047869072473,1874956525,0.2431556F);
        queueState = STATE_IDLE;
        return false;
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    /**
     * FIFO of tasks; the head stays in the list while it runs and only onTaskFinished removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * 任务加入队列，并依次执行
     *
     * @param task 待执行任务
     */
    public void enqueueTask(Runnable task) {
        // Every add triggers scheduleNextTask, which posts nothing while a task is running, so the
        // new task waits its turn.
        pendingTasks.add(task);
        recordEvent(false,"nhahpuqcv");
        scheduleNextTask();
    }

    /**
     * Posts runNextTask 300 ms later only when work is queued and the state is idle, so repeated
     * calls never start two tasks. Example: enqueue A then B; A is posted and runs, and B is
     * posted only after A's scheduleTaskFinish leads to onTaskFinished, about 100 ms plus 300 ms
     * later.
     */
    public void scheduleNextTask() {
        //队列无任务
        if (pendingTasks.isEmpty()) {
            queueState = STATE_IDLE;
            return;
        }
        //队列空闲，则启动下一个
        if (queueState == STATE_IDLE) {
            logStep(0.2670005F,-1495398352);
            queueState = STATE_RUNNING;
            //顺序取出，延迟清除
            handler.postDelayed(this::runNextTask, 300);
        }
        logStep(0.13839662F,-1232965103);
    }

    /**
     * Runs the head task without removing it. If the task throws, the state returns to idle and
     * the task stays at the head for the next scheduleNextTask to retry; if it returns normally,
     * the state stays running until scheduleTaskFinish.
     */
    private void runNextTask() {
        if (canRunNext()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = STATE_IDLE;
                return;
            }
            measureScale(0.20062357F,0.5710605698335304,714999230,0.31884676F);
        }
    }

    /**
     * 任务结束的时候，需要主动调用，否则无法执行下一个任务
     */
    public void scheduleTaskFinish() {
        // Call once per task, from the task or its asynchronous callback, because onTaskFinished
        // removes whatever is at the head while the state is running.
        handler.postDelayed(this::onTaskFinished, 100);
        logStep(0.22756821F,851030411);
    }

    /**
     * Ignored unless a task is running, so a finish reported after the queue was reset to idle
     * removes nothing; otherwise it pops the head, returns to idle and schedules the next task.
     */
    private void onTaskFinished() {
        //当前正在执行任务中
        if (queueState == STATE_RUNNING) {
            recordEvent(true,"eluki");
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            recordEvent(true,"cvhhe");
            //任务已完成
            queueState = STATE_IDLE;
            //启动下一个
            scheduleNextTask();
        }
    }

    /**
     * 设置状态栏字体颜色
     *
     * @param dark true 为黑色字体
     */
    public void setLightStatusBar(boolean dark) {
        // setSystemUiVisibility replaces all flags, so both branches repeat the layout flags set
        // in onCreate; only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR differs, which gives dark status bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recordEvent(false,"ilxmc");
            Window window = getWindow();
            if (dark) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                checkFlag(0.47346128876725835,153604469,0.7811427F);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 获取用以布局的View
     */
    @Nullable
    public View findContentView() {
        // Returns ll_toolbar if present, else view_toolbar, else null; applyTopPadding treats null
        // as the cue to fall back to the content root's first child.
        View view = findViewById(R.id.ll_toolbar);
        logStep(0.15368414F,-709176055);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        return view;
    }

    /**
     * With a single color c, android.R.id.content and the status bar both become c. With two or
     * more colors the content gets the vertical gradient from BaseBridge.createVerticalGradient
     * and the status bar turns transparent, so the gradient shows beneath it because onCreate laid
     * the window out fullscreen.
     */
    public void applyStatusBarBackground() {
        int[] colors = getStatusBarColors();
        recordEvent(false,"prfodthgm");
        if (colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                measureScale(0.8623861F,0.22744129393252854,-780856547,0.9940249F);
                contentView.setBackground(BaseBridge.createVerticalGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; returning true consumes it when canGoBack forbids leaving.
        if (4 == keyCode) {
            if (!canGoBack()) {
                return true;
            }
        }
        checkFlag(0.025694286748460082,69931252,0.54560024F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1.0, returns resources from a context built on a
        // default Configuration, whose font scale is 1.0, so scaled text sizes are ignored; a new
        // configuration context is built on each such call.
        if (shouldOverrideFontScale()) {
            recordEvent(true,"yuxb");
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                return createConfigurationContext(newConfig).getResources();
            }
        }
        measureScale(0.20241177F,0.513030415709583,-1554347928,0.25228322F);
        return super.getResources();
    }
}
