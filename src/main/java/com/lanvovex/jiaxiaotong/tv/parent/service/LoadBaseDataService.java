/*
 * Short-lived started service that asks a DataLoaderPresenter to refresh the base data and stores
 * a successful result in the application's cache store. It stops itself when the load reports data
 * or completion.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DataView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.DataLoaderPresenter;

/**
 * 把基础数据（资源类型、学科、年级等）存入 PrefsStore，供 ResourceTypeUtil 读取
 */
public class LoadBaseDataService extends Service implements DataView {
    private DataLoaderPresenter presenter;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KoclaApplication application = KoclaApplication.getInstance(this);
        // Each start command creates a new presenter and runs a new refresh, so repeated starts
        // trigger repeated loads.
        presenter = new DataLoaderPresenter(this, application.getDataManager());
        presenter.refresh();
        // NOT_STICKY: if the process is killed mid-load, the system does not restart the service
        // to retry.
        return START_NOT_STICKY;
    }

    @Override
    public void onDataLoaded(BaseDataResult baseDataResult) {
        // A null or failed result leaves the cache untouched, but the service still stops.
        if (baseDataResult != null && baseDataResult.isSucceed()) {
            KoclaApplication.getInstance(this).getCacheStore().setBaseData(baseDataResult);
        }
        stopSelf();
    }

    @Override
    public void onComplete() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. Returning null tells the system no binder is offered.
        return null;
    }
}
