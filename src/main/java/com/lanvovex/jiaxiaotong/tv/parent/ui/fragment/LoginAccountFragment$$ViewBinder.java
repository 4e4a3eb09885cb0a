/*
 * Binds the account-login layout to a LoginAccountFragment. The bind method assigns the two text
 * fields and the remember checkbox by id into the fragment, then keeps the login and switch
 * buttons on an unbinder and attaches click listeners that hold this binder and the target.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LoginAccountFragment$$ViewBinder<T extends LoginAccountFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    LoginAccountUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is missing from source, so a
    // layout lacking any of these five views makes bind throw instead of leaving a field null.
    target.ed_login_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_login_name, "field 'ed_login_name'"), R.id.ed_login_name, "field 'ed_login_name'");
    target.ed_login_pwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_login_pwd, "field 'ed_login_pwd'"), R.id.ed_login_pwd, "field 'ed_login_pwd'");
    target.cb_remember_pass = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_remember_pass, "field 'cb_remember_pass'"), R.id.cb_remember_pass, "field 'cb_remember_pass'");
    unbinder.loginButton = (View) finder.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    unbinder.loginButton.setOnClickListener(new LoginAccountClickListener(this, target));
    unbinder.switchButton = (View) finder.findRequiredView(source, R.id.btn_switch, "method 'onSwitchClick'");
    unbinder.switchButton.setOnClickListener(new LoginSwitchClickListener(this, target));
    return unbinder;
  }

  /**
   * The only place the unbinder is made; being protected, a subclass can return its own.
   */
  protected LoginAccountUnbinder<T> createUnbinder(T target) {
    return new LoginAccountUnbinder<>(target);
  }
}
