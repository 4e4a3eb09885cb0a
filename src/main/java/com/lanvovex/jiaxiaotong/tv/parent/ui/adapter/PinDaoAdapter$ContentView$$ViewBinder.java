/*
 * Connects a PinDaoAdapter.ContentView to its channel row. R.id.content goes into textView, image
 * and cover are plain required lookups, and item_view gets a debounced click listener and a focus
 * listener that call the holder's onItemClick and onFocusChanged. The unbinder keeps item_view in
 * its itemView field.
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

public class PinDaoAdapter$ContentView$$ViewBinder<T extends PinDaoAdapter.ContentView>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ContentViewUnbinder<T> unbinder = createUnbinder(target);
        // The view with id content is stored in the field named textView. The description names
        // the field, so a missing view is reported by field name.
        target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'textView'"), R.id.content, "field 'textView'");
        target.image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        View view = (View) finder.findRequiredView(source, R.id.item_view, "field 'item_view', method 'onItemClick', and method 'onFocusChanged'");
        target.item_view = (ScaleLayout) finder.castView(view, R.id.item_view, "field 'item_view'");
        // The unbinder keeps the same view that receives the click and focus listeners below.
        unbinder.itemView = view;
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
        // cover is set before bind returns, so it is ready before onFocusChanged first runs.
        target.cover = (View) finder.findRequiredView(source, R.id.cover, "field 'cover'");
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder for the target.
     */
    protected ContentViewUnbinder<T> createUnbinder(T target) {
        return new ContentViewUnbinder<>(target);
    }
}
