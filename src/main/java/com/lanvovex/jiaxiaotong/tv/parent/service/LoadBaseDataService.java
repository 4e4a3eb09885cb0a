package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.DataView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.DataLoaderPresenter;

/** Loads the base dictionary (resource types, subjects, grades...) into PrefsStore, where ResourceTypeUtil reads it. */
public class LoadBaseDataService extends Service implements DataView {
    private DataLoaderPresenter presenter;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KoclaApplication application = KoclaApplication.getInstance(this);
        presenter = new DataLoaderPresenter(this, application.getDataManager());
        presenter.refresh();
        return START_NOT_STICKY;
    }

    @Override
    public void onDataLoaded(BaseDataResult baseDataResult) {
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
        return null;
    }
}
