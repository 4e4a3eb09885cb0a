package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class MyResourceResult extends BaseResult {
    private List<MyResourceResult$MyResourceEntity> list;
    protected long ziYuanYeShu;
    protected long ziYuanZongShu;

    public List<MyResourceResult$MyResourceEntity> getList() {
        return list;
    }

    public long getZiYuanYeShu() {
        return ziYuanYeShu;
    }

    public long getZiYuanZongShu() {
        return ziYuanZongShu;
    }

    public void setList(List<MyResourceResult$MyResourceEntity> list) {
        this.list = list;
    }

    public void setZiYuanYeShu(long ziYuanYeShu) {
        this.ziYuanYeShu = ziYuanYeShu;
    }

    public void setZiYuanZongShu(long ziYuanZongShu) {
        this.ziYuanZongShu = ziYuanZongShu;
    }
}
