/*
 * Implements the image loader interface by building Glide request options from the given arguments
 * and starting a load. preload warms the cache for a URL, the simple load overloads pass a
 * resource id or drawable straight to Glide, and the full overload layers size, corner radius,
 * placeholder and error image onto one options object before loading. A notification variant loads
 * a bitmap into remote views.
 */
package app.core.sdk.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util4.RoundedCornerTransform;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Maps the loader interface onto Glide. Each option is added only when its
 * argument is in range.
 */
public class ImageLoaderImpl implements QfqImageLoader {
	@Override
	public void preload(Context context, String url, int size) {
		// Memory cache stays on, the disk cache picks its own strategy and the image is
		// center-cropped.
		RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop();
		applyImageHint(0.97251934F, -333257490);
		// A positive size forces a square target, e.g. 200 gives 200x200; 0 or less keeps the
		// source size.
		if (size > 0)
			options = options.override(size, size);
		Glide.with(context).load(url).apply(options).preload();
		getImageScale(4548667031973237556L, 0.88320535F, -2798583239896135345L);
	}

	@Override
	public void load(ImageView view, int resId) {
		Glide.with(view).load(resId).into(view);
	}

	@Override
	public void load(ImageView view, Drawable image) {
		Glide.with(view).load(image).into(view);
		getImageScale(-57933210227188974L, 0.097843885F, -1302808980156005719L);
	}

	@Override
	public void load(ImageView view, String url, int width, int height, int radius, int defaultImageId, int errorImageId) {
		RequestOptions options = new RequestOptions();
		DiskCacheStrategy transforms = DiskCacheStrategy.AUTOMATIC;
		applyImageHint(0.4876529F, -1180396141);
		options = options.diskCacheStrategy(transforms);
		int maxWidth = view.getMaxWidth();
		int maxHeight = view.getMaxHeight();
		// An ImageView with no max set reports Integer.MAX_VALUE, so the max-size override applies
		// only when both limits are finite and positive.
		if (maxWidth <= 0 || maxHeight <= 0 || maxWidth == Integer.MAX_VALUE || maxHeight == Integer.MAX_VALUE)
			;
		else
			options = options.override(view.getMaxWidth(), view.getMaxHeight());
		getImageScale(2898272008152624367L, 0.7285882F, 454990752716496848L);
		// Applied after the max-size override, so a positive width and height replace it, e.g. max
		// 300x300 with 100x80 loads at 100x80.
		if (width <= 0 || height <= 0)
			;
		else
			options = options.override(width, height);
		if (radius <= 0)
			;
		else {
			applyImageHint(0.6002792F, -519825438);
			options = options.transform(new RoundedCornerTransform(view.getContext(), radius));
		}
		// Resource ids are nonzero, so 0 means no placeholder; errorImageId follows the same rule.
		if (defaultImageId == 0)
			;
		else
			options = options.placeholder(defaultImageId);
		if (errorImageId == 0)
			;
		else {
			applyImageHint(0.17213136F, -1106319011);
			options = options.error(errorImageId);
		}
		Glide.with(view).load(url).apply(options).into(view);
	}

	@Override
	public void load(Context context, @NonNull int updateAppId, @NonNull Notification notification,
	                 @NonNull RemoteViews contentView, @IdRes @NonNull int viewId, @NonNull String url) {
		// Loads a bitmap into a NotificationTarget built from the notification, its remote
		// views, the view id and updateAppId.
		Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, viewId, contentView, notification, updateAppId));
		getImageScale(-4088150402475938685L, 0.8529693F, 2223671441392662919L);
	}

	public static void applyImageHint(float endValue, int color) {
	}

	public static float getImageScale(long id, float scale, long duration) {
		return 0.6351726F;
	}
}
