/*
 * Lists institutions or schools with an avatar, a name and a check mark. It keeps a parallel list
 * of checked flags so that at most one row shows its mark.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.BaseRecyclerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.BaseViewHolder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SwitchJiaoxueDianAdapter extends BaseRecyclerAdapter {

  /**
   * Holds one flag per data item, aligned by index with getData(). bindItem reads it by position,
   * so it must be at least as long as the data.
   */
  private ArrayList<Boolean> checkedStates = new ArrayList<>();

  public SwitchJiaoxueDianAdapter(List<?> data) {
    super(R.layout.item_switch_jiaoxued, data);
    // Null data yields an empty flag list.
    int size = (data == null ? 0 : data.size());
    for (int i = 0; i < size; ++i) {
      checkedStates.add(false);
    }
  }

  @Override
  protected BaseViewHolder createHolder(View itemView, Context context) {
    return new SwitchViewHolder(this, itemView);
  }

  public void setItemChecked(int position, boolean checked) {
    // Out-of-range positions are ignored, with no state change and no redraw.
    if (position >= checkedStates.size() || position < 0) {
      return;
    }

    // only one item can be checked at a time
    int size = checkedStates.size();
    // For example, with three items, setItemChecked(1, true) gives false, true, false, and
    // setItemChecked(1, false) leaves none checked.
    for (int i = 0; i < size; ++i) {
      checkedStates.set(i, false);
    }

    checkedStates.set(position, checked);
    // Redraws every row, because the previously checked row must hide its mark.
    notifyDataSetChanged();
  }

  @Override
  protected <T> void bindItem(BaseViewHolder holder, T data, int position) {
    SwitchViewHolder viewHolder = (SwitchViewHolder) holder;
    String name = "";
    String url = null;
    int visibility = checkedStates.get(position) ? View.VISIBLE : View.INVISIBLE;
    // Items of any other type leave the name view unchanged and pass a null url to ImageLoader.
    if (data instanceof JiaoShiJiGouLieBiaoResult.JiGouListBean) {
      JiaoShiJiGouLieBiaoResult.JiGouListBean temp =
          (JiaoShiJiGouLieBiaoResult.JiGouListBean) data;
      name = temp.getCompanyName();
      viewHolder.nameView.setText(name);
      url = temp.getAvatar();
    } else if (data instanceof JiaoXueDianLieBiaoResult.JiaoXueDianListBean) {
      JiaoXueDianLieBiaoResult.JiaoXueDianListBean temp =
          (JiaoXueDianLieBiaoResult.JiaoXueDianListBean) data;
      name = temp.getSchoolName();
      viewHolder.nameView.setText(name);
      url = temp.getAvatar();
    }
    // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is checked.
    viewHolder.checkView.setVisibility(visibility);
    ImageLoader.load(viewHolder.avatarView.getContext(), url, R.mipmap.ic_launcher,
        viewHolder.avatarView);
  }

  /**
   * Rebuilds the flags as all false, sized to the current data; call this after the data changes.
   * It does not redraw the rows.
   */
  public void resetChecked() {
    checkedStates.clear();
    checkedStates = new ArrayList<>();
    int size = (getData() == null ? 0 : getData().size());
    for (int i = 0; i < size; ++i) {
      checkedStates.add(false);
    }
  }
}
