/*
 * Routes clicks on a bound view to the holder's onItemClick through ButterKnife's
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BiaoQianHolderClickListener extends DebouncingOnClickListener {

        final BiaoQianDialog$ViewHolder$$ViewBinder binder;
        final BiaoQianDialog.ViewHolder holder;

        BiaoQianHolderClickListener(BiaoQianDialog$ViewHolder$$ViewBinder binder,
                                    BiaoQianDialog.ViewHolder holder){
            this.binder = binder;
            this.holder = holder;
        }

        @Override
        public void doClick(View view) {
            // The clicked view is passed on unchanged, so the holder can tell which card was
            // pressed.
            holder.onItemClick(view);
        }
    }
