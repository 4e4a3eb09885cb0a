/*
 * Undoes a search history holder binding: unbind clears the click and focus listeners on the bound
 * view, then drops that view, the holder's content field and the holder itself.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import android.view.View;

import butterknife.Unbinder;

public class ViewHolderUnbinder<T extends SearchHistoryAdapter.ViewHolder> implements Unbinder {

    View rootView;
    private T target;

    protected ViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        rootView.setOnClickListener(null);
        rootView.setOnFocusChangeListener(null);
        rootView = null;
        target.content = null;
        target = null;
    }
}
