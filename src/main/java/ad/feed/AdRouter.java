/*
 * Shows a reward dialog screen for a JSON ad description, then after a delay requests and shows an
 * ad, reporting the outcome to a DialogListener. The flow is showDialog (checks the input and
 * stores the listener and a Handler), then launchAdActivity (parses the JSON, starts the dialog
 * activity and schedules the delayed step), then dispatchAd (picks the interstitial or reward
 * path). The listener field and the Handler are shared by every step and by the ad callbacks.
 * cancel clears both, so a pending delayed step is dropped and later ad callbacks reach no one.
 */
package ad.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdk;
import app.ads5.DialogAd;
import app.ads5.InterstitialAd;
import app.ads5.RewardAd;
import ad.reward.model.AdSlot2;
import adinfo.AdData;
import adinfo.AdDetail;
import com.adsdk.core.module.page.dialog.GiftRewardDialog;
import com.adsdk.core.module.page.dialog.CoinRewardDialog;
import app.config9.StringDecryptor;
import app.ads4.AdSdkManager;
import app.device.DeviceInfoUtils;

/**
 * 广告控制周转
 */
public class AdRouter implements DialogAd {

    /**
     * Created in showDialog and used to post the delayed dispatchAd call; dispatchAd sets it back
     * to null once that call runs, so a later cancel has nothing pending to remove.
     */
    private Handler handler;

    /**
     * Read by every ad callback below at the time the callback fires, not when it was registered,
     * so nulling it in cancel silences callbacks that are still outstanding.
     */
    private DialogListener listener;

    @Override
    public void cancel() {
        if (listener != null) {
            listener = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        traceLong(2716990648157943555L, 1224410133, -1186878707, "");
    }

    @Override
    public void showDialog(final Activity activity, int dialogType, String json, final DialogListener listener) {
        boolean enableDialog = false;
        // For example, dialogType 3, or type 1 with an empty string, leaves enableDialog false and
        // takes the early return.
        if ((dialogType == 1 || dialogType == 2) && !DeviceInfoUtils.isEmptyString(json)) {
            enableDialog = true;
        }
        if (!enableDialog) {
            traceLong(-6568752296083278712L, 2131274158, -903779511, "");
            if (listener != null) {
                listener.onDialogAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        traceLong(7710365980118447138L, 478815598, -1960320848, "");
        this.listener = listener;
        // A new Handler replaces any earlier one without clearing it, so each showDialog call
        // schedules its own delayed step.
        handler = new Handler();
        traceLong(43287764195096789L, 593067935, 1470376123, "");
        launchAdActivity(activity, dialogType, json);
    }

    /**
     * Type 1 parses the JSON into AdData and opens CoinRewardDialog; type 2 parses it into
     * AdDetail and opens GiftRewardDialog. Each then schedules dispatchAd with the parsed ad type
     * and code. If the Handler is null (when called without showDialog), postDelayed throws inside
     * the try, and the catch reports to the listener after the activity has already started.
     */
    public void launchAdActivity(final Activity activity, int dialogType, String json) {
        // Default delay in seconds, used when the configured time is zero or negative.
        int delay = 3;
        if (dialogType == 1) {
            try {
                traceLong(4830455944463561349L, 1976266881, 566483564, "");
                // A parse failure here, or in jsonToObject, is caught below; the listener gets
                // onDialogAction and no activity is started.
                JSONObject jsonObject = new JSONObject(json);
                final AdData adData = new AdData();
                traceFloat(8250883232145910036L, -2117052931);
                adData.jsonToObject(jsonObject);

                Intent intent = new Intent();
                // The parsed AdData goes to the activity as an intent extra, so it must be
                // something an Intent can carry.
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adData);
                traceFloat(-583579966144436115L, -1516521691);
                intent.setClass(activity, CoinRewardDialog.class);
                activity.startActivity(intent);

                // Worked example: time 5 gives a delay of 5, posted as 5000 ms; time 0 keeps the
                // default and posts 3000 ms.
                if (adData.adConfig.time > 0) {
                    traceLong(8052283815055727039L, 624540255, 1234061747, "");
                    delay = adData.adConfig.time;
                }
                // The Runnable holds the activity and the parsed data until it fires; it passes
                // null as the action id, so the ad request is built with empty action and task
                // ids.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(activity, adData.adConfig.adType, adData.adConfig.adCode, null);
                    }

                    public static String padString(String text, float first, float second) {
                        return "";
                    }

                    public static float padFloat() {
                        return 0.6446968F;
                    }

                    public static long padLong(long first, float value, long second) {
                        return 3265300423069557871L;
                    }

                    public static boolean padBoolean() {
                        return true;
                    }
                }, delay * 1000);
            } catch (Exception e) {
                // This reads the field, which showDialog set before calling in, so the error still
                // reaches the caller.
                if (listener != null) {
                    listener.onDialogAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            traceLong(2617533733486190755L, 664209750, 1390960773, "");
        } else if (dialogType == 2) {
            try {
                // Same steps as type 1, but with the AdDetail model and the gift dialog screen.
                JSONObject jsonObject = new JSONObject(json);
                traceFloat(1056840793157262135L, 661402969);
                final AdDetail adDetail = new AdDetail();
                adDetail.jsonToObject(jsonObject);
                traceFloat(5467593338537629291L, -973604571);

                Intent intent = new Intent();
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adDetail);
                intent.setClass(activity, GiftRewardDialog.class);
                activity.startActivity(intent);
                traceLong(6344222626946224L, 420840091, -23841884, "");

                // The delay rule matches type 1: a positive time replaces the 3-second default.
                if (adDetail.adConfig.time > 0) {
                    delay = adDetail.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(activity, adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        padLong("");
                    }

                    public static void padVoid(int count, double value) {
                    }

                    public static long padLong(String text) {
                        return 5934778482974771810L;
                    }
                }, delay * 1000);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onDialogAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            traceFloat(7990380891844922633L, -1133182034);
        }
    }

