/*
 * Mutable result for one channel's membership detail: price options as nullable Float values,
 * status flags as nullable Integer values, counts as plain int values, two lists of
 * ResourceResult.ResourceEntity items and a list of sub-channel entries. Getters and setters only
 * read and write fields, with no checks and no derived values, so nothing ties a count to the size
 * of a list. The nested ZiPinDaoListBean describes each sub-channel with several of the same field
 * names, but holds its prices as Integer values, and is Serializable on its own.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 频道会员详情结果
 */

public class PinDaoHuiYuanXiangQingResult extends BaseResult {


    /**
     * banNianJiaGe : 5
     * guoQiShiJian : 无
     * ifZhiShiDangQianHuiYuanFlag : 0
     * lastFlag : 1
     * list : [{"baikeMiaoShu":"abc","baoCunZhuangTai":"2","banBenMingCheng":"abc","banBenShiChangZiYuanList":[{"banBenShuoMing":"abc","banBenShuoMingBiaoTiId":"abc","baoCunShiFouYouZhiFlag":1,"chuangJianShiJian":1234567890,"chuangJianZheId":"abc","fengMianTuPianUrl":"abc","fenXiangUrl":"abc","icon":"abc","introduceUrl":"abc","jianShuYuMingCheng":"abc","mingCheng":"abc","paiXu":2,"shiChangZiYuanId":"abc","chuangJianZheId":"abc","leiXing":2,"laoShiBanNianJiaGe":2,"sanGeYueJiaGe":2,"shiChangZiYuanId":"abc","xiangMuId":"abc","yiGeYueJiaGe":2,"yiNianJiaGe":2}],"biaoTi":"abc","chuangJianShiJian":1234567890,"chuangJianZheId":"abc","daKeGuanFangFlag":2,"fengMianTuPianUrl":"abc","fenXiangUrl":"abc","fuJiaLeiXing":2,"guanYuBenQianZhiJiaoShiId":"abc","introduceUrl":"abc","leiXing":2,"miaoShu":"abc","paiXu":2,"qiNiuPersistentId":"abc","qiNiuUrl":"abc","shanChuBiaoZhi":1,"shiChangZiYuanId":"abc","shiPinShiJian":1234567890,"xiHuanJiaoShiList":[{"id":"abc","icon":"abc","jiaoShiBanNianJiaGe":2,"jiaoShiId":"abc","jiaoShiJianJie":"abc","jiaoShiMingCheng":"abc","shiChangZiYuanId":"abc"}],"xiHuanSheBeiDianShu":2,"yiNianJiaGe":2},{"baikeMiaoShu":"abc","baoCunZhuangTai":"2","banBenMingCheng":"abc","banBenShiChangZiYuanList":[{"banBenShuoMing":"abc","banBenShuoMingBiaoTiId":"abc","baoCunShiFouYouZhiFlag":1,"chuangJianShiJian":1234567890,"chuangJianZheId":"abc","fengMianTuPianUrl":"abc","fenXiangUrl":"abc","icon":"abc","introduceUrl":"abc","jianShuYuMingCheng":"abc","mingCheng":"abc","paiXu":2,"shiChangZiYuanId":"abc","chuangJianZheId":"abc","leiXing":2,"laoShiBanNianJiaGe":2,"sanGeYueJiaGe":2,"shiChangZiYuanId":"abc","xiangMuId":"abc","yiGeYueJiaGe":2,"yiNianJiaGe":2}],"biaoTi":"abc","chuangJianShiJian":1234567890,"chuangJianZheId":"abc","daKeGuanFangFlag":2,"fengMianTuPianUrl":"abc","fenXiangUrl":"abc","fuJiaLeiXing":2,"guanYuBenQianZhiJiaoShiId":"abc","introduceUrl":"abc","leiXing":2,"miaoShu":"abc","paiXu":2,"qiNiuPersistentId":"abc","qiNiuUrl":"abc","shanChuBiaoZhi":1,"shiChangZiYuanId":"abc","shiPinShiJian":1234567890,"xiHuanJiaoShiList":[{"id":"abc","icon":"abc","jiaoShiBanNianJiaGe":2,"jiaoShiId":"abc","jiaoShiJianJie":"abc","jiaoShiMingCheng":"abc","shiChangZiYuanId":"abc"}],"xiHuanSheBeiDianShu":2,"yiNianJiaGe":2}]
     * pinDaoFengMianUrl :
     * pinDaoHuiYuanFlag : 0
     * pinDaoMiaoShu : ^^^^^^123456
     * pinDaoZiYuanList : [{"baikeMiaoShu":"abc","baoCunZhuangTai":"2","banBenMingCheng":"abc","banBenShiChangZiYuanList":[{"banBenShuoMing":"abc","banBenShuoMingBiaoTiId":"abc","baoCunShiFouYouZhiFlag":1,"chuangJianShiJian":1234567890,"chuangJianZheId":"abc","fengMianTuPianUrl":"abc","fenXiangUrl":"abc","icon":"abc","introduceUrl":"abc","jianShuYuMingCheng":"abc","mingCheng":"abc","paiXu":2,"shiChangZiYuanId":"abc","chuangJianZheId":"abc","leiXing":2,"laoShiBanNianJiaGe":2,"sanGeYueJiaGe":2,"shiChangZiYuanId":"abc","xiangMuId":"abc","yiGeYueJiaGe":2,"yiNianJiaGe":2}],"biaoTi":"abc","chuangJianShiJian":1234567890,"chuangJianZheId":"abc","daKeGuanFangFlag":2,"fengMianTuPianUrl":"abc","fenXiangUrl":"abc","fuJiaLeiXing":2,"guanYuBenQianZhiJiaoShiId":"abc","introduceUrl":"abc","leiXing":2,"miaoShu":"abc","paiXu":2,"qiNiuPersistentId":"abc","qiNiuUrl":"abc","shanChuBiaoZhi":1,"shiChangZiYuanId":"abc","shiPinShiJian":1234567890,"xiHuanJiaoShiList":[{"id":"abc","icon":"abc","jiaoShiBanNianJiaGe":2,"jiaoShiId":"abc","jiaoShiJianJie":"abc","jiaoShiMingCheng":"abc","shiChangZiYuanId":"abc"}],"xiHuanSheBeiDianShu":2,"yiNianJiaGe":2},{"baikeMiaoShu":"abc","baoCunZhuangTai":"2","banBenMingCheng":"abc","banBenShiChangZiYuanList":[{"banBenShuoMing":"abc","banBenShuoMingBiaoTiId":"abc","baoCunShiFouYouZhiFlag":1,"chuangJianShiJian":1234567890,"chuangJianZheId":"abc","fengMianTuPianUrl":"abc","fenXiangUrl":"abc","icon":"abc","introduceUrl":"abc","jianShuYuMingCheng":"abc","mingCheng":"abc","paiXu":2,"shiChangZiYuanId":"abc","chuangJianZheId":"abc","leiXing":2,"laoShiBanNianJiaGe":2,"sanGeYueJiaGe":2,"shiChangZiYuanId":"abc","xiangMuId":"abc","yiGeYueJiaGe":2,"yiNianJiaGe":2}],"biaoTi":"abc","chuangJianShiJian":1234567890,"chuangJianZheId":"abc","daKeGuanFangFlag":2,"fengMianTuPianUrl":"abc","fenXiangUrl":"abc","fuJiaLeiXing":2,"guanYuBenQianZhiJiaoShiId":"abc","introduceUrl":"abc","leiXing":2,"miaoShu":"abc","paiXu":2,"qiNiuPersistentId":"abc","qiNiuUrl":"abc","shanChuBiaoZhi":1,"shiChangZiYuanId":"abc","shiPinShiJian":1234567890,"xiHuanJiaoShiList":[{"id":"abc","icon":"abc","jiaoShiBanNianJiaGe":2,"jiaoShiId":"abc","jiaoShiJianJie":"abc","jiaoShiMingCheng":"abc","shiChangZiYuanId":"abc"}],"xiHuanSheBeiDianShu":2,"yiNianJiaGe":2}]
     * sanGeYueJiaGe : 15
     * url : null
     * yiGeYueJiaGe : 20
     * yiNianJiaGe : 3
     * zhuangTai : 1
     * ziPinDaoList : [{"banNianJiaGe":4,"lastFlag":2,"pinDaoFengMianUrl":"pinDaoFengMianUrl","pinDaoId":"pinDaoId","pinDaoMiaoShu":"pinDaoMiaoShu","pinDaoMingCheng":"pinDaoMingCheng","sanGeYueJiaGe":2,"shanChuBiaoZhi":1,"url":"url","yiGeYueJiaGe":3,"yiNianJiaGe":1,"zhuangTai":2,"ziYuanShu":2},{"banNianJiaGe":4,"lastFlag":2,"pinDaoFengMianUrl":"pinDaoFengMianUrl","pinDaoId":"pinDaoId","pinDaoMiaoShu":"pinDaoMiaoShu","pinDaoMingCheng":"pinDaoMingCheng","sanGeYueJiaGe":2,"shanChuBiaoZhi":1,"url":"url","yiGeYueJiaGe":3,"yiNianJiaGe":1,"zhuangTai":2,"ziYuanShu":2}]
     * ziPinDaoShu : 4
     * ziYuanCount : 123
     * ziYuanShu : 87
     * ziYuanYeShu : 3
     */

