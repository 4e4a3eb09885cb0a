/*
 * Hosts the row holder for a single-choice checkbox list backed by ShaiXuanTypeAdapter.
 * ButterKnife binds the holder. A checkbox click selects that row alone, rebinds the adapter and
 * reports the choice to an OnItemSelectListener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import logging.core.AppLogger;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.JiaGeEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

public class ResourceMarketShaiXuanDialog extends Dialog {

    protected ResourceMarketShaiXuanDialog() {
        super(null);
    }

    final static class Holder<T> extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        /**
         * A non-null value must implement OnItemSelectListener, because onItemClick casts it; when
         * it is null, clicks change nothing.
         */
        ItemClickListener listener;
        ShaiXuanTypeAdapter adapter;

        public Holder(ShaiXuanTypeAdapter adapter, View itemView, ItemClickListener listener) {
            super(itemView);
            this.adapter = adapter;
            this.listener = listener;
            // Binding in the constructor fills checkbox and attaches the click handling for this
            // row's view.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.checkbox)
        public void onItemClick(View view) {
            if (listener != null) {
                // The tag must hold the Integer position set during binding; a missing tag throws
                // NullPointerException on unboxing.
                int position = (Integer) view.getTag();
                AppLogger.log("onItemClick position=" + position);
                int size = adapter.getItemCount();
                // Single choice: with 4 items and position 2, the loop leaves the states false,
                // false, true, false. Items that are not XueKeLeiXingEntity are treated as
                // JiaGeEntity.
                for (int i = 0; i < size; i++) {
                    Object item = adapter.getItem(i);
                    if (item instanceof BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity) {
                        BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity xuekeEntity = (BaseDataResult.ZiYuanLeiXingInfo.XueKeLeiXingEntity) item;
                        xuekeEntity.getState().setSelected(i == position ? true : false);
                    } else {
                        ((BaseDataResult.ZiYuanLeiXingInfo.JiaGeEntity) item).getState().setSelected(i == position ? true : false);
                    }

                }
                // Rebinding refreshes the checks on every row before the listener is told of the
                // choice.
                adapter.notifyDataSetChanged();
                OnItemSelectListener onItemSelectListener = (OnItemSelectListener) listener;
                onItemSelectListener.onItemClick(view, position, adapter.getItem(position));
            }
        }
    }
}
