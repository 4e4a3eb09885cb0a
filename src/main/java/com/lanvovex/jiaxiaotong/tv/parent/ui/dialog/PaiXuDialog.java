/*
 * A themed Dialog holding a RecyclerView row holder for sort options with a checkbox each. A click
 * reads the row position from the clicked view's tag and sets the selected state of every adapter
 * item so only that position is on. It then refreshes the list and posts a delayed task on the
 * builder's handler.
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

public class PaiXuDialog extends Dialog{
  public PaiXuDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paixu)
        CheckBox paixu;
        PaiXuDialogBuilder presenter;
        PaiXuItemListener listener;
        private PaiXuAdapter adapter;

        public ViewHolder(PaiXuAdapter adapter, PaiXuDialogBuilder presenter, View view) {
            super(view);
            this.adapter = adapter;
            this.presenter = presenter;
            // Copied once from the builder when the holder is built; if it is null, clicks are
            // ignored.
            this.listener = presenter.listener;
            ButterKnife.bind(this, view);
        }

        @OnClick
        public void onItemClick(View v) {
            if (this.listener != null) {
                // The tag must hold an Integer position; a null or other tag makes this cast
                // throw.
                int position = (int)v.getTag();
                AppLogger.info("onItemClick position=" + position);
                int len = this.adapter.getItemCount();

                for(int i = 0; i < len; ++i) {
                    this.adapter.getItem(i).getState().setSelected(i == position);
                }

                this.adapter.notifyDataSetChanged();
                // The task runs 300 ms later on the builder's handler, after the refresh has been
                // requested.
                this.presenter.handler.postDelayed(new PaiXuDelayedSelect(this, v, position), 300L);
            }

        }
    }
}