    private Float banNianJiaGe;
    /**
     * Kept as a String, not a date type; the sample above shows a plain word in this slot, so code
     * must not assume it parses as a time.
     */
    private String guoQiShiJian;
    /**
     * Boxed, so it is null when never set; a test such as flag == 1 unboxes it and throws
     * NullPointerException in that case, while Integer.valueOf(1).equals(flag) just returns false.
     */
    private Integer ifZhiShiDangQianHuiYuanFlag;//0:false ;1:true;
    /**
     * No value is given a meaning in this class; the sample shows 1 at this level and 2 in each
     * sub-channel entry.
     */
    private Integer lastFlag;
    /**
     * Same element type as pinDaoZiYuanList, yet the two are held and set separately; filling one
     * leaves the other untouched and possibly null.
     */
    private List<ResourceResult.ResourceEntity> list;
    private String pinDaoFengMianUrl;
    private Integer pinDaoHuiYuanFlag;
    private String pinDaoMiaoShu;
    private List<ResourceResult.ResourceEntity> pinDaoZiYuanList;
    /**
     * Prices at this level are Float, so a fractional amount such as 15.5 survives; they are null
     * when unset, unlike the int counts below, which fall back to 0.
     */
    private Float sanGeYueJiaGe;
    private String url;
    private Float yiGeYueJiaGe;
    private Float yiNianJiaGe;
    private Integer zhuangTai;
    /**
     * Entries use the nested ZiPinDaoListBean type, not ResourceEntity, so sub-channels and
     * resources cannot share one list.
     */
    private List<ZiPinDaoListBean> ziPinDaoList;
    /**
     * Primitive int fields default to 0, so a missing value and a real zero look the same to
     * callers.
     */
    private int ziPinDaoShu;
    private int ziYuanCount;
    private int ziYuanShu;
    private int ziYuanYeShu;

