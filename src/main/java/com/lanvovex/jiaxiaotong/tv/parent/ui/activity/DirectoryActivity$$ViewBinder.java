/*
 * Connects DirectoryActivity's fields and listeners to views found in a layout. bind looks up four
 * required views by id and casts each into the matching target field. It keeps the two tab views
 * in the unbinder it returns, and gives both tabs a click listener and a focus listener built from
 * this binder and the target. createUnbinder is the one place the returned object is made, and a
 * subclass can override it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class DirectoryActivity$$ViewBinder<T extends DirectoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DirectoryUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.folder, "field 'folder'");
    target.folder = finder.castView(view, R.id.folder, "field 'folder'");
    // The description string names the field and both methods, so the error raised when this view
    // is missing lists everything that depends on it.
    view = finder.findRequiredView(source, R.id.directory, "field 'directory', method 'onSwitch', and method 'onFocusChanged'");
    target.directory = finder.castView(view, R.id.directory, "field 'directory'");
    viewBinding.directoryTab = view;
    view.setOnClickListener(new DirectorySwitchClickListener(this, target));
    view.setOnFocusChangeListener(new DirectoryFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.resource, "field 'resource', method 'onSwitch', and method 'onFocusChanged'");
    target.resource = finder.castView(view, R.id.resource, "field 'resource'");
    viewBinding.resourceTab = view;
    view.setOnClickListener(new DirectorySwitchClickListener2(this, target));
    view.setOnFocusChangeListener(new ResourceTabFocusListener(this, target));
    return viewBinding;
  }

  protected DirectoryUnbinder<T> createUnbinder(T target) {
    return new DirectoryUnbinder<T>(target);
  }
}
