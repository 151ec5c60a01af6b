/*
 * Renders text as a square black-and-white QR bitmap with ZXing and can paint a logo over its
 * centre. Both public methods share encode, which returns null for null or empty text or when the
 * writer fails, so callers must check for null.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成：文本 → 二维码图片，可在中心叠加 logo。
 */
public class NetworkClient {

    /**
     * Side of the bitmap in pixels; both the pixel loop and the logo box are derived from it.
     */
    private static final int QR_SIZE = 600;

    public static Bitmap generateQrCode(String content) {
        return encode(content, ErrorCorrectionLevel.M);
    }

    /**
     * 中心 logo 占边长的 1/5，用 H 级纠错保证遮挡后仍可识别。
     */
    public static Bitmap generateQrCodeWithLogo(String content, Bitmap logo) {
        Bitmap qr = encode(content, ErrorCorrectionLevel.H);
        // Without a logo the plain code is still returned, encoded at level H.
        if (qr == null || logo == null) return qr;
        // With 600: side is 120 and start is 240, so the logo is scaled into pixels 240 to 360 on
        // both axes; the null source rect draws the whole logo.
        int side = QR_SIZE / 5;
        int start = (QR_SIZE - side) / 2;
        new Canvas(qr).drawBitmap(logo, null, new Rect(start, start, start + side, start + side), null);
        return qr;
    }

    private static Bitmap encode(String content, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty()) return null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // A quiet zone of one module rather than the writer's default, so the code fills more of
        // the image.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            // One ARGB int per pixel in row-major order: pixel (x, y) sits at y * 600 + x.
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_SIZE, 0, 0, QR_SIZE, QR_SIZE);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
