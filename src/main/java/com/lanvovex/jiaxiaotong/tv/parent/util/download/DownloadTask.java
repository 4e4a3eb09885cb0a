/*
 * Runs as a Runnable on whatever thread the caller chooses. It downloads a URL into a ".part" file
 * beside the target and renames that file into place only on success, posting every listener call
 * to the main looper. The target path is fixed once in the constructor. cancel() only sets a
 * volatile flag that the copy loop and the end of run() read; a cancel seen there reports onCancel
 * instead of onFinished. Results map to code 0 for success and to codes 2, 3 and 4.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 在后台线程把 URL 下载到文件，在主线程通知开始、进度和结束
 * <p/>
 * 目标为绝对路径，或资源、附件 id：此时文件以 URL 末尾的名字放在 downloadDir/id/ 下，getLocalFile(id, extension, title) 能找到它
 */
public class DownloadTask implements Runnable {
    private static final int ERROR_URL = 2;
    private static final int ERROR_IO = 3;
    private static final int ERROR_NO_SPACE = 4;

    private final DownloadListener listener;
    private final String url;
    private final File file;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public DownloadTask(Context context, DownloadListener listener, String url, String target) {
        this.listener = listener;
        this.url = url;
        if (new File(target).isAbsolute()) {
            file = new File(target);
        } else {
            // Drops the query and fragment, then keeps the last path segment: a URL ending in
            // "/a/b.mp4?x=1" gives "b.mp4" under downloadDir/target. An empty name, as for a null
            // url or one ending in '/', falls back to target.
            String name = url == null ? "" : url.replaceAll("[?#].*$", "");
            name = name.substring(name.lastIndexOf('/') + 1);
            file = new File(new File(AppPaths.downloadDir, target), name.isEmpty() ? target : name);
        }
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        File part = new File(file.getPath() + ".part");
        int error = 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status of 400 or above is reported as a bad link (code 2) without reading the
            // body.
            if (connection.getResponseCode() >= 400) {
                error = ERROR_URL;
            } else {
                // getContentLength is -1 when the length is unknown; the space check is then
                // skipped and progress stays at 0.
                long total = connection.getContentLength();
                FileUtils.ensureDir(file.getParent());
                if (total > 0 && file.getParentFile().getUsableSpace() < total) {
                    error = ERROR_NO_SPACE;
                } else {
                    copy(connection.getInputStream(), part, total);
                }
            }
        } catch (MalformedURLException e) {
            error = ERROR_URL;
        } catch (IOException e) {
            error = ERROR_IO;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Checked after the connection is closed, so a cancel during the copy discards the part
        // file even though copy returned normally.
        if (cancelled) {
            part.delete();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            });
            return;
        }
        if (error == 0) {
            // Any earlier file at the target is deleted before the part file is renamed into
            // place; a failed rename becomes code 3.
            file.delete();
            if (!part.renameTo(file)) {
                error = ERROR_IO;
            }
        }
        part.delete();
        final int errorCode = error;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished(false, errorCode);
            }
        });
    }

    private void copy(InputStream in, File target, long total) throws IOException {
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int n;
            while (!cancelled && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // Percent comes from the bytes done: 4 MB of 10 MB gives 40. A progress post is
                // made only when the whole percent changes, not for every 8 KB buffer.
                final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(percent);
                        }
                    });
                }
            }
        } finally {
            out.close();
            in.close();
        }
    }

    /** id 下该扩展名的已下载文件，没有时返回它应在的位置（可能不存在） */
    public static File getLocalFile(String id, String extension, String title) {
        // A leading dot is dropped, so ".pdf" and "pdf" match alike; the first listed file in the
        // id folder whose extension matches, ignoring case, is returned.
        String ext = extension == null ? "" : extension.replaceFirst("^\\.", "");
        File dir = new File(AppPaths.downloadDir, id);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (FileUtils.getExtension(f.getName()).equalsIgnoreCase(ext)) {
                    return f;
                }
            }
        }
        // When nothing matches, or the folder is missing, the path is built from title and the
        // extension.
        return new File(dir, title + "." + ext);
    }
}
