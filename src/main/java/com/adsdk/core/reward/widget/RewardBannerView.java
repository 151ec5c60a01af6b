/*
 * Draws a fixed-size rounded banner made of a filled background, four rows of small digit bitmaps,
 * an optional icon on the left and a wrapped block of white tip text centred vertically. The
 * constructor does all loading once: it reads the ten digit drawables, records the tallest and
 * widest bitmap and builds the four rows that onDraw walks in order. Two rows are shuffled copies
 * of the digit bitmaps repeated four times. The other two come from the digits of
 * NavigationHelper.getModelId(), or reuse the second shuffled row when that string is empty. Each
 * draw reads the tip text from AdSdkManager's config and falls back to a string from
 * StringDecryptor.
 */
package com.adsdk.core.reward.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.DisplayUtil;
import app.device.NavigationHelper;

import app.ads4.AdSdkManager;

import app.config9.StringDecryptor;

import ad.reward.model.AdConfigBean;
import com.scan.goldenflamescan.R;

public class RewardBannerView extends View {
    private Bitmap icon;
    private final Paint paint;
    /**
     * Holds exactly four rows once the constructor ends, in the order onDraw relies on for its
     * per-row offsets; rows may share the same Bitmap objects.
     */
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    private final Rect drawRect;
    private final Rect measureRect;
    private final TextPaint textPaint;
    private final int cornerRadius;
    /**
     * The tallest loaded digit bitmap; onDraw uses it to space rows 1 and 2 vertically.
     */
    private int maxBitmapHeight;
    private int maxBitmapWidth;

    public RewardBannerView(Context context) {
        this(context, null);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();
        measureRect = new Rect();
        textPaint = new TextPaint();
        cornerRadius = DisplayUtil.dp2px(context, 50f);
        // 17sp converted to pixels with the display metrics so the text follows the font scale;
        // the cast drops any fractional pixel.
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                17,
                getResources().getDisplayMetrics()
        );

        Drawable iconDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // Only a BitmapDrawable yields a Bitmap; any other drawable type leaves icon null, and
        // onDraw then skips the icon and lays text over the full width.
        if (iconDrawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) iconDrawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);

        // The array index equals the digit value, which the id loop below relies on when it
        // indexes with Integer.parseInt of a single character.
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };

        List<Bitmap> list0 = new ArrayList<>();
        for (int i = 0; i < drawables.length; i++) {
            Drawable d = drawables[i];
            // Non-bitmap drawables are skipped here, so list0 can hold fewer than ten entries and
            // the maxima ignore them.
            if (d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                list0.add(bitmap);
            }
        }
        // Each addAll doubles the list, so ten bitmaps become 20 and then 40, four copies of each
        // before the shuffle.
        list0.addAll(list0);
        list0.addAll(list0);
        Collections.shuffle(list0);
        bitmapRows.add(list0);
        List<Bitmap> list1 = new ArrayList<>(list0);
        Collections.shuffle(list1);
        bitmapRows.add(list1);

        // Rows built from the digits of the id; non-digit characters are skipped
        String deviceId = NavigationHelper.getModelId();
        List<Bitmap> list2;
        if (!TextUtils.isEmpty(deviceId)) {
            list2 = new ArrayList<>();
            for (int i = 0; i < deviceId.length(); i++) {
                char c = deviceId.charAt(i);
                try {
                    // A non-digit character makes parseInt throw, and the catch drops it; for
                    // example "A1-7" yields the bitmaps for 1 and 7 in that order.
                    Drawable d = drawables[Integer.parseInt(String.valueOf(c))];
                    if (d instanceof BitmapDrawable) {
                        list2.add(((BitmapDrawable) d).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        else {
            // list2 is the same list object as list1, not a copy.
            list2 = list1;
        }

        bitmapRows.add(list2);
        // A shuffled copy keeps list2 in the id's digit order while row 3 gets a random order.
        List<Bitmap> list3 = new ArrayList<>(list2);
        Collections.shuffle(list3);
        bitmapRows.add(list3);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, but its result is replaced: the view is always 246x67 dp
        // whatever the parent's measure specs allow.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                DisplayUtil.dp2px(getContext(), 246),
                DisplayUtil.dp2px(getContext(), 67)
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Color.parseColor throws IllegalArgumentException if the returned string is not a valid
        // colour.
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        // x carries the horizontal end of the previous row, y (25dp) is the default left margin
        // and count is the top edge of the current row.
        int x = 0;
        int y = DisplayUtil.dp2px(getContext(), 25);
        int count = 0;
        for (int r = 0; r < bitmapRows.size(); r++) {
            List<Bitmap> rows = bitmapRows.get(r);
            int margin = y;
            // Only rows 1 and 2 move down, each by gap plus maxBitmapHeight with gap = (height -
            // 3*maxBitmapHeight)/2; at 201px tall with 30px bitmaps the tops are 0, 85, 170 and
            // 170. Row 1 uses a 10px margin; row 3 is not reset, so it starts after where row 2
            // ended on the same line and only draws if row 2 ran out before the width limit.
            if (r == 1 || r ==2) {
                count += (getHeight() - 3*maxBitmapHeight) / 2 + maxBitmapHeight;
                margin = r == 1 ? 10 : y;
                x = 0;
            }
            int drawX = margin + x;
            for (Bitmap bitmap : rows) {
                // The limit applies to each bitmap's left edge, so a bitmap starting just before
                // it can reach past width minus twice the margin.
                if (drawX > getWidth() - margin * 2) {
                    break;
                }
                drawRect.set(drawX, count, drawX + bitmap.getWidth(), count + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawRect, null);
                drawX += bitmap.getWidth();
            }
            // drawX already includes the margin, so x holds this row's right end plus nothing else
            // for the next row.
            x += drawX;
        }

        String string0 = null;
        int textLeft = (getWidth() - measureRect.width()) / 2;
        int textWidth = getWidth();
        if (icon != null) {
            // The icon sits 30px from the left, centred vertically; text then starts 50px past the
            // icon and loses icon width plus 100px, e.g. a 60px icon in a 738px view gives
            // textLeft 110 and textWidth 578.
            canvas.drawBitmap(icon, 30, (getHeight() - icon.getHeight()) / 2f, null);
            textLeft = icon.getWidth()+50;
            textWidth = getWidth() - icon.getWidth() - 100;
        }
        // save and restore bracket the translate below so the offset does not leak into later
        // drawing on this canvas.
        canvas.save();
        AdConfigBean.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            // getTemplate() is dereferenced without a null check, so a config with no template
            // throws here.
            string0 = adConfigModel.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(string0)) {
            string0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // StaticLayout wraps the tip to textWidth pixels; its height then drives the vertical
        // centring.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(string0, 0, string0.length(), textPaint, textWidth)
                        .build();
        canvas.translate(textLeft, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
