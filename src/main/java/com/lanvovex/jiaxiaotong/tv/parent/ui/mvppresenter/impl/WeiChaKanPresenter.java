/*
 * Issues two count requests through dataManager and hands each response to its own subscriber,
 * which checks the view's interface before showing anything. Both run on the IO scheduler and
 * deliver on the main thread, with no error handler in the stream.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SimpleViewPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 未查看
 */
public class WeiChaKanPresenter extends SimpleViewPresenter {

    public WeiChaKanPresenter(BaseView view) {
        super(view);
    }

    /**
     * A null argument skips the request. No loading indicator is turned on here, though
     * WeiChaKanSubscriber turns it off.
     */
    public void loadDetail(String result) {

        if (result != null) {
            dataManager.getResourceTotalCount(result)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new WeiChaKanSubscriber(this));
        }
    }

    /**
     * 加载筛选结果
     */
    public void loadFilteredList(String token
            , int resourceType, int gradeName
            , int segmentName, int subjectName
            , int editionName, Integer volumeType
            , Integer textBookId, Integer researchWareType
            , Integer shareType, String researchWareName) {
        // Only a null token is rejected. The other filters, including the nullable Integer ones,
        // go to getResourceCounts as given, and the response goes to WeiChaKanZiYuanShuSubscriber.
        if (token != null) {
            dataManager
                    .getResourceCounts(token, resourceType, gradeName, segmentName, subjectName, editionName, volumeType, textBookId, researchWareType, shareType, researchWareName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new WeiChaKanZiYuanShuSubscriber(this));
        }
    }

    /**
     * Returns the base view unchanged, so each subscriber tests whether it implements that
     * subscriber's own view interface.
     */
    @Override
    public BaseView getView() {
        return super.getView();
    }
}
