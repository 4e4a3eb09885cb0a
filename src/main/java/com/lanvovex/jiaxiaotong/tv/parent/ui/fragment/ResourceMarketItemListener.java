/*
 * Listener for an action on a ResourceMarket item at an index with its data, and for an
 * IntentObject being selected with a show flag.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

public interface ResourceMarketItemListener {
    void onItemAction(View view, int index, Object data);

    void onIntentSelected(ResourceMarketContentFragment.IntentObject intent, boolean show);
}
