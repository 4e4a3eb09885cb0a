/*
 * Feeds a RecyclerView whose rows are either saved search-history entries or resource search
 * results, picking the row kind from each data item's runtime class. The first holder creation
 * measures the parent and caches two row heights, which `bindItem` then applies on every bind.
 * Resource rows show a cover, a pin badge, grade and subject labels, a download count and a price.
 * Their title is highlighted where the keyword from `setKeyword` matches the resource's
 * title-initials string. Set the keyword before binding, because binding reads it directly.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.marqueeview.MarqueeView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;

import java.util.List;

import logging.core.AppLogger;

public class SearchHistoryAdapter2 extends BaseRecyclerAdapter {

    /**
     * View-type ids returned by `getItemViewType` and compared in `inflateViewHolder` and
     * `bindItem`.
     */
    private static int ITEM_TYPE_HISTORY = 0;
    private static int ITEM_TYPE_RESOURCE = 1;

    /**
     * Cached row heights in pixels; a resource height of 0 means they have not been measured yet.
     */
    private int historyItemHeight;
    private int resourceItemHeight;

    public SearchHistoryAdapter2(List<?> data) {
        super(R.layout.item_pindao_search_history, data);
    }

    @Override
    protected BaseViewHolder createHolder(View itemView, Context context) {
        return new SearchHistoryViewHolder(this, itemView);
    }

    @Override
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Measured only while the resource height is still 0, so a parent measured at zero height
        // is retried on the next creation. Example: parent 900 px with a 60 px bottom bar gives
        // resource rows 280 px and history rows 210 px.
        if (resourceItemHeight == 0) {
            int bottomHeight = (int) parent.getResources().getDimension(R.dimen.pindao_bottom_bar_height);
            resourceItemHeight = (parent.getHeight() - bottomHeight) / 3;
            historyItemHeight = (parent.getHeight() - bottomHeight) / 4;
        }

        if (viewType == ITEM_TYPE_HISTORY) {
            // History rows use the layout passed to the constructor.
            return super.inflateViewHolder(parent, viewType);
        } else {
            // Resource rows use a different layout but the same holder class, so every holder can
            // be cast to `SearchHistoryViewHolder` in `bindItem`.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view, parent, false);
            return new SearchHistoryViewHolder(this, itemView);
        }
    }

    @Override
    protected <T> void bindItem(BaseViewHolder holder, T item, int position) {
        // The height is set on every bind because recycled holders may last have shown the other
        // row kind.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (getItemViewType(position) == ITEM_TYPE_HISTORY) {
            layoutParams.height = historyItemHeight;
            SearchHistoryViewHolder viewHolder = (SearchHistoryViewHolder) holder;
            SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) item;
            viewHolder.historyText.setText(searchHistoryEntity.getMiaoshu());
        } else {
            layoutParams.height = resourceItemHeight;
            SearchHistoryViewHolder viewHolder = (SearchHistoryViewHolder) holder;
            ResourceResult.ResourceEntity resource = (ResourceResult.ResourceEntity) item;
            // Each view's visibility is set in both branches so a recycled holder never keeps
            // state from a previous resource.
            if (resource.isZhiDing())
                viewHolder.topIcon.setVisibility(View.VISIBLE);
            else
                viewHolder.topIcon.setVisibility(View.GONE);

            if (ResourceTypeUtil.isStageFour(resource.getZiYuanLeiXing())) {
                viewHolder.coverImage.setVisibility(View.GONE);
            } else {
                ImageLoader.load(viewHolder.coverImage.getContext(), resource.getZiYuanTuPian(), R.drawable.shape_transparent, viewHolder.coverImage);
                viewHolder.coverImage.setVisibility(View.VISIBLE);
            }

            highlightTitle(resource, keyword, viewHolder.marqueeContent);

            String gradeByValue = ResourceTypeUtil.findNianJiNameByValue(resource.getNianJi());
            if (!TextUtils.isEmpty(gradeByValue)) {
                viewHolder.gradeView.setText(gradeByValue);
                viewHolder.gradeView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.gradeView.setVisibility(View.GONE);
            }

            String subjectByValue = ResourceTypeUtil.findXueKeNameByValue(resource.getXueKe());
            if (!TextUtils.isEmpty(subjectByValue)) {
                viewHolder.subjectView.setVisibility(View.VISIBLE);
                viewHolder.subjectView.setText(subjectByValue);
            } else {
                viewHolder.subjectView.setVisibility(View.GONE);
            }

            // Builds "获取" plus the count and colours from the first occurrence of the count's
            // digits to the end. Example: 12 gives "获取12", spanned over indices 2 to 4.
            int downloadCnt = resource.getXiaZaiShu();
            String num = "获取" + downloadCnt;
            SpannableString ss = new SpannableString(num);
            ForegroundColorSpan fcs = new ForegroundColorSpan(viewHolder.downloadCountView.getContext().getResources().getColor(R.color.white));
            ss.setSpan(fcs, num.indexOf("" + downloadCnt), num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.downloadCountView.setText(ss);
            // A zero or negative price shows "免费" instead of a formatted amount.
            String price = resource.getJiaGe() <= 0 ? "免费" : "￥" + NumberFormatUtil.formatDecimal(resource.getJiaGe());
            viewHolder.priceView.setText(price);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a `SearchHistoryEntity` is treated as a resource, and `bindItem`
        // casts it that way.
        Object item = getData().get(position);
        if (item instanceof SearchHistoryEntity)
            return ITEM_TYPE_HISTORY;
        else
            return ITEM_TYPE_RESOURCE;
    }

    /**
     * Null or empty means titles are shown without highlighting.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Finds the keyword in the initials string and reuses those indices on the title, which
     * assumes the two strings line up character for character.
     */
    private void highlightTitle(ResourceResult.ResourceEntity resource, String keyword, MarqueeView marqueeView) {
        String title = resource.getZiYuanBiaoTi();
        String ziYuanBiaoTiShouZiMu = resource.getBiaoTiShouZiMu();
        // Copy the title's spaces into the initials so keyword positions line up with the title
        if (!resource.isBiaoTiShouZiMuCorrected()) {
            // For each title index holding a space where the unmodified initials string has a
            // non-space at that index, the space is inserted at that index. Example: title "A B"
            // with initials "AB" becomes "A B". The corrected flag is set only when something is
            // inserted, so a title with no such spaces is checked again on later binds.
            StringBuilder stringBuilder = new StringBuilder(ziYuanBiaoTiShouZiMu);
            int biaoTiLen = ziYuanBiaoTiShouZiMu.length();
            char[] testChars = title.toCharArray();
            int i = 0;
            for (char c : testChars) {
                if (isSpaceChar(c) && i < biaoTiLen && !isSpaceChar(ziYuanBiaoTiShouZiMu.charAt(i))) {
                    stringBuilder = stringBuilder.insert(i, c);
                    resource.setBiaoTiShouZiMuCorrected(true);
                }
                i++;
            }
            ziYuanBiaoTiShouZiMu = stringBuilder.toString();
            resource.setBiaoTiShouZiMu(ziYuanBiaoTiShouZiMu);
        }
        if (!TextUtils.isEmpty(keyword)) {
            // `indexOf` returns -1 when there is no match, so the check below falls back to the
            // plain title.
            int startIndex = ziYuanBiaoTiShouZiMu.indexOf(keyword);
            int endIndex = startIndex + keyword.length();
            AppLogger.log("ziYuanBiaoTiShouZiMu=" + ziYuanBiaoTiShouZiMu + " , keyword=" + keyword + " , startIndex=" + startIndex + " , endIndex=" + endIndex);
            // Keeps the span inside the title, since the initials string may be longer than the
            // title.
            if (startIndex < endIndex && startIndex >= 0 && endIndex < title.length() + 1) {
                SpannableString ss = new SpannableString(title);
                ForegroundColorSpan fcs = new ForegroundColorSpan(marqueeView.getContext().getResources().getColor(R.color.textcolor_yellow));
                ss.setSpan(fcs, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                marqueeView.setText(ss);
            } else {
                marqueeView.setText(title);
            }

        } else {
            marqueeView.setText(title);
        }
    }

    private boolean isSpaceChar(char c) {
        // Treats both the ordinary space and the no-break space (U+00A0) as spaces.
        return c == ' ' || c == (char) 160;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


}
