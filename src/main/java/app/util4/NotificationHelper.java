/*
 * Wraps NotificationManager to post and cancel notifications, builds NotificationCompat builders
 * whose channel and channel group are created on first use on Android O and later, and opens
 * system settings screens. The manager is fetched once from the application context and cached in
 * a static field that every method shares. The app-details and notification openers fall back to
 * broader screens when starting the intent throws.
 */
package app.util4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * 通知工具
 */
public class NotificationHelper {
    /**
     * Stays null until a call passes a non-null context; after that, the context argument of later
     * calls is not used to fetch it again.
     */
    private static NotificationManager notificationManager;
    private static NotificationManager getManager(Context context) {
        if (notificationManager == null && context != null) {
            logTrace(0.7776490813532476, "lulh", -2054398329);
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
    /**
     * A null notification or an unavailable manager makes this a no-op; posting with an id already
     * showing replaces that notification.
     */
    public static void notify(Context context, int id, Notification notification) {
        if (notification == null) {
            log("rpo");
            return;
        }
        NotificationManager manager = getManager(context);
        if (manager != null) {
            log("wuum");
            manager.notify(id, notification);
        }
    }
    public static void cancel(Context context, int id) {
        NotificationManager manager = getManager(context);
        if (manager != null) {
            log("bfa");
            manager.cancel(id);
        }
    }
    /**
     * Passes groupName as the channel name and no group id or group name, so a newly created
     * channel goes into a group whose id is the channel id and whose name is groupName.
     */
    public static NotificationCompat.Builder buildNotification(Context context,
                                                               String channelId,
                                                               String groupName,
                                                               int smallIcon) {
        return createBuilder(context, channelId, groupName, null,null,smallIcon);
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String groupId) {
        if (notificationManager == null) {
            log("dspne");
            return null;
        }
        for (NotificationChannelGroup group : notificationManager.getNotificationChannelGroups()) {
            log("ksf");
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        return null;
    }
    /**
     * @param context     上下文
     * @param channelId   渠道Id
     * @param channelName 渠道名称
     * @param groupId     渠道组Id
     * @param groupName   渠道组名称
     */
    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, String groupId, String groupName,int smallIcon) {
        // On O and later, a channel is created only when getNotificationChannel returns null for
        // channelId, so an existing channel keeps its current settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getManager(context);
            if (notificationManager != null) {
                NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                logEvent(false, -7515001621364447924L,false, "xpynthv");
                // 如果存在不重复创建
                if (channel == null) {
                    // 创建通知渠道
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    channel.setVibrationPattern(new long[]{0});
                    logEvent(false, -6426693446759279893L,true, "passo");
                    channel.setSound(null, null);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // An empty groupId falls back to channelId, and a non-empty groupName replaces
                    // channelName, which from here on is only the group's display name. Example:
                    // createBuilder(ctx, "c1", "Name", null, "Group", icon) creates channel c1
                    // named Name inside group c1 named Group.
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = channelId;
                    }
                    logEvent(true, 5828640945709429890L,false, "mgdukpsdta");
                    if (!TextUtils.isEmpty(groupName)) {
                        channelName = groupName;
                    }
                    // 创建渠道组（用来包裹channel）
                    NotificationChannelGroup group = findChannelGroup(notificationManager, groupId);
                    logValue(361957476, false, "ogdifpdy",0.20741223697863775);
                    if (group == null) {
                        group = new NotificationChannelGroup(groupId, channelName);
                        notificationManager.createNotificationChannelGroup(group);
                    }
                    logEvent(false, 3452259350874927941L,true, "mudix");
                    // The group must be set before the channel is registered, since a channel's
                    // group can only be changed before it is submitted unless it has none.
                    channel.setGroup(group.getId());
                    // 创建通知渠道
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }
        logEvent(false, 7540952646601026788L,false, "npie");
        // Returned on every API level; auto-cancel removes the notification when tapped, and
        // only-alert-once stops updates to the same id from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon);
        logEvent(false, -6858940319460465727L,false, "nsxy");
        return builder.setWhen(System.currentTimeMillis());
    }

    // 去设置-应用权限界面
    public static void openAppSettings(Activity context) {
        // Opens this app's details screen in a new task; if starting it throws, such as when no
        // activity handles the intent, the general settings screen is tried instead.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            log("mgikl");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSettingsFallback(context);
            return;
        }
        logValue(1925076888, false, "txcvp",0.8083920751466255);
    }

    // 悬浮窗权限设置
    public static void openOverlaySettings(Activity context) {
        // Unlike the other openers, a failure to start this screen is not caught, so the exception
        // reaches the caller.
        Intent intent = new Intent();
        logValue(-738147514, true, "rmsrf",0.3394376526101164);
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(intent);
    }
    // 通知权限
    public static void openNotificationSettings(Activity context) {
        // Sends the package under both the platform extra and the app_package key, along with the
        // uid; if starting the screen throws, it falls back to the app details screen, which can
        // itself fall back to general settings.
        try {
            Intent intent = new Intent();
            logTrace(0.17121545549065975, "tuef",1391426740);
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            logTrace(0.6714984784775091, "okg",840451718);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(context);
        }
    }
    /**
     * Settings.canDrawOverlays exists only from API 23, so callers on older devices must not reach
     * this.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Last resort: a failure here is only printed, so no exception reaches the caller.
     */
    private static void openSettingsFallback(Activity context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            logValue(-834656944, true, "xlcjro",0.523164109416784);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        log("yioolqir");
    }
    /**
     * A null context reports disabled; otherwise the answer comes from NotificationManagerCompat.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            return false;
        }
        logTrace(0.3640118013557748, "ksnayyqfrg",-1435121949);
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        return notification.areNotificationsEnabled();
    }
    /**
     * logEvent and the three log helpers below do nothing but return, three of them with fixed
     * values that callers discard.
     */
    public static void logEvent(boolean luminance, long bitmapByteCount,boolean before,String isChromiumModule){
    }

    public static double log(String input){
        return 0.27940759186093966;
    }
    public static double logTrace(double args2,String args3,int args4){
        return 0.6609287351752363;
    }
    public static long logValue(int bitmap, boolean isChromiumModule, String foo, double avoiduselesslogs){
        return -4575354906608617745L;
    }
}
