/*
 * Feeds each course-resource result from an RxJava stream into a CourseKeJianFragment, writing
 * straight to its shared list, adapter and views; onNext casts the item and hands it to
 * onResultReceived, while onError hides the progress bar and shows the error message.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.KeBiaoZiYuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

import rx.Subscriber;

class CourseResourceSubscriber extends Subscriber {
    final CourseKeJianFragment fragment;

    CourseResourceSubscriber(CourseKeJianFragment courseKeJianFragment) {
        this.fragment = courseKeJianFragment;
    }

    public void onResultReceived(KeBiaoZiYuanResult keBiaoZiYuanResult) {
        fragment.progressBar.setVisibility(View.GONE);
        // Only code "1" updates the list; any other code shows the result's message and leaves the
        // list and views as they were.
        if (keBiaoZiYuanResult.getCode().equals("1")) {
            // Clearing first means each result replaces the list rather than appending to it.
            fragment.resources.clear();
            fragment.resources.addAll(keBiaoZiYuanResult.getKeBiaoZiYuanList());
            fragment.adapter.notifyDataSetChanged();
            boolean isEmpty = fragment.resources.isEmpty();
            fragment.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // INVISIBLE keeps the list's layout space while the empty view shows.
            fragment.recyclerView.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        } else {
            ToastUtils.show(fragment.context, keBiaoZiYuanResult.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        fragment.progressBar.setVisibility(View.GONE);
        ToastUtils.show(fragment.context, e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // The raw Subscriber type leaves this cast unchecked.
        onResultReceived((KeBiaoZiYuanResult) o);
    }
}
