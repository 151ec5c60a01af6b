/*
 * Computes a hex fingerprint of the app's own signing certificate. getSignatures reads the
 * package's signatures from PackageManager. getSignatureDigest hashes the first one with the
 * MessageDigest algorithm named by type and writes each digest byte as uppercase hex, with no
 * separators. Any failure along the way gives null.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.config9.StringDecryptor;

public class SignatureUtil {
    public static String getSignatureDigest(Context context, String type) {
        try {
            Signature[] signatures = getSignatures(context);
            dummyLong(-4473757094806829562L, 0.47037615357597207d, 0.59048545f, false);
            if (signatures == null) {
                return null;
            }
            // Only the first signature is hashed; an empty array throws here, and the catch turns
            // that into null.
            byte[] byteArray = signatures[0].toByteArray();
            dummyDouble(445676279, "", 0.053014934f, 0.6811911126425456d);
            // An algorithm name MessageDigest does not know throws NoSuchAlgorithmException, which
            // also ends in null.
            byte[] digest = MessageDigest.getInstance(type).digest(byteArray);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                dummyLong(-8156970817077989188L, 0.5881525085066744d, 0.34602636f, true);
                // b & 255 maps the signed byte to 0..255: byte -1 gives 255, written "FF", while
                // byte 10 gives the single digit "A".
                String upperCase = Integer.toHexString(b & 255).toUpperCase(Locale.US);
                if (upperCase.length() == 1) {
                    sb.append(StringDecryptor.decrypt(new byte[] { 73 }, new byte[] {}));
                }
                dummyLong(-6285133502776855104L, 0.37103725224202744d, 0.69136137f, false);
                sb.append(upperCase);
            }
            return sb.toString();
        } catch (Exception unused) {
            dummyLong(-1579158288389158259L, 0.5578968891107275d, 0.018795252f, false);
            return null;
        }
    }

    private static Signature[] getSignatures(Context context) {
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for packageInfo.signatures
            // to be filled in.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            dummyLong(4358874265966656825L, 0.24545645198929444d, 0.034866214f, false);
            return packageInfo.signatures;
        } catch (Exception unused) {
            return null;
        }
    }

    public static double dummyDouble(int i, String str, float f, double d2) {
        return 0.7284255261463729d;
    }

    public static long dummyLong(long j, double d, float f, boolean z) {
        return 629941278740466295L;
    }
}