    /**
     * Returns the boxed value directly, so it may be null.
     */
    public Float getBanNianJiaGe() {
        return banNianJiaGe;
    }

    public String getGuoQiShiJian() {
        return guoQiShiJian;
    }

    public Integer getIfZhiShiDangQianHuiYuanFlag() {
        return ifZhiShiDangQianHuiYuanFlag;
    }

    public Integer getLastFlag() {
        return lastFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this result.
     */
    public List<ResourceResult.ResourceEntity> getList() {
        return list;
    }

    public String getPinDaoFengMianUrl() {
        return pinDaoFengMianUrl;
    }

    public Integer getPinDaoHuiYuanFlag() {
        return pinDaoHuiYuanFlag;
    }

    public String getPinDaoMiaoShu() {
        return pinDaoMiaoShu;
    }

    public List<ResourceResult.ResourceEntity> getPinDaoZiYuanList() {
        return pinDaoZiYuanList;
    }

    public Float getSanGeYueJiaGe() {
        return sanGeYueJiaGe;
    }

    public String getUrl() {
        return url;
    }

    public Float getYiGeYueJiaGe() {
        return yiGeYueJiaGe;
    }

    public Float getYiNianJiaGe() {
        return yiNianJiaGe;
    }

    public Integer getZhuangTai() {
        return zhuangTai;
    }

    /**
     * Same reference behavior as getList; null when no sub-channel list was set.
     */
    public List<ZiPinDaoListBean> getZiPinDaoList() {
        return ziPinDaoList;
    }

    /**
     * Read from its own field, not from getZiPinDaoList().size(); the sample above gives 4 here
     * while listing two entries, so the two can differ.
     */
    public int getZiPinDaoShu() {
        return ziPinDaoShu;
    }

    public int getZiYuanCount() {
        return ziYuanCount;
    }

    public int getZiYuanShu() {
        return ziYuanShu;
    }

    public int getZiYuanYeShu() {
        return ziYuanYeShu;
    }

    public void setBanNianJiaGe(Float banNianJiaGe) {
        this.banNianJiaGe = banNianJiaGe;
    }

    public void setGuoQiShiJian(String guoQiShiJian) {
        this.guoQiShiJian = guoQiShiJian;
    }

    public void setIfZhiShiDangQianHuiYuanFlag(Integer ifZhiShiDangQianHuiYuanFlag) {
        this.ifZhiShiDangQianHuiYuanFlag = ifZhiShiDangQianHuiYuanFlag;
    }

    public void setLastFlag(Integer lastFlag) {
        this.lastFlag = lastFlag;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through getList, and null
     * is accepted.
     */
    public void setList(List<ResourceResult.ResourceEntity> list) {
        this.list = list;
    }

    public void setPinDaoFengMianUrl(String pinDaoFengMianUrl) {
        this.pinDaoFengMianUrl = pinDaoFengMianUrl;
    }

    public void setPinDaoHuiYuanFlag(Integer pinDaoHuiYuanFlag) {
        this.pinDaoHuiYuanFlag = pinDaoHuiYuanFlag;
    }

    public void setPinDaoMiaoShu(String pinDaoMiaoShu) {
        this.pinDaoMiaoShu = pinDaoMiaoShu;
    }

    public void setPinDaoZiYuanList(List<ResourceResult.ResourceEntity> pinDaoZiYuanList) {
        this.pinDaoZiYuanList = pinDaoZiYuanList;
    }

    public void setSanGeYueJiaGe(Float sanGeYueJiaGe) {
        this.sanGeYueJiaGe = sanGeYueJiaGe;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYiGeYueJiaGe(Float yiGeYueJiaGe) {
        this.yiGeYueJiaGe = yiGeYueJiaGe;
    }

    /**
     * No range check: zero, negative or null prices are stored as given.
     */
    public void setYiNianJiaGe(Float yiNianJiaGe) {
        this.yiNianJiaGe = yiNianJiaGe;
    }

    public void setZhuangTai(Integer zhuangTai) {
        this.zhuangTai = zhuangTai;
    }

    public void setZiPinDaoList(List<ZiPinDaoListBean> ziPinDaoList) {
        this.ziPinDaoList = ziPinDaoList;
    }

    /**
     * Accepts any int, including negatives, and is not checked against the list passed to
     * setZiPinDaoList.
     */
    public void setZiPinDaoShu(int ziPinDaoShu) {
        this.ziPinDaoShu = ziPinDaoShu;
    }

    public void setZiYuanCount(int ziYuanCount) {
        this.ziYuanCount = ziYuanCount;
    }

    public void setZiYuanShu(int ziYuanShu) {
        this.ziYuanShu = ziYuanShu;
    }

    public void setZiYuanYeShu(int ziYuanYeShu) {
        this.ziYuanYeShu = ziYuanYeShu;
    }

    /**
     * Serializable entry for one sub-channel. Its prices are Integer where the outer class uses
     * Float, so moving a price up needs a conversion such as
     * Float.valueOf(entry.getYiNianJiaGe()), which unboxes and widens the value and throws
     * NullPointerException when the Integer is null.
     */
    public static class ZiPinDaoListBean implements Serializable {
        /**
         * banNianJiaGe : 4  //频道半年价格
         * lastFlag : 2
         * pinDaoFengMianUrl : pinDaoFengMianUrl  //频道封面URL
         * pinDaoId : pinDaoId     //频道Id
         * pinDaoMiaoShu : pinDaoMiaoShu       //频道描述
         * pinDaoMingCheng : pinDaoMingCheng    //频道名称
         * sanGeYueJiaGe : 2                   //三个月价格
         * shanChuBiaoZhi : 1                  //删除标志
         * url : url                   //频道Url
         * yiGeYueJiaGe : 3            //月价格
         * yiNianJiaGe : 1         //年价格
         * zhuangTai : 2               //状态
         * ziYuanShu : 2           //资源数
         */

        private Integer banNianJiaGe;
        /**
         * Same name as the outer lastFlag but a separate value per entry; the sample shows 2 here
         * against 1 at the outer level.
         */
        private Integer lastFlag;
        private String pinDaoFengMianUrl;
        /**
         * String identifier of the sub-channel; nothing here checks for null or for uniqueness
         * across entries.
         */
        private String pinDaoId;
        private String pinDaoMiaoShu;
        private String pinDaoMingCheng;
        private Integer sanGeYueJiaGe;
        /**
         * Boxed flag, null when absent, so unboxing it needs a null check first.
         */
        private Integer shanChuBiaoZhi;
        private String url;
        private Integer yiGeYueJiaGe;
        private Integer yiNianJiaGe;
        private Integer zhuangTai;
        /**
         * Integer count per entry, separate from the outer int counts; unlike those, it can be
         * null.
         */
        private Integer ziYuanShu;

        /**
         * Returns the boxed price as stored, null included.
         */
        public Integer getBanNianJiaGe() {
            return banNianJiaGe;
        }

        public Integer getLastFlag() {
            return lastFlag;
        }

        public String getPinDaoFengMianUrl() {
            return pinDaoFengMianUrl;
        }

        public String getPinDaoId() {
            return pinDaoId;
        }

        public String getPinDaoMiaoShu() {
            return pinDaoMiaoShu;
        }

        public String getPinDaoMingCheng() {
            return pinDaoMingCheng;
        }

        public Integer getSanGeYueJiaGe() {
            return sanGeYueJiaGe;
        }

        public Integer getShanChuBiaoZhi() {
            return shanChuBiaoZhi;
        }

        public String getUrl() {
            return url;
        }

        public Integer getYiGeYueJiaGe() {
            return yiGeYueJiaGe;
        }

        public Integer getYiNianJiaGe() {
            return yiNianJiaGe;
        }

        public Integer getZhuangTai() {
            return zhuangTai;
        }

        public Integer getZiYuanShu() {
            return ziYuanShu;
        }

        /**
         * Stores the value with no range check.
         */
        public void setBanNianJiaGe(Integer banNianJiaGe) {
            this.banNianJiaGe = banNianJiaGe;
        }

        public void setLastFlag(Integer lastFlag) {
            this.lastFlag = lastFlag;
        }

        public void setPinDaoFengMianUrl(String pinDaoFengMianUrl) {
            this.pinDaoFengMianUrl = pinDaoFengMianUrl;
        }

        public void setPinDaoId(String pinDaoId) {
            this.pinDaoId = pinDaoId;
        }

        public void setPinDaoMiaoShu(String pinDaoMiaoShu) {
            this.pinDaoMiaoShu = pinDaoMiaoShu;
        }

        public void setPinDaoMingCheng(String pinDaoMingCheng) {
            this.pinDaoMingCheng = pinDaoMingCheng;
        }

        public void setSanGeYueJiaGe(Integer sanGeYueJiaGe) {
            this.sanGeYueJiaGe = sanGeYueJiaGe;
        }

        public void setShanChuBiaoZhi(Integer shanChuBiaoZhi) {
            this.shanChuBiaoZhi = shanChuBiaoZhi;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setYiGeYueJiaGe(Integer yiGeYueJiaGe) {
            this.yiGeYueJiaGe = yiGeYueJiaGe;
        }

        public void setYiNianJiaGe(Integer yiNianJiaGe) {
            this.yiNianJiaGe = yiNianJiaGe;
        }

        public void setZhuangTai(Integer zhuangTai) {
            this.zhuangTai = zhuangTai;
        }

        /**
         * Like every setter in this bean it only assigns, so the entry holds whatever values it
         * was given.
         */
        public void setZiYuanShu(Integer ziYuanShu) {
            this.ziYuanShu = ziYuanShu;
        }
    }

}
