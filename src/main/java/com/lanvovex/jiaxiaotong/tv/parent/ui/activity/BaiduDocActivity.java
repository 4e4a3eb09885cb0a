/*
 * Shows a document in one of two ways, chosen by an int in the intent's "doc_type_bundle" Bundle.
 * Type 1 loads a remote document into a BDocView from the host, docId, doc type code and token
 * extras. Any other type treats a string extra as a local archive path: the archive is extracted
 * next to itself, and its index.html is later opened in the stock browser. onCreate reads and
 * checks the extras, then calls openBaiduDocument or loadH5Document. The DocOpenCallback methods
 * openInBrowser and onOpenFailed continue or end the archive flow.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.bdocreader.BDocInfo;
import com.baidu.bdocreader.BDocView;
import android.os.Handler;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewUtils;
import com.unzip.lib.core.DocOpenCallback;
import com.unzip.lib.core.ZipExtractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.core.AppLogger;

/**
 * 《百度文档阅读，本地H5文档阅读Activity》
 */
public class BaiduDocActivity extends BaseActivity implements DocOpenCallback {

    /**
     * Bundle keys read in onCreate; the int under DOC_TYPE_KEY picks the flow, and only the value
     * DOC_TYPE_BAIDU (1) takes the BDocView path.
     */
    static final String DOC_TYPE_KEY = "doc_type_baidu";
    static final String BAIDU_DOC_HOST_KEY = "baidu_doc_host";
    static final String BAIDU_DOC_DOCID_KEY = "baidu_doc_docId";
    static final String BAIDU_DOC_DOCTYPE_KEY = "baidu_doc_docType";
    static final String BAIDU_DOC_TOKEN_KEY = "baidu_doc_token";
    static final String BAIDU_DOC_TOTALPAGE_KEY = "baidu_doc_totalPage";

    static final String BAIDU_DOC_H5_KEY = "baidu_doc_h5";//本地H5文件路径
    /**
     * Archive path from the bundle; loadH5Document strips its extension and dot to get the
     * extraction directory.
     */
    private String h5FilePath;

    /**
     * Set to the same stripped path as docDir in loadH5Document.
     */
    private String htmlDir;

    /**
     * From the "MODEL_YULAN" extra, which is false when absent; when true, openInBrowser injects
     * the player script before it starts the browser.
     */
    private boolean previewMode;

    /**
     * Directory that openInBrowser searches for index.html; it equals the archive path without its
     * extension.
     */
    private String docDir;
    private String docName;
    private String docExtension;

    private String cacheDir;
    int docType;

    public static final int DOC_TYPE_BAIDU = 1;

    String host, docId, docTypeCode, token, docPassword, docTitle;
    /**
     * totalPage keeps 5 unless the bundle carries BAIDU_DOC_TOTALPAGE_KEY; startPage stays 1 and
     * is passed to the reader as the first page.
     */
    int totalPage = 5, startPage = 1;
    BDocView docView;
    ProgressBar progressBar;
    RelativeLayout docContainer;
    /**
     * Created in onCreate on the main thread, so it posts to the main looper.
     */
    Handler fileHelper;

    /**
     * Extracts the archive at dir into targetPath; an IOException is logged and not rethrown.
     */
    private void unzipFile(String dir, String targetPath) {
        try {
            ZipExtractor zipExtractor = new ZipExtractor(this, dir, targetPath);
            zipExtractor.extract();
        } catch (IOException e) {
            Log.e("Extract error", e.getMessage());
        }
    }

