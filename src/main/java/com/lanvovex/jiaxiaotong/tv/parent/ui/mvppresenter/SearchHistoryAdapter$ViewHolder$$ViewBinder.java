/*
 * Binds a SearchHistoryAdapter.ViewHolder the way ButterKnife's generated binders do: it looks up
 * the required content view and casts it into the holder's content field. It then attaches click
 * and focus listeners that call back into the holder, and returns an unbinder that can detach
 * them.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class SearchHistoryAdapter$ViewHolder$$ViewBinder<T extends SearchHistoryAdapter.ViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewHolderUnbinder<T> unbinder = this.createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.content, "field 'content', method 'onItemClick', and method 'onFocusChanged'");
        target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
        // The unbinder keeps this view so unbind can clear the same two listeners set below.
        unbinder.rootView = view;
        view.setOnClickListener(new SearchItemClickListener(this, target));
        view.setOnFocusChangeListener(new SearchFocusListener(this, target));
        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<>(target);
    }
}
