/*
 * Binds LivingSearchActivlty's query field, buttons, keypad table and twelve keypad keys once its
 * layout is set. Each key view is found by id, stored on the unbinder returned at the end, and
 * given a click listener and a focus listener built from this binder and the target. The
 * description strings tie every key to onKeyBoardClick and onKeyBoardFocused. Keys 2 to 9 are also
 * cast and assigned to TextView fields, while keys 1, 10, 11 and 12 are found only for their
 * listeners. The finder raises an error naming the description when a required view is absent or
 * of the wrong type.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LivingSearchActivlty$$ViewBinder<T extends LivingSearchActivlty> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each key view can be recorded on it as binding proceeds.
    LivingSearchActivityUnbinder<T> unbinder = createUnbinder(target);
    //noinspection ConstantConditions
    target.edit_query = (EditText) (finder.castView((View) finder.findRequiredView(source, R.id.edit_query, "field 'edit_query'"), R.id.edit_query, "field 'edit_query'"));
    target.search = (ImageButton) (finder.castView((View) finder.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'"));
    // The delete button gets only a click listener; the query field and the search button are
    // bound as plain fields with no handlers.
    View view = (View) finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClick'");
    target.delete = (ImageButton) finder.castView(view, R.id.delete, "field 'delete'");
    unbinder.deleteView = view;
    view.setOnClickListener(
        new DeleteClickListener(this, target)
    );
    // The keypad table is bound only as a field; its keys are bound one by one below.
    target.key_board_body = (TableLayout) (finder.castView((View) finder.findRequiredView(source, R.id.key_board_body, "field 'key_board_body'"), R.id.key_board_body, "field 'key_board_body'"));
    // Listener class suffixes do not follow key numbers. Key 2 uses click listener 6 and focus
    // listener 9, keys 3 to 5 use suffixes 10 to 12 for both, key 6 uses the unsuffixed classes,
    // and keys 7 to 9 use suffixes 2 to 4. Check this pairing before changing the behaviour of one
    // key.
    view = (View) finder.findRequiredView(source, R.id.key_board_2, "field 'key_board_2', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_2 = (TextView) finder.castView(view, R.id.key_board_2, "field 'key_board_2'");
    unbinder.keyBoard2View = view;
    view.setOnClickListener(
        new LivingSearchClickListener6(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener9(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.key_board_3, "field 'key_board_3', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_3 = (TextView) finder.castView(view, R.id.key_board_3, "field 'key_board_3'");
    unbinder.keyBoard3View = view;
    view.setOnClickListener(
        new LivingSearchClickListener10(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener10(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.key_board_4, "field 'key_board_4', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_4 = (TextView) finder.castView(view, R.id.key_board_4, "field 'key_board_4'");
    unbinder.keyBoard4View = view;
    view.setOnClickListener(
        new LivingSearchClickListener11(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener11(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.key_board_5, "field 'key_board_5', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_5 = (TextView) finder.castView(view, R.id.key_board_5, "field 'key_board_5'");
    unbinder.keyBoard5View = view;
    view.setOnClickListener(
        new LivingSearchClickListener12(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener12(this, target)
    );
    // Key 6 is the only key bound to the unsuffixed listener classes.
    view = (View) finder.findRequiredView(source, R.id.key_board_6, "field 'key_board_6', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_6 = (TextView) finder.castView(view, R.id.key_board_6, "field 'key_board_6'");
    unbinder.keyBoard6View = view;
    view.setOnClickListener(
        new LivingSearchClickListener(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.key_board_7, "field 'key_board_7', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_7 = (TextView) finder.castView(view, R.id.key_board_7, "field 'key_board_7'");
    unbinder.keyBoard7View = view;

    view.setOnClickListener(
        new LivingSearchClickListener2(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener2(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.key_board_8, "field 'key_board_8', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_8 = (TextView) finder.castView(view, R.id.key_board_8, "field 'key_board_8'");
    unbinder.keyBoard8View = view;
    view.setOnClickListener(
        new LivingSearchClickListener3(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener3(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.key_board_9, "field 'key_board_9', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_9 = (TextView) finder.castView(view, R.id.key_board_9, "field 'key_board_9'");
    unbinder.keyBoard9View = view;
    view.setOnClickListener(
        new LivingSearchClickListener4(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener4(this, target)
    );
    // Key 1 has no field on the activity, so its view is kept only on the unbinder. Keys 10, 11
    // and 12 below follow the same pattern, with click and focus suffixes one apart (7 and 6, 8
    // and 7, 9 and 8).
    view = (View) finder.findRequiredView(source, R.id.key_board_1, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    unbinder.keyBoard1View = view;
    view.setOnClickListener(
        new LivingSearchClickListener5(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener5(this, target)
    );
    // Without fields, keys 1, 10, 11 and 12 cannot be styled by initViews, which reaches only keys
    // 2 to 9 through their fields. onKeyBoardClick acts on them by id alone.
    view = (View) finder.findRequiredView(source, R.id.key_board_10, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    unbinder.keyBoard10View = view;
    view.setOnClickListener(
        new LivingSearchClickListener7(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener6(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.key_board_11, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    unbinder.keyBoard11View = view;
    view.setOnClickListener(
        new LivingSearchClickListener8(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener7(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.key_board_12, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    unbinder.keyBoard12View = view;
    view.setOnClickListener(
        new LivingSearchClickListener9(this, target)
    );
    view.setOnFocusChangeListener(
        new LivingSearchFocusListener8(this, target)
    );
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass binder can supply a different unbinder.
   */
  protected  LivingSearchActivityUnbinder<T> createUnbinder(T target) {
    return new LivingSearchActivityUnbinder<>(target);
  }
}
