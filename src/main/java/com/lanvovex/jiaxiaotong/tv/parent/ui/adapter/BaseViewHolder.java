/*
 * Holds a row's inflated view and a Context for RecyclerView rows. The one-argument constructor
 * takes the Context from the view itself, and the other uses the Context the caller passes in.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    View view;
    Context context;
    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.view = itemView;
        this.context = context;
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        context = itemView.getContext();
    }
}
