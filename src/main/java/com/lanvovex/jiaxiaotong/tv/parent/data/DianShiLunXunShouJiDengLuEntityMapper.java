/*
 * Map step for loginTvByPhone that emits each DianShiLunXunShouJiDengLuEntity unchanged, so
 * subscribers see the service result itself.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiLunXunShouJiDengLuEntity;

import rx.functions.Func1;

class DianShiLunXunShouJiDengLuEntityMapper implements Func1<DianShiLunXunShouJiDengLuEntity, DianShiLunXunShouJiDengLuEntity> {

    final DataRepository repository;

    DianShiLunXunShouJiDengLuEntityMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public DianShiLunXunShouJiDengLuEntity call(DianShiLunXunShouJiDengLuEntity dianShiLunXunShouJiDengLuEntity) {
        // Returns the same reference, so a null item stays null.
        return dianShiLunXunShouJiDengLuEntity;
    }

}
