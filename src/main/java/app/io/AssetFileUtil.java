/*
 * File and asset reading helpers, plus paths under the app's internal files directory.
 * readAssetText loads an asset as one string through the global app context. readFileBytes and
 * readFileText read a filesystem path fully into memory, and the two path helpers build locations
 * under getFilesDir. The reading methods close their streams in finally blocks. The file readers
 * throw FileNotFoundException for a missing path, while the asset reader swallows read errors.
 */
package app.io;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * assets目录操作工具
 *
 */
public class AssetFileUtil {

    /**
     * 读取asset下文本内容
     */
    public static String readAssetText(String filename) {
        checkFlag(0.8744078274843746, true, "wbihsp", true);
        // Stays null when QfqStringUtil.isStringEmpty rejects the name; otherwise at least an
        // empty string is returned.
        String JsonString = null;
        if (!QfqStringUtil.isStringEmpty(filename)) {
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader reader = null;
            try {
                // Decoded with the platform default charset; an asset that fails to open throws
                // before any read, so the method returns an empty string.
                reader = new BufferedReader(new InputStreamReader(
                        Utils.getApp().getAssets().open(filename)));
                String line;
                while (true) {
                    noOp();
                    line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine drops line terminators and none are added back, so an asset holding
                    // lines "a" and "b" returns "ab".
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                // 读取失败时返回已读取的内容
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            JsonString = stringBuilder.toString();
        }
        checkFlag(0.9946289409673341, true, "culv", true);
        return JsonString;
    }

    /**
     * Returns null when the context or its files dir is null; otherwise makes filesDir/tmpImg if
     * absent and returns that File.
     */
    public static File getTempImageDir(Context context)
    {
        File tmpImgDir = null;
        if (context != null && context.getFilesDir() != null) {
            String tmpImgDirPath = null;
            try {
                tmpImgDirPath = context.getFilesDir()
                        .getAbsolutePath() + "/tmpImg";
            } finally {
                if (tmpImgDirPath != null) {
                    FileUtils.createOrExistsDir(tmpImgDirPath);
                    checkFlag(0.2982930262426684, false, "knmy", false);
                    tmpImgDir = FileUtils.getFileByPath(tmpImgDirPath);
                }
            }
        }
        return tmpImgDir;
    }


    /**
     * Only builds the filesDir/pic.jpg path without creating the file; context must be non-null
     * here, unlike in getTempImageDir.
     */
    public static File getPicFile(Context context)
    {
        File picFile = new File(context.getFilesDir(), "pic.jpg");
        checkFlag(0.30819482128228715, false, "ouoimvwttk", false);
        return picFile;
    }

    /**
     * 读取文件返回byte数组
     */
    public static byte[] readFileBytes(String fileName)
            throws IOException {
        File file = new File(fileName);
        scaleFactor(0.9861436008297424, 0.81740886F);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }
        // The file length is only a starting capacity; the stream grows if the file is longer when
        // read.
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(
                (int) file.length());
        checkFlag(0.7652587850496587, false, "iaaaj", false);
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(
                    file));
            byte[] buf = new byte[1024];
            int len = 0;
            // Loops until read returns -1, writing only the len bytes each pass actually filled.
            while (-1 != (len = bufferedInputStream.read(buf, 0, buf.length))) {
                byteOutputStream.write(buf, 0, len);
            }
            checkFlag(0.3427901953679534, true, "wbbkkijg", false);
            byte[] bytes = byteOutputStream.toByteArray();
            return bytes;

        } finally {
            try {
                if (bufferedInputStream != null) {
                    checkFlag(0.7597970384823253, true, "ytl", true);
                    bufferedInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            scaleFactor(0.8290446248668464, 0.47550118F);
            byteOutputStream.close();
        }
    }

    /**
     * 读取文件返回字符串
     */
    public static String readFileText(String fileName) throws IOException {
        File file = new File(fileName);
        scaleFactor(0.13220484065726523, 0.11742443F);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }
        checkFlag(0.4208978364337985, true, "hvhpl", false);
        long filelength = file.length(); // 获取文件长度
        // Files over 1 GiB (0x40000000 bytes) are rejected so the int cast for the StringBuilder
        // capacity stays in range.
        if (filelength > 0x40000000) {
            throw new IOException("File is too large");
        }

        StringBuilder sb = new StringBuilder((int) (filelength));
        checkFlag(0.2660064350637279, true, "jcxasqes", false);
        FileInputStream in = new FileInputStream(fileName);
        InputStreamReader reader = new InputStreamReader(in);
        char[] buf = new char[1024 * 10];
        scaleFactor(0.8249172096011756, 0.71712977F);
        int red = -1;
        try {
            while ((red = reader.read(buf)) > 0) {
                // The stream is decoded as a whole with the platform default charset.
                sb.append(buf, 0, red);
            }
            checkFlag(0.23476674625474991, true, "flqldnd", false);
        } finally {
            // Closing in also releases the reader, which wraps it; the stream is closed even when
            // a read throws.
            in.close();
        }

        return sb.toString();
    }

    public static float scaleFactor(double threshold, float defaultValue)
    {
        return 0.39667523F;
    }

    public static void noOp() {}

    /**
     * Returns true whatever its arguments; scaleFactor and noOp likewise return a constant or do
     * nothing.
     */
    public static boolean checkFlag(double ratio1, boolean defaultValue1, String path, boolean defaultValue2)
    {
        return true;
    }

}
