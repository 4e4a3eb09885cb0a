/*
 * Shows one personal resource and opens it when the open button is clicked. newInstance stores a
 * serialized detail result, and onCreate reads the first entity from it. onOpen then chooses
 * between audio playback, the BaiduDocActivity viewer, and openResource, which either opens a
 * cached local file or starts a DownloadTask on its own thread. The host activity must implement
 * MyJiaoAnCallback; it is held in listener and cast to Context or Activity for toasts and intents.
 * onDestroyView cancels every tracked download, drops pending handler messages and clears Glide's
 * memory cache.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.service.AudioPalyCallbackService;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.AudioPlayActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.BaiduDocActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileOpener;
import com.lanvovex.jiaxiaotong.tv.parent.util.StorageUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyJiaoAnContentFragment extends BaseMyResourceDetailFragment implements DialogInterface.OnDismissListener {

    protected String docUrl;
    protected MyJiaoAnResourceDetailResult resourceResult;
    protected MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity resourceEntity;
    @BindView(R.id.open)
    Button open;
    protected MyJiaoAnCallback listener;

    protected String resourceId;
    protected String title;
    protected String extension;
    LoadingDialogBuilder dialogBuilder;
    LoadingDialog progressDialog;
    String localPath;

    AudioPalyCallbackService audioService;

    @OnClick(R.id.open)
    public void onOpen(View view) {
        // linkBroken is true only when the argument URL was empty, and then resourceId is null as
        // well.
        if (linkBroken){
            ToastUtils.show((Context) listener,"资源链接有问题！");
            return;
        }
        // Audio is chosen by extension alone and played straight from the URL; the displayed title
        // is BiaoTi with TuoZhanMing concatenated directly after it.
        if (FileOpener.isAudio(resourceEntity.getTuoZhanMing())) {
            playAudio(resourceEntity.getBiaoTi() + resourceEntity.getTuoZhanMing(), resourceEntity.getUrl());
        } else if (resourceEntity.isBaiduDoc()) {
            // Baidu documents with hasDaYinQuanXian go through the download path. Others are
            // viewed online in BaiduDocActivity as type 1, using host, doc id, doc type and token.
            if (resourceEntity.hasDaYinQuanXian()) {
                openResource();
            } else {
                extension = resourceEntity.getTuoZhanMing();
                Bundle bundle = new Bundle();
                bundle.putInt("doc_type_baidu", 1);
                bundle.putString("baidu_doc_host", resourceEntity.getHost());
                bundle.putString("baidu_doc_docId", resourceEntity.getBaiDuYunDocId());
                bundle.putString("baidu_doc_docType", extension);
                bundle.putString("baidu_doc_token", resourceEntity.getToken());
                startActivity(new Intent((Activity) listener, BaiduDocActivity.class).putExtra("doc_type_bundle", bundle));
            }
        } else {
            openResource();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Written only in onCreate; once true, onOpen does nothing but show a toast.
     */
    private boolean linkBroken;

    private ServiceConnection serviceConnection = new MyJiaoAnServiceConnection(this);

    /**
     * The result's list needs at least one entry: get(0) supplies the URL stored under "doc_rul",
     * and the whole result is stored as a Serializable for onCreate to read back.
     */
    public static MyJiaoAnContentFragment newInstance(MyJiaoAnResourceDetailResult result) {
        MyJiaoAnContentFragment fragment = new MyJiaoAnContentFragment();
        Bundle args = new Bundle();
        args.putString("doc_rul", result.getList().get(0).getUrl());
        args.putSerializable("data_resource_info", result);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every task started by startDownload is kept here so that onDestroyView can cancel it.
     */
    private List<DownloadTask> downloadTasks = new ArrayList<>();
    /**
     * Bound to the looper of the thread that constructs the fragment, and set to null in
     * onDestroyView.
     */
    Handler handler = new MyJiaoAnHandler(this, Looper.myLooper());

    /**
     * Records the absolute path in localPath and hides the loading dialog before opening. H5
     * documents go to BaiduDocActivity as type 2 with the local path; other files reach FileOpener
     * only if they still exist.
     */
    void openDownloadedFile(File file) {
        localPath = file.getAbsolutePath();
        showLoading(false);
        if (resourceEntity.isH5Doc()) {
            Bundle bundle = new Bundle();
            bundle.putInt("doc_type_baidu", 2);
            bundle.putString("baidu_doc_h5", file.getAbsolutePath());
            startActivity(new Intent((Activity) listener, BaiduDocActivity.class).putExtra("doc_type_bundle", bundle));
        } else if (file.exists()) {
            FileOpener.open((Activity) listener, file);
        }
    }

    /**
     * The download runs on a new plain thread, is keyed by resourceId, and reports progress
     * through DownloadProgressListener.
     */
    private void startDownload(String url) {
        DownloadTask task = new DownloadTask((Context) listener, new DownloadProgressListener(this), url, resourceId);
        downloadTasks.add(task);
        new Thread(task).start();
    }

    private void playAudio(String title, String url) {
        startActivity(new Intent((Context) listener, AudioPlayActivity.class).putExtra("title", title).putExtra("url", url));
    }

    // Opens the local copy if already downloaded, otherwise starts a download
    private void openResource() {
        if (!StorageUtil.isExternalStorageMounted()) {
            ToastUtils.show((Context) listener, getResources().getString(R.string.sd_card_does_not_exists2));
        } else {
            if (!isLoadingShown()) {
                showLoading(true);
            }
            // With no resourceId, nothing is opened or downloaded. The cached copy is looked up by
            // id, extension and title. On a miss, the dialog is hidden and message 0 is sent to
            // handler before the download begins.
            if (resourceId != null) {
                File file = DownloadTask.getLocalFile(resourceId, extension, title);
                if (file != null && file.exists()) {
                    openDownloadedFile(file);
                } else {
                    showLoading(false);
                    handler.sendEmptyMessage(0);
                    startDownload(docUrl);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The update prompt appears only when the flag equals exactly 1 and a market resource id
        // is present.
        if (resourceResult.getShiFouXuYaoGengXin()==1&&resourceResult.getShiChangZiYuanId()!=null){
            new ConfirmDialogBuilder((Context) listener)
                    .setMessage("你获取的该资源在市场资源重新发布了，是否立即更新？")
                    .setPositiveButton("确定", new MyJiaoAnConfirmListener(this))
                    .setNegativeButton("取消", new MyJiaoAnCancelListener(this))
                    .build()
                    .show();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every later cast of listener to Context or Activity relies on it being this attached
        // activity.
        if (!(activity instanceof MyJiaoAnCallback)) {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        listener = (MyJiaoAnCallback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            docUrl = getArguments().getString("doc_rul");
            resourceResult = (MyJiaoAnResourceDetailResult) getArguments().getSerializable("data_resource_info");
            resourceEntity = resourceResult.getList().get(0);

            // An empty or null URL marks the link broken and leaves resourceId, title and
            // extension null. Otherwise all three come from the first entity.
            if (!TextUtils.isEmpty(docUrl)) {
                resourceId = resourceEntity.getWoDeZiYuanId();
                title = resourceEntity.getBiaoTi();
                extension = resourceEntity.getTuoZhanMing();
            } else {
                linkBroken = true;
                ToastUtils.show((Context) listener, "资源链接有问题！");

            }
        }
        // Built once per fragment, with an empty message and type 0, before any view exists.
        dialogBuilder = new LoadingDialogBuilder(getActivity());
        progressDialog = dialogBuilder.setMessage("").setType(0).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_jiao_an_content, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels and forgets every download, then removes all pending callbacks and messages; a
        // null token matches all of them.
        for (DownloadTask task : downloadTasks) {
            task.cancel();
        }
        downloadTasks.clear();
        handler.removeCallbacksAndMessages(null);

        // The memory cache is cleared on the calling thread, while ClearGlideCacheTask is run on a
        // new thread.
        com.bumptech.glide.Glide.get((Context) listener).clearMemory();
        new Thread(new ClearGlideCacheTask(this)).start();
        handler = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropped so that the fragment keeps no reference to the activity after detach.
        listener = null;
    }


}
