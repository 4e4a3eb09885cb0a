/*
 * Wires MainActivity's layout views to its fields and hooks up its click and focus listeners
 * through Butter Knife's Finder. bind looks up each id in source, casts it to the field's type,
 * and stores it on target. Views that get listeners are also recorded in the holder from
 * createHolder, which is returned as the Unbinder. Views bound only to a field get no listener and
 * are not recorded, while main_memu2, main_memu3 and main_living get listeners but no field.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound T extends MainActivity lets the same binder serve MainActivity subclasses, since every
 * field and listener is reached through target.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements butterknife.internal.ViewBinder<T> {
  /**
   * Every lookup is required, so source must already hold the inflated layout, and a missing id
   * stops binding partway with earlier fields already set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is created before any lookup so each listener-bearing view can be recorded in it
    // as soon as it is found.
    MainActivityUnbinder<T> unbinder = createHolder(target);
    // One variable is reused for every block, and each block reassigns it before use, so a view
    // never carries over into the next block.
    View view;
    // The description string is used only in the failure message when the id is absent; it names
    // the field and the methods bound to this view.
    view = finder.findRequiredView(source, R.id.main_memu1, "field 'main_memu1', method 'onMenuClick', and method 'onNormalFocusChanged'");
    // castView checks the view against RelativeLayout and fails with the field description on a
    // mismatch, rather than a bare ClassCastException later.
    target.main_memu1 = finder.<RelativeLayout>castView(view, R.id.main_memu1, "field 'main_memu1'");
    unbinder.mainMemu1View = view;
    // Each view gets its own listener instance, built from this binder and target, rather than a
    // shared one.
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view.setOnFocusChangeListener(new MainNormalFocusListener(this, target));
    // The avatar gets only a focus listener, so clicking it triggers nothing bound here.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onMidFocusChanged'");
    target.avatar = finder.<CircleImageView>castView(view, R.id.avatar, "field 'avatar'");
    unbinder.avatarView = view;
    view.setOnFocusChangeListener(new MainMidFocusListener5(this, target));
    // A field-only view, so nothing is put in the holder for it.
    target.search_icon = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.search_icon, "field 'search_icon'"), R.id.search_icon, "field 'search_icon'");
    view = finder.findRequiredView(source, R.id.main_memu4, "field 'main_memu4', method 'onMenuClick', and method 'onNormalFocusChanged'");
    target.main_memu4 = finder.<ImageView>castView(view, R.id.main_memu4, "field 'main_memu4'");
    unbinder.memu4View = view;
    view.setOnClickListener(new MainMenuClickListener6(this, target));
    view.setOnFocusChangeListener(new MainNormalFocusListener4(this, target));
    view = finder.findRequiredView(source, R.id.main_memu5, "field 'main_memu5', method 'onMenuClick', and method 'onNormalFocusChanged'");
    target.main_memu5 = finder.<ImageView>castView(view, R.id.main_memu5, "field 'main_memu5'");
    unbinder.memu5View = view;
    view.setOnClickListener(new MainMenuClickListener7(this, target));
    view.setOnFocusChangeListener(new MainNormalFocusListener5(this, target));
    view = finder.findRequiredView(source, R.id.main_memu6, "field 'main_memu6', method 'onMenuClick', and method 'onNormalFocusChanged'");
    target.main_memu6 = finder.<ImageView>castView(view, R.id.main_memu6, "field 'main_memu6'");
    unbinder.memu6View = view;
    view.setOnClickListener(new MainMenuClickListener8(this, target));
    view.setOnFocusChangeListener(new MainNormalFocusListener6(this, target));
    view = finder.findRequiredView(source, R.id.main_memu7, "field 'main_memu7', method 'onMenuClick', and method 'onNormalFocusChanged'");
    target.main_memu7 = finder.<ImageView>castView(view, R.id.main_memu7, "field 'main_memu7'");
    unbinder.memu7View = view;
    view.setOnClickListener(new MainActivityClickListener2(this, target));
    view.setOnFocusChangeListener(new MainActivityFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.main_memu8, "field 'main_memu8', method 'onMenuClick', and method 'onNormalFocusChanged'");
    target.main_memu8 = finder.<ImageView>castView(view, R.id.main_memu8, "field 'main_memu8'");
    unbinder.memu8View = view;
    view.setOnClickListener(new MainActivityClickListener3(this, target));
    view.setOnFocusChangeListener(new MainActivityFocusListener2(this, target));
    view = finder.findRequiredView(source, R.id.main_memu9, "field 'main_memu9', method 'onMenuClick', and method 'onNormalFocusChanged'");
    target.main_memu9 = finder.<ImageView>castView(view, R.id.main_memu9, "field 'main_memu9'");
    unbinder.memu9View = view;
    view.setOnClickListener(new MainActivityClickListener4(this, target));
    view.setOnFocusChangeListener(new MainActivityFocusListener3(this, target));
    // The id is username but the field is tv_username, so renaming either one means changing this
    // line.
    target.tv_username = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.username, "field 'tv_username'"), R.id.username, "field 'tv_username'");
    // The id search is bound to the field main_search, which is separate from the tv_search text
    // view bound below.
    view = finder.findRequiredView(source, R.id.search, "field 'main_search', method 'onMenuClick', and method 'onMidFocusChanged'");
    target.main_search = finder.<LinearLayout>castView(view, R.id.search, "field 'main_search'");
    unbinder.searchView = view;
    view.setOnClickListener(new MainActivityClickListener5(this, target));
    view.setOnFocusChangeListener(new MainMidFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.main_history, "field 'main_history', method 'onMenuClick', and method 'onMidFocusChanged'");
    target.main_history = finder.<LinearLayout>castView(view, R.id.main_history, "field 'main_history'");
    unbinder.historyView = view;
    view.setOnClickListener(new MainMenuClickListener(this, target));
    view.setOnFocusChangeListener(new MainMidFocusListener2(this, target));
    view = finder.findRequiredView(source, R.id.main_login, "field 'main_login', method 'onMenuClick', and method 'onMidFocusChanged'");
    target.main_login = finder.<LinearLayout>castView(view, R.id.main_login, "field 'main_login'");
    unbinder.loginView = view;
    view.setOnClickListener(new MainMenuClickListener2(this, target));
    view.setOnFocusChangeListener(new MainMidFocusListener3(this, target));
    target.leftbar = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.leftbar, "field 'leftbar'"), R.id.leftbar, "field 'leftbar'");
    target.buttombody = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.buttombody, "field 'buttombody'"), R.id.buttombody, "field 'buttombody'");
    target.tv_search = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'");
    target.tv_history = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_history, "field 'tv_history'"), R.id.tv_history, "field 'tv_history'");
    target.tv_living = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_living, "field 'tv_living'"), R.id.tv_living, "field 'tv_living'");
    // This value is assigned straight from findRequiredView with no castView, so no type check
    // runs for this field.
    target.tv_unRead = finder.findRequiredView(source, R.id.tv_unRead, "field 'tv_unRead'");
    // From here on the views get listeners but no field, so the description names only the
    // methods.
    view = finder.findRequiredView(source, R.id.main_memu2, "method 'onMenuClick' and method 'onNormalFocusChanged'");
    unbinder.mainMemu2View = view;
    view.setOnClickListener(new MainMenuClickListener3(this, target));
    view.setOnFocusChangeListener(new MainNormalFocusListener2(this, target));
    view = finder.findRequiredView(source, R.id.main_memu3, "method 'onMenuClick' and method 'onNormalFocusChanged'");
    unbinder.mainMemu3View = view;
    view.setOnClickListener(new MainMenuClickListener4(this, target));
    view.setOnFocusChangeListener(new MainNormalFocusListener3(this, target));
    view = finder.findRequiredView(source, R.id.main_living, "method 'onMenuClick' and method 'onMidFocusChanged'");
    unbinder.livingView = view;
    view.setOnClickListener(new MainMenuClickListener5(this, target));
    view.setOnFocusChangeListener(new MainMidFocusListener4(this, target));
    // The returned holder carries every listener-bearing view recorded above; field-only views
    // such as leftbar are not in it.
    return unbinder;
  }

  /**
   * Protected so a binder for a MainActivity subclass can override it and return a larger holder,
   * while bind still fills in the same view slots.
   */
  protected MainActivityUnbinder<T> createHolder(T target) {
    return new MainActivityUnbinder<>(target);
  }
}
