package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;

import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.cardview.LoadingCardView;

class LeanbackPresenterSelector extends PresenterSelector {

    final BaseLeanbackAdapter adapter;

    LeanbackPresenterSelector(BaseLeanbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public Presenter getPresenter(Object item) {
        return item instanceof LoadingCardView ? adapter.loadingPresenter : adapter.presenter;
    }
}
