/*
 * Wires a LivingSearchHistoryAdapter.ViewHolder to its row layout. It looks up the content view,
 * stores it in the holder's content field, and sends clicks and focus changes from that single
 * view to the holder's onItemClick and onFocusChanged.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LivingSearchHistoryAdapter$ViewHolder$$ViewBinder<T extends LivingSearchHistoryAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        LivingSearchHistoryUnbinder<T> unbinder = createUnbinder(target);
        // The description string is what findRequiredView reports if R.id.content is absent from
        // source, so binding fails at once rather than leaving content null.
        View view = (View) finder.findRequiredView(source, R.id.content, "field 'content', method 'onItemClick', and method 'onFocusChanged'");
        target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
        unbinder.root = view;
        // A DebouncingOnClickListener turns a quick double press into a single onItemClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChanged(p0, p1);
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder for the target.
     */
    protected LivingSearchHistoryUnbinder<T> createUnbinder(T target) {
        return new LivingSearchHistoryUnbinder<>(target);
    }
}
