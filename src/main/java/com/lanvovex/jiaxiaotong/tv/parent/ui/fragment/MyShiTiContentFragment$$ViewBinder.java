/*
 * Binds eleven views of the question layout into fields of MyShiTiContentFragment. Each view is
 * fetched with findRequiredView and then cast to the field's type by castView. Only the analysis
 * button also receives a click listener, and that button is the view stored as the unbinder's
 * rootView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.lujun.androidtagview.TagContainerLayout;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class MyShiTiContentFragment$$ViewBinder<T extends MyShiTiContentFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ShiTiContentFragmentUnbinder<T> unbinder = createBinding(target);
        target.webview_content = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.webview_content, "field 'webview_content'"), R.id.webview_content, "field 'webview_content'");
        target.tv_question = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_question, "field 'tv_question'"), R.id.tv_question, "field 'tv_question'");
        // The layout id differs from the field name here (title into tv_title). The same is true
        // for label, tags and jiexi, which fill tv_label, tv_tags and tv_jiexi.
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'tv_title'"), R.id.title, "field 'tv_title'");
        target.tv_laiyuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_laiyuan, "field 'tv_laiyuan'"), R.id.tv_laiyuan, "field 'tv_laiyuan'");
        target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
        target.tv_answer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_answer, "field 'tv_answer'"), R.id.tv_answer, "field 'tv_answer'");
        target.tv_label = (TagContainerLayout) finder.castView((View) finder.findRequiredView(source, R.id.label, "field 'tv_label'"), R.id.label, "field 'tv_label'");
        target.tv_tags = (TagContainerLayout) finder.castView((View) finder.findRequiredView(source, R.id.tags, "field 'tv_tags'"), R.id.tags, "field 'tv_tags'");
        target.tv_jiexi = (TagContainerLayout) finder.castView((View) finder.findRequiredView(source, R.id.jiexi, "field 'tv_jiexi'"), R.id.jiexi, "field 'tv_jiexi'");
        target.ll_answer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_answer, "field 'll_answer'"), R.id.ll_answer, "field 'll_answer'");
        // This view is held in a local variable because it is used three times: cast into
        // button_jiexi, stored on the unbinder, and given the listener that routes taps to the
        // target.
        View view = (View) finder.findRequiredView(source, R.id.button_jiexi, "field 'button_jiexi' and method 'onJieXiClick'");
        target.button_jiexi = (Button) finder.castView(view, R.id.button_jiexi, "field 'button_jiexi'");
        unbinder.rootView = view;
        view.setOnClickListener(new ShiTiAnalysisClickListener(this,target));
        return unbinder;
    }

    /**
     * Subclasses can override this to supply a different unbinder. bind always goes through this
     * method.
     */
    protected ShiTiContentFragmentUnbinder<T> createBinding(T target) {
        return new ShiTiContentFragmentUnbinder<>(target);
    }
}
