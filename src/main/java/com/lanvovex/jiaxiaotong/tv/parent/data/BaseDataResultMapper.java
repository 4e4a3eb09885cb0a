/*
 * Map step for getBeiKeZiDianBiaoZiYuan that saves each BaseDataResult through the repository's
 * PrefsStore and then emits the same object.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

import rx.functions.Func1;

class BaseDataResultMapper implements Func1<BaseDataResult, BaseDataResult> {

    final DataRepository repository;

    BaseDataResultMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public BaseDataResult call(BaseDataResult baseDataResult) {
        // The save happens before the return, so the stored base data is updated before any
        // subscriber sees the result.
        repository.prefs.setBaseData(baseDataResult);
        return baseDataResult;
    }

}
