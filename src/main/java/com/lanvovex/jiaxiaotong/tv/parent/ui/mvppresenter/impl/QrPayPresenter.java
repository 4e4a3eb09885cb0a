/*
 * Drives QR-code payments and order calls for a PayPresenter subclass through the shared
 * dataManager. startQrPay and startQrPayWithView first require a logged-in user from
 * UserSessionHelper, then request an Alipay or WeChat QR result and remember the subscriber for
 * each provider. submitOrder, subscribeChannelMember, queryPayResult and queryRefundResult each
 * subscribe a subscriber that reports to a view taken from the presenter or passed in. Parameters
 * for the two scan requests are gathered first by startAlipayPayment and startWechatPayment, so
 * those calls must come before queryPayResult and queryRefundResult.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PurchaseChannelView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.QrPayView;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrPayPresenter extends PayPresenter {
    /**
     * These two fields hold the most recent subscriber started for each provider by either start
     * method; a new start for the same provider replaces the earlier one.
     */
    private Subscriber<QRPayResult> wechatSubscriber;
    private Subscriber<QRPayResult> alipaySubscriber;

    public QrPayPresenter(BaseView baseView) {
        super(baseView);
    }


    /**
     * Returns the new subscriber, or null when no user is logged in or the type is neither Alibaba
     * nor Wechat. Example: with a logged-in user and Type.Wechat, a WechatQrSubscriber is stored
     * in wechatSubscriber and returned.
     */
    public Subscriber<QRPayResult> startQrPay(Type type, String classSpecId) {
        Subscriber<QRPayResult> subscriber = null;

        if (!UserSessionHelper.hasCurrentUser(getContext())) {
            // Without a session no request is sent; the QR view only has its loading hidden.
            getQrPayView().hideLoading();
        } else {
            String userId = UserSessionHelper.getUserId(getContext());
            if (type == Type.Alibaba) {
                subscriber = new AlipayQrSubscriber(this);
                this.alipaySubscriber = subscriber;
                // Only the Alipay chain sets unsubscribeOn(io), so unsubscribing it runs on the io
                // scheduler; the WeChat chain below does not set it.
                this.dataManager.getAlipayOrderStatus(userId, classSpecId)
                        .onErrorResumeNext(new ErrorHandler(getQrPayView()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(subscriber);
            } else if (type == Type.Wechat) {
                subscriber = new WechatQrSubscriber(this);
                this.wechatSubscriber = subscriber;
                this.dataManager.getWeChatOrderStatus(userId, classSpecId)
                        .onErrorResumeNext(new ErrorHandler(getQrPayView()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(subscriber);
            }

        }
        return subscriber;
    }

    /**
     * Same flow as startQrPay, but results go to the given qrPayView through the view-bound
     * subscribers instead of the presenter's current view. The session check uses the application
     * instance, while the user id comes from getContext().
     */
    public Subscriber<QRPayResult> startQrPayWithView(Type type, String classSpecId,
                                                      QrPayView qrPayView) {
        Subscriber<QRPayResult> subscriber = null;

        if (!UserSessionHelper.hasCurrentUser(KoclaApplication.getInstance())) {
            qrPayView.hideLoading();
        } else {
            String userId = UserSessionHelper.getUserId(getContext());
            if (type == Type.Alibaba) {
                subscriber = new AlipayQrViewSubscriber(this, qrPayView);
                this.alipaySubscriber = subscriber;
                this.dataManager.getAlipayOrderStatus(userId, classSpecId)
                        .onErrorResumeNext(new ErrorHandler(qrPayView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(subscriber);
            } else if (type == Type.Wechat) {
                subscriber = new WechatQrViewSubscriber(this, qrPayView);
                this.wechatSubscriber = subscriber;
                this.dataManager.getWeChatOrderStatus(userId, classSpecId)
                        .onErrorResumeNext(new ErrorHandler(qrPayView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(subscriber);
            }

        }
        return subscriber;
    }

    /**
     * Unlike the other calls here, it checks no session, shows no loading and adds no
     * ErrorHandler, so failures reach ChannelMemberSubscriber.onError directly. The caller gets
     * the Subscription back.
     */
    public Subscription subscribeChannelMember(String userId, String channelCode, Integer useCoupon, PurchaseChannelView callback) {
        return this.dataManager.purchaseChannelMembership(userId, channelCode, useCoupon)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ChannelMemberSubscriber(this, callback));
    }


    /**
     * Needs a logged-in user; without one it only hides the result view's loading. With a user it
     * shows loading and sends the request, and BaseResultSubscriber then clears loading and calls
     * onResult.
     */
    public void submitOrder(String classSpecId) {
        if (!UserSessionHelper.hasCurrentUser(getContext())) {
            getResultView().hideLoading();
        } else {
            String userId = UserSessionHelper.getUserId(getContext());
            getResultView().showLoading(true);
            this.dataManager.getShiChangResource(userId, classSpecId)
                    .onErrorResumeNext(new ErrorHandler(this.getResultView()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseResultSubscriber(this));
        }
    }


    /**
     * Feeds params into payParams through mergeParams; nothing is sent until queryPayResult runs.
     */
    public void startAlipayPayment(Map params) {
        mergeParams(payParams, params);
    }

    /**
     * Feeds params into extraParams, which queryRefundResult later sends.
     */
    public void startWechatPayment(Map params) {
        mergeParams(extraParams, params);
    }


    /**
     * Sends payParams as gathered by startAlipayPayment. No loading is shown here, although
     * PayResultSubscriber turns it off.
     */
    public void queryPayResult() {
        this.dataManager.payByAlipayScan(payParams)
                .onErrorResumeNext(new ErrorHandler(getPayView()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new PayResultSubscriber(this));
    }

    /**
     * Sends extraParams gathered by startWechatPayment and reports through
     * RefundResultSubscriber's onPayQueried and onQueryError.
     */
    public void queryRefundResult() {
        this.dataManager.payByWeChatScan(this.extraParams)
                .onErrorResumeNext(new ErrorHandler(getPayView()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RefundResultSubscriber(this));
    }


}
