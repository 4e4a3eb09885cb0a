/*
 * Map step for getTvLoginInfo that returns each DianShiHuoQuDengLuXinXi exactly as received.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiHuoQuDengLuXinXi;

import rx.functions.Func1;

class DianShiHuoQuDengLuXinXiMapper implements Func1<DianShiHuoQuDengLuXinXi, DianShiHuoQuDengLuXinXi> {

    final DataRepository repository;

    DianShiHuoQuDengLuXinXiMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public DianShiHuoQuDengLuXinXi call(DianShiHuoQuDengLuXinXi dianShiHuoQuDengLuXinXi) {
        // The same reference goes out as came in, with no copy made.
        return dianShiHuoQuDengLuXinXi;
    }

}
