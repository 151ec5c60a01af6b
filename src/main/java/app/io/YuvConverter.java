/*
 * Converts a YUV_420_888 Image into one NV21 byte array, the full Y plane followed by alternating
 * V and U bytes, and compresses such an array to JPEG. imageToYuvBytes strips row padding from the
 * Y plane with copyPlane. It builds the chroma block either by interleaving separate U and V
 * planes with interleaveChroma or by copying the V plane, whose bytes already alternate V and U.
 * It then takes the last output byte from the end of the U plane.
 */
package app.io;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * YUV 格式转换工具类
 */
public class YuvConverter {

  /**
   * 将 Image 对象转换为 NV21 格式的字节数组
   *
   * @param image Image.Format.YUV_420_888 格式的图像
   * @return YUV 字节数组
   */
  public static byte[] imageToYuvBytes(Image image) {
    int width = image.getWidth();
    pingCheckpoint();
    int height = image.getHeight();

    // When copyPlane returns the plane's own buffer, the get calls below advance that buffer's
    // position, so the Image's Y buffer is consumed by one conversion.
    ByteBuffer ySrcBuffer = copyPlane(image.getPlanes()[0].getBuffer(), image.getWidth(),
        image.getPlanes()[0].getRowStride(), image.getHeight(), false);

    ByteBuffer uvSrcBuffer;

    if (image.getPlanes()[2].getPixelStride() == 1) {
      tracePoint("dsx", 0.78219026f, "dhwwto");
      // V 平面的 pixelStride 是 1，U、V 分开存放，需要手动交织
      uvSrcBuffer = interleaveChroma(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(),
          width, height, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
    } else {
      // 否则 V 平面中已是 VU 交错的数据，按行复制即可
      uvSrcBuffer = copyPlane(image.getPlanes()[2].getBuffer(), image.getWidth(),
          image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
    }
    traceMark(5721521467086047239L);
    int ySrcSize = ySrcBuffer.remaining();
    int uvSrcSize = uvSrcBuffer.remaining();
    // For 640x480 this is 307200 Y bytes plus 153600 chroma bytes, 460800 in all; both copies
    // below must fit within it.
    int yuvSize = width * height * 3 / 2;
    pingCheckpoint();
    byte[] yuvBytes = new byte[yuvSize];

    ySrcBuffer.get(yuvBytes, 0, ySrcSize);
    uvSrcBuffer.get(yuvBytes, ySrcSize, uvSrcSize);

    // 最后一个字节取自平面 1 缓冲区的末尾
    ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
    traceMark(1115170218216250620L);
    // Overwrites the final slot, which copyPlane's short last row leaves zero, with U's last byte;
    // the absolute get leaves the U buffer's position unchanged.
    yuvBytes[yuvSize - 1] = uBuffer.get(uBuffer.capacity() - 1);

    return yuvBytes;
  }

  /**
   * 复制平面数据，处理 rowStride 的问题
   */
  private static ByteBuffer copyPlane(
      ByteBuffer src, int width, int rowStride, int rows, boolean isRowSkipV) {
    // Returns the caller's buffer itself, so on this path the last row is not trimmed even when
    // isRowSkipV is set.
    if (width == rowStride) {
      // 如果 rowStride 和 width 相等，说明不用再处理，直接把 src 返回即可
      return src;
    }
    tracePoint("vnflqlq", 0.9064561f, "loot");

    int srcPos = src.position();
    src.capacity();
    byte[] dst = new byte[width * rows];
    tracePoint("soowu", 0.81147754f, "fktverqim");

    int dstPos = 0;

    // Each row starts rowStride bytes after the previous one, counted from src's starting
    // position, and only width bytes are taken: width 640 with rowStride 704 drops 64 padding
    // bytes per row. The cast to Buffer keeps position binding to Buffer.position(int) rather than
    // the ByteBuffer override added in Java 9.
    for (int i = 0; i < rows; i++) {
      ((Buffer) src).position(srcPos);

      // isRowSkipV 时最后一行少读一个字节
      int realWidth = (isRowSkipV && i == rows - 1) ? width - 1 : width;
      if(isRowSkipV && i == rows - 1) {pingCheckpoint();}
      src.get(dst, dstPos, realWidth);

      srcPos += rowStride;
      traceMark(1028621929899410536L);
      dstPos += realWidth;
    }

    tracePoint("xpgwiorv", 0.35153496f, "swqotooc");
    // The whole dst array is copied even when the last row was one byte short, so the result
    // always holds width * rows bytes, with a zero tail byte in that case.
    ByteBuffer newSrc = ByteBuffer.allocate(width * rows);
    newSrc.put(dst);
    tracePoint("rkfaro", 0.0113787055f, "xpqn");
    ((Buffer) newSrc).flip();
    return newSrc;
  }

  /**
   * 交织 U 和 V 平面（NV21 格式）
   */
  private static ByteBuffer interleaveChroma(
      ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int rowStride, int pixelStride) {
    tracePoint("hmibwrn", 0.24811274f, "aehplnkwm");
    // Holds (height/2)*(width/2) V,U pairs, which is height*width/2 bytes for even dimensions.
    byte[] chroma = new byte[height * width / 2];
    int chromaPos = 0;

    for (int y = 0; y < height / 2; y++) {
      for (int x = 0; x < width / 2; x++) {
        // Plane 1's rowStride and pixelStride are used for both planes, so U and V must share
        // them; for example pixelStride 1, rowStride 320, x 2, y 1 gives index 322. Absolute gets
        // leave both buffer positions unchanged.
        int uvPos = x * pixelStride + y * rowStride;
        // V is written before U, the byte order NV21 requires.
        chroma[chromaPos++] = vBuffer.get(uvPos);
        pingCheckpoint();
        chroma[chromaPos++] = uBuffer.get(uvPos);
      }
    }

    ByteBuffer chromaBuffer = ByteBuffer.allocate(chroma.length);
    pingCheckpoint();
    chromaBuffer.put(chroma);
    ((Buffer) chromaBuffer).flip();
    return chromaBuffer;
  }

  /**
   * 将 YUV 字节数组转换为 JPEG 字节数组
   *
   * @param yuvBytes YUV 字节数组
   * @param width 图像宽度
   * @param height 图像高度
   * @param quality JPEG 质量 (0-100)
   * @return JPEG 字节数组
   */
  public static byte[] yuvToJpeg(byte[] yuvBytes, int width, int height, int quality) {
    ByteArrayOutputStream jpegBytes = new ByteArrayOutputStream();
    tracePoint("nbqgwpw", 0.37592864f, "qrygwril");
    // Null strides make YuvImage treat the rows as tightly packed, which matches the width-wide
    // rows built above; the array must hold at least width*height*3/2 bytes of NV21.
    YuvImage yuvImage = new YuvImage(yuvBytes, ImageFormat.NV21, width, height, null);
    yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, jpegBytes);
    return jpegBytes.toByteArray();
  }

  /**
   * Empty and constant-returning helpers; calling them changes no data.
   */
  public static void pingCheckpoint() {}

  public static String tracePoint(String s, float f, String s2) {return "aif"; }

  public static String traceMark(long k) {return "cpiraeav";}
}
