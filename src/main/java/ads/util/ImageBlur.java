/*
 * Blurs bitmaps and fits them to a target size. blur runs stackBlur on the calling thread: it
 * shrinks a copy of the source by scale, then runs a horizontal and a vertical sliding-window pass
 * with triangular weights, keeping the original alpha. blurAsync runs the same blur on
 * AppExecutors and hands the result or a failure to BlurCallback through runOnMainThread.
 * renderScriptBlur uses the RenderScript Gaussian intrinsic instead, and centerCrop scales and
 * crops without stretching.
 */
package ads.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import app.device.AppExecutors;
import app.log2.PrefixLog;
import app.task.SafeRunnable;

/**
 * 图片模糊处理
 */
public class ImageBlur {

    /**
     * 高斯模糊
     */
    public static Bitmap blur(Bitmap sourceBitmap, float scale, int radius) {
        // Returns a new bitmap of the scaled size, or null when radius < 1; the source's pixels
        // are not written.
        return stackBlur(sourceBitmap, scale, radius);
    }

    /**
     * 高斯模糊-异步
     */
    public static void blurAsync(final Bitmap sourceBitmap, final float scale, final int radius,
                                 final BlurCallback callback) {
        // The blur runs on the executor, and every outcome, including a thrown error, is reported
        // by posting the callback through runOnMainThread; a null callback is skipped.
        AppExecutors.execute(new SafeRunnable() {
            @Override
            public void runSafely() {
                try {
                    // A null or recycled source is reported as a failure without blurring.
                    if (sourceBitmap == null || sourceBitmap.isRecycled()) {
                        AppExecutors.runOnMainThread(new SafeRunnable() {
                            @Override
                            public void runSafely() {
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            }
                        });
                        return;
                    }

                    final Bitmap blurred = blur(sourceBitmap, scale, radius);
                    AppExecutors.runOnMainThread(new SafeRunnable() {
                        @Override
                        public void runSafely() {
                            // blur returns null for radius < 1, which the callback receives as
                            // onFailure.
                            if (blurred != null) {
                                if (callback != null) {
                                    callback.onSuccess(blurred);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            }
                        }
                    });

                } catch (Throwable throwable) {
                    // Any Throwable thrown by the blur is logged and turned into onFailure.
                    PrefixLog.debug("SafeRunnable", "fastBlur error " + throwable.getMessage());
                    AppExecutors.runOnMainThread(new SafeRunnable() {
                        @Override
                        public void runSafely() {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 防止图片拉伸处理
     */
    public static Bitmap centerCrop(final Bitmap source, int width, int height) {
        // The source must be non-null. The scale makes the image cover the whole target, and the
        // overflow is split evenly off both sides. When the sizes already match, the same object
        // is returned, so recycling the result would recycle the source.
        final int sourceWidth = source.getWidth();
        final int sourceHeight = source.getHeight();
        // Same width and same height: the source is returned as is
        if (sourceWidth == width && sourceHeight == height) {
            return source;
        }

        final float scale;
        final float dx;
        final float dy;
        Bitmap result = Bitmap.createBitmap(width, height, source.getConfig());

        // Compares aspect ratios by cross-multiplying. E.g. a 200x100 source into 100x100 gives
        // 20000 > 10000, so scale = 1.0 and dx = (100 - 200) * 0.5 = -50, cutting 50 px from each
        // side. A taller source takes the else branch and is shifted by dy instead.
        if (sourceWidth * height > width * sourceHeight) {
            scale = (float) height / (float) sourceHeight;
            dx = (width - sourceWidth * scale) * 0.5f;
            dy = 0;
        } else {
            scale = (float) width / (float) sourceWidth;
            dx = 0;
            dy = (height - sourceHeight * scale) * 0.5f;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(Math.round(dx), Math.round(dy));

        final Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, matrix, null);
        canvas.setBitmap(null);
        return result;
    }

    private static Bitmap stackBlur(Bitmap sourceBitmap, float scale, int radius) {
        // Downscaling first cuts the work: width 400 at scale 0.25 becomes 100 px, and the result
        // keeps that smaller size.
        Bitmap bitmap = Bitmap.createScaledBitmap(sourceBitmap,
                Math.round(sourceBitmap.getWidth() * scale),
                Math.round(sourceBitmap.getHeight() * scale), false);
        // setPixels at the end needs a mutable bitmap, and copying keeps the source untouched even
        // when no resize happens.
        bitmap = bitmap.copy(bitmap.getConfig(), true);

        if (radius < 1) {
            return null;
        }

        int pixelIndex;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int widthMinus1 = width - 1;
        int heightMinus1 = height - 1;
        int radiusPlus1 = radius + 1;
        // divisor is the window width 2r + 1; e.g. radius 2 gives 5 entries.
        int divisor = radius + radiusPlus1;

        int[] pixels = new int[width * height];
        int[] r = new int[width * height];
        int[] g = new int[width * height];
        int[] b = new int[width * height];
        // Holds the clamped position of the pixel entering the window, per column in the first
        // pass and per row in the second. It is filled on the first row or column and reused after
        // that, so it is sized to the longer side.
        int[] stackPixels = new int[Math.max(width, height)];
        int moveIndex;
        int stackStart;
        int pixelSum;
        int divideSum;

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // divideSum = ((2r + 2) >> 1)^2 = (r + 1)^2, the total of the triangular weights r + 1 -
        // |i|; radius 2 gives weights 1, 2, 3, 2, 1, which sum to 9.
        divideSum = (divisor + 1) >> 1;
        divideSum *= divideSum;

        // Maps a weighted channel sum straight to its average. The largest sum is 255 * divideSum,
        // so a table of 256 * divideSum entries covers it; e.g. with radius 2, 1800 maps to 200.
        int[] divideLut = new int[256 * divideSum];
        for (pixelIndex = 0; pixelIndex < 256 * divideSum; pixelIndex++) {
            divideLut[pixelIndex] = (pixelIndex / divideSum);
        }

        // Ring buffer of the divisor channel triples currently in the window, shared by both
        // passes.
        int[][] pixelsMatrix = new int[divisor][3];

        int readPixelPosition;
        int sumR, sumG, sumB;
        int outsumR, outsumG, outsumB;
        int insumR, insumG, insumB;
        int rightPixelPosition;
        int[] matrixPixelValue;
        int yIndex;

        pixelIndex = 0;
        moveIndex = 0;

        // Horizontal pass: blurs each row into r, g and b, ignoring alpha.
        for (int y = 0; y < height; y++) {
            insumR = insumG = insumB = outsumR = outsumG = outsumB = sumR = sumG = sumB = 0;
            for (int i = -radius; i <= radius; i++) {
                // Window slots left of the row start reuse pixel 0, and slots past the end reuse
                // the last pixel.
                rightPixelPosition = pixels[pixelIndex + Math.min(widthMinus1, Math.max(i, 0))];
                matrixPixelValue = pixelsMatrix[i + radius];
                matrixPixelValue[0] = (rightPixelPosition & 0xff0000) >> 16;
                matrixPixelValue[1] = (rightPixelPosition & 0x00ff00) >> 8;
                matrixPixelValue[2] = (rightPixelPosition & 0x0000ff);
                // Weight is r + 1 - |i|; the centre and left half add to outsum, and the right
                // half adds to insum.
                pixelSum = radiusPlus1 - Math.abs(i);
                sumR += matrixPixelValue[0] * pixelSum;
                sumG += matrixPixelValue[1] * pixelSum;
                sumB += matrixPixelValue[2] * pixelSum;
                if (i > 0) {
                    insumR += matrixPixelValue[0];
                    insumG += matrixPixelValue[1];
                    insumB += matrixPixelValue[2];
                } else {
                    outsumR += matrixPixelValue[0];
                    outsumG += matrixPixelValue[1];
                    outsumB += matrixPixelValue[2];
                }
            }

            int stackPointer = radius;

            for (int x = 0; x < width; x++) {
                // Each step writes the current average, then slides the window. sum loses outsum,
                // and the oldest slot leaves outsum and is refilled with the pixel r + 1 to the
                // right. That pixel joins insum and sum, and the slot becoming the centre moves
                // from insum to outsum.
                r[pixelIndex] = divideLut[sumR];
                g[pixelIndex] = divideLut[sumG];
                b[pixelIndex] = divideLut[sumB];
                sumR -= outsumR;
                sumG -= outsumG;
                sumB -= outsumB;
                // Adding divisor keeps the index non-negative before the modulo; with radius 2 and
                // stackPointer 2 it picks slot 0, the oldest entry.
                stackStart = stackPointer - radius + divisor;
                matrixPixelValue = pixelsMatrix[stackStart % divisor];
                outsumR -= matrixPixelValue[0];
                outsumG -= matrixPixelValue[1];
                outsumB -= matrixPixelValue[2];

                if (y == 0) {
                    // Clamped to the last column; it is computed only on row 0 and reused for
                    // every later row, since it depends only on x.
                    stackPixels[x] = Math.min(x + radius + 1, widthMinus1);
                }
                rightPixelPosition = pixels[moveIndex + stackPixels[x]];
                matrixPixelValue[0] = (rightPixelPosition & 0xff0000) >> 16;
                matrixPixelValue[1] = (rightPixelPosition & 0x00ff00) >> 8;
                matrixPixelValue[2] = (rightPixelPosition & 0x0000ff);

                insumR += matrixPixelValue[0];
                insumG += matrixPixelValue[1];
                insumB += matrixPixelValue[2];
                sumR += insumR;
                sumG += insumG;
                sumB += insumB;
                stackPointer = (stackPointer + 1) % divisor;
                matrixPixelValue = pixelsMatrix[(stackPointer) % divisor];

                outsumR += matrixPixelValue[0];
                outsumG += matrixPixelValue[1];
                outsumB += matrixPixelValue[2];
                insumR -= matrixPixelValue[0];
                insumG -= matrixPixelValue[1];
                insumB -= matrixPixelValue[2];

                pixelIndex++;
            }
            moveIndex += width;
        }

        // Vertical pass: reads the row results from r, g and b and writes each column back into
        // pixels.
        for (int x = 0; x < width; x++) {
            insumG = insumB = 0;
            insumR = 0;
            outsumR = outsumG = outsumB = 0;
            sumR = sumG = sumB = 0;
            // yIndex starts radius rows above the top; max(0, yIndex) makes those slots repeat row
            // 0.
            yIndex = -radius * width;
            for (int i = -radius; i <= radius; i++) {
                moveIndex = Math.max(0, yIndex) + x;
                matrixPixelValue = pixelsMatrix[i + radius];
                matrixPixelValue[0] = r[moveIndex];
                matrixPixelValue[1] = g[moveIndex];
                matrixPixelValue[2] = b[moveIndex];
                pixelSum = radiusPlus1 - Math.abs(i);
                sumR += r[moveIndex] * pixelSum;
                sumG += g[moveIndex] * pixelSum;
                sumB += b[moveIndex] * pixelSum;
                if (i > 0) {
                    insumR += matrixPixelValue[0];
                    insumG += matrixPixelValue[1];
                    insumB += matrixPixelValue[2];
                } else {
                    outsumR += matrixPixelValue[0];
                    outsumG += matrixPixelValue[1];
                    outsumB += matrixPixelValue[2];
                }
                // Stops yIndex at the last row, so slots below the image repeat the bottom row.
                if (i < heightMinus1) {
                    yIndex += width;
                }
            }

            pixelIndex = x;
            int stackPointer = radius;
            for (int y = 0; y < height; y++) {
                // Keeps the pixel's original alpha and packs the blurred red, green and blue
                // around it.
                pixels[pixelIndex] = (pixels[pixelIndex] & 0xff000000)
                        | (divideLut[sumR] << 16)
                        | (divideLut[sumG] << 8)
                        | divideLut[sumB];
                sumR -= outsumR;
                sumG -= outsumG;
                sumB -= outsumB;
                moveIndex = stackPointer - radius + divisor;
                matrixPixelValue = pixelsMatrix[moveIndex % divisor];
                outsumR -= matrixPixelValue[0];
                outsumG -= matrixPixelValue[1];
                outsumB -= matrixPixelValue[2];

                if (x == 0) {
                    // Now a row offset: the clamped row r + 1 below, times width. It is computed
                    // on column 0 and reused for all columns.
                    stackPixels[y] = Math.min(y + radiusPlus1, heightMinus1) * width;
                }
                readPixelPosition = x + stackPixels[y];
                matrixPixelValue[0] = r[readPixelPosition];
                matrixPixelValue[1] = g[readPixelPosition];
                matrixPixelValue[2] = b[readPixelPosition];
                insumR += matrixPixelValue[0];
                insumG += matrixPixelValue[1];
                insumB += matrixPixelValue[2];
                sumR += insumR;
                sumG += insumG;
                sumB += insumB;
                stackPointer = (stackPointer + 1) % divisor;
                matrixPixelValue = pixelsMatrix[stackPointer];
                outsumR += matrixPixelValue[0];
                outsumG += matrixPixelValue[1];
                outsumB += matrixPixelValue[2];
                insumR -= matrixPixelValue[0];
                insumG -= matrixPixelValue[1];
                insumB -= matrixPixelValue[2];
                pixelIndex += width;
            }
        }
        // The blurred pixels go into the scaled copy, so the returned bitmap has the scaled size,
        // not the source size.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap renderScriptBlur(Context context, Bitmap bitmap, int radius, int width,
                                          int height) {
        // A null context or bitmap returns null, as does any Throwable inside the try.
        if (context == null || bitmap == null) {
            return null;
        }

        Bitmap blurredBitmap = null;
        Bitmap inputBitmap = null;
        RenderScript rs = null;

        try {
            // The blur reads from a mutable copy, leaving the caller's bitmap unchanged. The copy
            // is recycled on both success and failure, and the output takes the caller's width and
            // height.
            inputBitmap = bitmap.copy(bitmap.getConfig(), true);
            // output bitmap

            blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            rs = RenderScript.create(context.getApplicationContext());
            // Allocate memory for Renderscript to work with
            Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
            //Intrinsic Gausian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // setRadius accepts only 0 < radius <= 25; other values throw, which the catch turns
            // into a null result.
            theIntrinsic.setRadius(radius);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(blurredBitmap);
            inputBitmap.recycle();
            rs.destroy();

        } catch (Throwable throwable) {
            if (rs != null) {
                rs.destroy();
            }
            if (inputBitmap != null && !inputBitmap.isRecycled()) {
                inputBitmap.recycle();
            }
            return null;
        }
        return blurredBitmap;
    }

    /**
     * onSuccess gets the new, scaled blurred bitmap; onFailure covers a null or recycled source, a
     * radius below 1 and any thrown error.
     */
    public interface BlurCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }
}
