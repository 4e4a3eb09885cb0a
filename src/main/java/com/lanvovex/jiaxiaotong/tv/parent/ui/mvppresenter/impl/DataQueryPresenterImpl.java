/*
 * Starts one of six string-valued repository requests chosen by a resource code and routes the
 * answer back to an ErrorReportView. dispatchQuery maps the code through ResourceTypeUtil to a
 * query method. Each query method turns loading on, subscribes a code-carrying subscriber that
 * reads this presenter's view field, and returns a RequestHandle holding the observable and the
 * subscriber. Requests run on the io scheduler with results delivered on the Android main thread,
 * and repository errors first pass through an ErrorHandler bound to the same view.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.data.RequestHandle;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ErrorReportView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.NoopView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataQueryPresenterImpl implements NoopView {
    /**
     * Package-visible so the subscribers in this package can call back through it; set once in the
     * constructor.
     */
    ErrorReportView view;
    /**
     * Taken from the application-wide data manager rather than passed in.
     */
    DataRepository repository;

    public DataQueryPresenterImpl(ErrorReportView view) {
        this.view = view;
        this.repository = KoclaApplication.getInstance().getDataManager();
    }

    /**
     * Fetches by keyValue alone, and the code only travels to StringResultSubscriber to label the
     * callback. Example: dispatchQuery(code, userId, x) with a stage-four code calls
     * queryByKey(code, x), so userId is never sent.
     */
    public RequestHandle queryByKey(final int code, String keyValue) {
        this.view.showLoading(true);
        Observable<String> repoObj = this.repository.getShiJuanAnswers(keyValue);
        Subscriber<String> stringResultSubscriber = new StringResultSubscriber(this, code);
        // onErrorResumeNext hands upstream errors to ErrorHandler. subscribeOn(io) keeps the
        // repository call off the main thread, and observeOn(mainThread) lets the subscriber touch
        // the view.
        repoObj.onErrorResumeNext(new ErrorHandler(this.view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(stringResultSubscriber);
        // The handle wraps the original repoObj, not the chain that has the error handler and
        // schedulers.
        return new RequestHandle(repoObj, stringResultSubscriber);
    }

    /**
     * Checks run in this fixed order and the first matching stage wins, so a code that passes more
     * than one ResourceTypeUtil test goes to the earlier branch. The third argument is passed on
     * under a different meaning per branch: order id, course id, key, record id or group id.
     */
    public RequestHandle dispatchQuery(int code, String userId, String classSpecMatch) {
        if (ResourceTypeUtil.isStageOne(code)) {
            return queryRecord(code, userId, classSpecMatch);
        } else if (ResourceTypeUtil.isStageSeven(code)) {
            return queryStatus(code, userId, classSpecMatch);
        } else if (ResourceTypeUtil.isStageFour(code)) {
            return queryByKey(code, classSpecMatch);
        } else if (ResourceTypeUtil.isStageTwo(code)) {
            return queryGroup(code, userId, classSpecMatch);
        } else if (ResourceTypeUtil.isStageThree(code)) {
            return queryDetail(code, userId, classSpecMatch);
        } else if (ResourceTypeUtil.isStageFive(code)) {
            return queryAccount(code, userId, classSpecMatch);
        }
        // A code that matches no stage starts nothing, shows no loading and returns null, so
        // callers must handle a null handle.
        return null;
    }


    /**
     * Same shape as queryByKey; only the repository call and the subscriber differ. For code -1,
     * AccountQuerySubscriber reports through onSuccessMessage and onFailure.
     */
    public RequestHandle queryAccount(final int code, String userId, String courseId) {
        this.view.showLoading(true);
        Observable<String> repoObj = this.repository.getXueXiDanDetailH5(userId, courseId);
        Subscriber<String> accountSubscriber = new AccountQuerySubscriber(this, code);
        repoObj.onErrorResumeNext(new ErrorHandler(this.view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(accountSubscriber);
        return new RequestHandle(repoObj, accountSubscriber);
    }

    /**
     * Group and record queries share the onWarning/onFailureDetail fallback that their subscribers
     * use for code -1.
     */
    public RequestHandle queryGroup(final int code, String userId, String recordId) {
        this.view.showLoading(true);
        Observable<String> repoObj = this.repository.getShiPingResourceDetail(userId, recordId);
        Subscriber<String> groupSubscriber = new GroupQuerySubscriber(this, code);
        repoObj.onErrorResumeNext(new ErrorHandler(this.view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(groupSubscriber);
        return new RequestHandle(repoObj, groupSubscriber);
    }

    public RequestHandle queryRecord(final int code, String userId, String orderId) {
        this.view.showLoading(true);
        Observable<String> repoObj = this.repository.getJiaoAnResourceDetail(userId, orderId);
        Subscriber<String> recordSubscriber = new RecordQuerySubscriber(this, code);
        repoObj.onErrorResumeNext(new ErrorHandler(this.view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(recordSubscriber);
        return new RequestHandle(repoObj, recordSubscriber);
    }

    public RequestHandle queryDetail(final int code, String userId, String groupId) {
        this.view.showLoading(true);
        Observable<String> repoObj = this.repository.getShiTiResourceDetail(userId, groupId);
        Subscriber<String> detailSubscriber = new StringResultSubscriberB(this, code);
        repoObj.onErrorResumeNext(new ErrorHandler(this.view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(detailSubscriber);
        return new RequestHandle(repoObj, detailSubscriber);
    }

    public RequestHandle queryStatus(final int code, String userId, String courseId) {
        this.view.showLoading(true);
        Observable<String> repoObj = this.repository.getKeJianResourceDetail(userId, courseId);
        Subscriber<String> statusSubscriber = new StringResultSubscriberC(this, code);
        repoObj.onErrorResumeNext(new ErrorHandler(this.view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(statusSubscriber);
        return new RequestHandle(repoObj, statusSubscriber);
    }
}
