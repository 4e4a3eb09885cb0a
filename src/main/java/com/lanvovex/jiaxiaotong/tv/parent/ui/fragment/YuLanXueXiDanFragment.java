/*
 * Shows a preview of a XueXiDan resource as a vertical pager of chapters, where item clicks open
 * attachments. newInstance stores the detail entity and extra resource as arguments, and onCreate
 * reads them back. onAttach requires the host to implement ViewCallback. onActivityCreated runs
 * after onCreateView has bound the views; it sorts the MuLu list, flattens it into FileBeans and
 * then fills the pager or shows a description. An attachment opens locally, is viewed online
 * through BaiduDocActivity, or is first downloaded on a background thread; onDestroyView cancels
 * downloads and clears handler messages and Glide caches.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.core.widget.EdgeEffectCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.bean.FileBean;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.AudioPlayActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.BaiduDocActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.CatalogPagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.TimeLimitDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv.VerticalViewPager;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.vertical.ScrollViewForBottom;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileOpener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceInfoUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.StorageUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YuLanXueXiDanFragment extends BaseFragment{
    private static final String ARG_RESOURCE_DETAIL = "arg_resource_detail";

    private static final String ARG_RESOURCE_DETAIL_EXTRA = "arg_resource_detail_extra";//扩展的信息

    @BindView(R.id.container) VerticalViewPager container;

    @BindView(R.id.progressbar) ProgressBar progressbar;

    @BindView(R.id.kocla) TextView kocla;

    @BindView(R.id.miaosu) TextView miaosu;

    @BindView(R.id.tv_yulan_notice)
    TextView tv_yulan_notice;

    /**
     * Read from the arguments in onCreate and consumed by loadChapters in onActivityCreated.
     */
    MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity detailEntity;

    ResourceResult.ResourceEntity extraResource;

    String label;

    /**
     * The host activity; it is cast to Activity or Context whenever a context is needed, so those
     * calls only work between onAttach and onDetach.
     */
    ViewCallback interactionListener;//Activity间交互的事件监听

    CatalogPagerAdapter chapterAdapter;

    boolean showingDescription;//当前是否显示缺省图和描述信息

    /**
     * Filled by findBottomEdge through reflection; stays null when the lookup fails.
     */
    EdgeEffectCompat bottomEdgeEffect;//vertical view pager的底部边界

    ScrollViewForBottom bottomScrollView;//当前页的底部ScrollView

    LoadingDialog popup;//提示信息dialog

    LoadingDialogBuilder popupBuilder;

    ConfirmDialog noAppDialog;

    private int chapterCount;

    /**
     * Flat list of the chapter tree built by buildTree; each FileBean's id is one more than the
     * list size when it was added, so ids run 1, 2, 3 in insertion order.
     */
    private List<FileBean> fileBeans = new ArrayList<>();
    ArrayList<Data> imageData = new ArrayList<>();// 在图片浏览界面需要使用

    /**
     * Every started download, kept so onDestroyView can cancel them.
     */
    private List<DownloadTask> downloadTasks = new ArrayList<>();

    private LayoutInflater inflater;

    private View.OnClickListener itemClickListener = new ItemTagClickListener(this);

    /**
     * Bound to the looper of the thread that constructs the fragment; set to null in
     * onDestroyView.
     */
    Handler handler = new ProgressHandler(this, Looper.myLooper());

    public static YuLanXueXiDanFragment newInstance(MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity detailEntity, ResourceResult.ResourceEntity extraInfo) {
        YuLanXueXiDanFragment xueXiDanFragment = new YuLanXueXiDanFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESOURCE_DETAIL, detailEntity);
        args.putSerializable(ARG_RESOURCE_DETAIL_EXTRA, extraInfo);
        xueXiDanFragment.setArguments(args);

        return xueXiDanFragment;
    }

    /**
     * @param detailEntity 章节数据
     */
    private void loadChapters(MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity detailEntity) {
        List<MyXueXidanResourceDetailResult.MuLuInfo> xueXiDanMuLu = detailEntity.getMuLu();
        // Sorts the list returned by getMuLu in place before buildTree, so the FileBean ids follow
        // the sorted order.
        Collections.sort(xueXiDanMuLu, new MuLuInfoOrderComparator(this));
        buildTree(xueXiDanMuLu);

        showChapters(detailEntity, xueXiDanMuLu);
    }

    /**
     * 在ViewPager中展示章节信息
     *
     * @param detailEntity 章节数据
     */
    private void showChapters(MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity detailEntity, List<MyXueXidanResourceDetailResult.MuLuInfo> muLuInfos) {
        // chapterCount counts every MuLu entry, while the page count comes from the adapter.
        chapterCount = muLuInfos.size();
        List<MyXueXidanResourceDetailResult.MuLuInfo> xueXiDanMuLu = new ArrayList<>();
        xueXiDanMuLu.addAll(muLuInfos);
        chapterAdapter = new CatalogPagerAdapter(((Activity)interactionListener), xueXiDanMuLu, itemClickListener, imageData);
        // With no pages, only an extra resource of type
        // ShiChangZiYuanXiangQingResult.ResourceDetailEntity gets its description shown; for any
        // other extra resource the screen shows neither pages nor description.
        if (chapterAdapter.getCount() == 0) {
            if (extraResource instanceof ShiChangZiYuanXiangQingResult.ResourceDetailEntity) {
                ShiChangZiYuanXiangQingResult.ResourceDetailEntity resourceDetailEntity = (ShiChangZiYuanXiangQingResult.ResourceDetailEntity) extraResource;
                String miaoShu = resourceDetailEntity.getZiYuanMiaoShu();
                miaosu.setText(miaoShu);
                ((ScrollView)miaosu.getParent()).setVisibility(View.VISIBLE);//显示描述信息
                miaosu.requestFocus();//设置焦点到TextView, 避免进入页面无法向上翻阅描述信息

                showingDescription = true;
            }
        } else {
            container.setAdapter(chapterAdapter);
            if (chapterAdapter.getCount() > 0) {
                container.setAdapter(chapterAdapter);
                container.setCurrentItem(0);
                // The page indicator starts at the first page; with 3 pages it reads 1/3.
                String text = "1/" + chapterAdapter.getCount();
                kocla.setText(text);

               tv_yulan_notice.setVisibility(View.VISIBLE);
               tv_yulan_notice.setText("可免费预览"+chapterAdapter.getCount()+"章");

                // Page changes go to PageIndicatorListener; selectFirstItem then clicks and
                // focuses the first item of page 0.
                container.setOnPageChangeListener(new PageIndicatorListener(this));

                selectFirstItem();
            }
        }
    }

    /**
     * 直接打开文档或播放视频
     *
     * @param file 打开的文件
     * @param tag  附件信息
     */
    void openDocument(File file, ResourceTag tag) {
        // The loading popup shown by openAttachmentFile is hidden before the file is handed on.
        showLoading(false);

        // H5 courseware opens in BaiduDocActivity as doc type 2 with the local path; any other
        // file goes to FileOpener.
        if (tag.fuJian.isH5Doc()) {//h5课件
            Bundle bundle = new Bundle();
            bundle.putInt("doc_type_baidu", 2);
            bundle.putString("baidu_doc_h5", file.getAbsolutePath());

            startActivity(new Intent(((Activity)interactionListener), BaiduDocActivity.class).putExtra("doc_type_bundle", bundle));
        } else {
            FileOpener.open(((Activity) interactionListener), file);
        }
    }

    /**
     * 播放音频
     *
     * @param name     音频标题
     * @param filePath 文件路径
     */
    void playAudio(String name, String filePath) {
        startActivity(new Intent(((Context) interactionListener), AudioPlayActivity.class).putExtra("title", name).putExtra("url", filePath));
    }

    // 根据附件类型获取对应的打开方式
    void openAttachment(String url, final ResourceTag tag) {

        String tuoZhanMing = tag.fuJian.getTuoZhanMing();
        final String fileId = tag.fuJian.getFuJianId();
        // The attachment id is cut to its first 200 characters; a 250-character id keeps
        // characters 0 to 199.
        String fileName = fileId.length() > 200 ? fileId.substring(0, 200) : fileId;

        // 文件路径
        final String filePath = (fileName + "." + tag.fuJian.getTuoZhanMing()).replace(" ", "").replace("-", "").replace(":", "").replace("?", "");


        final MyXueXidanResourceDetailResult.FuJianInfo fileInfo = tag.fuJian;

        // A Baidu document with print permission is downloaded and opened locally like any other
        // attachment; without it, BaiduDocActivity shows it online as doc type 1 using host, doc
        // id, extension and token.
        if (fileInfo.isBaiduDoc()) {// 如果是百度文档
            if (fileInfo.hasDaYinQuanXian()) {// 可以下载、打印, 打开下载的PDF
                openAttachmentFile(url, filePath, tag);
            } else {// 在线浏览
                Bundle bundle = new Bundle();
                bundle.putInt("doc_type_baidu", 1);
                bundle.putString("baidu_doc_host", fileInfo.getHost());
                bundle.putString("baidu_doc_docId", fileInfo.getBaiDuYunDocId());
                bundle.putString("baidu_doc_docType", tuoZhanMing);
                bundle.putString("baidu_doc_token", fileInfo.getToken());

                startActivity(new Intent(((Activity)interactionListener), BaiduDocActivity.class).putExtra("doc_type_bundle", bundle));
            }
        } else {// 本地打开文件
            openAttachmentFile(url, filePath, tag);
        }
    }

    private void openAttachmentFile(String url, final String filePath, ResourceTag tag) {
        // Nothing is opened or downloaded without mounted external storage; a toast says so
        // instead.
        if (!StorageUtil.isExternalStorageMounted()) {//sd卡不存在
            ToastUtils.show(((Context) interactionListener), getResources().getString(R.string.sd_card_does_not_exists2));
        } else {
            if (!isLoadingShown()) {
                showLoading(true);
            }

            // 如果文件存在则直接打开
            File opendedFile = DownloadTask.getLocalFile(tag.fuJian.getFuJianId(), tag.fuJian.getTuoZhanMing(), tag.fuJian.getBiaoTi());
            // The local copy is found from id, extension and title; an existing file opens at
            // once, otherwise the popup is hidden and the download starts.
            if (null != opendedFile && opendedFile.exists()) {
                openDocument(opendedFile, tag);
            } else {
                showLoading(false);

                downloadAttachment(url, tag);
            }
        }
    }

    /**
     * 通过资源信息构建文件树
     *
     * @param xueXiDanMuLu 资源信息数据
     */
    private void buildTree(List<MyXueXidanResourceDetailResult.MuLuInfo> xueXiDanMuLu) {
        // Only entries under the root returned by findRootResource become chapters; with no root,
        // fileBeans stays empty. Example: a root holding folders A and B, where A holds a1, gives
        // A id 1 parent 0, a1 id 2 parent 1, and B id 3 parent 0, since A's descendants are added
        // before B.
        MyXueXidanResourceDetailResult.MuLuInfo rootChapter = ResourceInfoUtil.findRootResource(xueXiDanMuLu);
        if (rootChapter != null) {
            String rootChapterId = rootChapter.getXueXiDanMuLuId();
            List<MyXueXidanResourceDetailResult.MuLuInfo> depth1Directories = ResourceInfoUtil.filterByFuId(xueXiDanMuLu, rootChapterId);

            int parentPosition = 0;
            for (MyXueXidanResourceDetailResult.MuLuInfo depth1Directory : depth1Directories) {
                int chapterIndex = 1 + fileBeans.size();//文件夹编号从1开始

                String    chapterName = depth1Directory.getMingCheng();
                FileBean chapterFile = new FileBean<>(chapterIndex, 0, chapterName, depth1Directory);

                // childPositionInParent is the folder's 0-based order among the root's direct
                // children, unlike chapterIndex, which counts every FileBean added so far.
                depth1Directory.setChildPositionInParent(parentPosition);//设置在父节点中的位置

                fileBeans.add(chapterFile);

                buildChildren(xueXiDanMuLu, depth1Directory, chapterIndex);

                parentPosition++;
            }
        }
    }

    private void buildChildren(List<MyXueXidanResourceDetailResult.MuLuInfo> xueXiDanMuLu, MyXueXidanResourceDetailResult.MuLuInfo parent, int parentPosition) {
        // Recurses depth first: each child is added, then all of its descendants, with
        // parentPosition set to the id of the FileBean above it.
        List<MyXueXidanResourceDetailResult.MuLuInfo> children = ResourceInfoUtil.filterByFuId(xueXiDanMuLu, parent.getXueXiDanMuLuId());
        for (MyXueXidanResourceDetailResult.MuLuInfo child : children) {
            int tagPosition = 1 + fileBeans.size();//与父节点中的位置区别开来

            String   name     = child.getMingCheng();
            FileBean fileBean = new FileBean<>(tagPosition, parentPosition, name, child);
            fileBeans.add(fileBean);

            buildChildren(xueXiDanMuLu, child, tagPosition);
        }
    }

    /**
     * 显示学习单提示对话框
     *
     * @param show true则显示对话框
     * @param progress 传给对话框的章节数
     */
    void showProgressDialog(boolean show, final int progress) {
        // Passing false does nothing. The dialog gets the content type looked up by name and the
        // given count; confirming runs FinishAndRefreshListener and cancelling runs
        // FinishOnCancelListener, both given the activity.
        if (show) {
            final Activity activity = ((Activity) interactionListener);
            TimeLimitDialog dialog = new TimeLimitDialogBuilder(activity)
                    .setContentType(ResourceTypeUtil.findZiYuanValueByName("学习单").intValue())
                    .setCount(progress)
                    .setConfirmListener(new FinishAndRefreshListener(this, activity)).build();
            dialog.show();

            dialog.setOnCancelListener(new FinishOnCancelListener(this, activity));
        }
    }

    private void downloadAttachment(String url, final ResourceTag resourceTag) {
        // Message 0 is sent to the ProgressHandler before the download thread starts.
        handler.sendEmptyMessage(0);

        String fileId = resourceTag.fuJian.getFuJianId();
        resourceTag.fuJian.getTuoZhanMing();
        String filePath = fileId;

        // The task is recorded before it runs on its own thread so onDestroyView can cancel it;
        // DownloadListener gets the attachment id and tag.
        DownloadTask task = new DownloadTask(((Context) interactionListener), new DownloadListener(this, fileId, resourceTag), url, filePath);
        downloadTasks.add(task);
        new Thread(task).start();
    }

    private void initPopups() {
        popupBuilder = new LoadingDialogBuilder(getActivity());
        popup = popupBuilder.setMessage("").setProgress(0).build();

        noAppDialog = new ConfirmDialogBuilder(getActivity()).setMessage("没有可以打开该类型资源的应用！").build();
    }

    private void findBottomEdge() {
        try {
            // getDeclaredField looks only at fields declared by the pager's own runtime class; if
            // the lookup or the cast fails, the exception is printed and bottomEdgeEffect keeps
            // its old value.
            Field mBottomEdge = container.getClass().getDeclaredField("mBottomEdge");
            if (null != mBottomEdge) {
                mBottomEdge.setAccessible(true);//使得可以访问私有成员

                bottomEdgeEffect = (EdgeEffectCompat) mBottomEdge.get(container);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectFirstItem() {
        try {
            // Expects the current page view to be a ScrollView whose first child is a LinearLayout
            // of items; any other shape, or an empty page, throws and is only printed.
            View childView = chapterAdapter.getPageView(container.getCurrentItem());
            LinearLayout linearLayout = (LinearLayout) ((ScrollView) childView).getChildAt(0);
            View firstItem = linearLayout.getChildAt(0);//选中第一个
            // performClick runs the item's click listener, and requestFocus gives D-pad navigation
            // a starting point.
            firstItem.performClick();
            firstItem.requestFocus();//设置焦点, 以在TV上直接遍历选项
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理向下方向键事件.
     * 总是返回false, 父页面需要进一步处理
     *
     * @return 是否已处理该事件
     */
    public boolean handleDpadDown(int keyCode, KeyEvent event) {
        // Only the down key is examined. On the last page, for example index 2 of 3, the dialog
        // path is taken when the page's scroll view reports isAtBottom() or its content is no
        // taller than the scroll view, so content that fits without scrolling also counts.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (!showingDescription) {
                //到达最后一页, 且垂直位置到达底部, 显示提示对话框
                if (container.getCurrentItem() == chapterAdapter.getCount() - 1) {
                    bottomScrollView = (ScrollViewForBottom) chapterAdapter.getPageViewAt(container.getCurrentItem()).findViewById(R.id.scrollview);
                    View child = bottomScrollView.getChildAt(0);

                    if ((bottomScrollView != null && bottomScrollView.isAtBottom())||(child != null && child.getHeight() <= bottomScrollView.getHeight())) {
                        // The dialog appears only when countPages() is above 2; the adapter's page
                        // count is passed as its count.
                        showProgressDialog(chapterAdapter.countPages() > 2, chapterAdapter.getCount());
                    }
                }
            } else {//正在显示描述信息
                showProgressDialog(false, 0);
            }
        }

        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: the dialogs and the reflected edge are set up before loadChapters, which
        // needs the views bound in onCreateView, interactionListener from onAttach and a non-null
        // detailEntity from newInstance.
        initPopups();

        findBottomEdge();
        loadChapters(detailEntity);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        inflater = LayoutInflater.from(activity);

        // Every later cast of interactionListener to Activity or Context relies on this check.
        if (activity instanceof ViewCallback) {
            interactionListener = (ViewCallback) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            detailEntity = (MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity) getArguments().getSerializable(ARG_RESOURCE_DETAIL);
            extraResource = (ResourceResult.ResourceEntity) getArguments().getSerializable(ARG_RESOURCE_DETAIL_EXTRA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View xxdView = inflater.inflate(R.layout.fragment_yu_lan_xuexidan, container, false);
        ButterKnife.bind(this, xxdView);

        // This container is the ViewGroup parameter, which shadows the pager field, so the two
        // settings apply to the parent view.
        container.setHorizontalScrollBarEnabled(false);
        container.setVerticalFadingEdgeEnabled(true);

        return xxdView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 1.取消文件下载
        for (DownloadTask task : downloadTasks) {
            task.cancel();
        }
        downloadTasks.clear();

        // 2.移除handler的消息队列
        handler.removeCallbacksAndMessages(null);

        // 3.先清除内存缓存，在清除磁盘缓存
        Glide.get((Context) interactionListener).clearMemory();
        new Thread(new GlideCacheClearTask(this)).start();

        // Messages were removed above; after this line downloadAttachment cannot send its start
        // message.
        handler = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the activity; methods that cast it must not
        // run after detaching.
        interactionListener = null;
    }

}
