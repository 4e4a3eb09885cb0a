/*
 * Adapts resource and channel items for a TV list, binding each item's title, count, price,
 * badges, grade, subject and image into a shared row layout. onBindViewHolder passes each item to
 * bindItem, which picks a set of small bind helpers by runtime type and by whether a search
 * keyword is set. When a keyword is set, bindHighlightedTitle colours the part of the title that
 * matches the keyword in the title's initials string, first adjusting that string so its spaces
 * line up with the title's. The keyword and the category flag are the only state, and both apply
 * to every row bound after they change.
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
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;

import java.util.List;

public class ResourcePresenter extends BaseDataAdapter {

    /**
     * Fixed at construction; decides only whether the category label is shown, since its text is
     * set either way.
     */
    private boolean showCategory = true;

    /**
     * Null or empty selects plain binding; otherwise bindItem takes the highlighting branch.
     */
    private String keyword;

    public ResourcePresenter() {

    }

    public ResourcePresenter(boolean showCategory) {
        this.showCategory = showCategory;
    }

    @Override
    public OpenPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view, parent, false);
        // Every holder made here is a ResourceHolder, which is what lets onBindViewHolder cast
        // without checking.
        return new ResourceHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenPresenter.ViewHolder viewHolder, int position) {
        bindItem((ResourceHolder) viewHolder, getItem(position));
    }

    @Override
    public List<?> getItems() {
        return items;
    }

    private void bindItem(ResourceHolder holder, Object data) {
        // MyResourceEntity is tested before ResourceEntity in both branches because it can be
        // passed where a ResourceEntity is expected, so the reverse order would send it down the
        // ResourceEntity path. Items of any other type leave the row as it was.
        if (!TextUtils.isEmpty(keyword)) {
            if (data instanceof MyResourceResult.MyResourceEntity) {
                MyResourceResult.MyResourceEntity entity = (MyResourceResult.MyResourceEntity) data;
                bindHighlightedTitle(holder, entity, keyword);
                bindDownloadCount(holder, entity.getXiaZaiShu(), View.GONE);
                // A type of 0 falls back to getZiYuanLeiXing, so a zero getLeiXing still gets a
                // category name.
                bindCategory(holder, entity.getLeiXing() != 0 ? entity.getLeiXing() : entity.getZiYuanLeiXing());
                bindPriceWithVisibility(holder, entity.getJiaGe(), View.GONE);
                holder.rl_xiazai_jiage.setVisibility(View.VISIBLE);
                bindTop(holder, entity.isZhiDing());
                bindUnread(holder, entity.getIsChaKan());
                bindGrade(holder, entity.getNianJi());
                bindSubject(holder, entity.getXueKe());
                bindImage(holder, entity.getZiYuanTuPian(), entity.getZiYuanLeiXing());
            } else if (data instanceof ResourceResult.ResourceEntity) {
                ResourceResult.ResourceEntity entity = (ResourceResult.ResourceEntity) data;
                bindHighlightedTitle(holder, entity, keyword);
                bindDownloadCount(holder, entity.getXiaZaiShu());
                bindCategory(holder, entity.getZiYuanLeiXing());
                bindPrice(holder, entity.getJiaGe());
                bindTop(holder, entity.isZhiDing());
                bindGrade(holder, entity.getNianJi());
                bindSubject(holder, entity.getXueKe());
                bindImage(holder, entity.getZiYuanTuPian(), entity.getZiYuanLeiXing());
            }
        } else {
            if (data instanceof MyResourceResult.MyResourceEntity) {
                MyResourceResult.MyResourceEntity entity = (MyResourceResult.MyResourceEntity) data;
                bindTitle(holder, entity.getZiYuanBiaoTi());
                bindDownloadCount(holder, entity.getXiaZaiShu(), View.VISIBLE);
                bindPriceWithVisibility(holder, entity.getJiaGe(), View.VISIBLE);
                holder.rl_xiazai_jiage.setVisibility(View.VISIBLE);
                bindTop(holder, entity.isZhiDing());
                bindUnread(holder, entity.getIsChaKan());

                bindGrade(holder, entity.getNianJi());
                bindSubject(holder, entity.getXueKe());

                bindImage(holder, entity.getZiYuanTuPianUrl(), entity.getZiYuanLeiXing());

            } else if (data instanceof ResourceResult.ResourceEntity) {
                ResourceResult.ResourceEntity entity = (ResourceResult.ResourceEntity) data;
                bindTitle(holder, entity.getZiYuanBiaoTi());
                bindDownloadCount(holder, entity.getXiaZaiShu());
                bindPrice(holder, entity.getJiaGe());
                bindTop(holder, entity.isZhiDing());

                bindGrade(holder, entity.getNianJi());
                bindSubject(holder, entity.getXueKe());

                bindImage(holder, entity.getZiYuanTuPian(), entity.getZiYuanLeiXing());
            } else if (data instanceof PinDaoResult.PinDaoEntity) {

                PinDaoResult.PinDaoEntity entity = (PinDaoResult.PinDaoEntity) data;

                bindTitle(holder, entity.getMing_cheng());
                bindDownloadCount(holder, 0, View.GONE);
                bindPriceWithVisibility(holder, 0, View.GONE);
                bindTop(holder, false);
                // Channel rows use a fixed default icon rather than a type-based one.
                bindImageWithPlaceholder(holder, R.drawable.icon_default, entity.getUrl());
            }
        }
    }

    /**
     * Requires non-null title and initials, since both are dereferenced. The initials string is
     * indexed as if each character matched one title character, so the match indices can be reused
     * directly on the title.
     */
    private void bindHighlightedTitle(ResourceHolder holder, ResourceResult.ResourceEntity entity, String keyword) {
        String title = entity.getZiYuanBiaoTi();
        String shouzimu = entity.getBiaoTiShouZiMu();
        // The flag is set only when a space is actually inserted, so entities whose initials
        // needed no change repeat this scan on each bind.
        if (!entity.isBiaoTiShouZiMuCorrected()) {
            StringBuilder shouZiMuSb = new StringBuilder(shouzimu);
            //如果标题中有空格，
            char[] chars = title.toCharArray();
            int index = 0;
            for (char charString : chars) {
                //在首字母相应位置也插入和标题中相同的空格
                if (isSpace(charString) && index < shouZiMuSb.length() && !isSpace(shouZiMuSb.charAt(index))) {
                    shouZiMuSb = shouZiMuSb.insert(index, charString);
                    entity.setBiaoTiShouZiMuCorrected(true);
                }
                index++;
            }
            shouzimu = shouZiMuSb.toString();
            // Writing back to the entity keeps the adjusted initials for later binds and later
            // keyword searches.
            entity.setBiaoTiShouZiMu(shouzimu);
        }
        if (TextUtils.isEmpty(keyword)) {
            holder.content.setText(title);
        } else {
            // 在标题首字母中查找关键字
            int startIndex = shouzimu.indexOf(keyword);
            int endIndex = startIndex + keyword.length();

            timber.log.Timber.i("ziYuanBiaoTiShouZiMu=" + shouzimu + " , keyword=" + keyword
                    + " , startIndex=" + startIndex + " , endIndex=" + endIndex);
            // 防止endIndex > title.length()
            if (startIndex < endIndex && startIndex >= 0 && endIndex < title.length() + 1) {
                SpannableString msg = new SpannableString(title);
                msg.setSpan(new ForegroundColorSpan(holder.content.getContext().getResources().getColor(R.color.textcolor_yellow)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.content.setText(msg);
            } else {
                holder.content.setText(title);
            }
        }
    }

    private boolean isSpace(char charString) {
        // Treats both the no-break space and the ordinary space as spaces, so titles using either
        // are aligned.
        return charString == (char) 160 || charString == (char) 32;
    }


    private void bindImageWithPlaceholder(ResourceHolder holder, int placeholderId, String url) {
        // A null url skips the loader and shows the placeholder drawable directly.
        if (url != null) {
            ImageLoader.load(holder.image.getContext(), url, placeholderId, holder.image);
        } else {
            holder.image.setImageResource(placeholderId);
        }
    }

    private void bindTop(ResourceHolder holder, boolean zhiding) {
        if (zhiding) {
            holder.top.setVisibility(View.VISIBLE);
        } else {
            holder.top.setVisibility(View.GONE);
        }
    }

    private void bindUnread(ResourceHolder holder, Integer ischakan) {
        // A null value leaves the badge's current visibility unchanged; 1 hides it and any other
        // value shows it.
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


    /**
     * matchEndIndex is not read; the text is set plain.
     */
    private void bindContent(ResourceHolder holder, String content, int matchEndIndex) {
        holder.content.setText(content);
    }


    private void bindDownloadCount(ResourceHolder holder, int xiazaicishu, int visibility) {
        String huoqu = "获取" + xiazaicishu;
        SpannableString msp = new SpannableString(huoqu);
        // The prefix contains no digits, so indexOf finds where the number starts. For 25 the text
        // is "获取25", the span runs from 2 to 4 and only "25" is white.
        msp.setSpan(new ForegroundColorSpan(holder.huoqu.getContext().getResources().getColor(R.color.white)), huoqu.indexOf("" + xiazaicishu), huoqu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.huoqu.setText(msp);
        holder.huoqu.setVisibility(visibility);
    }

    /**
     * Convenience form that always shows the count.
     */
    private void bindDownloadCount(ResourceHolder holder, int xiazaicishu) {
        bindDownloadCount(holder, xiazaicishu, View.VISIBLE);
    }

    private void bindPriceWithVisibility(ResourceHolder holder, double jiage, int visibility) {
        // Zero or negative prices show the free label instead of a formatted amount, so a price of
        // 0 never appears as a currency value.
        String price = jiage <= 0 ? "免费" : "￥" + NumberFormatUtil.formatDecimal(jiage);
        holder.jiage.setText(price);
        holder.jiage.setVisibility(visibility);
    }

    private void bindPrice(ResourceHolder holder, double jiage) {
        bindPriceWithVisibility(holder, jiage, View.VISIBLE);
    }

    /**
     * The name comes from ResourceTypeUtil's lookup; the label is then shown or hidden by
     * showCategory alone, whatever the name is.
     */
    private void bindCategory(ResourceHolder holder, int leixing) {
        String category = ResourceTypeUtil.findZiYuanNameByValue(leixing);
        holder.tv_leixing.setText(category);
        if (showCategory) {
            holder.tv_leixing.setVisibility(View.VISIBLE);
        } else {
            holder.tv_leixing.setVisibility(View.GONE);
        }
    }

    private void bindImage(ResourceHolder holder, String url, int leixing) {
        // When isStageFour holds, the image view is hidden and no load is started.
        if (ResourceTypeUtil.isStageFour(leixing)) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            if (url != null) {
                // The type-based icon serves as the placeholder while the url loads, and is shown
                // alone when the url is null.
                ImageLoader.load(holder.image.getContext(), url, FileIconMapper.getIconByType(leixing), holder.image);
            } else {
                holder.image.setImageResource(FileIconMapper.getIconByType(leixing));
            }
        }
    }

    private void bindGrade(ResourceHolder holder, int nianji) {
        String nj = ResourceTypeUtil.findNianJiNameByValue(nianji);
        timber.log.Timber.i("NianJi-----------------" + nj);
        // An empty lookup result hides the grade label, so unknown values leave no blank label on
        // the row.
        if (!TextUtils.isEmpty(nj)) {
            holder.tv_nianji.setText(nj);
            holder.tv_nianji.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nianji.setVisibility(View.GONE);
        }
    }

    private void bindSubject(ResourceHolder holder, int xueke) {
        String xk = ResourceTypeUtil.findXueKeNameByValue(xueke);
        timber.log.Timber.i("XueKe-----------------" + xk);
        // Same rule as bindGrade: the subject label shows only when the lookup returns text.
        if (!TextUtils.isEmpty(xk)) {
            holder.tv_xueke.setVisibility(View.VISIBLE);
            holder.tv_xueke.setText(xk);
        } else {
            holder.tv_xueke.setVisibility(View.GONE);
        }
    }

    /**
     * Takes effect only for rows bound afterwards; rows already on screen keep their current text
     * until they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
