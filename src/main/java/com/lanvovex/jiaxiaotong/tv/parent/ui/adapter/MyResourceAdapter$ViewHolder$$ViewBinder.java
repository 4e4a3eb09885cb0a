/*
 * Binds MyResourceAdapter.ViewHolder fields to the views of a resource row and routes input from
 * the item_view container to the holder. Each of top, huoqu, jiage, content, image and cover is a
 * required lookup. item_view also gets a debounced click listener that calls OnItemClick and a
 * focus listener that calls onFocusChanged, and the unbinder keeps item_view as its root.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;

public class MyResourceAdapter$ViewHolder$$ViewBinder<T extends MyResourceAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        MyResourceUnbinder<T> unbinder = createUnbinder(target);
        // Each required lookup stops binding with its description if the id is missing. A layout
        // lacking any of these views therefore fails when the holder is built, not later in
        // onBindViewHolder.
        target.top = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
        target.huoqu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.huoqu, "field 'huoqu'"), R.id.huoqu, "field 'huoqu'");
        target.jiage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.jiage, "field 'jiage'"), R.id.jiage, "field 'jiage'");
        target.content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
        target.image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        View view = (View) finder.findRequiredView(source, R.id.item_view, "field 'item_view', method 'OnItemClick', and method 'onFocusChanged'");
        target.item_view = (ScaleLayout) finder.castView(view, R.id.item_view, "field 'item_view'");
        // Only item_view receives listeners. The text and image children are bound for display
        // only.
        unbinder.root = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnItemClick(p0);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChanged(p0, p1);
            }
        });
        // cover is looked up before bind returns. Since binding runs in the holder constructor,
        // cover is set before any focus event can reach onFocusChanged, which uses it.
        target.cover = (View) finder.findRequiredView(source, R.id.cover, "field 'cover'");
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder for the target.
     */
    protected MyResourceUnbinder<T> createUnbinder(T target) {
        return new MyResourceUnbinder<>(target);
    }
}
