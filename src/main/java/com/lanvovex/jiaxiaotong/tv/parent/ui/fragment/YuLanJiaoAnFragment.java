/*
 * Opens a preview of one document resource as soon as its view is created. newInstance packs the
 * entity, its URL and a type into arguments, and onCreate unpacks them. onCreateView binds the
 * hidden "open" button and clicks it in code, which runs onOpen. An invalid link or a document
 * type with no preview finishes the host. A Baidu document without print permission goes straight
 * to BaiduDocActivity. Other previewable documents go through prepareDocument: a cached local file
 * is used if present, otherwise it is downloaded, and openDocument picks the viewer. After a
 * viewer has been launched, onResume shows a TimeLimitDialog. The host must implement
 * FragmentMarkerOne and is also cast to Context and Activity throughout.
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

import com.bumptech.glide.Glide;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity;
import com.lanvovex.jiaxiaotong.tv.parent.service.AudioPalyCallbackService;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.BaiduDocActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileOpener;
import com.lanvovex.jiaxiaotong.tv.parent.util.StorageUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult;

public class YuLanJiaoAnFragment extends BaseMyResourceDetailFragment implements DialogInterface.OnDismissListener {
    @BindView(R.id.open)
    Button open;

    /**
     * Host activity from onAttach, set to null in onDetach; every toast, intent and finish() call
     * goes through it.
     */
    protected FragmentMarkerOne listener;
    // 音频播放服务
    AudioPalyCallbackService audioService;
    /**
     * Absolute path of the last file given to openDocument.
     */
    String localPath;
    LoadingDialogBuilder dialogBuilder;
    LoadingDialog loadingDialog;
    /**
     * Set once a viewer activity is started; onResume checks it to show the time-limit dialog. No
     * code here ever clears it.
     */
    boolean launchedViewer;
    /**
     * Set in onCreate when the URL argument is empty; onOpen then finishes the host without trying
     * to open anything.
     */
    private boolean invalidLink;
    protected int resourceType;

    protected MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity resourceEntity;

    /**
     * Built with this fragment, and unbound from the host in stopAudioService.
     */
    private ServiceConnection serviceConnection = new YuLanJiaoAnServiceConnection(this);

    /**
     * Every task started by startDownload, kept so onDestroyView can cancel them all.
     */
    private List<DownloadTask> downloadTasks;
    // 下载文档所需参数
    protected String resourceId, title, docUrl, docExtension;

    {
        // Runs at construction, so the list exists before any lifecycle callback.
        downloadTasks = new ArrayList<>();
    }

    public static YuLanJiaoAnFragment newInstance(MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity resourceEntity, int resourceType) {
        // The URL goes in under "doc_rul", and onCreate reads it back under the same key. The int
        // type is boxed to an Integer, so getInt can read it back.
        YuLanJiaoAnFragment fragment = new YuLanJiaoAnFragment();

        Bundle bundle = new Bundle();
        bundle.putString("doc_rul", resourceEntity.getUrl());

        bundle.putSerializable("data_resource_info", resourceEntity);

        bundle.putSerializable("data_resource_type", resourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that lacks FragmentMarkerOne fails at attach time; this also makes the later
        // casts to Context and Activity possible.
        if (activity instanceof FragmentMarkerOne) {
            listener = (FragmentMarkerOne) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run, so the toast below can use listener as its Context. When the
        // URL is present, the fields needed to download the document are copied from the entity.
        if (getArguments() != null) {
            docUrl = getArguments().getString("doc_rul");
            resourceEntity = (MyJiaoAnResourceDetailResult.MyJiaoAnResourceDetailEntity) getArguments().getSerializable("data_resource_info");
            resourceType = getArguments().getInt("data_resource_type");
            if (!TextUtils.isEmpty(docUrl)) {
                resourceId = resourceEntity.getShiChangZiYuanId();
                title = resourceEntity.getBiaoTi();
                docExtension = resourceEntity.getTuoZhanMing();
            } else {
                invalidLink = true;
                ToastUtils.show((Context) listener, "资源链接有问题！");
            }
        }
        // 加载提示框
        dialogBuilder = new LoadingDialogBuilder(getActivity());
        // The loading dialog is built up front with an empty message and type 0.
        loadingDialog = dialogBuilder.setMessage("").setType(0).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_my_jiao_an_content, container, false);
        // Must come before the two lines below, because binding assigns open and wires its click
        // handler.
        ButterKnife.bind(this, root);

        open.setVisibility(View.GONE);
        // The button stays hidden and is clicked in code, so onOpen runs as soon as the view
        // exists, with no user input.
        open.performClick();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放下载任务资源
        for (DownloadTask task : downloadTasks) {
            task.cancel();
        }
        downloadTasks.clear();
        // Removes pending messages first, then sets the handler to null at the end; after this,
        // code that posts to it must not run.
        handler.removeCallbacksAndMessages(null);
        Glide.get((Context) listener).clearMemory();
        // YuLanJiaoAnClearCacheTask runs on its own thread, off the calling thread.
        new Thread(new YuLanJiaoAnClearCacheTask(this)).start();
        handler = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        stopAudioService();
    }

    @OnClick(R.id.open)
    public void onOpen(View view) {
        // Routing: invalid link → toast and finish; Baidu document → download path if it has print
        // permission, else direct viewer; H5 document → download path; anything else → "no
        // preview" toast and finish.
        if (invalidLink) {
            ToastUtils.show((Context) listener, "资源链接有问题！");
            ((Activity) listener).finish();
        } else if (resourceEntity.isBaiduDoc()) {
            // 此资源拥有打印权限
            if (resourceEntity.hasDaYinQuanXian()) {
                prepareDocument();
            } else {
                // 百度云文档直接处理
                docExtension = resourceEntity.getTuoZhanMing();
                // Passes the cloud document's host, id, type and token directly, with type 1 and a
                // fixed total page count of 3; no local file is needed.
                Bundle data = new Bundle();
                data.putInt("doc_type_baidu", 1);
                data.putString("baidu_doc_host", resourceEntity.getHost());
                data.putString("baidu_doc_docId", resourceEntity.getBaiDuYunDocId());
                data.putString("baidu_doc_docType", docExtension);
                data.putString("baidu_doc_token", resourceEntity.getToken());
                data.putInt("baidu_doc_totalPage", 3);
                startActivity(new Intent((Activity) listener, BaiduDocActivity.class).putExtra("doc_type_bundle", data));
                // Marks that a viewer was started, so onResume shows the dialog when this screen
                // comes back.
                launchedViewer = true;
            }
        } else if (resourceEntity.isH5Doc()) {
            docExtension = resourceEntity.getTuoZhanMing();
            prepareDocument();
        } else {
            ToastUtils.show((Context) listener, "该资源不提供预览");
            ((Activity) listener).finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume after a viewer launch builds and shows a new dialog with a count of 3. The
        // confirm and cancel listeners both receive the activity, and the cancel listener is
        // attached after show().
        if (launchedViewer) {
            // 打开查看器后显示提示框
            final Activity activity = (Activity) listener;
            final TimeLimitDialog dialog = new TimeLimitDialogBuilder(activity).setContentType(resourceType).setCount(3)
                    .setConfirmListener(new YuLanJiaoAnExitClickListener(this, activity)).build();
            dialog.show();
            dialog.setOnCancelListener(new YuLanJiaoAnCancelExitListener(this,activity));
        }
    }

    /**
     * Package-private, so it can also be called from helper classes in this package. H5 files open
     * in BaiduDocActivity as type 2 with the local path; other files that cannot be opened in the
     * app are handed to FileOpener, and the host is finished.
     */
    void openDocument(final File file) {
        localPath = file.getAbsolutePath();
        showLoading(false);
        if (resourceEntity.isH5Doc()) {
            Bundle data = new Bundle();
            data.putInt("doc_type_baidu", 2);
            data.putString("baidu_doc_h5", file.getAbsolutePath());
            data.putBoolean("MODEL_YULAN", true);
            startActivity(new Intent((Activity) listener, BaiduDocActivity.class).putExtra("doc_type_bundle", data));
            launchedViewer = true;
        } else {
            if (FileOpener.canOpenInApp(file)) {
                showLoading();
            } else {
                FileOpener.open((Activity) listener, file);
                ((Activity) listener).finish();
            }
        }
    }


    private void startDownload(String url) {
        // Each download runs on its own thread and is tracked in downloadTasks, so it can be
        // cancelled when the view is destroyed. Its callbacks go to YuLanJiaoAnDownloadListener.
        DownloadTask downloadTask = new DownloadTask(((Context) listener), new YuLanJiaoAnDownloadListener(this), url, resourceId);
        downloadTasks.add(downloadTask);
        new Thread(downloadTask).start();
    }

    private void prepareDocument() {
        // Without mounted external storage the document cannot be stored, so the host shows a
        // toast and finishes.
        if (!StorageUtil.isExternalStorageMounted()) {
            ToastUtils.show(((Context) listener), getResources().getString(R.string
                    .sd_card_does_not_exists2));
            ((Activity) listener).finish();
            return;
        }
        if (!isLoadingShown()) {
            showLoading(true);
        }
        // If resourceId is null, nothing further happens. Otherwise the cached file is looked up
        // by id, extension and title: an existing file opens at once, and a missing one hides the
        // loading state, posts message 0 to the handler and starts the download.
        if (resourceId != null) {
            File file = DownloadTask.getLocalFile(resourceId, docExtension, title);
            if (file != null && file.exists()) {
                openDocument(file);
            } else {
                showLoading(false);
                handler.sendEmptyMessage(0);
                startDownload(docUrl);
            }
        }
    }

    private void stopAudioService() {
        // Does nothing when no service is held. A failing unbind is only printed, so stopSelf and
        // clearing the field still happen, and a second call does nothing.
        if (audioService != null) {
            setProgressVisible(false);
            if (audioService.isPlaying()) {
                audioService.stop();
            }
            try {
                ((Activity) listener).unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioService.stopSelf();
            audioService = null;
        }
    }

    private void setProgressVisible(boolean show) {
    }

    final void showLoading() {
        setProgressVisible(true);
    }

    /**
     * Created at construction and bound to the looper of the constructing thread; onDestroyView
     * sets it to null.
     */
    Handler handler = new YuLanJiaoAnDialogHandler(this, Looper.myLooper());
}
