package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.os.Build;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;

class PinDaoListAdapter$ViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        @BindView(R.id.title) TextView mTitle;
        @BindView(R.id.image) ImageView mIcon;
        @BindView(R.id.item_view) RelativeLayout item_view;
        final PinDaoListAdapter adapter;

        public PinDaoListAdapter$ViewHolder(PinDaoListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);

            itemView.setOnFocusChangeListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            RecyclerView view = (RecyclerView) v.getParent();
            int position = view.getChildAdapterPosition(v);
            adapter.getItemClickListener().onItemClick(view, v, position);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (Build.VERSION.SDK_INT >= 21) {

                    ViewCompat.animate(v).scaleX(1.07f).scaleY(1.07f).translationZ(1).setDuration(200).start();
                } else {
                    ViewCompat.animate(v).scaleX(1.07f).scaleY(1.07f).setDuration(200).start();
                    ViewGroup parent = (ViewGroup) v.getParent();
                    parent.requestLayout();
                    parent.invalidate();
                }
            } else {
                ViewCompat.animate(v).scaleX(1f).scaleY(1f).translationZ(0).setDuration(200).start();

            }

            OnItemFocusListener focusListener = adapter.getFocusListener();

            if (focusListener != null) {
                RecyclerView view = (RecyclerView) v.getParent();
                int position = view.getChildAdapterPosition(v);
                focusListener.onItemFocusChange(view, v, position, hasFocus);
            }
        }
    }
