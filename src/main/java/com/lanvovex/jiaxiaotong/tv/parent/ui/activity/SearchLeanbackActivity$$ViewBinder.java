/*
 * Binds SearchLeanbackActivity's query box, search and delete buttons, key panel and twelve keypad
 * keys from a view source, storing views into the target's fields and wiring click and focus
 * listeners. bind runs once from top to bottom. Each view is looked up with findRequiredView and
 * cast into the target's field where the activity has one. Each view that gets listeners is also
 * recorded on the view holder, and each listener is built with this binder and the target. The
 * holder is created first and returned as the Unbinder, so it holds every view that received a
 * listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class SearchLeanbackActivity$$ViewBinder<T extends SearchLeanbackActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws an exception carrying the description string when an id is absent from
   * source, so a layout missing any of these ids stops binding at that view and the views after it
   * stay unbound.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder exists before any lookup so each listener-carrying view can be stored on it as
    // soon as it is found.
    KeyBoardViewHolder<T> viewHolder = createViewHolder(target);
    View view;
    // The query box and search button only get fields here; they receive no listeners from this
    // binder.
    target.edit_query = finder.castView(finder.findRequiredView(source, R.id.edit_query, "field 'edit_query'"), R.id.edit_query, "field 'edit_query'");
    target.search = finder.castView(finder.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    viewHolder.deleteView = view;
    // The view found on the delete lookup is reused for the field, the holder and the listener, so
    // all three refer to the same instance.
    view.setOnClickListener(new DeleteClickListener2(this,target));
    target.key_board_body = finder.castView(finder.findRequiredView(source, R.id.key_board_body, "field 'key_board_body'"), R.id.key_board_body, "field 'key_board_body'");
    // Keys 2 to 9 follow one pattern: required lookup, cast into the TextView field, record on the
    // holder, then one click and one focus listener. A new key needs all four steps plus a
    // matching field on the activity.
    view = finder.findRequiredView(source, R.id.key_board_2, "field 'key_board_2', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_2 = finder.castView(view, R.id.key_board_2, "field 'key_board_2'");
    viewHolder.keyBoard2View = view;
    view.setOnClickListener(new KeyBoard2ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard2FocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_3, "field 'key_board_3', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_3 = finder.castView(view, R.id.key_board_3, "field 'key_board_3'");
    viewHolder.keyBoard3View = view;
    view.setOnClickListener(new KeyBoard3ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard3FocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_4, "field 'key_board_4', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_4 = finder.castView(view, R.id.key_board_4, "field 'key_board_4'");
    viewHolder.keyBoard4View = view;
    view.setOnClickListener(new SearchBinderClickListener(this,target));
    view.setOnFocusChangeListener(new SearchKeyboardFocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_5, "field 'key_board_5', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_5 = finder.castView(view, R.id.key_board_5, "field 'key_board_5'");
    viewHolder.keyBoard5View = view;
    view.setOnClickListener(new SearchBinderClickListener2(this,target));
    view.setOnFocusChangeListener(new SearchKeyboardFocusListener2(this,target));
    view = finder.findRequiredView(source, R.id.key_board_6, "field 'key_board_6', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_6 = finder.castView(view, R.id.key_board_6, "field 'key_board_6'");
    viewHolder.keyBoard6View = view;
    view.setOnClickListener(new KeyBoard6ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard6FocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_7, "field 'key_board_7', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_7 = finder.castView(view, R.id.key_board_7, "field 'key_board_7'");
    viewHolder.keyBoard7View = view;
    view.setOnClickListener(new KeyBoard7ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard7FocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_8, "field 'key_board_8', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_8 = finder.castView(view, R.id.key_board_8, "field 'key_board_8'");
    viewHolder.keyBoard8View = view;
    view.setOnClickListener(new KeyBoard8ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard8FocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_9, "field 'key_board_9', method 'onKeyBoardClick', and method 'onKeyBoardFocused'");
    target.key_board_9 = finder.castView(view, R.id.key_board_9, "field 'key_board_9'");
    viewHolder.keyBoard9View = view;
    view.setOnClickListener(new KeyBoard9ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard9FocusListener(this,target));
    // Keys 1, 10, 11 and 12 have no field on the activity, so after binding their views are
    // reachable only through the holder and their listeners.
    view = finder.findRequiredView(source, R.id.key_board_1, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    viewHolder.keyBoard1View = view;
    view.setOnClickListener(new KeyBoard1ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard1FocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_10, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    viewHolder.keyBoard10View = view;
    view.setOnClickListener(new KeyBoard10ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard10FocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_11, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    viewHolder.keyBoard11View = view;
    view.setOnClickListener(new KeyBoard11ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard11FocusListener(this,target));
    view = finder.findRequiredView(source, R.id.key_board_12, "method 'onKeyBoardClick' and method 'onKeyBoardFocused'");
    viewHolder.keyBoard12View = view;
    view.setOnClickListener(new KeyBoard12ClickListener(this,target));
    view.setOnFocusChangeListener(new KeyBoard12FocusListener(this,target));
    // The caller keeps this holder as the Unbinder for the bound views.
    return viewHolder;
  }

  /**
   * Protected factory so a subclass can supply its own holder; bind calls it exactly once, before
   * any view lookup.
   */
  protected KeyBoardViewHolder<T> createViewHolder(final T target) {
    return new KeyBoardViewHolder<T>(target);
  }
}
