/*
 * Home-screen widget provider for the scan shortcuts. requestPinWidget asks the launcher to pin
 * the widget, with a broadcast callback built by createPinIntent. onReceive recognises that
 * callback by its package-based action, then shows a toast and logs a success event. onUpdate
 * gives each widget section an activity PendingIntent to ShortcutEntryActivity carrying a jumpType
 * and an IDENTIFY_TYPE bundle. The "IS_ADDED_WIDGET" preference records whether a widget exists:
 * onEnabled sets it, onDisabled clears it, and isWidgetAdded can set it when the host already
 * lists instances.
 */
package widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.goldenflamescan.R;
import app.feature.identify.ui.identify.activity.ShortcutEntryActivity;

import app.support.PendingIntentHelper;

import vch.qqf.common.QfqStatistics;

/**
 * Implementation of App Widget functionality.
 */
public class ScanWidgetProvider extends AppWidgetProvider {
    private final String TAG = "ScanAppWidget";
    private String pinActionName;
	/**
	 *请求添加,需要8.0及以上版
	 */
	public static void requestPinWidget(Context context){
		try {
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			// Pinning needs API 26 and a launcher that supports it; otherwise a short toast is
			// shown, and any exception is only printed.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&appWidgetManager!=null&& appWidgetManager.isRequestPinAppWidgetSupported()) {
				ComponentName componentName = new ComponentName(context, ScanWidgetProvider.class);
				appWidgetManager.requestPinAppWidget(componentName,null,createPinIntent(context));
			} else {
				ToastUtils.showShort("请前往窗口小工具添加");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	 public static PendingIntent createPinIntent(Context context) {
    	String packName=context.getPackageName();
		 // The action is the package name plus ".PIN_WIDGET", the same string onReceive rebuilds,
		 // and the explicit component makes the broadcast reach this provider.
		 Intent pinIntent = new Intent(packName+".PIN_WIDGET");
		 pinIntent.setComponent(new ComponentName(context, ScanWidgetProvider.class));
		return PendingIntentHelper.getBroadcastIntent(context, 300, pinIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	private ComponentName pinWidgetName;
	private RemoteViews remoteViews;

    private PendingIntent createJumpIntent(Context context, int requestCode, int jumpType, int identifyType) {
        // The intents built here differ only in their extras, which PendingIntent matching
        // ignores, so each button needs its own request code; with a shared code,
        // FLAG_UPDATE_CURRENT would overwrite one button's extras with another's.
        Intent intent = new Intent(context, ShortcutEntryActivity.class);
		Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        intent.putExtra("source","appWidget");
        intent.putExtra("dataBundle", bundle);
		return PendingIntentHelper.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }




	/**
	 * 返回是否已添加小部件;宿主中存在实例时记录为已添加
	 * @return isWidgetAdded 是否已添加
	 */
	public static boolean isWidgetAdded(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		if (appWidgetManager != null) {
			// This can only set the flag to true; a true stored earlier by onEnabled is still
			// returned when no ids are found now.
			int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, ScanWidgetProvider.class));
			if (ids != null && ids.length > 0) {
				SPUtils.getInstance().put("IS_ADDED_WIDGET",true);
			}
		}
		return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET",false);
	}


    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
		SPUtils.getInstance().put("IS_ADDED_WIDGET",false);
    }


	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		SPUtils.getInstance().put("IS_ADDED_WIDGET",true);
	}

	@Override
    public void onReceive(Context context, Intent intent) {
        // super sends the standard widget broadcasts on to onUpdate, onEnabled and onDisabled
        // before the custom action is checked.
        super.onReceive(context, intent);
        if (intent==null||StringUtils.isEmpty(intent.getAction())){
            return;
        }
		String action=	intent.getAction();
        // Stored in the field on first use, and the package-based name is reused after that.
        if (StringUtils.isEmpty(pinActionName)){
			pinActionName=context.getPackageName()+".PIN_WIDGET";
        }
		if (action.equals(pinActionName)){
			ToastUtils.showShort("添加成功");
			QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc","addSuccess").send();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
		pinWidgetName = new ComponentName(context, ScanWidgetProvider.class);

		// 添加 事件监听
        PendingIntent intent4 = createJumpIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, intent4);

        PendingIntent intentWord = createJumpIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, intentWord);

        PendingIntent intentPlant = createJumpIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, intentPlant);

        PendingIntent intentAnimal = createJumpIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, intentAnimal);

		PendingIntent intentParent = createJumpIntent(context, 300, -1, -1);
		remoteViews.setOnClickPendingIntent(R.id.ll_parent, intentParent);

        // One RemoteViews is applied to every id, so all placed widgets get the same click
        // targets.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
