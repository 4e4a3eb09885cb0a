/*
 * Binds radio-style rows for a RecyclerView. Each item is either a subject entity or is otherwise
 * treated as a price entity, and its row shows the name and the selected state. Holders are
 * ResourceMarketShaiXuanDialog.Holder instances that receive the adapter's item click listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo;

final class ShaiXuanTypeAdapter<T> extends BaseListAdapter {
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ResourceMarketShaiXuanDialog.Holder holder1 = (ResourceMarketShaiXuanDialog.Holder) holder;
    Object data = getItem(position);
    // Any item that is not a subject is cast to JiaGeEntity, so items of other types throw
    // ClassCastException.
    if (data instanceof ZiYuanLeiXingInfo.XueKeLeiXingEntity) {
      ZiYuanLeiXingInfo.XueKeLeiXingEntity info = (ZiYuanLeiXingInfo.XueKeLeiXingEntity) data;
      holder1.checkbox.setText(info.getXueKeLeiXingMingCheng());
      holder1.checkbox.setChecked(info.getState().isSelected());
      // Focus moves to the row whose state is selected, so the checked entry is focused as soon as
      // it is bound.
      if (info.getState().isSelected()) {
        holder1.checkbox.requestFocus();
      }
      holder1.checkbox.setTag(position);
    } else {
      ZiYuanLeiXingInfo.JiaGeEntity info = (ZiYuanLeiXingInfo.JiaGeEntity) data;
      holder1.checkbox.setText(info.getJiaGeXingMingCheng());
      holder1.checkbox.setChecked(info.getState().isSelected());
      if (info.getState().isSelected()) {
        holder1.checkbox.requestFocus();
      }
      holder1.checkbox.setTag(position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.radiobutton, parent, false);
    return new ResourceMarketShaiXuanDialog.Holder<>(this, itemView, this.itemClickListener);
  }

  /**
   * Passes null for both BaseListAdapter constructor arguments.
   */
  protected ShaiXuanTypeAdapter() {
    super(null, null);
  }
}
