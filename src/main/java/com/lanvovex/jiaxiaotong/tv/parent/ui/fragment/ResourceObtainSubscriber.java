/*
 * RxJava subscriber for a request that adds a course resource to the student's own resources. For
 * each result it hides the progress bar, marks the resource bean as pushed and records the
 * returned resource id. It also posts the course id with that id on the default EventBus. When the
 * code is "1", it opens MyResourceDetailActivity for the resource.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model2.NameValue;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ObtainResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

class ResourceObtainSubscriber extends Subscriber {
    final CourseKeJianFragment fragment;
    final WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean bean;
    /**
     * One-element array passed in by reference, so the id written into slot 0 is also visible to
     * whoever holds the array.
     */
    final String[] resourceIdHolder;
    final String courseId;

    ResourceObtainSubscriber(CourseKeJianFragment courseKeJianFragment, WoDeKeBiaoDianShiBanDayResult.WoDeKeBiaoListBean.ZiYuanListBean ziYuanListBean, String[] sArr, String str) {
        this.fragment = courseKeJianFragment;
        this.bean = ziYuanListBean;
        this.resourceIdHolder = sArr;
        this.courseId = str;
    }

    public void onResourceObtained(ObtainResourceResult obtainResourceResult) {
        fragment.progressBar.setVisibility(View.GONE);
        // The bean is marked and the event is posted before the code is checked, so both happen
        // even when the code is not "1".
        bean.setIsTuiSong(1);
        resourceIdHolder[0] = obtainResourceResult.getXueShengWoDeZiYuanId();
        EventBus.getDefault().post(new NameValue(courseId, resourceIdHolder[0]));
        if (obtainResourceResult.getCode().equals("1")) {
            // Only the id and resource type are filled in, and they are all the detail screen
            // receives from here.
            MyResourceResult.MyResourceEntity details = new MyResourceResult.MyResourceEntity();
            details.setWoDeZiYuanId(resourceIdHolder[0]);
            details.setZiYuanLeiXing(bean.getZiYuanLeiXing());
            Intent intent1 = new Intent(fragment.getActivity(), MyResourceDetailActivity.class)
                    .putExtra("args_resource_detail", details);
            fragment.startActivity(intent1);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // On error only the spinner is hidden; no message is shown and the bean keeps its state.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Object o) {
        onResourceObtained((ObtainResourceResult) o);

    }
}
