/*
 * Reacts to a child (grade) row being chosen in HeadersItemFragment's ExpandableRecyclerView by
 * updating the adapter's selection and then passing the chosen NianJi entity to the fragment's
 * listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.ExpandableRecyclerView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.OnChildClickListener;

/**
 * HeadersItemFragment中ExpandableRecyclerView中某个item被选中的事件监听器
 */
class HeadersChildClickListener implements OnChildClickListener {
    final HeadersItemFragment headersFragment;

    HeadersChildClickListener(HeadersItemFragment headersItemFragment) {
        headersFragment = headersItemFragment;
    }

    @Override
    public boolean onChildClick(ExpandableRecyclerView parent, View v, int groupPosition, int childPosition, long id) {
        // Selection is updated before the listener is called, so the list already shows the new
        // checked row when the TabFragment reacts; getChild reads from the same children list that
        // selectChild has just changed.
        headersFragment.adapter.selectChild(groupPosition, childPosition);//对RecyclerView的选中状态进行刷新
        GradeSelection     child          = headersFragment.adapter.getChild(groupPosition, childPosition);
        BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity gradeInfo      = child.getNianJi();//年级信息

        headersFragment.listener.onNianJiSelected(gradeInfo);//通知TabFragment

        return true;
    }
}
