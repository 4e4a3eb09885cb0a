/*
 * Mutable result that holds a list of PinDaoEntity channel entries, each of which can travel
 * through an Android Parcel or Java serialization. The list is stored and returned by reference,
 * with no copy and no null check.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PinDaoResult extends BaseResult {

    /**
     * list : [{"ming_cheng":"名称","url":"url","fengMianUrl":"封面url","id":"id","pinDaoZiYuanCount":50,"pinDaoMingCheng":"名称","pinDaoId":"id"},{"ming_cheng":"名称","url":"url","fengMianUrl":"封面url","id":"id","pinDaoZiYuanCount":50,"pinDaoMingCheng":"名称","pinDaoId":"id"}]
     */

    private List<PinDaoEntity> list;

    public List<PinDaoEntity> getList() {
        return list;
    }

    public void setList(List<PinDaoEntity> list) {
        this.list = list;
    }

    /**
     * Channel entry with seven fields; writeToParcel and the Parcel constructor handle them in the
     * same order, which must stay matched because a Parcel stores values without names.
     */
    public static class PinDaoEntity implements Parcelable, Serializable {
        /**
         * ming_cheng : 名称
         * url : url
         * fengMianUrl : 封面url
         * id : id
         * pinDaoZiYuanCount : 50
         * pinDaoMingCheng : 名称
         * pinDaoId : id
         */

        private String ming_cheng;
        private String url;
        private String fengMianUrl;
        private String id;
        /**
         * Primitive int, so an absent count reads as 0 rather than null.
         */
        private int pinDaoZiYuanCount;
        private String pinDaoMingCheng;
        private String pinDaoId;

        public String getFengMianUrl() {
            return fengMianUrl;
        }

        public String getId() {
            return id;
        }

        /**
         * Getter and setter keep the underscore of the field name.
         */
        public String getMing_cheng() {
            return ming_cheng;
        }

        public String getPinDaoId() {
            return pinDaoId;
        }

        public String getPinDaoMingCheng() {
            return pinDaoMingCheng;
        }

        public int getPinDaoZiYuanCount() {
            return pinDaoZiYuanCount;
        }

        public String getUrl() {
            return url;
        }

        public void setFengMianUrl(String fengMianUrl) {
            this.fengMianUrl = fengMianUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMing_cheng(String ming_cheng) {
            this.ming_cheng = ming_cheng;
        }

        public void setPinDaoId(String pinDaoId) {
            this.pinDaoId = pinDaoId;
        }

        public void setPinDaoMingCheng(String pinDaoMingCheng) {
            this.pinDaoMingCheng = pinDaoMingCheng;
        }

        public void setPinDaoZiYuanCount(int pinDaoZiYuanCount) {
            this.pinDaoZiYuanCount = pinDaoZiYuanCount;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes six strings and one int, with pinDaoZiYuanCount fifth, and the reader relies on
         * that position; null strings are allowed, since writeString records null and readString
         * returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ming_cheng);
            dest.writeString(this.url);
            dest.writeString(this.fengMianUrl);
            dest.writeString(this.id);
            dest.writeInt(this.pinDaoZiYuanCount);
            dest.writeString(this.pinDaoMingCheng);
            dest.writeString(this.pinDaoId);
        }

        public PinDaoEntity() {
        }

        /**
         * Reads back in the written order; swapping two readString calls would silently exchange
         * those two fields, because both are strings.
         */
        protected PinDaoEntity(Parcel in) {
            this.ming_cheng = in.readString();
            this.url = in.readString();
            this.fengMianUrl = in.readString();
            this.id = in.readString();
            this.pinDaoZiYuanCount = in.readInt();
            this.pinDaoMingCheng = in.readString();
            this.pinDaoId = in.readString();
        }

        /**
         * Parcel finds this CREATOR by name; it forwards to the protected constructor, and
         * newArray returns an empty array of the given size.
         */
        public static final Creator<PinDaoEntity> CREATOR = new Creator<PinDaoEntity>() {
            @Override
            public PinDaoEntity createFromParcel(Parcel source) {
                return new PinDaoEntity(source);
            }

            @Override
            public PinDaoEntity[] newArray(int size) {
                return new PinDaoEntity[size];
            }
        };
    }
}
