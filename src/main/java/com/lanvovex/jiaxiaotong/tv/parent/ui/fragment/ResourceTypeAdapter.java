/*
 * Adapts a two-level list of GradeSelection items, with groups holding XueDuan data and children
 * holding NianJi data, to ExpandableRecyclerView, and keeps one selection across it. selectGroup
 * and selectChild rewrite the select states held in the shared GradeSelection objects and call
 * notifyDataSetChanged. The bind methods then copy each state onto its radio button and move focus
 * to the selected row. The lastSelectionIsChild flag decides whether a selected group may take
 * focus. The lists are used as given, so children.get(i) must line up with groups.get(i).
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.ExpandableRecyclerView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.expandablerecyclerview.ExpandableViewHolder;

import java.util.List;

final class ResourceTypeAdapter extends ExpandableRecyclerView.ExpandableAdapter<ExpandableViewHolder, String> {

    private List<GradeSelection> groups;

    /**
     * children.get(i) holds the rows under groups.get(i); getChildCount and getChild index it by
     * group position.
     */
    private List<List<GradeSelection>> children;

    private Context context;

    /**
     * Set by selectChild and cleared by selectGroup; read only in onBindGroupViewHolder.
     */
    private boolean lastSelectionIsChild;//最后一次选中的是否是子项

    ResourceTypeAdapter(Context context, List<GradeSelection> groups, List<List<GradeSelection>> children) {
        this.context = context;

        this.groups = groups;
        this.children = children;
    }

    @Override
    protected int getGroupCount() {
        return groups.size();
    }

    GradeSelection getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    GradeSelection getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @NonNull
    @Override
    protected ExpandableViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ExpandableViewHolder viewHolder;
        // View type 0 inflates a group row and 1 a child row, matching getGroupViewType and
        // getChildViewType; any other value throws.
        switch (viewType) {
            case 0:
                viewHolder = new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.view_group, parent, false));
                break;
            case 1:
                viewHolder = new ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.view_child, parent, false));
                break;
            default:
                throw new IllegalArgumentException("Unknown view type =" + viewType);
        }
        return viewHolder;
    }

    @Override
    protected void onBindGroupViewHolder(ExpandableViewHolder holder, int groupPosition) {
        final GradeSelection groupItem = getGroup(groupPosition);
        final BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity xueDuanInfo = groupItem.getXueDuan();

        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        groupViewHolder.groupRadio.setText(xueDuanInfo.getXueDuanLeiXingMingCheng());
        groupViewHolder.groupRadio.setChecked(groupItem.getSelectState().isSelected());
        // selectChild leaves group states untouched, so a group can still be selected after a
        // child is picked; the flag keeps that group from taking focus away from the chosen child.
        if (!lastSelectionIsChild && groupItem.getSelectState().isSelected()) {//子项未被选中, 且最后一次点击的为父项, 设置焦点
            groupViewHolder.groupRadio.requestFocus();
        }
    }

    @Override
    protected void onBindChildViewHolder(ExpandableViewHolder holder, int groupPosition, int childPosition) {
        final GradeSelection gradeSelection = getChild(groupPosition, childPosition);
        final BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity gradeInfo = gradeSelection.getNianJi();

        ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        // The row's SelectState object is stored as the radio button's tag, so code holding only
        // the view can reach the item's selection state.
        childViewHolder.childRadio.setTag(gradeSelection.getSelectState());
        childViewHolder.childRadio.setText(gradeInfo.getNianJiLeiXingMingCheng());
        childViewHolder.childRadio.setChecked(gradeSelection.getSelectState().isSelected());
        if (gradeSelection.getSelectState().isSelected()) {//子项最后一次被点击, 设置焦点
            childViewHolder.childRadio.requestFocus();
        }
    }

    @Override
    protected int getChildCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    protected int getChildViewType(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    protected int getGroupViewType(int groupPosition) {
        return 0;
    }

    /**
     * 选中子项某个item
     *
     * @param groupPosition 选中项所在父项的位置
     * @param childPosition 选中项在其兄弟节点中的位置
     */
    public void selectChild(int groupPosition, int childPosition) {
        //取消其余所有项的选择
        for (List<GradeSelection> child : children) {
            for (GradeSelection gradeSelection : child) {
                gradeSelection.getSelectState().setSelected(false);
            }
        }

        //设置自身项的选中状态
        children.get(groupPosition).get(childPosition).getSelectState().setSelected(true);

        lastSelectionIsChild = true;//最后一次为子项选中

        // Example: with children [[a, b], [c]], selectChild(1, 0) clears a, b and c and then marks
        // c; notifyDataSetChanged rebinds every row so each radio button reflects its new state.
        notifyDataSetChanged();
    }

    /**
     * 选中父项的某个item
     *
     * @param groupPosition 选中项在其兄弟节点的位置
     */
    public void selectGroup(int groupPosition) {
        //取消其余所有项的选择
        for (GradeSelection group : groups) {
            // Unlike selectChild, this clears the group states as well, so after selectGroup(0)
            // the first group is the single selected item and no child is selected.
            group.getSelectState().setSelected(false);
        }
        for (List<GradeSelection> child : children) {
            for (GradeSelection gradeSelection : child) {
                gradeSelection.getSelectState().setSelected(false);
            }
        }

        //设置自身项的选中状态
        groups.get(groupPosition).getSelectState().setSelected(true);

        lastSelectionIsChild = false;

        notifyDataSetChanged();
    }
}
