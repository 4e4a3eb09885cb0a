/*
 * Binds the title, image and item_view fields of a PinDaoListAdapter.ViewHolder to the row's
 * views. No listeners are attached here, because the holder registers itself for clicks and focus
 * on its whole item view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PinDaoListAdapter$ViewHolder$$ViewBinder<T extends PinDaoListAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        PinDaoViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // A missing title, image or item_view stops binding with the description naming the field.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'mIcon'"), R.id.image, "field 'mIcon'");
        target.item_view = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_view, "field 'item_view'"), R.id.item_view, "field 'item_view'");
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder for the target.
     */
    protected PinDaoViewHolderUnbinder<T> createUnbinder(T target) {
        return new PinDaoViewHolderUnbinder<>(target);
    }
}