    /**
     * Reads html and finds the first script tag that loads data/player.js. It inserts a copy of
     * that tag right after it, with data/player.js replaced by upload/h5js/player_p.js under a
     * base URL taken from a system property, which has a built-in default. It returns true only
     * when the rewritten file was written; it returns false if the file can't be read, no tag
     * matches, or the write fails.
     */
    private boolean injectPlayerScript(File html) {
        boolean result = false;
        String content = readFileText(html);
        // In this regex the dots match any character and ? makes the final s optional; [\s\S]*?
        // lazily takes the query part up to the first closing quote, and the tag must end in
        // either ></script> or />.
        String scriptTag = "<script src=\"data/player.js?[\\s\\S]*?\"(></script>|/>)";
        Pattern p = Pattern.compile(scriptTag);
        if (null != content) {
            Matcher matcher = p.matcher(content);
            // The body ends in break, so only the first match is processed.
            while (matcher.find()) {
                String tag = matcher.group(0);
                // Example: <script src="data/player.js?v=1"></script> becomes that tag, a newline,
                // then <script src="BASEupload/h5js/player_p.js?v=1"></script>, where BASE is the
                // property value; String.replace here works on literal text, not the regex.
                tag = tag + "\n" + tag.replace("data/player.js", System.getProperty("kocla.api.market", "http://203.0.113.10:8080/marketGateway/") + "upload/h5js/player_p.js");
                // String.replace swaps every occurrence of the matched tag text in the file, not
                // just the one at the match position.
                content = content.replace(matcher.group(0), tag);
                try {
                    FileUtils.writeText(html.getAbsolutePath(), content);
                    result = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return result;
    }

    /**
     * Returns the whole text with a \n after every line, the last one included, or null if any
     * IOException occurs.
     */
    private String readFileText(File html) {
        BufferedReader reader = null;
        StringBuilder fileContent = null;
        try {
            reader = new BufferedReader(new FileReader(html));
            String line = "";
            fileContent = new StringBuilder();
            while (line != null) {
                line = reader.readLine();
                if (null != line) {
                    fileContent.append(line).append("\n");
                } else {
                    break;
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            fileContent = null;
        }
        return fileContent == null ? null : fileContent.toString();
    }

    private void loadH5Document() {
        this.docExtension = FileUtils.getExtension(h5FilePath);//获取文件的扩展名
        this.docName = FileUtils.getFileName(h5FilePath);//获取文件的名字
        // Assumes getExtension returns the extension without its dot: for /x/lesson.zip with
        // extension zip, 13 - 3 - 1 = 9 characters leave /x/lesson.
        String dirName = h5FilePath.substring(0, h5FilePath.length() - docExtension.length() - 1);
        String reader_target_path = h5FilePath.substring(0, h5FilePath.length() - docExtension.length() - 1);
        docDir = dirName;
        htmlDir = reader_target_path;
        // The progress bar is hidden before extraction starts.
        progressBar.setVisibility(View.GONE);
        unzipFile(h5FilePath, reader_target_path);
    }

    @NonNull
    private void openBaiduDocument() {
        docPassword = "";

        BDocInfo docInfo = new BDocInfo(host, docId, docTypeCode, token)
                .setLocalFileDir(docPassword)
                .setTotalPage(totalPage)
                .setDocTitle(docTitle)
                .setStartPage(startPage);

        // Load-state events from the reader go to a BaiduDocLoadListener that holds this activity.
        docView.setOnDocLoadStateListener(new BaiduDocLoadListener(this));

        docView.setFontSize(1.5f);

        docInfo.setOption(2);
        docView.loadDoc(docInfo);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        overridePendingTransition(-1, -1);
        setContentView(R.layout.activity_baidu_doc);

        docView = (BDocView) ViewUtils.findView(this, R.id.dv_doc);
        progressBar = (ProgressBar) ViewUtils.findView(this, R.id.progress);
        docContainer = (RelativeLayout) ViewUtils.findView(this, R.id.rl_view_container);

        fileHelper = new Handler();

        // A missing bundle throws a RuntimeException; a missing type key only shows a toast and
        // calls finish().
        if (!getIntent().hasExtra("doc_type_bundle")) {
            throw new RuntimeException(toString() + "请将参数放入Bundle中");
        }
        Bundle extras = getIntent().getBundleExtra("doc_type_bundle");
        if (!extras.containsKey(DOC_TYPE_KEY)) {
            ToastUtils.show(this, " 请传入文档类型,BAIDU = 1,H5 = 2");
            finish();
        }

        docType = extras.getInt(DOC_TYPE_KEY);
        previewMode = extras.getBoolean("MODEL_YULAN");
        cacheDir = getExternalFilesDir(null).getAbsolutePath();

        if (DOC_TYPE_BAIDU == docType) {
            host = extras.getString(BAIDU_DOC_HOST_KEY);
            docId = extras.getString(BAIDU_DOC_DOCID_KEY);
            docTypeCode = extras.getString(BAIDU_DOC_DOCTYPE_KEY);
            token = extras.getString(BAIDU_DOC_TOKEN_KEY);

            // flag records whether any of the four required strings is null, and sb gathers one
            // message per missing field, so a single toast reports them all.
            boolean flag = false;
            StringBuilder sb = new StringBuilder();
            if (host == null) {
                sb.append("host为空  ");
                flag = true;
            }
            if (docId == null) {
                sb.append("docId为空  ");
                flag = true;
            }
            if (docTypeCode == null) {
                sb.append("docType为空  ");
                flag = true;
            }
            if (token == null) {
                sb.append("token为空  ");
                flag = true;
            }

            if (extras.containsKey(BAIDU_DOC_TOTALPAGE_KEY)) {
                totalPage = extras.getInt(BAIDU_DOC_TOTALPAGE_KEY);
            }

            if (flag) {
                ToastUtils.show(this, sb.toString());
                finish();
            }
            // The log line reuses sb, so any missing-field text comes before the values, and the
            // token is logged only as asterisks.
            sb.append("host=").append(host).append(", ")
                    .append("docId=").append(docId).append(", ")
                    .append("docType=").append(docTypeCode).append(", ")
                    .append("token=").append("***");
            AppLogger.log(sb.toString());

            openBaiduDocument();

        } else {
            // Every docType other than 1 reaches this branch, not only 2.
            if (!extras.containsKey(BAIDU_DOC_H5_KEY)) {
                ToastUtils.show(this, "H5本地路径不能为空");
                finish();
            }
            h5FilePath = extras.getString(BAIDU_DOC_H5_KEY);
            AppLogger.log("h5FilePath=" + h5FilePath);
            loadH5Document();
        }
    }

    /**
     * Searches docDir for files named index.html and uses the first one found. When preview
     * injection fails it returns before finish(), so the activity stays open; otherwise it either
     * starts the browser or shows a format-error toast, and then finishes.
     */
    @Override
    public void openInBrowser() {

        List<File> files = new ArrayList();
        FileUtils.findFiles(docDir, "index.html", files);

        if (!ListUtils.isEmpty(files)) {//index有值

            File indexFile = files.get(0);
            if (previewMode) {
                boolean isInject = injectPlayerScript(indexFile);
                if (!isInject) {
                    return;
                }
            }
            Uri uri = Uri.fromFile(new File(indexFile.getAbsolutePath()));

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // An explicit component is set, so the stock browser activity is targeted without
            // resolving other apps.
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            intent.setData(uri);
            startActivity(intent);
        } else {
            Toast.makeText(this, "文档格式错误", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    @Override
    public void onOpenFailed() {
        // Shows the open-failed string resource and closes the activity.
        Toast.makeText(this, getResources().getString(R.string.open_file_failed), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the focus listener and the reader's child views after the base class has torn
        // down.
        docView.setOnFocusChangeListener(null);
        docView.removeAllViews();
    }
}
