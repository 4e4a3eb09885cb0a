/*
 * Builds one scrollable page for each first-level catalog entry under the root entry and serves
 * those prebuilt views to a ViewPager. Each page stacks the entry's numbered title and note, then
 * the title, note and attachments of each direct child, and last the entry's own attachments.
 * Image attachments are also appended, in page order, to the image list handed in by the caller.
 * Each clickable attachment view carries a ResourceTag and the shared click listener. Pages are
 * built once in the constructor; instantiateItem and destroyItem only add and remove those same
 * views.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceTag;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceInfoUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.StringUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;
import com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data.Data;

import java.util.ArrayList;
import java.util.List;

public class CatalogPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Replaced in the constructor by the caller's list, so image entries added while pages are
     * built land in that caller-owned list.
     */
    ArrayList<Data> imageList=new ArrayList<Data>();
    private List<MyXueXidanResourceDetailResult.MuLuInfo> catalogList = new ArrayList<>();
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    /**
     * Built once; index i is the page for the i-th first-level entry.
     */
    List<View> pageViews;


    /**
     * Walks the catalog two levels below the root. With no root entry the loop runs zero times and
     * no pages are built.
     */
    private List<View> buildPageViews(List<MyXueXidanResourceDetailResult.MuLuInfo> catalogList) {

        List<View> views = new ArrayList<View>();

        // Counts only entries whose name is non-null, so the numbering skips untitled entries:
        // titled, untitled, titled gives 1 and 2. An empty name is still non-null and takes a
        // number.
        int index = 0;
        MyXueXidanResourceDetailResult.MuLuInfo rootInfo = ResourceInfoUtil.findRootResource(catalogList);
        List<MyXueXidanResourceDetailResult.MuLuInfo> rootCatalog = rootInfo == null ? new ArrayList<MyXueXidanResourceDetailResult.MuLuInfo>() : ResourceInfoUtil.filterByFuId(catalogList, rootInfo.getXueXiDanMuLuId());
        for (MyXueXidanResourceDetailResult.MuLuInfo info : rootCatalog) {
            //根目录下的目录（一级目录），添加一个容器每个目录放到一个容器里面
            ScrollView lay = (ScrollView) inflater.inflate(R.layout.view_container_linear, null);


            // All rows for this entry go into the container inside the scroll view; the scroll
            // view itself is the page.
            LinearLayout containerLayout = (LinearLayout) lay.findViewById(R.id.container);

            if (info.getMingCheng() != null) {
                //添加目录标题，使用增加前缀，对应第几级目录
                View view = inflater.inflate(R.layout.view_xuexidan_title, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                HtmlRenderer.render(context, ++index + "、 " + info.getMingCheng(), tvTitle, 2.5f);
                containerLayout.addView(view);
            }

            // 添加富文本（TextView html）
            if (!TextUtils.isEmpty(info.getBeiZhu())) {
                // Notes pass through formatHtml before rendering; an empty or null note adds no
                // row.
                View view = inflater.inflate(R.layout.view_xuexidan_beizhu, null);
                TextView tvBeiZhu = (TextView) view.findViewById(R.id.tv_beizhu);
                String beizhuTest = StringUtils.formatHtml(info.getBeiZhu(), 480);
                HtmlRenderer.render(context, beizhuTest, tvBeiZhu, 2.5f);
                containerLayout.addView(view);
            }

            //获取下级目录
            List<MyXueXidanResourceDetailResult.MuLuInfo> catalogResource = ResourceInfoUtil.filterByFuId(catalogList, info.getXueXiDanMuLuId());
            // Only the direct children of this entry are fetched; their own children are not
            // looked up here.
            if (catalogResource != null && catalogResource.size() != 0) {
                //遍历下级目录
                for (MyXueXidanResourceDetailResult.MuLuInfo muLuInfo : catalogResource) {
                    //下级目录作为标题显示在一级目录的下面
                    //下级目录的附件 

                    if (!TextUtils.isEmpty(muLuInfo.getMingCheng())) {
                        View view = inflater.inflate(R.layout.view_xuexidan_title_sub, null);
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                        HtmlRenderer.render(context, muLuInfo.getMingCheng(), tvTitle, 2.5f);
                        containerLayout.addView(view);
                    }
                    if (!TextUtils.isEmpty(muLuInfo.getBeiZhu())) {
                        View view = inflater.inflate(R.layout.view_xuexidan_beizhu, null);
                        TextView tvBeiZhu = (TextView) view.findViewById(R.id.tv_beizhu);
                        String beizhuTest = StringUtils.formatHtml(muLuInfo.getBeiZhu(), 480);
                        HtmlRenderer.render(context, beizhuTest, tvBeiZhu, 2.5f);
                        containerLayout.addView(view);
                    }
                    // Each child's attachment list is iterated directly, so it must not be null.
                    for (MyXueXidanResourceDetailResult.FuJianInfo fuJian : muLuInfo.getFuJian()) {
                        // The extension check comes first, so an attachment with an image
                        // extension takes this branch whatever its type value; the type checks
                        // below apply only to the rest.
                        if (ImageFormatUtil.isImageExtension(fuJian.getTuoZhanMing())) {
                            View view = inflater.inflate(R.layout.view_xuexidan_image, null);
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
                            ImageLoader.load(context, fuJian.getZiYuanLuJing(), 0, imageView);
                            containerLayout.addView(view);

                            final String url = fuJian.getZiYuanLuJing();
                            // The title used for the tag and the image-browser entry is the
                            // attachment title followed by its creation time.
                            final String title = fuJian.getBiaoTi() + fuJian.getChuangJianShiJian();
                            final int type = fuJian.getLeiXing();
                            final String kaoLaZiYuanId = fuJian.getFuJianId();
                            final ResourceTag tag = new ResourceTag(url, title, type, kaoLaZiYuanId, fuJian);
                            // Added right after its view, so the order of the image list matches
                            // the order in which images appear across pages.
                            Data item = new Data(0,title,url,url,null,20);
                            view.setTag(tag);
                            imageList.add(item);
                            view.setOnClickListener(clickListener);
                        } else if (fuJian.getLeiXing() == 2) {
                            View viewShiPing = inflater.inflate(R.layout.view_xuexidan_shipin, null);
                            ScaleLayout vedio_scale_layout = (ScaleLayout) viewShiPing.findViewById(R.id.sl_vedio);
                            containerLayout.addView(viewShiPing);
                        } else if (fuJian.getLeiXing() == 6) {
                            View view = inflater.inflate(R.layout.view_xuexidan_outlink, null);
                            view.setFocusable(true);
                            TextView tvOutline = (TextView) view.findViewById(R.id.tv_outline);
                            HtmlRenderer.render(context, fuJian.getBiaoTi(), tvOutline, 2.5f);
                            //设置下划线
                            containerLayout.addView(view);
                            tvOutline.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            tvOutline.getPaint().setAntiAlias(true);
                            final String url = fuJian.getWaiBuLianJieUrl();
                            final String title = fuJian.getBiaoTi() + fuJian.getChuangJianShiJian();
                            final int type = fuJian.getLeiXing();
                            final String kaoLaZiYuanId = fuJian.getFuJianId();
                            final ResourceTag tag =new ResourceTag(url,title,type,kaoLaZiYuanId,fuJian);
                            view.setTag(tag);
                            view.setOnClickListener(clickListener);
                        } else {

                            // Any other attachment shows an icon chosen by type and extension;
                            // unlike type 6, its tag carries the resource path and
                            // getKaoLaZiYuanId.
                            View view = inflater.inflate(R.layout.view_xuexidan_resourcelink, null);
                            view.setFocusable(true);
                            TextView tvLink = (TextView) view.findViewById(R.id.tv_resource_link);
                            ImageView icon = (ImageView) view.findViewById(R.id.icon_type);
                            HtmlRenderer.render(context, fuJian.getBiaoTi(), tvLink, 2.5f);
                            icon.setImageResource(FileIconMapper.getIconByTypeAndExt(fuJian.getLeiXing(), fuJian.getTuoZhanMing()));
                            //设置下划线
                            tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            tvLink.getPaint().setAntiAlias(true);
                            containerLayout.addView(view);
                            final String url = fuJian.getZiYuanLuJing();
                            final String title = fuJian.getBiaoTi() + fuJian.getChuangJianShiJian();
                            final int type = fuJian.getLeiXing();
                            final String kaoLaZiYuanId = fuJian.getKaoLaZiYuanId();
                            final ResourceTag tag =new ResourceTag(url,title,type,kaoLaZiYuanId,fuJian);
                            view.setTag(tag);
                            view.setOnClickListener(clickListener);
                        }
                    }
                }
            }
            // 添加本级目录
            for (MyXueXidanResourceDetailResult.FuJianInfo fuJian : info.getFuJian()) {
                // The entry's own attachments are added after all children, so they end up at the
                // bottom of the page, through the same branches as above.
                if (ImageFormatUtil.isImageExtension(fuJian.getTuoZhanMing())) {
                    View view = inflater.inflate(R.layout.view_xuexidan_image, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
                    ImageLoader.load(context, fuJian.getZiYuanLuJing(), 0, imageView);
                    containerLayout.addView(view);
                    final String url = fuJian.getZiYuanLuJing();
                    final String title = fuJian.getBiaoTi() + fuJian.getChuangJianShiJian();
                    final int type = fuJian.getLeiXing();
                    final String kaoLaZiYuanId = fuJian.getFuJianId();
                    final ResourceTag tag =new ResourceTag(url,title,type,kaoLaZiYuanId,fuJian);
                    view.setTag(tag);
                    Data item = new Data(0,title,url,url,null,20);
                    imageList.add(item);
                    view.setOnClickListener(clickListener);
                } else if (fuJian.getLeiXing() == 2) {
                    View viewShiPing = inflater.inflate(R.layout.view_xuexidan_shipin, null);
                    ScaleLayout vedio_scale_layout = (ScaleLayout) viewShiPing.findViewById(R.id.sl_vedio);
                    containerLayout.addView(viewShiPing);
                } else if (fuJian.getLeiXing() == 6) {
                    View view = inflater.inflate(R.layout.view_xuexidan_outlink, null);
                    view.setFocusable(true);
                    TextView tvOutline = (TextView) view.findViewById(R.id.tv_outline);
                    HtmlRenderer.render(context, fuJian.getBiaoTi(), tvOutline, 2.5f);
                    //设置下划线
                    containerLayout.addView(view);
                    tvOutline.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvOutline.getPaint().setAntiAlias(true);
                    final String url = fuJian.getWaiBuLianJieUrl();
                    final String title = fuJian.getBiaoTi() + fuJian.getChuangJianShiJian();
                    final int type = fuJian.getLeiXing();
                    final String kaoLaZiYuanId = fuJian.getFuJianId();
                    final ResourceTag tag =new ResourceTag(url,title,type,kaoLaZiYuanId,fuJian);
                    view.setTag(tag);

                    view.setOnClickListener(clickListener);
                } else {
                    View view = inflater.inflate(R.layout.view_xuexidan_resourcelink, null);
                    view.setFocusable(true);
                    TextView tvLink = (TextView) view.findViewById(R.id.tv_resource_link);
                    ImageView icon = (ImageView) view.findViewById(R.id.icon_type);
                    icon.setImageResource(FileIconMapper.getIconByTypeAndExt(fuJian.getLeiXing(), fuJian.getTuoZhanMing()));
                    HtmlRenderer.render(context, fuJian.getBiaoTi(), tvLink, 2.5f);
                    //设置下划线
                    tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvLink.getPaint().setAntiAlias(true);
                    containerLayout.addView(view);
                    final String url = fuJian.getZiYuanLuJing();
                    final String title = fuJian.getBiaoTi() + fuJian.getChuangJianShiJian();
                    final int type = fuJian.getLeiXing();
                    final String kaoLaZiYuanId = fuJian.getKaoLaZiYuanId();
                    final ResourceTag tag =new ResourceTag(url,title,type,kaoLaZiYuanId,fuJian);
                    view.setTag(tag);

                    view.setOnClickListener(clickListener);
                }
            }
            // The scroll view is the page, whether or not any rows were added to it.
            views.add(lay);
        }
        return views;
    }


    /**
     * context, clickListener, imageList and inflater are all set before buildPageViews runs,
     * because it inflates with the inflater and fills that image list; building first would leave
     * it without them.
     */
    public CatalogPagerAdapter(Context context, List<MyXueXidanResourceDetailResult.MuLuInfo> list,View.OnClickListener clickListener,ArrayList<Data> imageList) {
        this.context = context;
        this.clickListener=clickListener;
        this.imageList = imageList;
        inflater=LayoutInflater.from(context);
        // Keeps its own copy of the entries, while the pages are built from the passed list.
        catalogList.addAll(list);
        pageViews=buildPageViews(list);
    }

    public int countPages() {
        // Reports every built page, which can be more than getCount.
        return ListUtils.isEmpty(pageViews) ? 0 : pageViews.size();
    }

    public View getPageView(int minus) {
        // Plain list access: an index outside the built pages throws IndexOutOfBoundsException.
        return pageViews.get(minus);
    }

    public View addPageView(ViewGroup container, int index) {
        // Adds the stored view for the index to the container and returns that same view, which
        // becomes the pager's key object.
        container.addView(pageViews.get(index));
        return pageViews.get(index);
    }

    public View getPageViewAt(int index) {
        return pageViews.get(index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // Removes the view from the container but keeps it in pageViews, so a later
        // instantiateItem can add it again; any exception is printed and ignored.
        try {
            container.removeView(pageViews.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getCount() {
        // Caps the pager at two pages: 0 or 1 built pages give that count, and 5 give 2;
        // countPages still reports the full number.
        return pageViews.size() <= 2 ? pageViews.size() : 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return addPageView(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check matches a view to its
        // page.
        return (view == object);
    }


}
