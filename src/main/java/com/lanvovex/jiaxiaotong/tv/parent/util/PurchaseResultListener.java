/*
 * Lets callers learn whether a membership purchase succeeded or failed.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;

public interface PurchaseResultListener {
    void onSuccess(BaseResult baseResult);
    void onFailure(Throwable throwable);
}
