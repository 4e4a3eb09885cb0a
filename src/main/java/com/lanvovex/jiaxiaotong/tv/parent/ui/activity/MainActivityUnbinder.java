/*
 * Undoes the main screen's view bindings. Unbind strips the click and focus listeners from its
 * fourteen stored views and drops them. It then nulls nineteen view fields on the target and the
 * target itself. The fourteen fields are never assigned here, so each must be non-null when unbind
 * runs, otherwise the first missing one throws NullPointerException. The target is nulled last,
 * which makes any second call fail at the guard.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    private T target;
    /**
     * Package-visible view holders, one per view whose listeners unbind detaches. Each must be set
     * before unbind is called.
     */
    View mainMemu1View;
    View avatarView;
    View memu4View;
    View memu5View;
    View memu6View;
    View memu7View;
    View memu8View;
    View memu9View;
    View searchView;
    View historyView;
    View loginView;
    View mainMemu2View;
    View mainMemu3View;
    View livingView;

    protected MainActivityUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second call throws here, because the final step of the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Every one of the fourteen views loses both its click listener and its focus listener, in
        // the order they are declared below.
        mainMemu1View.setOnClickListener(null);
        mainMemu1View.setOnFocusChangeListener(null);
        mainMemu1View = null;
        avatarView.setOnClickListener(null);
        avatarView.setOnFocusChangeListener(null);
        avatarView = null;
        memu4View.setOnClickListener(null);
        memu4View.setOnFocusChangeListener(null);
        memu4View = null;
        memu5View.setOnClickListener(null);
        memu5View.setOnFocusChangeListener(null);
        memu5View = null;
        memu6View.setOnClickListener(null);
        memu6View.setOnFocusChangeListener(null);
        memu6View = null;
        memu7View.setOnClickListener(null);
        memu7View.setOnFocusChangeListener(null);
        memu7View = null;
        memu8View.setOnClickListener(null);
        memu8View.setOnFocusChangeListener(null);
        memu8View = null;
        memu9View.setOnClickListener(null);
        memu9View.setOnFocusChangeListener(null);
        memu9View = null;
        searchView.setOnClickListener(null);
        searchView.setOnFocusChangeListener(null);
        searchView = null;
        historyView.setOnClickListener(null);
        historyView.setOnFocusChangeListener(null);
        historyView = null;
        loginView.setOnClickListener(null);
        loginView.setOnFocusChangeListener(null);
        loginView = null;
        mainMemu2View.setOnClickListener(null);
        mainMemu2View.setOnFocusChangeListener(null);
        mainMemu2View = null;
        mainMemu3View.setOnClickListener(null);
        mainMemu3View.setOnFocusChangeListener(null);
        mainMemu3View = null;
        livingView.setOnClickListener(null);
        livingView.setOnFocusChangeListener(null);
        livingView = null;
        // The target list is wider than the holder's list. It also clears fields such as
        // tv_username, leftbar and tv_unRead, which have no matching listener view in this holder.
        target.main_memu1 = null;
        target.avatar = null;
        target.search_icon = null;
        target.main_memu4 = null;
        target.main_memu5 = null;
        target.main_memu6 = null;
        target.main_memu7 = null;
        target.main_memu8 = null;
        target.main_memu9 = null;
        target.tv_username = null;
        target.main_search = null;
        target.main_history = null;
        target.main_login = null;
        target.leftbar = null;
        target.buttombody = null;
        target.tv_search = null;
        target.tv_history = null;
        target.tv_living = null;
        target.tv_unRead = null;
        target = null;
    }
}
