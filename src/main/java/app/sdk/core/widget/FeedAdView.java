/*
 * Loads a feed ad into itself through AdLoaderFacade and draws a white rounded card behind it. Its
 * width is forced to contentWidth, derived from the screen width. setLayoutParams can centre it
 * horizontally in LinearLayout, RelativeLayout or FrameLayout parents. loadAd is skipped until
 * AdRegistry's service is ready unless ignoreAppOpen is set, and it forwards error, show and click
 * events to the optional DrawAdListener. reloadAd and loadAdCode change the code and load again.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads3.AdRegistry;
import app.ads5.DrawAd;
import app.support.ScreenUtils2;

import ads.AdSlotConfig;
import ads.QfqBaseAdListener;

import com.scan.goldenflamescan.R;
import app.ads.loader.facade.AdLoaderFacade;

/**
 * 自带加载信息流广告，自带样式的容器View
 */
public class FeedAdView extends FrameLayout {
    private DrawAd.DrawAdListener listener;
    private String adCode;
    private final Paint paint;
    private final int radius;
    /**
     * When true, loadAd runs even if the AdRegistry service reports not ready.
     */
    private boolean ignoreAppOpen;
    private final int contentWidth;
    private final boolean centerHorizontal;

    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);

        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // Defaults to 5dp, so the else branch below runs only when the attribute is set to zero or
        // less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoadFeed = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);

        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);

        typedArray.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // With no positive padding attribute, the larger of each opposite pair is used on both
            // sides, making the padding symmetric.
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // Computed after padding is set, so the padding widens the card; e.g. a 1080px screen at
        // density 3 with 15px padding gives 1080 - 228 + 30 = 882.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();

        // Auto load defaults to true, so by default an inflated view requests its ad during
        // construction.
        if (autoLoadFeed) {
            loadAd();
        }
    }

    /**
     * Parents with other LayoutParams types are left as they are.
     */
    private void centerInParent(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is drawn only when there is room inside the padding.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Drawn before the children so the ad content sits on top of the card.
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed on a draw that finds one, leaving the rounded card as the only
        // backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is replaced, so the view is always measured at
        // contentWidth.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置广告监听
     *
     * @param listener
     */
    public void setListener(DrawAd.DrawAdListener listener) {
        this.listener = listener;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // 未就绪且未设置忽略时不加载
        if (!ignoreAppOpen && !AdRegistry.getService().isReady()) {
            return;
        }
        Context context = getContext();
        // With a non-Activity context nothing is requested and the listener gets no callback.
        if (context instanceof Activity) {
            // adCode is passed as the slot title, and autoCache and autoBackup as its visible and
            // preload settings.
            AdSlotConfig adSlot = new AdSlotConfig().setContainer(this).setTitle(adCode).setVisible(autoCache).setPreload(autoBackup);
            AdLoaderFacade.loadFeed((Activity) context, adSlot, new QfqBaseAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The base listener still runs before the event is passed on to the optional
                    // listener.
                    super.onError(code, message);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
        }
    }

    /**
     * Only autoCache changes here; autoBackup keeps its value from the attributes.
     */
    public void reloadAd(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    public void loadAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
