/*
 * Holds process-wide paths, role and version settings as static fields, and builds the app's
 * storage directories. initPaths reads the application cache directory, so it must run after
 * KoclaApplication has set its instance. It must also run before anything reads rootDir,
 * downloadDir or tmpDir, which are null until then.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.os.Environment;

import com.lanvovex.jiaxiaotong.tv.parent.util.FileUtils;

import java.io.File;

/**
 * 管理项目中用到的各类路径
 *
 */
public class AppPaths {
    //缓存文件夹
    public static String bitmapDir;
    //应用编码
    public static String appCode = "BKSQ-YKT-XM";
    //下载文件文件夹
    public static String downloadDir;
    //根目录
    public static String rootDir;
    //临时文件夹
    public static String tmpDir;

    public static final Integer TYPE_PRIMARY = 1;
    public static final Integer TYPE_SECONDARY = 2;
    public static final Integer TYPE_DEFAULT = TYPE_PRIMARY;

    //角色：老师、家长
    public static final Integer ROLE_TEACHER = 1;
    public static final Integer ROLE_PARENT = 2;
    /**
     * Unboxed from ROLE_PARENT, so the default role is 2.
     */
    public static final int DEFAULT_ROLE = ROLE_PARENT;
    public static int role = DEFAULT_ROLE;
    //应用版本号
    public static int versionCode;

    /**
     * Uses the internal cache directory as root when external storage is not mounted and is
     * removable; otherwise uses the external storage root. bitmapDir always sits under the
     * internal cache. Each of the four directories is then passed to FileUtils.ensureDir.
     */
    public static void initPaths() {
        //外部存储未挂载且可移除时使用应用缓存目录
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment
                .isExternalStorageRemovable()) {
            rootDir = KoclaApplication.getInstance().getCacheDir().getPath() + File
                    .separator
                    + "sampleapp";
            downloadDir = rootDir + File.separator + "download2";
            tmpDir = rootDir + File.separator + "tmp2";
        } else {
            File externalRootDir = Environment.getExternalStorageDirectory();
            // If the external directory is null, the three root-based paths keep whatever values
            // they had before this call.
            if (externalRootDir != null) {
                rootDir = externalRootDir.getPath() + File.separator + "Sampleapp";
                downloadDir = rootDir + File.separator + "download2";
                tmpDir = rootDir + File.separator + "tmp2";
            }
        }
        bitmapDir = KoclaApplication.getInstance().getCacheDir().getPath() + File
                .separator
                + "bitmap";
        FileUtils.ensureDir(rootDir);
        FileUtils.ensureDir(downloadDir);
        FileUtils.ensureDir(tmpDir);
        FileUtils.ensureDir(bitmapDir);
    }
}
