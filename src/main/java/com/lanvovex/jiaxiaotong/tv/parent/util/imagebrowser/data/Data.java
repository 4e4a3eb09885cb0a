/*
 * An immutable image-browser item that can travel in a Parcel. writeToParcel and the Parcel
 * constructor use the same field order: type, four strings, then id. That order must stay in step,
 * or values are read into the wrong fields.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util.imagebrowser.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片浏览的一项
 */
public class Data implements Parcelable {
    public final int type;
    public final String name;
    public final String profileUrl;
    public final String photoUrl;
    public final String text;
    public final int id;

    public Data(int type, String name, String profileUrl, String photoUrl, String text, int id) {
        this.type = type;
        this.name = name;
        this.profileUrl = profileUrl;
        this.photoUrl = photoUrl;
        this.text = text;
        this.id = id;
    }

    protected Data(Parcel in) {
        type = in.readInt();
        name = in.readString();
        profileUrl = in.readString();
        photoUrl = in.readString();
        text = in.readString();
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(profileUrl);
        dest.writeString(photoUrl);
        dest.writeString(text);
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR field; the framework uses it to rebuild single
     * items and arrays from a Parcel.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
