/*
 * Serves as an identity Func1 for DianShiLunXunShouJiSaoMaEntity values, with call delegating to
 * passThrough so the stream emits exactly what it received.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiLunXunShouJiSaoMaEntity;

import rx.functions.Func1;

class DianShiLunXunShouJiSaoMaMapper implements Func1<DianShiLunXunShouJiSaoMaEntity, DianShiLunXunShouJiSaoMaEntity> {

    final DataRepository repository;

    DianShiLunXunShouJiSaoMaMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public DianShiLunXunShouJiSaoMaEntity call(DianShiLunXunShouJiSaoMaEntity inData) {
        return passThrough(inData);
    }

    /**
     * Hands back the argument itself rather than a copy, so later changes to it are visible to
     * every holder.
     */
    public DianShiLunXunShouJiSaoMaEntity passThrough(DianShiLunXunShouJiSaoMaEntity inData) {
        return inData;
    }
}
