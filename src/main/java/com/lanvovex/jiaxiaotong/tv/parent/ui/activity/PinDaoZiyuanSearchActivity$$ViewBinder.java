/*
 * Attaches the search screen's views and wires up its keypad. It looks up each required id, casts
 * it to the activity field's type and assigns it. For the delete button and for all twelve keypad
 * keys, it also keeps the view in the returned binding and sets a listener that holds this binder
 * and the target. According to the description strings, the delete button routes to onDeleteClick,
 * and every key routes to onKeyBoardClick and onKeyBoardFocused. Keys 2 to 9 also fill activity
 * fields. Keys 1, 10, 11 and 12 exist only in the binding, with their listeners.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class PinDaoZiyuanSearchActivity$$ViewBinder<T extends PinDaoZiyuanSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The binding is created first so that each view that gets a listener can be recorded in it as
    // it is wired.
    PinDaoSearchBinding<T> binding = createBinding(target);
    target.edit_query = finder.castView(finder.findRequiredView(source, R.id.edit_query, "field 'edit_query'"), R.id.edit_query, "field 'edit_query'");
    target.search = finder.castView(finder.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'");
    // One local variable is reused for every view that needs both a field and a listener.
    View view;
    // The description string goes into the error raised when the id is missing from the layout, so
    // it names the field and methods that depend on that id.
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    // The view is kept in the binding next to the field, so the binding holds every view that
    // received a listener.
    binding.deleteView = view;
    // Each listener object gets both this binder and the target activity.
    view.setOnClickListener(new PinDaoZiyuanSearchDeleteClickListener(this, target));
    target.key_board_body = finder.castView(finder.findRequiredView(source, R.id.key_board_body, "field 'key_board_body'"), R.id.key_board_body, "field 'key_board_body'");
    // Keys 2 through 9 follow the same pattern: a field, a binding entry, a click listener and a
    // focus listener, each key with its own listener classes.
    view = finder.findRequiredView(source, R.id.key_board_2, "field 'key_board_2', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_2 = finder.castView(view, R.id.key_board_2, "field 'key_board_2'");
    binding.keyBoard2View = view;
    view.setOnClickListener(new KeyBoardClickListener1(this, target));
    view.setOnFocusChangeListener(new KeyBoardFocusListener1(this, target));
    view = finder.findRequiredView(source, R.id.key_board_3, "field 'key_board_3', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_3 = finder.castView(view, R.id.key_board_3, "field 'key_board_3'");
    binding.keyBoard3View = view;
    view.setOnClickListener(new KeyBoardClickListener2(this, target));
    view.setOnFocusChangeListener(new KeyBoardFocusListener2(this, target));
    view = finder.findRequiredView(source, R.id.key_board_4, "field 'key_board_4', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_4 = finder.castView(view, R.id.key_board_4, "field 'key_board_4'");
    binding.keyBoard4View = view;
    view.setOnClickListener(new KeyBoardClickListener3(this, target));
    view.setOnFocusChangeListener(new KeyBoardFocusListener3(this, target));
    view = finder.findRequiredView(source, R.id.key_board_5, "field 'key_board_5', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_5 = finder.castView(view, R.id.key_board_5, "field 'key_board_5'");
    binding.keyBoard5View = view;
    view.setOnClickListener(new KeyBoardClickListener4(this, target));
    view.setOnFocusChangeListener(new KeyBoardFocusListener4(this, target));
    // Listener classes for keys 6 through 9 differ in name from those of keys 2 to 5, but their
    // description strings route to the same two methods.
    view = finder.findRequiredView(source, R.id.key_board_6, "field 'key_board_6', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_6 = finder.castView(view, R.id.key_board_6, "field 'key_board_6'");
    binding.keyBoard6View = view;
    view.setOnClickListener(new PinDaoZiyuanSearchKeyBoardClickListener(this, target));
    view.setOnFocusChangeListener(new PinDaoZiyuanSearchKeyBoardFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.key_board_7, "field 'key_board_7', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_7 = finder.castView(view, R.id.key_board_7, "field 'key_board_7'");
    binding.keyBoard7View = view;
    view.setOnClickListener(new PinDaoZiyuanSearchKeyBoardButtonClickListener(this, target));
    view.setOnFocusChangeListener(new PinDaoZiyuanSearchBoardFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.key_board_8, "field 'key_board_8', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_8 = finder.castView(view, R.id.key_board_8, "field 'key_board_8'");
    binding.keyBoard8View = view;
    view.setOnClickListener(new PinDaoZiyuanSearchInputClickListener(this, target));
    view.setOnFocusChangeListener(new PinDaoZiyuanSearchInputFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.key_board_9, "field 'key_board_9', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_9 = finder.castView(view, R.id.key_board_9, "field 'key_board_9'");
    binding.keyBoard9View = view;
    view.setOnClickListener(new PinDaoZiyuanSearchEditClickListener(this, target));
    view.setOnFocusChangeListener(new PinDaoZiyuanSearchEditFocusListener(this, target));
    // The field name differs from the id, so the field mRecycleview is bound from
    // recycleview_history.
    target.mRecycleview = finder.castView(finder.findRequiredView(source, R.id.recycleview_history, "field 'mRecycleview'"), R.id.recycleview_history, "field 'mRecycleview'");
    target.top = finder.castView(finder.findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
    target.bottom = finder.castView(finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
    // Likewise, the field empty is bound from the empty_history id.
    target.empty = finder.castView(finder.findRequiredView(source, R.id.empty_history, "field 'empty'"), R.id.empty_history, "field 'empty'");
    // Key 1 has no activity field. Only its click and focus listeners are wired, and its view is
    // kept in the binding.
    view = finder.findRequiredView(source, R.id.key_board_1, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    binding.keyBoard1View = view;
    view.setOnClickListener(new PinDaoZiyuanSearchTextClickListener(this, target));
    view.setOnFocusChangeListener(new PinDaoZiyuanSearchTextFocusListener(this, target));
    // Keys 10, 11 and 12 follow key 1's pattern, with a listener pair and a binding entry but no
    // field.
    view = finder.findRequiredView(source, R.id.key_board_10, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    binding.keyBoard10View = view;
    view.setOnClickListener(new KeyBoardClickListener5(this, target));
    view.setOnFocusChangeListener(new KeyBoardFocusListener5(this, target));
    view = finder.findRequiredView(source, R.id.key_board_11, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    binding.keyBoard11View = view;
    view.setOnClickListener(new KeyBoardClickListener6(this, target));
    view.setOnFocusChangeListener(new KeyBoardFocusListener6(this, target));
    view = finder.findRequiredView(source, R.id.key_board_12, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    binding.keyBoard12View = view;
    view.setOnClickListener(new KeyBoardClickListener7(this, target));
    view.setOnFocusChangeListener(new KeyBoardFocusListener7(this, target));
    return binding;
  }

  /**
   * A protected factory, so a subclass can supply a different binding type.
   */
  protected PinDaoSearchBinding<T> createBinding(T target) {
    return new PinDaoSearchBinding<>(target);
  }
}
