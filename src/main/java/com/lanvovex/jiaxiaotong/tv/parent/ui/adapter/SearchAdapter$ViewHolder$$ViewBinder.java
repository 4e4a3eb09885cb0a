/*
 * Butter Knife view binder for SearchAdapter.ViewHolder: it finds the content, image, item_view
 * and cover views by id, stores them in the holder, and wires item_view's click and focus events
 * to the holder's OnItemClick and onFocusChanged. The content view goes into the textView field,
 * which the description strings name.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class SearchAdapter$ViewHolder$$ViewBinder<T extends SearchAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        SearchViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'textView'");
        target.textView = finder.castView(view, R.id.content, "field 'textView'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.item_view,
                "field 'item_view', method 'OnItemClick', and method 'onFocusChanged'");
        target.item_view = finder.castView(view, R.id.item_view, "field 'item_view'");
        // item_view carries both listeners, and it is also recorded on the unbinder.
        unbinder.itemView = view;
        view.setOnClickListener(new SearchClickListener(this, target));
        view.setOnFocusChangeListener(new SearchFocusListener(this, target));
        view = finder.findRequiredView(source, R.id.cover, "field 'cover'");
        target.cover = view;
        return unbinder;
    }

    protected SearchViewHolderUnbinder<T> createUnbinder(T target) {
        return new SearchViewHolderUnbinder<>(target);
    }
}
