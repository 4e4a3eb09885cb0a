package com.lanvovex.jiaxiaotong.tv.parent.data;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RequestHandle {

    private final Observable observable;
    private final Subscriber subscriber;

    public RequestHandle(Observable observable, Subscriber subscriber) {
        this.observable = observable;
        this.subscriber = subscriber;
    }

    public void cancel() {
        if (!subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }

    public void resubscribe() {
        if (subscriber.isUnsubscribed()) {
            observable.unsubscribeOn(Schedulers.io()).unsafeSubscribe(subscriber);
        }
    }

}
