/*
 * Downloads one image URL in the background into a file named fileName under AppPaths.bitmapDir,
 * then re-applies the stored html to the TextView on the main thread using the same image getter.
 * The redraw happens only when that file exists, so a failed download leaves the view as it was.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.html;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath.LaTexTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class HtmlImageLoadTask extends AsyncTask<String, Void, Void> {

    HtmlImageGetter imageGetter;

    TextView textView;

    String html;

    /**
     * Names the file both for the download target and for the existence check in onPostExecute, so
     * the two always refer to the same path.
     */
    String fileName;

    HtmlImageLoadTask(HtmlImageGetter htmlImageGetter, TextView textView, String html, String fileName) {

        this.imageGetter = htmlImageGetter;
        this.textView = textView;
        this.html = html;
        this.fileName = fileName;
    }

    private void saveUrlToFile(String... params) {
        String urlString = params[0];
        InputStream in = null;
        FileOutputStream out = null;

        File outPutFile = new File(AppPaths.bitmapDir, fileName);

        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the connect step is bounded, at 5000 ms; no read timeout is set here.
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");

            // Only HTTP 200 writes a file; any other code is logged and no file is created, so
            // onPostExecute returns early.
            if (connection.getResponseCode() == 200) {

                in = connection.getInputStream();
                out = new FileOutputStream(outPutFile);
                byte[] buffer = new byte[1024];
                int len = 0;

                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }

            } else {
                Log.i("AsyncLoadNetworkPic", connection.getResponseCode() + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A non-null out means the file was already created, so deleting it stops the exists
            // check from redrawing with an incomplete image.
            if (out != null) {
                outPutFile.delete();
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected Void doInBackground(String... params) {

        // Only the first argument is used; calling execute with no arguments fails here with an
        // index error.
        saveUrlToFile(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        super.onPostExecute(aVoid);
        // 下载失败时不再重绘，否则会再次下载
        if (!new File(AppPaths.bitmapDir, fileName).exists()) {
            return;
        }
        // 与 HtmlRenderer 首次显示时的方式相同
        if (textView instanceof LaTexTextView) {
            ((LaTexTextView) textView).setLinketext(html, imageGetter);
        } else if (textView instanceof HtmlTextView) {
            ((HtmlTextView) textView).setHtmlText(html, imageGetter);
        } else {
            // Views of any other type are rendered by Html.fromHtml with a ListTagHandler.
            textView.setText(Html.fromHtml(html, imageGetter, new ListTagHandler()));
        }
    }
}
