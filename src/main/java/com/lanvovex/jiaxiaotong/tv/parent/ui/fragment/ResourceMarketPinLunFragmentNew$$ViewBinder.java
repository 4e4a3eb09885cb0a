/*
 * Binds the comment list RecyclerView and the empty-state layout of a
 * ResourceMarketPinLunFragmentNew to their IDs, and returns an unbinder for it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ResourceMarketPinLunFragmentNew$$ViewBinder<T extends ResourceMarketPinLunFragmentNew>
        implements ViewBinder<T> {
    /**
     * Both views are required: the field recycleview maps to R.id.recyclerview and empty maps to
     * R.id.ll_empty.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ResourceMarketPinLunFragmentUnbinder<T> unbinder = createUnbinder(target);

        target.recycleview=finder.castView(finder.findRequiredView(source,
        R.id.recyclerview, "field 'recycleview'"),R.id.recyclerview,"field 'recycleview'");
        target.empty=finder.castView(finder.findRequiredView(source,
        R.id.ll_empty, "field 'empty'"),R.id.ll_empty,"field 'empty'");
        return unbinder;
    }

    /**
     * Creates the unbinder for the target view.
     */
    protected ResourceMarketPinLunFragmentUnbinder<T> createUnbinder(T target) {
        return new ResourceMarketPinLunFragmentUnbinder<T>(target);
    }
}
