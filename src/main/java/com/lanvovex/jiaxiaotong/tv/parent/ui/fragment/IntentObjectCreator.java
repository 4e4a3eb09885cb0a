/*
 * Parcelable.Creator that rebuilds MyResourceContentFragment.IntentObject instances by calling its
 * Parcel constructor.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

final class IntentObjectCreator implements Parcelable.Creator {
    public MyResourceContentFragment.IntentObject fromParcel(Parcel parcel) {
        return new MyResourceContentFragment.IntentObject(parcel);
    }

    public MyResourceContentFragment.IntentObject[] newArrayOf(int size) {
        return new MyResourceContentFragment.IntentObject[size];
    }

    /**
     * The raw, non-generic Creator is implemented, so these overrides return Object and delegate
     * to the typed helpers above.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newArrayOf(size);
    }
}
