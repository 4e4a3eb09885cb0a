/*
 * Picks the presenter for each item of a BaseLeanbackAdapter, reading the adapter's two presenter
 * fields on every call.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.LoadingCardView;

class LeanbackPresenterSelector extends PresenterSelector {

    final BaseLeanbackAdapter adapter;

    LeanbackPresenterSelector(BaseLeanbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public Presenter getPresenter(Object item) {
        // LoadingCardView placeholders get the loading presenter; any other item, including null,
        // gets the adapter's main presenter.
        return item instanceof LoadingCardView ? adapter.loadingPresenter : adapter.presenter;
    }
}
