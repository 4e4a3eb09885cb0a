/*
 * Mutable result for a channel's category listing: channel name, description and url, category and
 * resource counts, a list of LeiMuListBean categories and two flat lists of ShiChangZiYuanListBean
 * resources. Each LeiMuListBean carries its own resource list and can be written to and read back
 * from an Android Parcel, with writeToParcel and the Parcel constructor kept in the same field
 * order. ShiChangZiYuanListBean extends ResourceResult.ResourceEntity with a sort number and a
 * persistent id string.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PinDaoLeiMuResult extends BaseResult {
    /**
     * 您订阅的频道名称
     */
    private String pinDaoMing;

    /**
     * 类目数
     */
    private int leiMuShu;

    /**
     * 资源数
     */
    private long ziYuanShu;
    /**
     * 是否只有类目
     */
    private int isLeiMu;

    /**
     * 资源总数
     */
    private long ziYuanCount;

    /**
     * 资源数和条目数
     */
    private long ziYuanZongShu;

    /***
     * 频道描述
     */
    private String pinDaoMiaoShu;

    /**
     * Plain String with no format check; null until set.
     */
    private String pinDaoUrl;

    private List<LeiMuListBean> leiMuList;

    /**
     * Shares its element type with list, but the two are separate fields; setting one does not
     * fill the other.
     */
    private List<LeiMuListBean.ShiChangZiYuanListBean> shiChangZiYuanList;

    private List<LeiMuListBean.ShiChangZiYuanListBean> list;

    /**
     * Returns an int, 0 when never set; no value is given a meaning in this class, so callers must
     * know the mapping.
     */
    public int getIsLeiMu() {
        return isLeiMu;
    }

    public List<LeiMuListBean> getLeiMuList() {
        return leiMuList;
    }

    public int getLeiMuShu() {
        return leiMuShu;
    }

    public List<LeiMuListBean.ShiChangZiYuanListBean> getList() {
        return list;
    }

    public String getPinDaoMiaoShu() {
        return pinDaoMiaoShu;
    }

    public String getPinDaoMing() {
        return pinDaoMing;
    }

    public String getPinDaoUrl() {
        return pinDaoUrl;
    }

    public List<LeiMuListBean.ShiChangZiYuanListBean> getShiChangZiYuanList() {
        return shiChangZiYuanList;
    }

    /**
     * The three long counts ziYuanCount, ziYuanShu and ziYuanZongShu are stored independently;
     * none is computed from the lists or from each other.
     */
    public long getZiYuanCount() {
        return ziYuanCount;
    }

    public long getZiYuanShu() {
        return ziYuanShu;
    }

    public long getZiYuanZongShu() {
        return ziYuanZongShu;
    }

    public void setIsLeiMu(int isLeiMu) {
        this.isLeiMu = isLeiMu;
    }

    public void setLeiMuList(List<LeiMuListBean> leiMuList) {
        this.leiMuList = leiMuList;
    }

    public void setLeiMuShu(int leiMuShu) {
        this.leiMuShu = leiMuShu;
    }

    public void setList(List<LeiMuListBean.ShiChangZiYuanListBean> list) {
        this.list = list;
    }

    public void setPinDaoMiaoShu(String pinDaoMiaoShu) {
        this.pinDaoMiaoShu = pinDaoMiaoShu;
    }

    public void setPinDaoMing(String pinDaoMing) {
        this.pinDaoMing = pinDaoMing;
    }

    public void setPinDaoUrl(String pinDaoUrl) {
        this.pinDaoUrl = pinDaoUrl;
    }

    public void setShiChangZiYuanList(List<LeiMuListBean.ShiChangZiYuanListBean> shiChangZiYuanList) {
        this.shiChangZiYuanList = shiChangZiYuanList;
    }

    public void setZiYuanCount(long ziYuanCount) {
        this.ziYuanCount = ziYuanCount;
    }

    public void setZiYuanShu(long ziYuanShu) {
        this.ziYuanShu = ziYuanShu;
    }

    public void setZiYuanZongShu(long ziYuanZongShu) {
        this.ziYuanZongShu = ziYuanZongShu;
    }

    /**
     * Category entry that is both Parcelable and Serializable; the Parcelable path copies all six
     * of its fields.
     */
    public static class LeiMuListBean implements Parcelable, Serializable {
        /**
         * leiMuMingCheng : 类目名称
         * paiXu : 1
         * ziYuanShu : 0
         * ziYuanView : [{"paiXu":1,"qiniuPersistentId":"persistentid","shiChangZiYuanList":[{"baikeMiaoShu":"105400014","baoCunZhuangTai":"1","banBenMingCheng":"","banBenShiChangZiYuanList":[],"biaoTi":"六一国际儿童节","chuangJianShiJian":1464654268000,"chuangJianZheId":"","daKeGuanFangFlag":1,"fengMianTuPianUrl":"","fenXiangUrl":"","fuJiaLeiXing":1,"guanYuBenQianZhiJiaoShiId":"","introduceUrl":"","leiXing":1,"miaoShu":"","paiXu":1,"qiNiuPersistentId":"","qiNiuUrl":"","shanChuBiaoZhi":0,"shiChangZiYuanId":"2016060514411183110","shiPinShiJian":80.48,"xiHuanJiaoShiList":[],"xiHuanSheBeiDianShu":0,"yiNianJiaGe":10}]}]
         */

        private String leiMuMingCheng;
        private int paiXu;
        private int ziYuanShu;
        private String leiMuId;
        /**
         * Int flag, 0 when unset; it travels through the Parcel like the other ints.
         */
        private int isGengDuo;

        private List<ShiChangZiYuanListBean> shiChangZiYuanList;

        public int getIsGengDuo() {
            return isGengDuo;
        }

        public String getLeiMuId() {
            return leiMuId;
        }

        public String getLeiMuMingCheng() {
            return leiMuMingCheng;
        }

        public int getPaiXu() {
            return paiXu;
        }

        public List<ShiChangZiYuanListBean> getShiChangZiYuanList() {
            return shiChangZiYuanList;
        }

        public int getZiYuanShu() {
            return ziYuanShu;
        }

        public void setIsGengDuo(int isGengDuo) {
            this.isGengDuo = isGengDuo;
        }

        public void setLeiMuId(String leiMuId) {
            this.leiMuId = leiMuId;
        }

        public void setLeiMuMingCheng(String leiMuMingCheng) {
            this.leiMuMingCheng = leiMuMingCheng;
        }

        public void setPaiXu(int paiXu) {
            this.paiXu = paiXu;
        }

        public void setShiChangZiYuanList(List<ShiChangZiYuanListBean> shiChangZiYuanList) {
            this.shiChangZiYuanList = shiChangZiYuanList;
        }

        public void setZiYuanShu(int ziYuanShu) {
            this.ziYuanShu = ziYuanShu;
        }

        /**
         * Returns 0 because none of the written fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is leiMuMingCheng, paiXu, ziYuanShu, leiMuId, isGengDuo, then the list; a
         * Parcel holds no field names, so the constructor must read in exactly this order or one
         * field's data lands in another.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.leiMuMingCheng);
            dest.writeInt(this.paiXu);
            dest.writeInt(this.ziYuanShu);
            dest.writeString(this.leiMuId);
            dest.writeInt(this.isGengDuo);
            // writeList writes a length and then each element through Parcel.writeValue, so each
            // element's runtime type must be one Parcel can write, or writing throws.
            dest.writeList(this.shiChangZiYuanList);
        }

        public LeiMuListBean() {
        }

        /**
         * Mirrors writeToParcel field by field; both must change together when a field is added or
         * moved.
         */
        protected LeiMuListBean(Parcel in) {
            this.leiMuMingCheng = in.readString();
            this.paiXu = in.readInt();
            this.ziYuanShu = in.readInt();
            this.leiMuId = in.readString();
            this.isGengDuo = in.readInt();
            // readList fills an existing list rather than returning one, so the list is created
            // first; a null list written earlier comes back as this empty list, not as null.
            this.shiChangZiYuanList = new ArrayList<ShiChangZiYuanListBean>();
            // The nested class's loader is passed so elements stored by class name can be rebuilt.
            in.readList(this.shiChangZiYuanList, ShiChangZiYuanListBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild the object;
         * createFromParcel hands off to the protected constructor.
         */
        public static final Creator<LeiMuListBean> CREATOR = new Creator<LeiMuListBean>() {
            @Override
            public LeiMuListBean createFromParcel(Parcel source) {
                return new LeiMuListBean(source);
            }

            @Override
            public LeiMuListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for Parcel to fill.
                return new LeiMuListBean[size];
            }
        };

        /**
         * Resource entry that inherits ResourceEntity and adds a sort number, a persistent id
         * string and a protected long creation time.
         */
        public static class ShiChangZiYuanListBean extends ResourceResult.ResourceEntity {
            /**
             * baikeMiaoShu : 105400014
             * baoCunZhuangTai : 1
             * banBenMingCheng :
             * banBenShiChangZiYuanList : []
             * biaoTi : 六一国际儿童节
             * chuangJianShiJian : 1464654268000
             * chuangJianZheId :
             * daKeGuanFangFlag : 1
             * fengMianTuPianUrl :
             * fenXiangUrl :
             * fuJiaLeiXing : 1
             * guanYuBenQianZhiJiaoShiId :
             * introduceUrl :
             * leiXing : 1
             * miaoShu :
             * paiXu : 1
             * qiNiuPersistentId :
             * qiNiuUrl :
             * shanChuBiaoZhi : 0
             * shiChangZiYuanId : 2016060514411183110
             * shiPinShiJian : 80.48
             * xiHuanJiaoShiList : []
             * xiHuanSheBeiDianShu : 0
             * yiNianJiaGe : 10
             */

            protected long chuangJianShiJian;

            /**
             * Protected so subclasses can reach it directly; an int that is 0 when absent.
             */
            protected int paiXu;
            protected String qiniuPersistentId;

            public int getPaiXu() {
                return paiXu;
            }

            public String getQiniuPersistentId() {
                return qiniuPersistentId;
            }

            public void setPaiXu(int paiXu) {
                this.paiXu = paiXu;
            }

            public void setQiniuPersistentId(String qiniuPersistentId) {
                this.qiniuPersistentId = qiniuPersistentId;
            }
        }

    }
}
