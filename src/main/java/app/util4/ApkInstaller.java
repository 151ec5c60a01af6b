/*
 * Checks whether a package is installed and opens the system installer for an APK file. Both
 * methods catch every exception and report it as false instead of throwing.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public static boolean isPackageInstalled(Context context, String pkgName) {
        try {
            // Any failure, including an unknown package name, ends up in the catch and returns
            // false.
            context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean installApk(Activity activity, String filePath, int requestCode) {
        try {
            File file = new File(filePath);

            //先判断apk文件是否存在
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            //判断是23版本还是24版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This authority must match a provider declared in the manifest, for example
                // "com.example.app.component.fileprovider".
                String packageName = activity.getPackageName() + ".component" +".fileprovider";
                uri = FileProvider.getUriForFile(activity, packageName, file);
                //授予对该Uri的临时读取权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                //Android 7.0以下的版本，依然适用原先的安装方法
                uri = Uri.parse("file://" + filePath);
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // A negative request code gives no result, so the installer starts in its own task.
            if (requestCode < 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }
}
