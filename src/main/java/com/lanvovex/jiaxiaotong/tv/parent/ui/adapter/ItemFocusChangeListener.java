/*
 * Reports focus changes of an item view to the adapter's focus listener, if one is set. It scales
 * the view to 1.07 times over 200 ms when the view gains focus, and back to 1 when it loses focus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.os.Build;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

class ItemFocusChangeListener implements View.OnFocusChangeListener {

    final ViewGroup parent;
    final BaseViewHolder holder;
    final BaseRecyclerAdapter adapter;

    ItemFocusChangeListener(BaseRecyclerAdapter adapter, ViewGroup parent, BaseViewHolder holder) {
        this.adapter = adapter;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (adapter.focusListener != null) {
            adapter.focusListener.onItemFocusChange((RecyclerView) parent, v, holder.getLayoutPosition(), hasFocus);
        }
        if (hasFocus) {
            // From Lollipop on, the view is also lifted with translationZ; older versions get a
            // relayout and redraw of the parent instead, so that parent must be a ViewGroup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.animate(v).scaleX(1.07f).scaleY(1.07f).translationZ(1.0f).setDuration(200).start();
            } else {
                ViewCompat.animate(v).scaleX(1.07f).scaleY(1.07f).setDuration(200).start();
                ViewGroup group = (ViewGroup) v.getParent();
                group.requestLayout();
                group.invalidate();
            }
        } else {
            // Resets scale and translationZ together, so the view leaves focus at its normal size
            // and elevation.
            ViewCompat.animate(v).scaleX(1f).scaleY(1f).translationZ(0.0f).setDuration(200).start();
        }
    }
}
