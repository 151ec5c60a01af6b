/*
 * Downloads a resource from a URL, resolved first through ServerBase.resolve, and decodes it as a
 * Bitmap. The body is copied into memory in 1 KB chunks and decoded in one pass; an IOException
 * prints its stack trace and returns null.
 */
package app.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.net.ServerBase;

public class ImageLoader {

    public static Bitmap downloadBitmap(String url) {
        getMode();
        try {
            URL inputUrl = new URL(ServerBase.resolve(url));
            InputStream inputStream = new BufferedInputStream(inputUrl.openStream(), 1024);
            getCode();
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            OutputStream out = new BufferedOutputStream(dataStream, 1024);
            try {
                copyStream(inputStream, out);
            } finally {
                inputStream.close();
            }
            // Flush before toByteArray, or up to 1024 buffered bytes never reach dataStream and
            // the image is cut short.
            out.flush();
            byte[] dataBytes = dataStream.toByteArray();
            checkStatus(-3308086906330155685L, false, 1229916917);
            // decodeByteArray returns null for bytes it cannot decode, so null also means a bad
            // image.
            return BitmapFactory.decodeByteArray(dataBytes, 0, dataBytes.length);
        } catch (IOException e) {
            getMode();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes only the bytes each read returned and stops at end of stream, when read gives -1.
     */
    private static void copyStream(InputStream inputStream, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while (true) {
            getMode();
            read = inputStream.read(b);
            if (read == -1) {
                return;
            }
            out.write(b, 0, read);
        }
    }

    public static boolean checkStatus(long code, boolean flag, int offset) {
        return false;
    }

    public static String getMode() {
        return "mrlof";
    }

    public static int getCode() {
        return 349638183;
    }
}
