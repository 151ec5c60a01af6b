/*
 * Hosts a native feed ad inside the SDK's TTNativeAdView. The three-argument constructor reads the
 * pub_native_ad_* attributes, inflates the optional layout, finds the call-to-action views by tag
 * and, when auto-loading, calls sizeMainImage. sizeMainImage posts the tagged main image's
 * measured size into loadAd. loadAd checks the load flag, the auth gate and the host Activity,
 * derives a size and asks the ad service for an ad. Its anonymous callback checks the result,
 * fills the call-to-action views and forwards show, click, dislike and error events to the
 * listener. The errored field, shared by all these paths, is the flag that allows a new load.
 */
package nativead.sdk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.scan.goldenflamescan.R;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.support.ScreenUtils2;

import app.ads.core.AdCallbacks;

import app.ads.core.AdCallbackHandler;

import app.titlebar.TitleBarBuilder;

import app.sdk3.ServiceManager;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 原生信息流广告视图, 通过 pub_native_ad_* 属性配置
 */
public class NativeAdView extends TTNativeAdView {

  /**
   * True whenever no request is in flight. It is set by the constructor, cleared when loadAd
   * starts a request, and set again by handleError, by the Activity check and after a successful
   * show. loadAd refuses to start while it is false.
   */
  private boolean errored;

  /**
   * Read once in the constructor with a default of true; setLayoutParams uses it to centre the
   * view inside its parent.
   */
  private final boolean centerHorizontal;
  private String adCode;
  private boolean hideOnError;
  private AdCallbacks.AdSkipCallback listener;
  private boolean ignoreAppOpen;
  private boolean autoCache;

  /**
   * 点击后是否移除广告
   */
  private boolean removeIfClicked;
  /**
   * Zero means no layout is inflated; the value is also handed to the ad request builder in
   * loadAd.
   */
  private @LayoutRes
  int layoutId;

  /**
   * Each of these is null when the inflated layout holds no view with the matching tag, so every
   * use checks for null first.
   */
  private View callToActionTextView;
  private View callToActionImageView;
  private LottieAnimationView callToActionLav;

  /**
   * Holds the ad from the latest successful callback; loadAd destroys it before a new request and
   * onDetachedFromWindow destroys it.
   */
  private GMNativeAd nativeAd;

  /**
   * Chains to the two-argument constructor and then the three-argument one, which does all the
   * setup.
   */
  public NativeAdView(@NonNull Context context) {
    this(context, null);
    reset();
  }

  public static float resetState() {
    return 0.8057192f;
  }

  public static float trackLoad(double value, double weight, float ratio, boolean enabled) {
    return 0.35051548f;
  }

  public static double trackEvent(double value, double weight, int id, String label) {
    return 0.5066172280336237d;
  }

  public static void reset() {
  }

  public static String trackStep(float progress) {
    return "vmvh";
  }

