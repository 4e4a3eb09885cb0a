/*
 * Binds MyResourceResult.MyResourceEntity rows into ResourceHolder views inflated from
 * item_recyclerview_view_myresource, using the list held by the base class. onBindViewHolder
 * fetches a row with getItem and hands it to bindItem, which fills each field through its own
 * small helper. For every entity row the download count, price, category label and their shared
 * container are set hidden, so title, top and unread markers, grade, subject and image are what
 * show. Rows of any other type are skipped, and the recycled holder keeps its earlier content.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;

import java.util.List;

public class MyResourcePresenter extends BaseDataAdapter {

    @Override
    public OpenPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view_myresource, parent, false);
        return new ResourceHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenPresenter.ViewHolder viewHolder, int position) {
        // A new Object is passed as keyword on every bind, and bindItem only forwards it to
        // bindImage.
        bindItem((ResourceHolder) viewHolder, getItem(position), new Object());
    }

    @Override
    public List<?> getItems() {
        // Returns the inherited items field directly.
        return items;
    }

    private void bindItem(ResourceHolder holder, Object data, Object keyword) {
        if (data instanceof MyResourceResult.MyResourceEntity) {
            MyResourceResult.MyResourceEntity entity = (MyResourceResult.MyResourceEntity) data;
            bindTitle(holder, entity.getZiYuanBiaoTi());
            // Category prefers getLeiXing and falls back to getZiYuanLeiXing only when that is 0;
            // for example, leiXing 0 with ziYuanLeiXing 5 looks up 5. The label is hidden by
            // bindCategory, but its text is still set.
            bindCategory(holder, entity.getLeiXing() != 0 ? entity.getLeiXing() : entity.getZiYuanLeiXing());
            bindDownloadCount(holder, entity.getXiaZaiShu(), View.GONE);
            bindPrice(holder, entity.getJiaGe(), View.GONE);
            // 设置整个下载和价格的容器隐藏
            holder.rl_xiazai_jiage.setVisibility(View.GONE);
            bindTop(holder, entity.isZhiDing());
            bindUnread(holder, entity.getIsChaKan());
            bindGrade(holder, entity.getNianJi());
            bindSubject(holder, entity.getXueKe());
            bindImage(holder, entity.getZiYuanTuPianUrl(), entity.getZiYuanLeiXing(), keyword);
        }
    }

    /**
     * Types for which ResourceTypeUtil.isStageFour is true get no image; every other type shows
     * the view, loading url with the type's file icon as placeholder, or showing that icon
     * directly when url is null.
     */
    private void bindImage(ResourceHolder holder, String url, int leixing, Object keyword) {
        if (ResourceTypeUtil.isStageFour(leixing)) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            if (url != null) {
                ImageLoader.load(org.scilab.forge.jlatexmath.core.AjLatexMath.getContext(), url, FileIconMapper.getIconByType(leixing), holder.image);
            } else {
                holder.image.setImageResource(FileIconMapper.getIconByType(leixing));
            }
        }
    }

    private void bindTop(ResourceHolder holder, boolean zhiding) {
        if (zhiding) {
            holder.top.setVisibility(View.VISIBLE);
        } else {
            holder.top.setVisibility(View.GONE);
        }
    }

    /**
     * A null flag leaves the badge as the previous binding of this recycled holder left it; 1
     * hides it and any other value shows it.
     */
    private void bindUnread(ResourceHolder holder, Integer ischakan) {
        if (ischakan != null) {
            if (ischakan == 1) {
                holder.tv_unRead.setVisibility(View.GONE);
            } else {
                holder.tv_unRead.setVisibility(View.VISIBLE);
            }
        }
    }


    private void bindTitle(ResourceHolder holder, String title) {
        bindContent(holder, title, 0);
    }


    private void bindContent(ResourceHolder holder, String content, int matchEndIndex) {
        holder.content.setText(content);
    }


    /**
     * Colors only the digits yellow: for 12 the text is "获取12", indexOf finds "12" at 2, and the
     * span covers 2 to 4. The number can never match inside the two-character prefix, so indexOf
     * always returns 2.
     */
    private void bindDownloadCount(ResourceHolder holder, int xiazaicishu, int visibility) {
        String huoqu = "获取" + xiazaicishu;
        SpannableString msp = new SpannableString(huoqu);
        msp.setSpan(new ForegroundColorSpan(holder.huoqu.getContext().getResources().getColor(R.color.textcolor_yellow)), huoqu.indexOf("" + xiazaicishu), huoqu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.huoqu.setText(msp);
        holder.huoqu.setVisibility(visibility);
    }

    private void bindPrice(ResourceHolder holder, double jiage, int visibility) {
        // A price of 0 or below reads "免费"; a positive price gets "￥" followed by
        // NumberFormatUtil.formatDecimal.
        String price = jiage <= 0 ? "免费" : "￥" + NumberFormatUtil.formatDecimal(jiage);
        holder.jiage.setText(price);
        holder.jiage.setVisibility(visibility);
    }

    private void bindCategory(ResourceHolder holder, int leixing) {
        String category = ResourceTypeUtil.findZiYuanNameByValue(leixing);
        holder.tv_leixing.setText(category);
        holder.tv_leixing.setVisibility(View.GONE);
    }

    /**
     * A null or empty grade name hides the view, and any other name is shown; the lookup result is
     * logged on each bind.
     */
    private void bindGrade(ResourceHolder holder, int nianji) {
        String nj = ResourceTypeUtil.findNianJiNameByValue(nianji);
        timber.log.Timber.i("NianJi-----------------" + nj);
        if (!TextUtils.isEmpty(nj)) {
            holder.tv_nianji.setText(nj);
            holder.tv_nianji.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nianji.setVisibility(View.GONE);
        }
    }

    /**
     * The same visibility rule as bindGrade, applied to the subject name.
     */
    private void bindSubject(ResourceHolder holder, int xueke) {
        String xk = ResourceTypeUtil.findXueKeNameByValue(xueke);
        timber.log.Timber.i("XueKe-----------------" + xk);
        if (!TextUtils.isEmpty(xk)) {
            holder.tv_xueke.setVisibility(View.VISIBLE);
            holder.tv_xueke.setText(xk);
        } else {
            holder.tv_xueke.setVisibility(View.GONE);
        }
    }
}
