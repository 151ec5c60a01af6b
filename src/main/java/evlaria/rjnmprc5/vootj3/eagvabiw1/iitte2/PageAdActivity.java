/*
 * Shows one ad inside a card sized from the screen width, with a close button that stays disabled
 * until a four-second countdown ends. onCreate calls initViews before loadAd and showAd. initViews
 * sizes the views and wires clicks. loadAd builds an AdSlot2 from a request-code extra and asks
 * AdDispatcher for an AdInfo. showAd has createAdView turn those into a DrawAd that renders into
 * adImageLayout. The timer starts when the ad reports being shown or failing, then enables
 * closeLayout. Back is ignored, and the page ends through the close button, the "get" image, or a
 * failure on the way.
 */
package evlaria.rjnmprc5.vootj3.eagvabiw1.iitte2;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.device.AdDispatcher;

import app.device.DisplayUtil;

import app.ads5.DrawAd;

import app.config9.StringDecryptor;

import ad.feed.NativeAdRenderer;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

import app.ads.sdk.core.activity.base.BaseActivity;
import com.scan.goldenflamescan.R;

public class PageAdActivity extends BaseActivity implements View.OnClickListener {
    public AdSlot2 adRequest;
    /**
     * Null until loadAd runs, and left null when AdDispatcher has no ad; createAdView then returns
     * null.
     */
    public AdInfo adInfo;
    private Context context;
    private ImageView adGetImage;
    private RelativeLayout redpackLayout;
    private TextView adDownText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private RelativeLayout closeLayout;

    public static ImageView getCountdownImage(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownImage;
    }

    private ImageView defaultAdImage;
    private ImageView countdownImage;
    private TextView countDownText;

    /**
     * The timer is built here rather than in onCreate, so it exists for the whole life of the
     * activity and onDestroy can cancel it without a null check.
     */
    public PageAdActivity() {
        placeholderVoid(true, 0.626704182950686);
        context = this;
        placeholderVoid(false, 0.40659883325203483);
        // 4000 ms total with a 1000 ms interval, so ticks come at about 4, 3, 2 and 1 seconds
        // remaining, followed by onFinish.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, which is integer
                // division. For example, 3995 ms gives 3. A tick under 1000 ms gives 0 and takes
                // the else branch, which enables closing before onFinish.
                int time = (int) millisUntilFinished / 1000;
                if (time > 0) {
                    getCountDownText(PageAdActivity.this).setText(time + "");
                    stepDouble(0.38337064f, "");
                    getCountdownImage(PageAdActivity.this).setVisibility(View.GONE);
                } else {
                    getCountDownText(PageAdActivity.this).setText("");
                    getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                    stepBoolean(-812246425528164390L, "", 0.97233653f, "");
                    getCloseLayout(PageAdActivity.this).setEnabled(true);
                }
            }

            public static boolean tickBoolean(int millisUntilFinished, String time) {
                return true;
            }

            public static float ratioFloat(boolean time, float index) {
                return 0.71154463f;
            }

            public static boolean stepBoolean(long millisUntilFinished, String time, float index, String total) {
                return true;
            }

            public static double stepDouble(float time, String index) {
                return 0.34554684951144676d;
            }

            // Repeats the zero branch of onTick, so the close button is enabled even if no tick
            // reached zero.
            @Override
            public void onFinish() {
                getCountDownText(PageAdActivity.this).setText("");
                getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                finishBoolean(true, -2136703264598249102L);
                getCloseLayout(PageAdActivity.this).setEnabled(true);
            }

