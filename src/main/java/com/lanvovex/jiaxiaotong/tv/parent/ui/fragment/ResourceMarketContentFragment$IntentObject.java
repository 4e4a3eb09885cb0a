package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 传递参数的Parcelable对象
 */
public final class ResourceMarketContentFragment$IntentObject implements Parcelable {

        public static final Parcelable.Creator<ResourceMarketContentFragment$IntentObject> CREATOR = new ResourceMarketIntentObjectCreator();
        Integer xueDuanId, nianJiId, ziYuanLeiXingId;

        protected ResourceMarketContentFragment$IntentObject(Parcel in) {
            this.xueDuanId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.nianJiId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.ziYuanLeiXingId = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public ResourceMarketContentFragment$IntentObject() {
        }

        public ResourceMarketContentFragment$IntentObject(Integer ziYuanLeiXingId, Integer xueDuanId, Integer nianJiId) {
            this.ziYuanLeiXingId = ziYuanLeiXingId;
            this.xueDuanId = xueDuanId;
            this.nianJiId = nianJiId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.xueDuanId);
            dest.writeValue(this.nianJiId);
            dest.writeValue(this.ziYuanLeiXingId);
        }
}
