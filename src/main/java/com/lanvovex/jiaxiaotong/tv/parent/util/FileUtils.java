/*
 * Static file helpers on path strings: creating and deleting directory trees, writing UTF-8 text,
 * splitting names, and a recursive search by name.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

public class FileUtils {

    public static boolean ensureDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        // True when the directory already exists or was created; false when a non-directory sits
        // at the path or mkdirs fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Children are deleted first because File.delete fails on a non-empty directory; the
        // result reflects only the top entry.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getPath());
                }
            }
        }
        return file.delete();
    }

    public static void writeText(String path, String content) throws IOException {
        // Overwrites any existing file; close in finally runs even when write throws.
        Writer writer = new OutputStreamWriter(new FileOutputStream(path), "UTF-8");
        try {
            writer.write(content);
        } finally {
            writer.close();
        }
    }

    /** "a/b/c.pdf" -> "pdf" */
    public static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a directory, so "a.b/c" gives ""; "c." also gives
        // "".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }

    /** "a/b/c.pdf" -> "c" */
    public static String getFileName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Only the last extension is removed, so "x.tar.gz" gives "x.tar".
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** dir 下所有名为 name 的文件，深度优先 */
    public static void findFiles(String dir, String name, List<File> found) {
        File[] children = new File(dir).listFiles();
        // listFiles is null when dir is not a readable directory; nothing is added then.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                findFiles(child.getPath(), name, found);
            } else if (child.getName().equals(name)) {
                found.add(child);
            }
        }
    }
}
