/*
 * Renders one resource's catalog (MuLu) entries as a vertical stack of inflated views, and opens
 * an entry's attachments when the user clicks them. newInstance puts the detail entity and an id
 * into the arguments, onCreate reads them back, and onActivityCreated sorts the catalog, builds
 * the FileBean tree and fills webview_content. Each clickable view carries a ResourceTag. onClick
 * posts an open task to uiHandler, and openResource then picks either BaiduDocActivity or
 * openOrDownload, which opens a cached local file or starts a DownloadTask on a new thread. The
 * host activity must implement XueXiDanCallback, and it is cast to Context or Activity wherever a
 * context is needed. onDestroyView cancels the downloads, clears the handler and Glide memory, and
 * starts a cache-clearing task.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.tree.bean.FileBean;
import com.lanvovex.jiaxiaotong.tv.parent.service.AudioService2;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.AudioPlayActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.BaiduDocActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PausableController;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.LoadingDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.OnScrollChangedListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileOpener;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceInfoUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.StorageUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.StringUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.download.DownloadTask;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;

import logging.core.AppLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * onDismiss and the three scroll callbacks are empty, so of these interfaces only onClick does any
 * work; it serves every tagged attachment view built in addContentViews.
 */
public class MyXueXiDanContentFragment extends BaseMyResourceDetailFragment implements
        DialogInterface.OnDismissListener, View.OnClickListener, OnScrollChangedListener {

    /**
     * The key for the serialized detail entity, written by newInstance and read in onCreate.
     */
    private static final String ARG_RESOURCE_DETAIL = "arg_resource_detail";
    /**
     * The key for the id string passed to newInstance; onCreate stores its value in myResourceId.
     */
    private static final String SHI_JUAN_WODE_ZIYUAN_ID = "shijuan_wodeziyuanid";

    /**
     * Set from the arguments in onCreate, read in onActivityCreated and set back to null in
     * onDestroy.
     */
    MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity resourceDetail;
    String myResourceId;
    String extraValue;
    /**
     * Set in onAttach and cleared in onDetach; it serves as the Context and Activity for dialogs,
     * HTML rendering, toasts and activity launches.
     */
    XueXiDanCallback host;
    /**
     * Taken from the attached activity; addContentViews uses it, while onCreateView uses its own
     * parameter of the same name.
     */
    private LayoutInflater inflater;

    LoadingDialog loadingDialog;
    LoadingDialogBuilder loadingBuilder;
    ConfirmDialog messageDialog;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.webview_content)
    LinearLayout webview_content;

    /**
     * Gets one Data for each image attachment, in the order the image views are added.
     */
    ArrayList<Data> imageItems = new ArrayList<>();

    private int defaultSize = 50;

    /**
     * resourceDetail goes through putSerializable, so every object it holds must be serializable
     * for the arguments to be saved.
     */
    public static MyXueXiDanContentFragment newInstance(MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity resourceDetail,
                                                        String shiJianWoDeZiYuanId) {
        MyXueXiDanContentFragment fragment = new MyXueXiDanContentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESOURCE_DETAIL, resourceDetail);
        args.putString(SHI_JUAN_WODE_ZIYUAN_ID, shiJianWoDeZiYuanId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        inflater = LayoutInflater.from(activity);
        // Fails at once when the activity does not implement XueXiDanCallback, because later code
        // casts host without checking it.
        if (activity instanceof XueXiDanCallback) {
            host = (XueXiDanCallback) activity;
        } else {
            throw new RuntimeException(activity.toString() +
                    " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both fields stay null, and onActivityCreated would then fail on
        // resourceDetail; newInstance always sets the arguments.
        if (getArguments() != null) {
            resourceDetail = (MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity) getArguments().getSerializable(ARG_RESOURCE_DETAIL);
            myResourceId = getArguments().getString(SHI_JUAN_WODE_ZIYUAN_ID);
        }
        // Binds through host as a Context; onDestroy makes the matching unbind call.
        AudioService2.getInstance().bind((Context) host);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_xue_xi_dan_content, container, false);
        // Fills progressbar and webview_content through the generated ViewBinder, so this must run
        // before onActivityCreated adds children to webview_content.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialogs are built before the catalog views exist, so a click can never reach
        // showLoading before loadingDialog is set.
        initDialogs();
        loadCatalog(resourceDetail);
        // 市场资源已重新发布时提示更新
        if (resourceDetail.getShiFouXuYaoGengXin() == 1 && resourceDetail.getShiChangZiYuanId() != null) {
            // Both listeners get this fragment, so they can act on it when the user answers.
            new ConfirmDialogBuilder((Context) host)
                    .setMessage("你获取的该资源在市场资源重新发布了，是否立即更新？")
                    .setPositiveButton("确定", new XueXiDanConfirmClickListener(this))
                    .setNegativeButton("取消", new XueXiDanCancelClickListener(this))
                    .build().show();
        }
    }

    /**
     * Renders two levels below the root: each direct child of the root, and that child's own
     * children. For each top-level entry it adds, in order, a dashed separator, a numbered title,
     * a note, then each sub-entry's title, note and attachments, and last the entry's own
     * attachments. Entries deeper than two levels go into treeNodes but get no views here.
     */
    private StringBuffer addContentViews(MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity resourceDetail, List<MyXueXidanResourceDetailResult.MuLuInfo> muLuInfoList) {
        StringBuffer buffer = new StringBuffer();

        MyXueXidanResourceDetailResult.MuLuInfo root = ResourceInfoUtil.findRootResource(muLuInfoList);
        List<MyXueXidanResourceDetailResult.MuLuInfo> filterByFuId;
        // Without a root the list stays empty, so nothing is added and webview_content keeps no
        // children.
        if (root == null) {
            filterByFuId = new ArrayList<>();
        } else {
            filterByFuId = ResourceInfoUtil.filterByFuId(muLuInfoList, (root.getXueXiDanMuLuId()));
        }
        int size = filterByFuId.size();
        int index = 0;
        for (MyXueXidanResourceDetailResult.MuLuInfo muLuInfo : filterByFuId) {
            // index grows only when an entry has a title, so separators depend on earlier titles.
            // Example: if the first entry has no title, index is still 0 at the second entry, and
            // no separator goes before it.
            if (index != 0 && index < size) {
                View dashView = inflater.inflate(R.layout.view_xuexidan_dashline, null);
                webview_content.addView(dashView);
            }
            // 标题
            if (muLuInfo.getMingCheng() != null) {
                View titleView = inflater.inflate(R.layout.view_xuexidan_title, null);
                TextView titleTextView = (TextView) titleView.findViewById(R.id.tv_title);
                String s = muLuInfo.getMingCheng();
                // index is incremented before rendering, so titles read "1、 A", "2、 B", and so on;
                // untitled entries use no number.
                index ++;
                HtmlRenderer.render(((Activity) host), index + "、 " + s, titleTextView, 2.5f);
                webview_content.addView(titleView);
            }
            // 备注
            if (!TextUtils.isEmpty(muLuInfo.getBeiZhu())) {
                View beizhuView = inflater.inflate(R.layout.view_xuexidan_beizhu, null);
                TextView beizhuTv = (TextView) beizhuView.findViewById(R.id.tv_beizhu);
                String beizhu = StringUtils.format(muLuInfo.getBeiZhu(), 480);
                HtmlRenderer.render(((Activity) host), beizhu,beizhuTv, 2.5f);
                webview_content.addView(beizhuView);
            }

            // The children of this entry in sorted order; when the list is null or empty, only the
            // entry's own attachments follow.
            List<MyXueXidanResourceDetailResult.MuLuInfo> filterByFuId2 = ResourceInfoUtil.filterByFuId(muLuInfoList, (muLuInfo.getXueXiDanMuLuId()));
            if (filterByFuId2 != null && filterByFuId2.size() != 0) {
                for (MyXueXidanResourceDetailResult.MuLuInfo muLuInfo2 : filterByFuId2) {
                    // 标题
                    if (!TextUtils.isEmpty(muLuInfo2.getMingCheng())) {
                        View titleView = inflater.inflate(R.layout.view_xuexidan_title_sub, null);
                        TextView titleTextView = (TextView) titleView.findViewById(R.id.tv_title);
                        HtmlRenderer.render(((Activity) host), muLuInfo2.getMingCheng(),titleTextView, 2.5f);
                        webview_content.addView(titleView);
                    }
                    // 备注
                    if (!TextUtils.isEmpty(muLuInfo2.getBeiZhu())) {
                        View beizhuView = inflater.inflate(R.layout.view_xuexidan_beizhu, null);
                        TextView beizhuTv = (TextView) beizhuView.findViewById(R.id.tv_beizhu);
                        String beizhu = StringUtils.format(muLuInfo2.getBeiZhu(), 480);
                        HtmlRenderer.render(((Activity) host), beizhu,beizhuTv, 2.5f);
                        webview_content.addView(beizhuView);
                    }
                    // The extension check comes first, so an image extension takes the image
                    // branch whatever getLeiXing returns. After that, type 2 and type 6 have their
                    // own layouts, and every other value gets the resource-link layout.
                    for (MyXueXidanResourceDetailResult.FuJianInfo fuJian : muLuInfo2.getFuJian()) {
                        if (ImageFormatUtil.isImageExtension(fuJian.getTuoZhanMing())) {
                            View imageView = inflater.inflate(R.layout.view_xuexidan_image, null);
                            ImageView ivImage = (ImageView) imageView.findViewById(R.id.iv_image);
                            ImageLoader.load(this, fuJian.getZiYuanLuJing(), ivImage);
                            webview_content.addView(imageView);
                            String url = fuJian.getZiYuanLuJing();
                            String name = fuJian.getBiaoTi();
                            int type = fuJian.getLeiXing();
                            String id = fuJian.getFuJianId();
                            // onClick reads this tag back; besides the separate fields it holds
                            // the whole FuJianInfo, which openResource needs.
                            imageView.setTag(new ResourceTag(url, name, type, id, fuJian));

                            // 在imageItems中添加一项图片资源，方便查看大图时服用
                            imageItems.add(new Data(0, name, url, url, null, 20));
                            imageView.setOnClickListener(this);
                        } else if (fuJian.getLeiXing() == 2) {
                            View videoContentView = inflater.inflate(R.layout.view_xuexidan_shipin, null);
                            ScaleLayout videoAreaForClick = (ScaleLayout) videoContentView.findViewById(R.id.sl_vedio);
                            webview_content.addView(videoContentView);
                            String url = fuJian.getZiYuanLuJing();
                            String name = fuJian.getBiaoTi();
                            int type = fuJian.getLeiXing();
                            String id = fuJian.getFuJianId();
                            videoAreaForClick.setTag(new ResourceTag(url, name, type, id, fuJian));
                            videoAreaForClick.setOnClickListener(this);
                        } else if (fuJian.getLeiXing() == 6) {
                            View openResourceOutLink = inflater.inflate(R.layout.view_xuexidan_outlink, null);
                            openResourceOutLink.setFocusable(true);
                            TextView tvOutLink = (TextView) openResourceOutLink.findViewById(R.id.tv_outline);

                            HtmlRenderer.render(((Activity) host), fuJian.getBiaoTi(), tvOutLink, 2.5f);

                            webview_content.addView(openResourceOutLink);
                            TextPaint paint = tvOutLink.getPaint();
                            // setFlags replaces every paint flag with underline alone, so
                            // antialiasing has to be turned back on afterwards.
                            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            paint.setAntiAlias(true);
                            // Type 6 takes its URL from getWaiBuLianJieUrl, where every other
                            // branch uses getZiYuanLuJing.
                            String url = fuJian.getWaiBuLianJieUrl();
                            String name = fuJian.getBiaoTi();
                            int type = fuJian.getLeiXing();
                            String id = fuJian.getFuJianId();
                            openResourceOutLink.setTag(new ResourceTag(url, name, type, id, fuJian));
                            openResourceOutLink.setOnClickListener(this);
                        } else {
                            View openResourceOutLink = inflater.inflate(R.layout.view_xuexidan_resourcelink, null);
                            openResourceOutLink.setFocusable(true);
                            TextView tvOutLink = (TextView) openResourceOutLink.findViewById(R.id.tv_resource_link);
                            ImageView ivIcontype = (ImageView) openResourceOutLink.findViewById(R.id.icon_type);

                            HtmlRenderer.render(((Activity) host), fuJian.getBiaoTi(),tvOutLink, 2.5f);
                            // The icon is picked from both the numeric type and the extension.
                            ivIcontype.setImageResource(FileIconMapper.getIconByTypeAndExt(fuJian.getLeiXing(),fuJian.getTuoZhanMing()));

                            TextPaint paint = tvOutLink.getPaint();
                            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            paint.setAntiAlias(true);
                            webview_content.addView(openResourceOutLink);
                            String url = fuJian.getZiYuanLuJing();
                            String name = fuJian.getBiaoTi();
                            int type = fuJian.getLeiXing();
                            // Here the tag's id comes from getKaoLaZiYuanId, not getFuJianId, and
                            // onClick logs that value. Opening and downloading still read
                            // getFuJianId from the tag's FuJianInfo.
                            String id = fuJian.getKaoLaZiYuanId();
                            openResourceOutLink.setTag(new ResourceTag(url, name, type, id, fuJian));
                            openResourceOutLink.setOnClickListener(this);
                        }
                    }
                }
            }


            // The entry's own attachments come after all its sub-entries and use the same four-way
            // dispatch as the loop above.
            for (MyXueXidanResourceDetailResult.FuJianInfo fuJian : muLuInfo.getFuJian()) {
                if (ImageFormatUtil.isImageExtension(fuJian.getTuoZhanMing())) {
                    View imageView = inflater.inflate(R.layout.view_xuexidan_image, null);
                    ImageView ivImage = (ImageView) imageView.findViewById(R.id.iv_image);
                    ImageLoader.load(this, fuJian.getZiYuanLuJing(), ivImage);
                    webview_content.addView(imageView);
                    String url = fuJian.getZiYuanLuJing();
                    String name = fuJian.getBiaoTi();
                    int type = fuJian.getLeiXing();
                    String id = fuJian.getFuJianId();
                    imageView.setTag(new ResourceTag(url, name, type, id, fuJian));
                    imageItems.add(new Data(0, name, url, url, null, 20));
                    imageView.setOnClickListener(this);
                } else if (fuJian.getLeiXing() == 2) {
                    View videoContentView = inflater.inflate(R.layout.view_xuexidan_shipin, null);
                    ScaleLayout videoAreaForClick = (ScaleLayout) videoContentView.findViewById(R.id.sl_vedio);
                    webview_content.addView(videoContentView);
                    String url = fuJian.getZiYuanLuJing();
                    String name = fuJian.getBiaoTi();
                    int type = fuJian.getLeiXing();
                    String id = fuJian.getFuJianId();
                    videoAreaForClick.setTag(new ResourceTag(url, name, type, id, fuJian));
                    videoAreaForClick.setOnClickListener(this);
                } else if (fuJian.getLeiXing() == 6) {
                    View openResourceOutLink = inflater.inflate(R.layout.view_xuexidan_outlink, null);
                    openResourceOutLink.setFocusable(true);
                    TextView tvOutLink = (TextView) openResourceOutLink.findViewById(R.id.tv_outline);

                    HtmlRenderer.render(((Activity) host),fuJian.getBiaoTi(), tvOutLink, 2.5f);

                    webview_content.addView(openResourceOutLink);
                    TextPaint paint = tvOutLink.getPaint();
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setAntiAlias(true);
                    String url = fuJian.getWaiBuLianJieUrl();
                    String name = fuJian.getBiaoTi();
                    int type = fuJian.getLeiXing();
                    String id = fuJian.getFuJianId();
                    openResourceOutLink.setTag(new ResourceTag(url, name, type, id, fuJian));
                    openResourceOutLink.setOnClickListener(this);
                } else {
                    View openResourceOutLink = inflater.inflate(R.layout.view_xuexidan_resourcelink, null);
                    openResourceOutLink.setFocusable(true);
                    TextView tvOutLink = (TextView) openResourceOutLink.findViewById(R.id.tv_resource_link);

                    ImageView ivIcontype = (ImageView) openResourceOutLink.findViewById(R.id.icon_type);
                    ivIcontype.setImageResource(FileIconMapper.getIconByTypeAndExt(fuJian.getLeiXing(),fuJian.getTuoZhanMing()));
                    HtmlRenderer.render(((Activity) host),fuJian.getBiaoTi() ,tvOutLink, 2.5f);

                    TextPaint paint = tvOutLink.getPaint();
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setAntiAlias(true);
                    webview_content.addView(openResourceOutLink);
                    String url = fuJian.getZiYuanLuJing();
                    String name = fuJian.getBiaoTi();
                    int type = fuJian.getLeiXing();
                    String id = fuJian.getKaoLaZiYuanId();
                    openResourceOutLink.setTag(new ResourceTag(url, name, type, id, fuJian));
                    openResourceOutLink.setOnClickListener(this);
                }
            }
        }

        // Making the first child focusable gives requestFocusOnce a target.
        if (webview_content.getChildCount() > 0) {
            webview_content.getChildAt(0).setFocusable(true);
        }
        return buffer;
    }

    /**
     * The sort works in place on the entity's own list, and both buildTree and addContentViews
     * rely on that sorted order for positions and display order.
     */
    private void loadCatalog(MyXueXidanResourceDetailResult.MyXueXiDanResourceDetailEntity resourceDetail) {
        List<MyXueXidanResourceDetailResult.MuLuInfo> muLuInfoList = resourceDetail.getMuLu();
        Collections.sort(muLuInfoList, new XueXiDanMuLuComparator(this));
        buildTree(muLuInfoList);
        addContentViews(resourceDetail, muLuInfoList);


    }

    /**
     * A flat list of tree nodes. Ids are 1-based in insertion order, and a parent id of 0 marks a
     * direct child of the root.
     */
    private List<FileBean> treeNodes = new ArrayList<>();

    private List<DownloadTask> downloadTasks = new ArrayList<>();

    /**
     * Example: the root's children are A then B, and A has child A1. This gives A id 1 with parent
     * 0, A1 id 2 with parent 1, and B id 3 with parent 0. Only top-level entries get
     * setChildPositionInParent, so A is 0 and B is 1.
     */
    private void buildTree(List<MyXueXidanResourceDetailResult.MuLuInfo> muLuInfoList) {
        MyXueXidanResourceDetailResult.MuLuInfo rootResource = ResourceInfoUtil.findRootResource(muLuInfoList);
        if (rootResource != null) {
            int i = 0;
            for (MyXueXidanResourceDetailResult.MuLuInfo child : ResourceInfoUtil.filterByFuId(muLuInfoList, rootResource.getXueXiDanMuLuId())) {
                int id = treeNodes.size() + 1;
                FileBean node = new FileBean(id, 0, child.getMingCheng(), child);
                child.setChildPositionInParent(i++);
                treeNodes.add(node);
                buildChildNodes(muLuInfoList, child, id);
            }
        }
    }

    /**
     * Depth-first recursion. Each id is read as size + 1 before the node is added, so descendants
     * take the ids right after their parent.
     */
    private void buildChildNodes(List<MyXueXidanResourceDetailResult.MuLuInfo> muLuInfoList, MyXueXidanResourceDetailResult.MuLuInfo root, int rootId) {
        for (MyXueXidanResourceDetailResult.MuLuInfo child : ResourceInfoUtil.filterByFuId(muLuInfoList, root.getXueXiDanMuLuId())) {
            int id = treeNodes.size() + 1;
            FileBean node = new FileBean(id, rootId, child.getMingCheng(), child);
            treeNodes.add(node);
            buildChildNodes(muLuInfoList, child, id);
        }
    }

    @Override
    public void onClick(View v) {
        // Only views from addContentViews have this listener, and each of them carries a
        // ResourceTag.
        final ResourceTag resourceTag = (ResourceTag) v.getTag();


        // In onClick, type holds the extension string, while paramType holds the numeric type.
        String type = resourceTag.fuJian.getTuoZhanMing();
        final String url = resourceTag.url;
        final String name = resourceTag.name;
        final int paramType = resourceTag.type;
        final String id = resourceTag.id;

        AppLogger.log("url=" + url + ", name =" + name + ", type =" + paramType + ", id =" + id);
        // Opening is posted to uiHandler, not run inside the click callback itself.
        uiHandler.post(new XueXiDanResourceOpenTask(this,resourceTag,url,name,paramType,id,type));
    }

    /**
     * The file name is fuJianId cut to 200 characters, then a dot and the extension, with spaces,
     * hyphens, colons and question marks removed. Example: id "ab-c 1" with extension "pdf" gives
     * "abc1.pdf".
     */
    final void openResource(String url, ResourceTag tag) {
        String tuoZhanMing = tag.fuJian.getTuoZhanMing();
        String fuJianId = tag.fuJian.getFuJianId();
        String fileName = ((fuJianId.length() > 200 ? fuJianId.substring(0, 200) : fuJianId) + "." + tag.fuJian.getTuoZhanMing())
                .replace(" ", "").replace("-", "").replace(":", "").replace("?", "");
        MyXueXidanResourceDetailResult.FuJianInfo fuJian = tag.fuJian;
        // A Baidu document with print permission goes the same way as any other attachment; only
        // one without it opens online.
        if (fuJian.isBaiduDoc()) {
            if (fuJian.hasDaYinQuanXian()) {
                openOrDownload(url, fileName, tag);
            } else {
                // 无打印权限的百度文档交给BaiduDocActivity在线打开
                Bundle bundle = new Bundle();
                // Flag 1 makes BaiduDocActivity show an online document from the host, docId,
                // docType and token in the bundle.
                bundle.putInt("doc_type_baidu", 1);
                bundle.putString("baidu_doc_host", fuJian.getHost());
                bundle.putString("baidu_doc_docId", fuJian.getBaiDuYunDocId());
                bundle.putString("baidu_doc_docType", tuoZhanMing);
                bundle.putString("baidu_doc_token", fuJian.getToken());
                startActivity(new Intent(((Activity) host), BaiduDocActivity.class)
                        .putExtra("doc_type_bundle", bundle));
            }
        } else {
            openOrDownload(url, fileName, tag);
        }
    }

    /**
     * With no external storage mounted, it shows a toast and nothing more. Otherwise it shows the
     * loading dialog and looks for a local copy keyed by id, extension and title. A copy that
     * exists is opened, which hides the loading dialog. When there is none, it hides the dialog
     * and starts a download.
     */
    private void openOrDownload(String url, String filename, ResourceTag tag) {
        if (!StorageUtil.isExternalStorageMounted()) {
            ToastUtils.show((Context) host, getResources().getString(R.string.sd_card_does_not_exists2));
        } else {
            if (!isLoadingShown()) showLoading(true);
            String tuoZhanMing = tag.fuJian.getTuoZhanMing();
            String fuJianId = tag.fuJian.getFuJianId();
            String biaoTi = tag.fuJian.getBiaoTi();

            File file = DownloadTask.getLocalFile(fuJianId, tuoZhanMing, biaoTi);
            if (file != null && file.exists()) {
                openDocument(file, tag);
            } else {
                showLoading(false);
                startDownload(url, tag);
            }
        }
    }

    /**
     * An H5 document opens in BaiduDocActivity with flag 2 and the file's absolute path. Any other
     * document goes to FileOpener.
     */
    void openDocument(final File file, ResourceTag  tag) {
        showLoading(false);
        // 如果是h5文件
        if(tag.fuJian.isH5Doc()){
            Bundle bundle = new Bundle();
            bundle.putInt("doc_type_baidu", 2);
            bundle.putString("baidu_doc_h5", file.getAbsolutePath());

            startActivity(new Intent(((Activity) host), BaiduDocActivity.class)
                    .putExtra("doc_type_bundle", bundle));
        }else {
            FileOpener.open(((Activity) host), file);
        }
    }

    /**
     * The empty message 0 goes to uiHandler before the task starts. The listener gets the
     * attachment id and the tag, so it can tell which download finished.
     */
    private void startDownload(String url, ResourceTag resourceTag) {
        uiHandler.sendEmptyMessage(0);
        String id = resourceTag.fuJian.getFuJianId();
        String tuoZhanMing = resourceTag.fuJian.getTuoZhanMing();
        DownloadTask downloadTask = new DownloadTask((Context) this.host, new XueXiDanDownloadListener(this, id,resourceTag), url, id);
        // The task is kept so that onDestroyView can cancel it; it runs on a plain new Thread, not
        // an executor.
        downloadTasks.add(downloadTask);
        new Thread(downloadTask).start();
    }

    /**
     * The title and URL go to AudioPlayActivity as extras with these names.
     */
    void playAudio(String title, String url) {
        startActivity(new Intent((Context) host, AudioPlayActivity.class).putExtra("title", title).putExtra("url", url));
    }

    /**
     * Created while the fields are set up, on the looper of the thread that builds the fragment.
     * Open tasks and download messages run on this handler.
     */
    Handler uiHandler = new XueXiDanHandler(this, Looper.myLooper());

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every running download is cancelled before the list is cleared, so none of them keeps
        // reporting to this fragment.
        for (DownloadTask downloadTask : downloadTasks) {
            downloadTask.cancel();
        }
        downloadTasks.clear();
        // Removes any pending open tasks and download messages, so none runs after the views are
        // gone.
        uiHandler.removeCallbacksAndMessages(null);
        com.bumptech.glide.Glide.get((Context) host).clearMemory();
        // Clearing the cache is left to a background thread; only Glide's memory cache is cleared
        // on this thread.
        new Thread(new XueXiDanClearCacheTask(this)).start();
        // 清空内存
        uiHandler = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, host is null, so any code that casts host must run while the fragment is
        // attached.
        host = null;
    }

    @Override
    public void onDestroy() {
        // Drops the dialog and entity references before the superclass call.
        loadingBuilder = null;
        loadingDialog = null;
        messageDialog = null;
        resourceDetail = null;
        AudioService2.getInstance().unbind((Context) host);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    /**
     * 初始化加载进度对话框和无法打开的对话框
     */
    private void initDialogs() {
        // The dialogs are built with getActivity(), not host, but both refer to the attached
        // activity.
        loadingBuilder = new LoadingDialogBuilder(getActivity());
        loadingDialog = loadingBuilder.setMessage("").setType(0).build();
        messageDialog = new ConfirmDialogBuilder(getActivity()).setMessage("没有可以打开该类型资源的应用！").build();
    }

    // 记录该界面是否获取过一次焦点
    boolean hasRequestedFocus;

    /**
     * Focuses the first child of webview_content only once. If that fails, for example because
     * getChildAt(0) returns null when there are no children, the exception is caught and the flag
     * stays false, so a later call tries again.
     */
    public void requestFocusOnce() {
        if (!hasRequestedFocus) {
            try {
                webview_content.getChildAt(0).requestFocus();
                hasRequestedFocus = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onScrollStarted(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onScrollEnded(int l, int t, int oldl, int oldt) {

    }

    /**
     * When set, toggle is called in both onPause and onResume, which relies on each pause being
     * followed by a resume to return it to its earlier state.
     */
    private PausableController playbackController;

    @Override
    public void onPause() {
        super.onPause();
        if (playbackController != null) {
            playbackController.toggle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playbackController != null) {
            playbackController.toggle();
        }
    }
}
