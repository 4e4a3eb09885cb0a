/*
 * Parcelable.Creator that rebuilds ResourceMarketContentFragment.IntentObject from a Parcel
 * through its Parcel constructor and creates arrays of it. The raw Creator overrides delegate to
 * the typed helpers.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

final class ResourceMarketIntentObjectCreator implements Parcelable.Creator {
    public ResourceMarketContentFragment.IntentObject readIntentObject(Parcel in) {
        return new ResourceMarketContentFragment.IntentObject(in);
    }

    /**
     * newArray returns this IntentObject[] as Object[], which Java's array covariance allows.
     */
    public ResourceMarketContentFragment.IntentObject[] newIntentObjectArray(int size) {
        return new ResourceMarketContentFragment.IntentObject[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return readIntentObject(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newIntentObjectArray(size);
    }
}
