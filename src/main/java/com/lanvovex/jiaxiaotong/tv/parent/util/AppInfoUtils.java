/*
 * Static helpers that read this package's version and channel meta-data from PackageManager, and
 * start the system installer for an APK file.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;

import java.io.File;

public class AppInfoUtils {

    /** 已安装应用的 {versionCode (Integer), versionName (String)} */
    public static Object[] getAppVersion() {
        // Uses the application instance, so callers need no context.
        Context context = KoclaApplication.getInstance();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new Object[]{info.versionCode, info.versionName};
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to code 0 and an empty name if the package lookup fails.
            return new Object[]{0, ""};
        }
    }

    /** 清单中的 UMENG_CHANNEL meta-data，没有时为 "" */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Any value type is turned into text; a numeric meta-data value 5 returns "5".
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void installApk(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        // Needed when the context is not an activity, since starting an activity from outside one
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
