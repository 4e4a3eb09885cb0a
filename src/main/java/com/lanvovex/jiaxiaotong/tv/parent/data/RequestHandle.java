/*
 * Keeps a request's Observable and its original subscriber, so the request can be cancelled and
 * later started again.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import rx.Observable;
import rx.Subscriber;
import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

public class RequestHandle {

    private final Observable observable;
    private final Subscriber target;
    private Subscriber subscriber;

    public RequestHandle(Observable observable, Subscriber subscriber) {
        this.observable = observable;
        this.target = subscriber;
        this.subscriber = subscriber;
    }

    public void cancel() {
        if (!subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }

    public void resubscribe() {
        if (subscriber.isUnsubscribed()) {
            // An unsubscribed Subscriber cannot receive again, so the target is wrapped in a fresh
            // one; resubscribing runs only after a cancel.
            subscriber = Subscribers.from(target);
            observable.unsubscribeOn(Schedulers.io()).unsafeSubscribe(subscriber);
        }
    }

}
