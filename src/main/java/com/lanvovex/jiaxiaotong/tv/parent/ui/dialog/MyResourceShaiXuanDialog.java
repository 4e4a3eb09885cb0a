/*
 * Row holder for a filter list whose items are XueKeLeiXingEntity or LaiYuanEntity objects. A
 * click reads the row position from the clicked view's tag and sets the selected state of each
 * adapter item so only that position is on. It then refreshes the adapter and reports the view,
 * position and item at that position to the listener. Clicks are ignored when no listener was
 * given.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import logging.core.AppLogger;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;

public class MyResourceShaiXuanDialog extends Dialog {

   protected MyResourceShaiXuanDialog() {
      super((Context) null);
   }

    final static class Holder<T> extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        ResourceAdapter adapter;
        ItemClickListener listener;

        public Holder(ResourceAdapter adapter, View view, ItemClickListener listener) {
            super(view);
            this.adapter = adapter;
            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        @OnClick
        public void onItemClick(View v) {
            if (this.listener != null) {
                // The view's tag must hold an Integer position, or this cast throws.
                int position = (int)v.getTag();
                AppLogger.info("onItemClick position=" + position);
                int len = this.adapter.getItemCount();

                for(int i = 0; i < len; ++i) {
                    Object item = this.adapter.getItem(i);
                    // Any item that is not a XueKeLeiXingEntity is cast to LaiYuanEntity, so the
                    // adapter may hold only these two types or the cast throws.
                    if (item instanceof BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity) {
                        ((BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity)item).getState().setSelected(i == position);
                    } else {
                        ((BaseDataResult.ZiYuanLeiXingInfo.LaiYuanEntity)item).getState().setSelected(i == position);
                    }
                }

                // The listener is notified only after the refresh. It is cast to
                // OnItemSelectListener, so the listener passed in must implement that type.
                this.adapter.notifyDataSetChanged();
                ((OnItemSelectListener)this.listener).onItemClick(v, position, this.adapter.getItem(position));
            }

        }
    }
}
