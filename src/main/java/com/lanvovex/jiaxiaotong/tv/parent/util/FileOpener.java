/*
 * Maps a file's extension to a MIME type and launches a view intent for it. Every extension check
 * goes through normalize, so a leading dot and letter case do not matter. The three lists drive
 * both the MIME choice and the isAudio and isOpenableType checks, while images are checked through
 * ImageFormatUtil.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 用其他应用打开下载的文件（按扩展名 ACTION_VIEW），并区分文件类型
 */
public class FileOpener {
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "amr", "aac", "m4a", "ogg", "wma", "flac", "mid");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv", "rmvb");
    private static final List<String> DOCUMENT = Arrays.asList("doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt");

    public static void open(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), getMimeType(FileUtils.getExtension(file.getName())));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no matching app, a toast is shown and the exception does not reach the caller.
            ToastUtils.show(context, "没有可以打开该类型资源的应用！");
        }
    }

    /** ext 带不带点都可以：".mp3"、"MP3" */
    public static boolean isAudio(String ext) {
        return AUDIO.contains(normalize(ext));
    }

    /** open() 交给其他应用打开的文档、图片、音频或视频 */
    public static boolean isOpenableType(String ext) {
        String e = normalize(ext);
        return DOCUMENT.contains(e) || AUDIO.contains(e) || VIDEO.contains(e) || ImageFormatUtil.isImageExtension(e);
    }

    /** 由本应用自己显示、不交给其他应用的网页 */
    public static boolean canOpenInApp(File file) {
        String e = normalize(FileUtils.getExtension(file.getName()));
        // Compares the normalized extension, so "PAGE.HTML" also counts.
        return "html".equals(e) || "htm".equals(e);
    }

    /**
     * Order matters: the list checks run before the prefix checks, and the prefixes also match
     * longer extensions, so "docx" gives application/msword and "xlsx" gives the Excel type.
     */
    private static String getMimeType(String ext) {
        String e = normalize(ext);
        if (AUDIO.contains(e)) {
            return "audio/*";
        } else if (VIDEO.contains(e)) {
            return "video/*";
        } else if (ImageFormatUtil.isImageExtension(e)) {
            return "image/*";
        } else if (e.equals("pdf")) {
            return "application/pdf";
        } else if (e.startsWith("doc")) {
            return "application/msword";
        } else if (e.startsWith("ppt")) {
            return "application/vnd.ms-powerpoint";
        } else if (e.startsWith("xls")) {
            return "application/vnd.ms-excel";
        } else if (e.equals("txt")) {
            return "text/plain";
        } else if (e.startsWith("htm")) {
            // The "htm" prefix covers both htm and html.
            return "text/html";
        }
        return "*/*";
    }

    private static String normalize(String ext) {
        // Only one leading dot is removed, so ".MP3" becomes "mp3"; null becomes "", which no list
        // contains.
        return ext == null ? "" : ext.replaceFirst("^\\.", "").toLowerCase(Locale.ROOT);
    }
}
