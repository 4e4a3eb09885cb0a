/*
 * Butter Knife view binder for SearchHistoryAdapter.ViewHolder: it finds the single content view,
 * stores it in the holder, and attaches listeners that send its clicks to onItemClick and its
 * focus changes to onFocusChanged. The content text view is both the displayed text and the
 * clickable, focusable target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class SearchHistoryAdapter$ViewHolder$$ViewBinder<T extends SearchHistoryAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        SearchHistoryViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.content,
                "field 'content', method 'onItemClick', and method 'onFocusChanged'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        unbinder.itemView = view;
        view.setOnClickListener(new SearchHistoryClickListener(this, target));
        view.setOnFocusChangeListener(new SearchHistoryFocusListener(this, target));
        return unbinder;
    }

    protected SearchHistoryViewHolderUnbinder<T> createUnbinder(
            T target) {
        return new SearchHistoryViewHolderUnbinder<>(target);
    }
}
