/*
 * Binds course attachment items to the item_course_kejian layout. Each row shows the attachment's
 * picture, falling back to an icon chosen by attachment type, and its title in a marquee view
 * driven by CourseResourceViewHolder.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

import java.util.List;

/**
 * 课程课件列表适配器
 *
 */

public class CourseResourceAdapter extends BaseRecyclerAdapter {

    public CourseResourceAdapter(List<?> list) {
        super(R.layout.item_course_kejian, list);
    }

    @Override protected BaseViewHolder createHolder(View itemView, Context context) {
        // Each holder also registers itself with the adapter as a focus listener.
        return new CourseResourceViewHolder(this, itemView);
    }

    @Override protected <T> void bindItem(BaseViewHolder viewHolder, T data, int position) {
        // Items must be ZiYuanListBean; any other type fails this cast.
        WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean bean =
                (WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean) data;
        CourseResourceViewHolder holder = (CourseResourceViewHolder) viewHolder;
        // The type-based icon is passed to ImageLoader as the default image for the cover.
        int defaultIconRes = FileIconMapper.getIconByType(bean.getZiYuanLeiXing());
        ImageLoader.load(viewHolder.context, bean.getZiYuanTuPian(), defaultIconRes, holder.cover);
        holder.title.setText(bean.getZiYuanBiaoTi());
    }
}