            public static boolean finishBoolean(boolean index, long total) {
                return true;
            }
        };
    }

    public static RelativeLayout getCloseLayout(PageAdActivity pageAdActivity) {
        return pageAdActivity.closeLayout;
    }

    public static TextView getCountDownText(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownText;
    }

    private CountDownTimer countDownTimer;

    public static CountDownTimer getCountDownTimer(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownTimer;
    }

    /**
     * Only an AdInfo whose channel equals the decrypted name yields a NativeAdRenderer. A null
     * adInfo or any other channel gives null, which showAd handles by finishing.
     */
    private DrawAd createAdView(AdSlot2 adSlot) {
        if (adInfo != null && adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderVoid(false, 0.8616903662851888);
            NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(adSlot, adInfo, this);
            return nativeAdRenderer;
        }
        placeholderVoid(true, 0.12180321731963561);
        return null;
    }

    private void closeWithAnimation() {
        finish();
        placeholderBoolean(0.4045111f, -1072637849, 454161250);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);//在finish后执行
    }

    /**
     * The accepted ad width is the screen width minus 110 dp, with height 0. For example, if dp2px
     * returns 330 on a 1080-pixel screen, the width is 750. When no ad is found the page finishes,
     * but onCreate still calls showAd, which then finishes again on the null DrawAd.
     */
    private void loadAd(String requestCode) {
        int width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 110.0f);
        placeholderBoolean(0.28671265f, -474180325, 2145964596);
        adRequest = new AdSlot2.Builder()
                .adCode(requestCode)
                .adViewAcceptedSize(width, 0)
                .build();
        placeholderFloat("", 0.1885395683065516, 1429388870, 0.39093097168461144);
        adInfo = AdDispatcher.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null) {
            finish();
            placeholderLong(408234508, "", 0.6181933807330734);
        } else {
            placeholderFloat("", 0.4565603412069261, -318462174, 0.5586916652933706);
        }
    }

    /**
     * The cast requires the drawable resource to be an animation list. Starting it here loops the
     * frames on the "get" image for as long as the page is open.
     */
    private void playGetAnimation() {
        AnimationDrawable animation = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        placeholderFloat("", 0.024760824305104068, 1757906535, 0.8345470795911694);
        adGetImage.setImageDrawable(animation);
        animation.start();
    }


    /**
     * The measured width, height and screen position of adImageLayout are read and then discarded.
     * The return in the catch does not skip finally, so the page closes about one second after the
     * "get" tap in every case.
     */
    private void checkLayoutAndFinish() {
        try {
            adImageLayout.getMeasuredWidth();
            placeholderVoid(false, 0.22830830902903565);
            adImageLayout.getMeasuredHeight();
            int[] adLocation = new int[2];
            placeholderVoid(true, 0.6170869314846587);
            adImageLayout.getLocationOnScreen(adLocation);
            placeholderLong(315092377, "", 0.08843021376929161);
        } catch (Exception e) {
            placeholderVoid(false, 0.7082269637279729);
            return;
        } finally {
            // Close the page a second later whether or not the measuring succeeded
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    delayLong("");
                }

                public static float delayFloat(double offsetY, float adLocation, double adWidth, double adHeight) {
                    return 0.536022f;
                }

                public static long delayLong(String input) {
                    return -7765973523220144725L;
                }
            }, 1000);
        }
    }


    /**
     * A null DrawAd finishes the page before the timer ever starts. Otherwise the countdown begins
     * on either onAdShow or onError, so the close button unlocks whether the ad renders or fails.
     * A click on the ad does nothing here.
     */
    private void showAd(ViewGroup adLayout) {
        DrawAd drawAd = createAdView(adRequest);
        placeholderFloat("", 0.05420789423772909, -1862192307, 0.7660373721235503);
        if (drawAd == null) {
            finish();
            return;
        }
        drawAd.showDrawAd(adLayout, new DrawAd.DrawAdListener() {
            @Override
            public void onAdShow() {
                getCountDownTimer(PageAdActivity.this).start();
                eventCode(-2479692847493335434L, 0.8277164853164086, "");
            }

            public static int eventCode(long dismissGroup, double clickLayout, String target) {
                return -1376893013;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorCode, String msg) {
                getCountDownTimer(PageAdActivity.this).start();
                eventCode(8606109660978431125L, 0.5662878180849366, "");
            }

            public static long eventLong(double target, double adView) {
                return -4659271346071935056L;
            }

            public static long eventId(boolean adLayout, int requestCode) {
                return -6007810882580798968L;
            }
        });
        placeholderFloat("", 0.8221754589102332, -319255874, 0.6155383931675295);
    }

    /**
     * closeLayout starts disabled and only the countdown enables it. The card is 0.8133 of the
     * screen width and 1.2623 times as tall as it is wide; on a 1080-pixel screen that is 878 by
     * 1108. The ad image is 0.7173 of the screen width with a height ratio of 0.539, giving 774 by
     * 417.
     */
    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        placeholderLong(613701052, "", 0.263424086057481);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);

        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        placeholderLong(676865218, "", 0.9990064409812829);
        adGetImage = (ImageView) findViewById(R.id.adGet);

        defaultAdImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        placeholderVoid(true, 0.9830452140559759);
        countDownText = (TextView) findViewById(R.id.countDownTv);
        adGetImage.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        closeLayout.setEnabled(false);
        placeholderLong(1717007570, "", 0.8125273363919523);
        ViewGroup.LayoutParams redpackLayoutParams = redpackLayout.getLayoutParams();
        redpackLayoutParams.width = (int) (DisplayUtil.getScreenWidth(this) * 0.8133333333333334);
        redpackLayoutParams.height = (int) (redpackLayoutParams.width * 1.2622950819672132);

        redpackLayout.setLayoutParams(redpackLayoutParams);

        ViewGroup.LayoutParams adImageLayoutParams = adImage.getLayoutParams();
        adImageLayoutParams.width = (int) (DisplayUtil.getScreenWidth(this) * 0.7173333333333334);
        placeholderFloat("", 0.8321559826075243, 1469650506, 0.428234743907392);
        adImageLayoutParams.height = (int) (adImageLayoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageLayoutParams);
        playGetAnimation();
        placeholderBoolean(0.18105704f, 136114991, 356600188);
    }

    /**
     * initViews registers this activity as the listener for both closeLayout and adGetImage, so
     * the two are told apart by view id. closeLayout reaches here only after the countdown has
     * enabled it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            placeholderLong(1403529759, "", 0.1529751706271355);
            closeWithAnimation();
        } else if (v.getId() == R.id.adGet) {
            placeholderLong(-1174393649, "", 0.8806629521189293);
            checkLayoutAndFinish();
        }
        placeholderBoolean(0.9506693f, -1194447599, -1318473410);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, this applies the same fade pair used on exit, so the page
        // fades in.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        placeholderVoid(true, 0.023811492101366794);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();

        placeholderLong(-1880877952, "", 0.3067472462825881);
        // A missing extra yields null, which is passed unchanged into the AdSlot2 builder as the
        // ad code.
        String requestCode = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        placeholderLong(1582470256, "", 0.1296701863137909);
        loadAd(requestCode);
        showAd(adImageLayout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        placeholderLong(-1815066159, "", 0.04058220464859574);
        // Cancelling stops pending ticks from touching views of a destroyed activity. The timer
        // always exists because the constructor creates it.
        countDownTimer.cancel();
    }

    /**
     * The empty override swallows the back key, so the page cannot be left before the countdown
     * enables closing.
     */
    @Override
    public void onBackPressed() {

    }

    public static void placeholderVoid(boolean time, double year) {

    }

    public static long placeholderLong(int total, String time, double year) {
        return -4411926956352758408L;
    }

    public static float placeholderFloat(String time, double year, int index, double total) {
        return 0.9633382f;
    }

    public static boolean placeholderBoolean(float time, int target, int dismissGroup) {
        return false;
    }
}