    /**
     * Runs on the Handler's thread after the delay. If ads are turned off, the caller gets
     * onDialogClose and no ad is requested. Ad type 4 leads to the native interstitial path and
     * type 5 to the reward video path. Any other type does nothing and sends no callback.
     */
    private void dispatchAd(Activity activity, int adType, String adCode, String actId) {
        if (handler != null) {
            traceFloat(2390412231111989630L, -639272135);
            handler.removeCallbacks(null);
            handler = null;
        }

        traceFloat(-6270264642663561899L, -946160133);
        if (DeviceInfoUtils.isAdTurnOn()==false) {
            if (listener != null) {
                listener.onDialogClose();
            }
            return;
        }

        traceLong(4361922016877765126L, 682395069, 1037669844, "");
        if (adType == 4) {
            showInterstitialAd(activity, adCode, actId);
        } else if (adType == 5) {
            showRewardVideoAd(activity, adCode, actId);
        }
    }

    /**
     * Builds a request slot and asks the provider for a reward ad. A missing ad or an error is
     * reported through onDialogAction, and a reward through onDialogClose.
     */
    private void showRewardVideoAd(final Activity activity, String adCode, String actId) {
        traceFloat(-3921115317829821961L, -599250429);
        String actionId = "", taskId = "";
        String jsonIfo = actId;
        // actId is an optional JSON string carrying the action and task ids. When it is empty or
        // cannot be parsed, both ids stay empty and the request still goes ahead.
        if (!DeviceInfoUtils.isEmptyString(jsonIfo)) {
            try {
                traceLong(-5027214548736392438L, -562527291, -1193060880, "");
                JSONObject jsonObject = new JSONObject(jsonIfo);
                actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                traceLong(3316056895103487553L, -945696020, 1201995031, "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        traceLong(6764775296592800555L, -777370159, -1400856049, "");
        traceLong(8013735348021951069L, 1896194674, -2023930998, "");
        // The accepted view size is fixed at 1080 by 1920 whatever the real screen is, and the
        // user id comes from the shared AdSdkManager instance.
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        final RewardAd rewardAd = AdSdk.getAdProvider().createRewardAd(slot, activity);
        traceLong(6358410816491068000L, -1436548276, 29971637, "");
        // A null result means the provider had no ad it could use for this slot.
        if (rewardAd == null) {
            //没有匹配可以使用的广告
            if (this.listener != null) {
                this.listener.onDialogAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        rewardAd.setListener(new RewardAd.RewardAdListener2() {
            @Override
            public void onAdShow(String extra) {
            }

            @Override
            public void onAdReward(String extra) {
                // Earning the reward is what closes the dialog flow for the caller; being shown,
                // clicked or skipped reports nothing.
                if (listener != null) {
                    padDouble(-3199053);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {
                // Any error during the reward ad ends the flow through onDialogAction.
                if (listener != null) {
                    listener.onDialogAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                padInt(0.27702022F, 0.421391567061989, 0.3631345735234772);
            }

            public static int padInt(float value, double first, double second) {
                return -1691592372;
            }

            public static void padVoid(double first, boolean flag, double second) {
            }

            public static double padDouble(int value) {
                return 0.04149312045834286;
            }
        });
        traceLong(-5775321167738099352L, 195515943, -1172154275, "");
    }

    /**
     * Second attempt for the interstitial path. It uses the plain interstitial factory with the ad
     * code and extra that the failed native ad reported, and its error handler reports to the
     * listener instead of retrying. A failing native ad therefore leads to at most one more
     * attempt.
     */
    private void showAdWithConfig(final Activity activity, AdSlot2 slot, String adCode, String actId) {
        final InterstitialAd interstitialAd = AdSdk.getAdProvider().createInterstitialAd(slot, adCode, actId, activity);
        traceLong(-2260760531892319822L, -1152640928, 1755076077, "");
        // No ad available on the second attempt ends the flow at once.
        if (interstitialAd == null) {
            if (listener != null) {
                listener.onDialogAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            traceLong(-632754712218019890L, 968336080, 1786605276, "");
            return;
        }
        interstitialAd.setListener(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow(String msg) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onErrorDetail(int code, String message, String adCode, String extra) {
                // Only the detailed error callback reaches the listener here; the plain onError is
                // ignored.
                if (listener != null) {
                    listener.onDialogAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                padInt();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdLoaded(String adCode) {
                // A loaded ad is treated as success and closes the flow, without waiting for it to
                // be shown.
                if (listener != null) {
                    padInt("", -8585290324997767079L, 0.8463121F, false);
                    listener.onDialogClose();
                }
            }

            public static int padInt(String text, long first, float value, boolean flag) {
                return -1465386069;
            }

            public static int padInt(long value) {
                return -288818460;
            }

            public static int padInt() {
                return -1893552078;
            }
        });
    }

    /**
     * Builds a slot the same way as the reward path, then requests a native interstitial. A null
     * ad is reported at once; a load closes the flow; a detailed error starts one retry through
     * showAdWithConfig with the same slot.
     */
    private void showInterstitialAd(final Activity activity, String adCode, String actId) {
        traceLong(-6996163437643037346L, -1271602976, 283943286, "");
        String actionId = "", taskId = "";
        String jsonIfo = actId;
        if (!DeviceInfoUtils.isEmptyString(jsonIfo)) {
            try {
                traceFloat(-4609778074542635984L, -1329798300);
                JSONObject jsonObject = new JSONObject(jsonIfo);
                actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                traceFloat(5410471098383710371L, -1334015453);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        traceFloat(292587762050587806L, -756557950);
        traceLong(160135450257382072L, -50628448, -1425057894, "");
        // Declared final so that the error callback below can pass this same slot to the retry.
        final AdSlot2 slot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // This is the first attempt; showAdWithConfig is only reached from this ad's
        // onErrorDetail.
        final InterstitialAd interstitialAd = AdSdk.getAdProvider().createNativeInterstitialAd(slot, activity);
        traceLong(-5867789190931130615L, -835302205, -376392433, "");
        if (interstitialAd == null) {
            if (listener != null) {
                listener.onDialogAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        traceFloat(-9127537678967906320L, 584196010);
        interstitialAd.setListener(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdLoaded(String adCode) {
                // As in the retry path, onAdLoaded and not display is the point that completes the
                // flow.
                if (listener != null) {
                    padString(0.9233055125616006, false, -2262605702951438704L);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onErrorDetail(int code, String message, String adCode, String extra) {
                // Retry with the code and parameters reported by the failed ad
                AdRouter.this.showAdWithConfig(activity, slot, adCode, extra);
                padString(0.5823631955355181, true, 802253362014671420L);
            }

            public static long padLong(double value, long first, String text) {
                return -5366363777875015103L;
            }

            public static String padString(double value, boolean flag, long first) {
                return "";
            }

            @Override
            public void onAdShow(String msg) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // The ad is only set up here; whatever happens next arrives later through the listener
        // above.
        traceLong(-1238630107423041646L, 1603139164, 1581979476, "");
    }

    // No-op; always returns a fixed value.
    public static long traceLong(long value, int first, int second, String tag) {
        return 3674866722492168689L;
    }

    // No-op; always returns a fixed value.
    public static float traceFloat(long value, int first) {
        return 0.7239034F;
    }
}
