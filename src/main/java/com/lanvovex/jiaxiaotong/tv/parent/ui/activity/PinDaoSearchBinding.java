/*
 * Releases the bindings of a PinDaoZiyuanSearchActivity in a single unbind call. It clears
 * listeners from the thirteen stored keyboard views and drops them. It then nulls sixteen target
 * fields, including the list, top, bottom and empty views, and finally the target. All thirteen
 * view fields must be assigned before unbind because they are dereferenced without checks. The
 * target is nulled last, so unbind can run only once.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;

public class PinDaoSearchBinding<T extends PinDaoZiyuanSearchActivity> implements Unbinder {
    /**
     * Package-visible, set from outside this class. Unbind calls methods on each one, so none may
     * be null at that point.
     */
    View deleteView;
    View keyBoard1View;
    View keyBoard2View;
    View keyBoard3View;
    View keyBoard4View;
    View keyBoard5View;
    View keyBoard6View;
    View keyBoard7View;
    View keyBoard8View;
    View keyBoard9View;
    View keyBoard10View;
    View keyBoard11View;
    View keyBoard12View;
    private T target;

    protected PinDaoSearchBinding(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // One-shot guard: the first unbind ends by clearing target, so a later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The delete view has only a click listener to clear. The twelve numbered keys below also
        // lose their focus listeners.
        deleteView.setOnClickListener(null);
        deleteView = null;
        keyBoard2View.setOnClickListener(null);
        keyBoard2View.setOnFocusChangeListener(null);
        keyBoard2View = null;
        keyBoard3View.setOnClickListener(null);
        keyBoard3View.setOnFocusChangeListener(null);
        keyBoard3View = null;
        keyBoard4View.setOnClickListener(null);
        keyBoard4View.setOnFocusChangeListener(null);
        keyBoard4View = null;
        keyBoard5View.setOnClickListener(null);
        keyBoard5View.setOnFocusChangeListener(null);
        keyBoard5View = null;
        keyBoard6View.setOnClickListener(null);
        keyBoard6View.setOnFocusChangeListener(null);
        keyBoard6View = null;
        keyBoard7View.setOnClickListener(null);
        keyBoard7View.setOnFocusChangeListener(null);
        keyBoard7View = null;
        keyBoard8View.setOnClickListener(null);
        keyBoard8View.setOnFocusChangeListener(null);
        keyBoard8View = null;
        keyBoard9View.setOnClickListener(null);
        keyBoard9View.setOnFocusChangeListener(null);
        keyBoard9View = null;
        keyBoard1View.setOnClickListener(null);
        keyBoard1View.setOnFocusChangeListener(null);
        keyBoard1View = null;
        keyBoard10View.setOnClickListener(null);
        keyBoard10View.setOnFocusChangeListener(null);
        keyBoard10View = null;
        keyBoard11View.setOnClickListener(null);
        keyBoard11View.setOnFocusChangeListener(null);
        keyBoard11View = null;
        keyBoard12View.setOnClickListener(null);
        keyBoard12View.setOnFocusChangeListener(null);
        keyBoard12View = null;
        // The target's fields refer to the same widgets. Clearing them stops the activity from
        // keeping the views reachable after unbind.
        target.edit_query = null;
        target.search = null;
        target.delete = null;
        target.key_board_body = null;
        target.key_board_2 = null;
        target.key_board_3 = null;
        target.key_board_4 = null;
        target.key_board_5 = null;
        target.key_board_6 = null;
        target.key_board_7 = null;
        target.key_board_8 = null;
        target.key_board_9 = null;
        // These four fields go beyond the keyboard set cleared by the other search unbinders. They
        // are the result list and its surrounding views.
        target.mRecycleview = null;
        target.top = null;
        target.bottom = null;
        target.empty = null;
        target = null;
    }
}
