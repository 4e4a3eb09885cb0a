/*
 * Unpacks a zip file into a target directory on the calling thread, then reports the outcome to a
 * DocOpenCallback. openInBrowser is called after every entry is written; onOpenFailed is called
 * before an IOException is rethrown. Entries stream through ZipInputStream using one shared
 * buffer, and directories are created as needed.
 */
package com.unzip.lib.core;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 把 zip 文档解压到目标目录, 完成后通知回调
 */
public class ZipExtractor {
    private final DocOpenCallback callback;
    private final String zipPath;
    private final String targetPath;

    public ZipExtractor(DocOpenCallback callback, String zipPath, String targetPath) {
        this.callback = callback;
        this.zipPath = zipPath;
        this.targetPath = targetPath;
    }

    /**
     * 解压; 成功后 callback.openInBrowser(), 失败时 callback.onOpenFailed() 并抛出异常
     */
    public void extract() throws IOException {
        try {
            unzip(new File(zipPath), new File(targetPath));
        } catch (IOException e) {
            callback.onOpenFailed();
            // Rethrown after the callback, so the caller also sees the failure; entries already
            // written stay on disk.
            throw e;
        }
        callback.openInBrowser();
    }

    private static void unzip(File zipFile, File targetDir) throws IOException {
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            throw new IOException("cannot create " + targetDir);
        }
        // The canonical root carries a trailing separator, so a sibling such as "docs2" cannot
        // pass a prefix test for "docs".
        String targetRoot = targetDir.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile));
        try {
            ZipEntry entry;
            int count = 0;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(targetDir, entry.getName());
                // Rejects any entry whose name, such as "../x", resolves outside the target, and
                // this stops the whole extraction.
                if (!out.getCanonicalPath().startsWith(targetRoot)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!out.isDirectory() && !out.mkdirs()) {
                        throw new IOException("cannot create " + out);
                    }
                } else {
                    File parent = out.getParentFile();
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    // copy closes only the output stream; the zip stream stays open for the next
                    // entry.
                    copy(in, new BufferedOutputStream(new FileOutputStream(out)), buffer);
                }
                in.closeEntry();
                count++;
            }
            // A file that has no entries, or that is not a zip, yields no entries rather than an
            // error, so a count of zero is treated as failure.
            if (count == 0) {
                throw new IOException("empty or not a zip: " + zipFile);
            }
        } finally {
            in.close();
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }
}
