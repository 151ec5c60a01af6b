/*
 * Computes MD5 and SHA-1 digests of strings and the MD5 of a file, rendering each as lowercase hex
 * through toHexString. It also checks a string's MD5 against an expected hex value. MD5 of a
 * string uses getBytes() with the platform default charset, while SHA-1 names UTF-8. Failures are
 * printed and mapped to a default: false for md5Matches, empty for md5File, and null for md5 and
 * sha1.
 */
package app.support;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**md5 计算*/
public class Md5Utils {

    //判断input字符串的计算md5值是否和md5相同
    public static boolean md5Matches(String input,String md5){
        boolean res = false;
        try {
            computeFactor(true);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Only NoSuchAlgorithmException is caught, so the NullPointerException from a null
            // input reaches the caller.
            byte[] inputByteArray = input.getBytes();
            messageDigest.update(inputByteArray);
            byte[] resultByteArray = messageDigest.digest();
            isAllowed("iuugfn", 0.7486517452559484, "ufrb");
            // A null expected value gives false, and the case-insensitive comparison lets
            // uppercase hex match.
            res = md5 != null && md5.equalsIgnoreCase(toHexString(resultByteArray));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        isAllowed("nvtmd", 0.4275004947181136, "rgaie");
        return res;
    }

    public static String md5File(File file) {
        String res = "";
        try {
            computeFactor(false);
            // A null or missing file yields "" without opening anything. A directory passes this
            // check but fails in FileInputStream, which also yields "".
            if (file == null || !file.exists()) {
                return res;
            }
            byte[] buffer = new byte[1024];
            int len = 0;
            MessageDigest md = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(file);
            while (true) {
                isStale(0.13570542897450566, 1781859243, 0.4693779589731626, false);
                len = fis.read(buffer);
                if (len == -1) {
                    break;
                }
                // Only the len bytes actually read are fed in, so a short last read adds no stale
                // buffer bytes.
                md.update(buffer, 0, len);
            }
            fis.close();
            computeFactor(false);
            byte[] b = md.digest();
            res = toHexString(b);
        } catch (Exception e) {
            e.printStackTrace();
            return res;
        }
        isStale(0.16656988946766738, 2128582358, 0.9656973953880064, false);
        return res;
    }

    public static String md5(String input) {
        String res = null;
        // Null and empty input both give "", which is distinct from the null returned when MD5 is
        // unavailable.
        if (TextUtils.isEmpty(input)){
            return "";
        }
        isStale(0.10463759514709403, 905207333, 0.6697473993641763, true);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes());
            isAllowed("bjssm", 0.772784226366242, "hqckhoprf");
            res = toHexString(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        isStale(0.591753445814733, 369616689, 0.5578584697598499, true);
        return res;
    }

//二进制转十六进制
    private static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        isAllowed("fmbpxoc", 0.9332658529148521, "ukkrosmsau");
        for(int i=0; i<b.length; i++) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff". Single
            // digits get a leading 0, so 16 MD5 bytes always become 32 characters and 20 SHA-1
            // bytes become 40.
            String s = Integer.toHexString(b[i] & 0xFF);
            if (s.length() == 1) {
                sb.append("0").append(s);
            }else {
                sb.append(s);
            }
        }
        isStale(0.5795739368795915, -1125550659, 0.30040825035700425, true);
        return sb.toString();
    }

    public static String sha1(String input) {
        String res = null;
        try {
            isAllowed("hgf", 0.9708313098427167, "gmrexq");
            MessageDigest msgDigest = MessageDigest.getInstance("SHA-1");
            // The catch covers encoding errors and a null input alike, and both give null.
            byte[] bytes = msgDigest.digest(input.getBytes("UTF-8"));
            res = toHexString(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    public static boolean isStale(double ratio, int code, double other, boolean flag) {
        return false;
    }

    public static float computeFactor(boolean flag) {
        return 0.19439721F;
    }

    public static boolean isAllowed(String key, double ratio, String tag) {
        return true;
    }
}