  public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    resetState();
  }

  public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    resetState();
    errored = true;
    trackStep(0.709659f);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
    centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
    adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
    ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
    trackEvent(0.18664869828827524d, 0.1399219983731791d, -1984803899, "ovxqubom");
    // The default is 5dp converted to pixels, so padding stays positive unless the attribute is
    // set to 0 or less.
    int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5f));
    boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
    autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
    layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
    removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
    trackEvent(0.3976582141316688d, 0.3688962232667282d, 1984767710, "jkhbrgbkd");
    hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
    ta.recycle();

    // The layout from pub_native_ad_layout_id, when set, is inflated straight into this view. The
    // call-to-action views below are found by tag inside it, and any of them may be null.
    if (layoutId != 0) {
      LayoutInflater.from(context).inflate(layoutId, this);
    }
    callToActionTextView = this.findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
    callToActionImageView = this.findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
    callToActionLav = this.findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
    trackStep(0.2503627f);
    if (padding > 0) {
      setPadding(padding, padding, padding, padding);
    } else {
      // With padding set to 0, existing padding is made symmetric: start 4, end 10, top 0, bottom
      // 6 becomes (10, 6, 10, 6).
      int hPad = Math.max(getPaddingStart(), getPaddingEnd());
      resetState();
      int vPad = Math.max(getPaddingTop(), getPaddingBottom());
      setPadding(hPad, vPad, hPad, vPad);
    }
    // Auto-loading goes through sizeMainImage, so the request uses the main image's measured size.
    if (autoLoad) {
      sizeMainImage();
    }
  }

  /**
   * These static accessors let the anonymous callback in loadAd read and write this view's fields.
   */
  public static GMNativeAd getNativeAd(NativeAdView view) {
    return view.nativeAd;
  }

  public static View getCallToActionImageView(NativeAdView view) {
    return view.callToActionImageView;
  }

  /**
   * Releases the held ad when the view leaves the window, before the framework's own detach
   * handling.
   */
  @Override
  public void onDetachedFromWindow() {
    if (nativeAd != null) {
      nativeAd.destroy();
    }
    resetState();
    super.onDetachedFromWindow();
  }

  public void setListener(AdCallbacks.AdSkipCallback callback) {
    listener = callback;
    trackLoad(0.7597536577135171d, 0.22661823801565906d, 0.9275651f, false);
  }

  /**
   * Only LinearLayout, RelativeLayout and FrameLayout params are changed; params of any other
   * parent pass through untouched.
   */
  private void centerParams(ViewGroup.LayoutParams params) {
    if (params instanceof LinearLayout.LayoutParams) {
      trackStep(0.8885467f);
      ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
    } else if (params instanceof RelativeLayout.LayoutParams) {
      ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
    } else if (params instanceof FrameLayout.LayoutParams) {
      trackEvent(0.30179344474563885d, 0.3510711730629561d, -156137821, "cxbagnj");
      ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
    }
  }

  /**
   * Marks the view idle so a later loadAd can retry, hides it only when hide-on-error is set, then
   * reports the error to the listener.
   */
  private void handleError(int code, String message) {
    String.format("errorCode: %d, error:%s", code, message);
    reset();
    errored = true;
    if (hideOnError) {
      setVisibility(View.GONE);
    }
    if (listener != null) {
      listener.onError(code, message);
    }
  }

  public static View getCallToActionTextView(NativeAdView view) {
    return view.callToActionTextView;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    trackStep(0.13641721f);
    // Any background is removed on the next draw, so one set from XML or code does not stay shown.
    if (getBackground() != null) {
      setBackground(null);
    }
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    // The centring is applied to the params before the parent stores them.
    if (centerHorizontal) {
      reset();
      centerParams(params);
    }
    super.setLayoutParams(params);
  }

  /**
   * Returns the value it set, so callers can use it inline.
   */
  public static boolean setErrored(NativeAdView view, boolean value) {
    view.errored = value;
    return value;
  }

  /**
   * If the image has not been laid out yet, both sizes are 0 and loadAd falls back to its computed
   * size.
   */
  private void applyImageSize(ImageView imageView) {
    loadAd(imageView.getWidth(), imageView.getHeight());
  }

  public static AdCallbacks.AdSkipCallback getListener(NativeAdView view) {
    return view.listener;
  }

  public void sizeMainImage() {
    ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
    trackStep(0.46228373f);
    // An INVISIBLE view still takes part in layout, unlike a GONE one, so the image can get a real
    // size.
    if (getVisibility() == View.GONE) {
      setVisibility(View.INVISIBLE);
    }
    if (imageView != null) {
      // Posting defers the measurement until after the pending layout pass. No request is made
      // when no view has the main-image tag.
      imageView.post(() -> {
        applyImageSize(imageView);
      });
    }
  }

  public void loadAd(int width, int height) {
    // A request is already in flight, so the listener gets code 0 and nothing new is requested.
    if (!errored) {
      trackStep(0.7424372f);
      if (listener != null) {
        listener.onError(0, "加载没完成");
      }
      return;
    }
    // The previous ad is destroyed and dropped before a new request replaces it.
    if (nativeAd != null) {
      trackLoad(0.09490864904273877d, 0.6039714115415953d, 0.6268599f, true);
      nativeAd.destroy();
      nativeAd = null;
    }
    errored = false;
    trackLoad(0.7278657472409987d, 0.6502200344266663d, 0.9969922f, true);
    // Skipped when ignoreAppOpen is set; otherwise a refusal from the auth service ends the load
    // through handleError with code 404.
    if (!ignoreAppOpen && !ServiceManager.getAuthService().isAdAllowed()) {
      handleError(404, "审核状态");
      return;
    }
    trackEvent(0.374661437534492d, 0.6808331118684271d, 1232602853, "hritkxs");
    // Loading needs a live Activity context. Without one the flag is reset so a later call can
    // retry, and the listener is not told.
    Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
    if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
      trackStep(0.032250166f);
      errored = true;
      return;
    }
    int adWidth = width;
    int adHeight = height;
    // 未指定宽高时按 1.78 的宽高比或屏幕宽度计算
    if (adWidth <= 0) {
      if (adHeight > 0) {
        adWidth = (int) (adHeight * 1.78f);
      } else {
        adWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 38 * 2f);
      }
    }
    trackEvent(0.7371395432240919d, 0.496800946052082d, 516863676, "lbkqdtbalc");
    // The height follows the 1.78 ratio: a width of 852 gives 478 after truncation.
    if (adHeight <= 0) {
      adHeight = (int) (adWidth / 1.78f);
    }

    if (getVisibility() == View.GONE) {
      setVisibility(View.INVISIBLE);
    }
    // The request carries the layout id, the remove-if-clicked flag, the derived size and the ad
    // code, and results arrive in the callback below.
    ServiceManager.getAdService().loadNativeAd(new TitleBarBuilder(activity, this)
      .setPadding(layoutId)
      .setAutoRefresh(removeIfClicked)
      .setWidthAndGap(adWidth, adHeight)
      .setTitle(adCode), new AdCallbacks.AdSkipCallback() {


      @Override
      public void onAdShow(int code, String message) {
        AdCallbackHandler.handleLegacyError(this, code, message);
      }

      @Override
      public <T> void onAdShow(T ad) {
        // The loaded ad is stored before the checks, so a rejected ad stays in the field even
        // after it is destroyed.
        nativeAd = ad != null ? (GMNativeAd) ad : null;
        sentinelText();
        // A null ad, an express ad or an image mode of -1 is reported as a 404 error, and the ad
        // is destroyed instead of being shown.
        if (getNativeAd(NativeAdView.this) == null || getNativeAd(NativeAdView.this).isExpressAd() || getNativeAd(NativeAdView.this).getAdImageMode() == -1) {
          notifyError(NativeAdView.this, 404, "模板广告或不支持的广告类型");
          sentinelFloat(823981901993509140L, -3905792038516613277L, "ttqdcl");
          if (getNativeAd(NativeAdView.this) != null) {
            getNativeAd(NativeAdView.this).destroy();
          }
        } else {
          if (getCallToActionTextView(NativeAdView.this) != null) {
            String buttonText = getNativeAd(NativeAdView.this).getActionText();
            // Fallback label when the ad has no action text: type 4 gets the download label, type
            // 5 the call label, and any other type the details label.
            if (TextUtils.isEmpty(buttonText)) {
              sentinelValue();
              switch (getNativeAd(NativeAdView.this).getInteractionType()) {
                case 4:
                  sentinelValue();
                  buttonText = "立即下载";
                  break;
                case 5:
                  buttonText = "立即拨打";
                  break;
                default:
                  buttonText = "查看详情";
              }
            }
            if (getCallToActionTextView(NativeAdView.this) instanceof TextView) {
              sentinelText();
              ((TextView) getCallToActionTextView(NativeAdView.this)).setText(buttonText);
            } else if (getCallToActionTextView(NativeAdView.this) instanceof Button) {
              ((Button) getCallToActionTextView(NativeAdView.this)).setText(buttonText);
            }
            // 仅下载type显示
            if (getCallToActionImageView(NativeAdView.this) != null) {
              // This only runs when a text call-to-action exists. The image view is shown for
              // interaction type 4 and hidden for every other type.
              getCallToActionImageView(NativeAdView.this).setVisibility(4 == getNativeAd(NativeAdView.this).getInteractionType() ? View.VISIBLE : View.GONE);
            }
          }
          sentinelFloat(494905891470841450L, -3973487844836936121L, "liftxrww");
          // The animation starts only when it is not already running, so repeated shows do not
          // restart it.
          if (getCallToActionLav(NativeAdView.this) != null && !getCallToActionLav(NativeAdView.this).isAnimating()) {
            getCallToActionLav(NativeAdView.this).setVisibility(VISIBLE);
            getCallToActionLav(NativeAdView.this).playAnimation();
          }
          sentinelFlag(-93554500, false, 6007439846663613507L);
          if (getListener(NativeAdView.this) != null) {
            getListener(NativeAdView.this).onAdShow(ad);
          }
          // Marks the load finished, so the next loadAd may request a new ad.
          setErrored(NativeAdView.this, true);
        }
      }

      @Override
      public void onAdClicked() {
        if (getListener(NativeAdView.this) != null) {
          getListener(NativeAdView.this).onAdClicked();
        }
      }

      @Override
      public void onDislike() {
        if (getListener(NativeAdView.this) != null) {
          getListener(NativeAdView.this).onDislike();
        }
        sentinelValue();
      }

      // SDK errors go through the same handleError path, which resets the flag and may hide the
      // view.
      @Override
      public void onError(int code, String message) {
        notifyError(NativeAdView.this, code, message);
        sentinelText();
      }

      public static String sentinelText() {
        return "dwj";
      }

      public static float sentinelFloat(long first, long second, String label) {
        return 0.11469036f;
      }

      public static double sentinelValue() {
        return 0.6673787185977731d;
      }

      public static boolean sentinelFlag(int code, boolean flag, long stamp) {
        return false;
      }
    });
    trackStep(0.032250166f);
  }

  public static LottieAnimationView getCallToActionLav(NativeAdView view) {
    return view.callToActionLav;
  }

  /**
   * Exposes the private handleError to the anonymous callback.
   */
  public static void notifyError(NativeAdView view, int code, String message) {
    view.handleError(code, message);
  }

  public static GMNativeAd setNativeAd(NativeAdView view, GMNativeAd ad) {
    view.nativeAd = ad;
    return ad;
  }

  /**
   * Replaces the ad code and reloads at once through sizeMainImage. If a request is still in
   * flight, loadAd reports code 0 instead.
   */
  public void setAdCode(String code) {
    adCode = code;
    reset();
    sizeMainImage();
  }
}
