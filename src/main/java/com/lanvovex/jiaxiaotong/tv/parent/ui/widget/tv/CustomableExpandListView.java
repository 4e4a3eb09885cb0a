/*
 * Builds a vertical, TV-navigable two-level list of CheckBoxes from XueDuanLeiXingEntity headers
 * and their NianJis children. setDatas adds one group box per header, followed by that header's
 * child boxes. It keeps the group boxes in checkBoxes and each group's child boxes in the group's
 * HeaderItemTag. Clicking a group toggles its children between VISIBLE and GONE, and
 * setGroupViewCheck marks one group as checked. After setDatas, every group is collapsed and the
 * first group has focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.widget.tv;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import logging.core.AppLogger;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

import java.util.ArrayList;
import java.util.List;

public class CustomableExpandListView extends LinearLayout implements View.OnClickListener {

  /**
   * Holds only the group boxes, in the order they were added; child boxes are reached through each
   * group's tag.
   */
  private List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
  HeaderItemActionListener headerItemActionListener;

  private void addCheckBox(CheckBox view) {
    checkBoxes.add(view);
  }

  private List<CheckBox> getGroupView() {
    return checkBoxes;
  }

  public CustomableExpandListView(Context context) {
    super(context);
  }

  public CustomableExpandListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomableExpandListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(value = 21)
  public CustomableExpandListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }


  /**
   * position is the running index that setDatas gave to every box, groups and children alike, so a
   * group's number also counts the children before it. The matching group is checked and selected,
   * every other group is cleared, and the children of all groups are cleared too.
   */
  final void setGroupViewCheck(int position) {
    List<CheckBox> viewList = getGroupView();
    for (CheckBox view : viewList) {
      HeaderItemTag tag = (HeaderItemTag) view.getTag();
      if (tag.getPosition() == position) {
        view.setChecked(true);
        view.setSelected(true);
      } else {
        view.setChecked(false);
        view.setSelected(false);
      }
      List<CheckBox> children = tag.getChildren();
      for (CheckBox v : children) {
        v.setChecked(false);
        v.setSelected(false);
      }
    }
  }

  @Override
  public void onClick(View v) {
    HeaderItemTag tag = (HeaderItemTag) v.getTag();
    // Only group boxes register this listener, and a group with no children ignores the click.
    if (tag.getChildren().size() == 0) {
      return;
    }
    if (!tag.isExpanded()) {
      List<CheckBox> children = tag.getChildren();
      for (View view : children) {
        view.setVisibility(View.VISIBLE);
      }
      tag.setExpanded(true);
    } else {
      List<CheckBox> children = tag.getChildren();
      for (View view : children) {
        view.setVisibility(View.GONE);
      }
      tag.setExpanded(false);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  int pendingIndex;

  /**
   * Appends to whatever is already in the layout without removing earlier views or group entries,
   * so it expects a single call on an empty layout. An empty list adds nothing and leaves focus
   * unchanged.
   */
  public void setDatas(List<BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity> mLvList) {
    LayoutInflater mInflater = LayoutInflater.from(getContext());
    int idCount = 0;
    int hIndex = 0;
    int position = 0;
    this.setOrientation(VERTICAL);
// 设置间隔高度
    LayoutParams lp = new RadioGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // One params object is shared by every row. RadioGroup.LayoutParams extends
    // LinearLayout.LayoutParams, so it fits this layout. Views are inflated with a null parent, so
    // the root layout params from their XML are dropped and this object is used instead.
    lp.bottomMargin = 2;
    for (BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity header : mLvList) {
      AppLogger.log(header.getXueDuanLeiXingMingCheng());
      // Ids start at 1 and run across groups and children. With header A (two children) and header
      // B (none), A gets id 1 and position 0, A's children get ids 2-3 and positions 1-2, and B
      // gets id 4 and position 3.
      idCount++;
      // hIndex advances once per loop pass, so this reads the children of the current header.
      List<BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity> children = mLvList.get(hIndex).getNianJis();
      HeaderItemTag headerTag = new HeaderItemTag(header, true, false, position++);
      CheckBox group = (CheckBox) mInflater.inflate(R.layout.item_header_group, null);
      group.setText(header.getXueDuanLeiXingMingCheng());
      group.setId(idCount);
      group.setOnClickListener(this);
      group.setOnFocusChangeListener(new HeaderFocusListener(this));

      group.setTag(headerTag);
      this.addView(group, lp);
      addCheckBox(group);

      for (BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity child : children) {
        AppLogger.log(child.getNianJiLeiXingMingCheng());
        idCount++;
        HeaderItemTag childTag = new HeaderItemTag(child, false, null, position++);
        CheckBox childview = (CheckBox) mInflater.inflate(R.layout.item_header_child, null);
        childview.setText(child.getNianJiLeiXingMingCheng());
        childview.setId(idCount);
        childview.setOnClickListener(new HeaderChildClickListener(this));
        childview.setTag(childTag);
        headerTag.addChild(childview);
        this.addView(childview, lp);
      }
      hIndex++;
    }
    // Children are hidden only after all rows have been added, so every group starts collapsed.
    List<CheckBox> viewList = getGroupView();
    for (View view : viewList) {
      HeaderItemTag tag = (HeaderItemTag) view.getTag();
      if (tag.getChildren().size() == 0) {
        continue;
      }
      List<CheckBox> children = tag.getChildren();
      for (View child : children) {
        child.setVisibility(View.GONE);
      }
    }
    // Index 0 holds the first group's box.
    View first = getChildAt(0);
    if (first != null) {
      first.requestFocus();
      first.setSelected(true);
    }
  }

  public void setOnHeaderItemActionListener(HeaderItemActionListener headerItemActionListener) {
    this.headerItemActionListener = headerItemActionListener;
  }
}
