/*
 * Receives DownloadTask events for the update download and drives the progress dialog from them.
 * Progress values go to the builder's progress bar, while cancel and error outcomes close the
 * dialog and, for some codes, delete the file. A finished download is installed only when the
 * archive's package name and signatures match the running app. Context, progressBar, dialog and
 * apkPath are all read from the builder, so build() and startDownload() must both have run before
 * events arrive.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanvovex.jiaxiaotong.tv.parent.util.AppInfoUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadListener;

import java.util.Arrays;

import logging.core.AppLogger;

class DownloadProgressCallback implements DownloadListener{

    final DownloadProgressDialogBuilder builder;

    DownloadProgressCallback(DownloadProgressDialogBuilder builder){
        this.builder = builder;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress) {
        AppLogger.log("下载进度" + progress);
        // progress is passed to the bar as is, so its scale must match the bar's max.
        builder.progressBar.setProgress(progress);
    }

    @Override
    public void onCancel() {
        AppLogger.log("下载" + builder.apkPath + "进度已取消");
        // Deletes the partial file at apkPath before closing the dialog.
        FileUtils.deleteFile(builder.apkPath);
        builder.dialog.dismiss();
    }

    @Override
    public void onFinished(boolean cancelled, int errorCode) {
        // A cancelled finish does nothing here; cleanup for cancellation happens in onCancel and
        // cancelDownload.
        if (!cancelled) {
            // Codes 3, 2 and 4 each show their own toast and close the dialog, and only code 3
            // also deletes the file; any other code, including 0, goes to the install check.
            if(errorCode == 3){
                ToastUtils.show(builder.context, "下载失败");
                FileUtils.deleteFile(builder.apkPath);
                builder.dialog.dismiss();
            }else if(errorCode == 2){
                ToastUtils.show(builder.context, "下载链接错误");
                builder.dialog.dismiss();
            }else if(errorCode == 4){
                ToastUtils.show(builder.context, "存储空间不足");
                builder.dialog.dismiss();
            }else{
                // The dialog closes before the check, so it is gone whether the file is then
                // installed or rejected.
                builder.dialog.dismiss();
                if(matchesInstalledPackage(builder.apkPath)){
                    AppInfoUtils.installApk(builder.context, builder.apkPath);
                }else{
                    ToastUtils.show(builder.context, "下载失败");
                    FileUtils.deleteFile(builder.apkPath);
                }
            }
        }
    }

    /**
     * Returns true only when the APK at path declares this app's package name and carries a
     * signature array equal to the installed app's non-empty signatures. Any missing piece, or an
     * unknown package, returns false.
     */
    private boolean matchesInstalledPackage(String path) {
        PackageManager pm = builder.context.getPackageManager();
        String packageName = builder.context.getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares order and count as well, so a reordered or extra signature
            // fails the match.
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
