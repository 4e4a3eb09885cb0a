/*
 * Binds the thirteen annotated view fields of a MyResourceIndexFragment to views found under a
 * given source. bind creates the unbinder through createUnbinder first, then resolves each field
 * in turn and returns that unbinder, so a subclass can override createUnbinder to supply a
 * different one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MyResourceIndexFragment$$ViewBinder<T extends MyResourceIndexFragment> implements ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView, which throws with the quoted field description if the id
   * is absent from source, with castView, which converts the found view to the field's declared
   * type; a missing view stops binding at that field, so later fields stay unassigned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MyResourceIndexUnbinder<T> unbinder = createUnbinder(target);
    target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // The field name and id differ here: tags_xueduans receives the view with id tags, and the
    // error text names the field rather than the id.
    target.tags_xueduans = finder.castView(finder.findRequiredView(source, R.id.tags, "field 'tags_xueduans'"), R.id.tags, "field 'tags_xueduans'");
    target.tag_group = finder.castView(finder.findRequiredView(source, R.id.tag_group, "field 'tag_group'"), R.id.tag_group, "field 'tag_group'");
    target.tv_laiyuan = finder.castView(finder.findRequiredView(source, R.id.tv_laiyuan, "field 'tv_laiyuan'"), R.id.tv_laiyuan, "field 'tv_laiyuan'");
    target.tv_shijian = finder.castView(finder.findRequiredView(source, R.id.tv_shijian, "field 'tv_shijian'"), R.id.tv_shijian, "field 'tv_shijian'");
    target.tv_yuedu = finder.castView(finder.findRequiredView(source, R.id.tv_yuedu, "field 'tv_yuedu'"), R.id.tv_yuedu, "field 'tv_yuedu'");
    target.tv_view_all = finder.castView(finder.findRequiredView(source, R.id.tv_view_all, "field 'tv_view_all'"), R.id.tv_view_all, "field 'tv_view_all'");
    target.miaosu = finder.castView(finder.findRequiredView(source, R.id.miaosu, "field 'miaosu'"), R.id.miaosu, "field 'miaosu'");
    target.iv_qrcode = finder.castView(finder.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode'"), R.id.iv_qrcode, "field 'iv_qrcode'");
    target.tv_qrcode = finder.castView(finder.findRequiredView(source, R.id.tv_qrcode, "field 'tv_qrcode'"), R.id.tv_qrcode, "field 'tv_qrcode'");
    target.qrcode = finder.castView(finder.findRequiredView(source, R.id.qrcode, "field 'qrcode'"), R.id.qrcode, "field 'qrcode'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    return unbinder;
  }

  /** Creates the unbinder for the bound target. */
  protected MyResourceIndexUnbinder<T> createUnbinder(T target) {
    return new MyResourceIndexUnbinder<T>(target);
  }
}
