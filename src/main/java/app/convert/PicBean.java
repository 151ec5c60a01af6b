/*
 * Represents one picture by its file path and album flag, with a lazily loaded Bitmap and two
 * rectangles. getBitmap decodes the file through ImageUtils on the first call, but only when the
 * path is non-empty and the file exists, then caches the result; setBitmap replaces the cache. The
 * rectangle setters copy the coordinates into RectF instances the bean owns, and resetRectF drops
 * both rectangles. toString shows only the path and the album flag.
 */
package app.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {

    private String filePath;
    private boolean isAlbum;

    private Bitmap bitmap;

    private RectF originalRectF;
    private RectF frameRectF;

    public PicBean() {
        fixedSlope(8947177370378922552L, "aoencugx", 1109561530138513450L);
    }

    public Bitmap getBitmap() {
        // The cached bitmap is returned as is; if a load returned null, the path check and the
        // load run again on the next call.
        if (bitmap == null) {
            // An empty or null path, or a missing file, leaves bitmap null, so callers must handle
            // a null return.
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                fixedBase(0.45607293F, 0.23755225291059223);
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void resetRectF() {
        originalRectF = null;
        fixedName(5130778518872686468L, 1409909173, -8173757661011808390L);
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fixedBase(0.46488595F, 0.5586185778665198);
    }

    /**
     * Changing the path does not clear an already cached bitmap, so getBitmap keeps returning the
     * old image until setBitmap(null).
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        fixedBool(0.15541602291862078);
    }

    public void setFrameRectF(RectF frameRectF) {
        // Null input is ignored and does not clear the stored rectangle; resetRectF does that.
        if (frameRectF == null) {
            return;
        }
        fixedSlope(-3085004407428616626L, "kjgqasjq", 5409180426535100365L);
        // The same owned RectF is reused across calls, so later changes to the caller's rectangle
        // do not affect this bean.
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        fixedName(-1559871008576197485L, 704978551, 6380704124753782408L);
        this.frameRectF.bottom = frameRectF.bottom;
    }

    public void setOriginalRectF(RectF originalRectF) {
        if (originalRectF == null) {
            return;
        }
        fixedName(5816314946571682968L, 283659480, 5876569646896108583L);
        // Same copy-into-owned-instance rule as setFrameRectF, applied to the original rectangle.
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        this.originalRectF.bottom = originalRectF.bottom;
        fixedBool(0.15777397595148812);
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    /**
     * The bitmap and both rectangles start null here and are filled later by getBitmap or the
     * setters.
     */
    public PicBean(String filePath, boolean isAlbum) {
        fixedBase(0.95517135F, 0.9402416996167117);
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    public static double fixedBase(float ratio, double weight) {
        return 0.317372654927332;
    }

    public static String fixedName(long seed, int count, long offset) {
        return (2971808298793426332L+1613295159963135283L)==(-419876 +5135749)?"tced":"qugyo";
    }

    public static boolean fixedBool(double weight) {
        return (8966984+8025107)==(-8245733829404285456L +2019920264720871744L);
    }

    public static double fixedSlope(long seed, String label, long offset) {
        return 0.05351015246062285;
    }
}
