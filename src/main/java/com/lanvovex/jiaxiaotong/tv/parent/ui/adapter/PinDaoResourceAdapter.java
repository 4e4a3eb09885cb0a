/*
 * Feeds a RecyclerView whose data list mixes channel entries and resource entries, each with its
 * own layout. getItemViewType picks the kind from the item's class, and onCreateViewHolder passes
 * that kind to inflateViewHolder to choose the layout. bindItem then fills the shared
 * PinDaoResourceViewHolder for that kind. Every row is one third of the RecyclerView's height,
 * measured on the first inflation and kept in itemHeight.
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
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;

import java.util.List;

public class PinDaoResourceAdapter extends BaseRecyclerAdapter {

    /**
     * View type codes returned by getItemViewType and compared in inflateViewHolder and bindItem;
     * the two values must stay different.
     */
    private static int ITEM_TYPE_PINDAO = 0;
    private static int ITEM_TYPE_RESOURCE = 1;

    /**
     * Row height in pixels shared by all rows; 0 means it has not been measured yet.
     */
    private int itemHeight;

    public PinDaoResourceAdapter(List<?> data) {
        super(R.layout.item_leimu__1_8, data);
    }

    @Override
    protected BaseViewHolder createHolder(View itemView, Context context) {
        return new PinDaoResourceViewHolder(this, itemView);
    }

    @Override
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Measured lazily from the parent: a 900 px tall RecyclerView gives 300 px rows. If the
        // parent has no height yet, the result is 0 and the next inflation tries again.
        if (itemHeight == 0) {
            itemHeight = parent.getHeight() / 3;
        }

        // Channel rows go through the base class, which got its layout in the constructor.
        // Resource rows inflate item_recyclerview_view into the same holder class, whose fields
        // for views absent from that layout stay null.
        if (viewType == ITEM_TYPE_PINDAO) {
            return super.inflateViewHolder(parent, viewType);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_view, parent, false);
            return new PinDaoResourceViewHolder(this, itemView);
        }
    }

    @Override
    protected <T> void bindItem(BaseViewHolder holder, T item, int position) {
        // Overrides the height the layout declared, so three rows fill the visible list.
        holder.itemView.getLayoutParams().height = itemHeight;
        PinDaoResourceViewHolder viewHolder = (PinDaoResourceViewHolder) holder;
        // Items are cast by view type, so the list may hold only ZiPinDaoListBean and
        // ResourceEntity objects; any other class is bound as a resource and fails the cast.
        if (getItemViewType(position) == ITEM_TYPE_PINDAO) {
            PinDaoHuiYuanXiangQingResult.ZiPinDaoListBean pindao = (PinDaoHuiYuanXiangQingResult.ZiPinDaoListBean) item;
            viewHolder.titleView.setText(pindao.getPinDaoMingCheng());
            ImageLoader.load(holder.context, pindao.getUrl(), R.drawable.shape_transparent, viewHolder.pindaoImage);
        } else {
            ResourceResult.ResourceEntity resource = (ResourceResult.ResourceEntity) item;
            if (resource.isZhiDing())
                viewHolder.topIcon.setVisibility(View.VISIBLE);
            else
                viewHolder.topIcon.setVisibility(View.GONE);

            // Types for which isStageFour is true show no cover. Others load their picture with a
            // transparent placeholder and set the view visible again, which a recycled row needs
            // after it was hidden.
            if (ResourceTypeUtil.isStageFour(resource.getZiYuanLeiXing())) {
                viewHolder.coverImage.setVisibility(View.GONE);
            } else {
                ImageLoader.load(holder.context, resource.getZiYuanTuPian(), R.drawable.shape_transparent, viewHolder.coverImage);
                viewHolder.coverImage.setVisibility(View.VISIBLE);
            }

            viewHolder.marqueeContent.setText(resource.getZiYuanBiaoTi());

            // Grade and subject labels are hidden when the lookup gives an empty or null name, so
            // a recycled row never keeps a stale label.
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

            // Only the number is coloured white: for 25 downloads the text is 获取25, the digits
            // start at index 2 and the span covers 2 to 4.
            int downloadCnt = resource.getXiaZaiShu();
            String num = "获取" + downloadCnt;
            SpannableString ss = new SpannableString(num);
            ForegroundColorSpan fcs = new ForegroundColorSpan(viewHolder.downloadCountView.getContext().getResources().getColor(R.color.white));
            ss.setSpan(fcs, num.indexOf("" + downloadCnt), num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.downloadCountView.setText(ss);
            // A price of zero or less shows the free label; otherwise the yen sign precedes the
            // value formatted by NumberFormatUtil.
            String price = resource.getJiaGe() <= 0 ? "免费" : "￥" + NumberFormatUtil.formatDecimal(resource.getJiaGe());
            viewHolder.priceView.setText(price);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a ZiPinDaoListBean, null included, counts as a resource row.
        Object item = getData().get(position);
        if (item instanceof PinDaoHuiYuanXiangQingResult.ZiPinDaoListBean)
            return ITEM_TYPE_PINDAO;
        else
            return ITEM_TYPE_RESOURCE;
    }

    /**
     * Routes creation through inflateViewHolder, so the view type, not only the base layout,
     * decides which layout is inflated.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


}
