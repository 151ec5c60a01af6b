// Stand-in for the MNMLKitScanner launcher (MNScanManager.startScan; JitPack only, needs ML Kit).
// No camera scanner here: start() opens ScanLauncher.PickActivity, which asks for a picture
// (ACTION_GET_CONTENT image/*), decodes the QR/bar codes in it with zxing and answers the
// listener the way the library does.
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import scan.ScanListener;

public class ScanLauncher {
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    private static ScanListener pending;

    /**
     * The config is never read in this stub, whereas the library's scanner applies it to the scan
     * it starts.
     */
    public static void start(Activity activity, MNScanConfig config, ScanListener listener) {
        pending = listener;
        activity.startActivity(new Intent(activity, PickActivity.class));
    }

    /** The text of the code in the picture, or null when none is found. */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private static void deliver(int type, Intent data) {
        ScanListener listener = pending;
        pending = null;
        if (listener != null) listener.onScanResult(type, data);
    }

    /** Picks the picture to scan and reports what it holds. */
    public static class PickActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, 1);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode != RESULT_OK || data == null || data.getData() == null) {
                finish();
                deliver(2, null);
                return;
            }
            Bitmap bitmap = null;
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String text = decode(bitmap);
            Intent result = new Intent();
            finish();
            if (text == null) {
                deliver(1, result.putExtra(INTENT_KEY_RESULT_ERROR, bitmap == null ? "图片读取失败" : "未识别到二维码/条形码"));
            } else {
                ArrayList<String> list = new ArrayList<>();
                list.add(text);
                deliver(0, result.putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, list));
            }
        }
    }
}
