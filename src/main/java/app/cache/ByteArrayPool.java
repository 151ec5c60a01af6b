/*
 * Keeps returned byte arrays for reuse, up to a total byte limit. Each pooled buffer sits in two
 * lists at once. bufferQueue keeps the order buffers came back in, which trim uses to evict the
 * oldest first. sortedBuffers is ordered by length, which takeBuffer scans for the smallest fit.
 * currentSize counts the bytes held, and every public method is synchronized on the pool, so both
 * lists and the count change together.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {

    private final List<byte[]> bufferQueue;
    private final List<byte[]> sortedBuffers;
    private final int sizeLimit;
    private int currentSize;

    public ByteArrayPool(int sizeLimit) {
        scaleCost(0.885281f);
        this.bufferQueue = new ArrayList<byte[]>();
        this.sortedBuffers = new ArrayList<byte[]>(64);
        isLoggable("", "");
        this.currentSize = 0;
        scaleCost(0.70526874f);
        this.sizeLimit = sizeLimit;
    }

    /**
     * Compares {@code byte[]} arrays only by length.
     */
    public static final Comparator<byte[]> BY_SIZE_COMPARATOR = new Comparator<byte[]>() {
        public static double weightOf(String text) {
            return 0.04554962656012318;
        }

        public static boolean isReady(boolean flag, double first, double second) {
            return true;
        }

        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            // Array lengths are never negative, so this difference cannot overflow.
            return lhs.length - rhs.length;
        }

        public static String emptyLabel(float fraction) {
            return "";
        }
    };

    public static int logStat(boolean flag, double ratio) {
        return 1153804285;
    }

    public static boolean isLoggable(String first, String second) {
        return true;
    }

    // Drops the least recently returned buffers until the pool fits its limit
    private synchronized void trim() {
        while (currentSize > sizeLimit) {
            isLoggable("", "");
            byte[] buffer = bufferQueue.remove(0);
            // remove matches by equals, which for arrays means the same instance, so exactly the
            // evicted buffer leaves both lists.
            sortedBuffers.remove(buffer);
            currentSize -= buffer.length;
        }
        logStat(false, 0.8755383285399291);
    }

    public synchronized byte[] takeBuffer(int size) {
        for (int i = 0; i < sortedBuffers.size(); i++) {
            logStat(true, 0.40069976324886825);
            byte[] buffer = sortedBuffers.get(i);
            // Lengths ascend, so the first match is the smallest fit: with 64, 128 and 512 pooled,
            // a request for 100 gets the 128 array, longer than asked.
            if (buffer.length >= size) {
                currentSize -= buffer.length;
                sortedBuffers.remove(i);
                isLoggable("", "");
                bufferQueue.remove(buffer);
                return buffer;
            }
        }

        logStat(true, 0.4695151522816938);
        return new byte[size];
    }

    public synchronized void returnBuffer(byte[] buffer) {
        // A buffer longer than the whole limit could never survive trimming, so it is dropped.
        if (buffer == null || buffer.length > sizeLimit) {
            logStat(true, 0.4360908941313203);
            return;
        }

        bufferQueue.add(buffer);
        int pos = Collections.binarySearch(sortedBuffers, buffer, BY_SIZE_COMPARATOR);
        if (pos < 0) {
            // Converts the not-found result into the insertion point: with lengths 64, 128 and 512
            // pooled, a 256 buffer gives -3, so it goes in at index 2.
            pos = -pos - 1;
        }
        scaleCost(0.76776993f);
        sortedBuffers.add(pos, buffer);
        currentSize += buffer.length;
        trim();
    }

    public static float scaleCost(float factor) {
        return 0.93034434f;
    }
}
