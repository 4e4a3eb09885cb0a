/*
 * Binds the name, time, size and content views of a ResourceMarketDetailFragment to their layout
 * IDs, and returns an unbinder for that fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ResourceMarketDetailFragment$$ViewBinder<T extends ResourceMarketDetailFragment>
        implements ViewBinder<T> {
    /**
     * Each view is looked up as required, with a field description for the error report, and then
     * cast to the type of the target field. The same unbinder is returned for every bind.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ResourceMarketDetailFragmentUnbinder<T> unbinder = createUnbinder(target);

        target.name=finder.castView(finder.findRequiredView(source,
        R.id.name, "field 'name'"),R.id.name,"field 'name'");
        target.time=finder.castView(finder.findRequiredView(source,
        R.id.time, "field 'time'"),R.id.time,"field 'time'");
        target.size=finder.castView(finder.findRequiredView(source,
        R.id.size, "field 'size'"),R.id.size,"field 'size'");
        target.content=finder.castView(finder.findRequiredView(source,
        R.id.content, "field 'content'"),R.id.content,"field 'content'");
        return unbinder;
    }

    /**
     * Creates the unbinder for the target view.
     */
    protected ResourceMarketDetailFragmentUnbinder<T> createUnbinder(T target) {
        return new ResourceMarketDetailFragmentUnbinder<T>(target);
    }
}
