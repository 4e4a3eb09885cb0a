/*
 * Rebuilds PresenterInfo objects and arrays when Android unparcels them; PresenterInfo exposes an
 * instance as its CREATOR.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import android.os.Parcel;
import android.os.Parcelable;

final class PresenterInfoCreator implements Parcelable.Creator<PresenterInfo> {
    @Override
    public PresenterInfo createFromParcel(Parcel in) {
        // Delegates to the Parcel constructor, which reads fields in writeToParcel's order.
        return new PresenterInfo(in);
    }

    @Override
    public PresenterInfo[] newArray(int size) {
        return new PresenterInfo[size];
    }
}
