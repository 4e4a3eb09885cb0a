/*
 * Pairs an Observable with the Subscription obtained from it; only the Subscription is exposed,
 * through its getter.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import rx.Observable;
import rx.Subscription;

public class SubscriptionHolder<T> {

    private Observable<T> observable;

    private Subscription subscription;

    public SubscriptionHolder(Observable<T> observable, Subscription subscription) {
        this.observable = observable;
        this.subscription = subscription;
    }

    public Subscription getSubscription() {
        return subscription;
    }

}
