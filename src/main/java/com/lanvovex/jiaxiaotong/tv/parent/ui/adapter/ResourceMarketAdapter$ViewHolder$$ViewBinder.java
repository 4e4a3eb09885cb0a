/*
 * Butter Knife view binder for ResourceMarketAdapter.ViewHolder: it finds each required child view
 * of the row by id, casts it into the matching holder field, and attaches click and focus
 * listeners to the item_view container. findRequiredView throws when an id is missing from the
 * inflated layout, and the quoted description names the field or methods in that error.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ResourceMarketAdapter$ViewHolder$$ViewBinder<T extends ResourceMarketAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ResourceMarketViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view = finder.findRequiredView(source, R.id.top, "field 'top'");
        target.top = finder.castView(view, R.id.top, "field 'top'");
        view = finder.findRequiredView(source, R.id.huoqu, "field 'huoqu'");
        target.huoqu = finder.castView(view, R.id.huoqu, "field 'huoqu'");
        view = finder.findRequiredView(source, R.id.jiage, "field 'jiage'");
        target.jiage = finder.castView(view, R.id.jiage, "field 'jiage'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        // item_view is stored in the holder and recorded on the unbinder, and its listeners send
        // clicks to OnItemClick and focus changes to onFocusChanged on the target.
        view = finder.findRequiredView(source, R.id.item_view,
                "field 'item_view', method 'OnItemClick', and method 'onFocusChanged'");
        target.item_view = finder.castView(view, R.id.item_view, "field 'item_view'");
        unbinder.itemView = view;
        view.setOnClickListener(new ResourceMarketClickListener(this, target));
        view.setOnFocusChangeListener(new ResourceMarketFocusListener(this, target));
        view = finder.findRequiredView(source, R.id.cover, "field 'cover'");
        // cover is kept as a plain View, so it needs no cast.
        target.cover = view;
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder.
     */
    protected ResourceMarketViewHolderUnbinder<T> createUnbinder(
            T target) {
        return new ResourceMarketViewHolderUnbinder<>(target);
    }
}
