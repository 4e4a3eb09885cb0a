/*
 * Starts an app version check. It gathers the installed version and channel, normalizes the
 * version name and sends the request through the base class's dataManager. CheckVersionMapper
 * shapes the reply, and CheckVersionSubscriber receives it on the main thread. Nothing is sent
 * when getTypedView returns null.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.error.ErrorHandler;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CheckVersionView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.CheckVersionPresenterBase;
import com.lanvovex.jiaxiaotong.tv.parent.util.AppInfoUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.StringUtils;

import logging.core.AppLogger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VersionCheckPresenter extends CheckVersionPresenterBase {
   public VersionCheckPresenter(CheckVersionView view) {
      super(view);
   }

   /**
    * getAppVersion is read as an array holding an Integer code at index 0 and the name at index 1.
    * The channel comes from the application instance.
    */
   public void checkCurrentVersion() {
      Object[] versioninfo = AppInfoUtils.getAppVersion();
      String channelName = AppInfoUtils.getChannelName(KoclaApplication.getInstance());
      this.checkVersion(String.valueOf(versioninfo[1]), ((Integer)versioninfo[0]).intValue(), channelName);
   }

   /**
    * The request sends AppPaths.versionCode rather than the versionCode argument, which only
    * appears in the log line. The version name goes through StringUtils.normalize first, and
    * errors go to an ErrorHandler built from the same view.
    */
   public void checkVersion(String versionName, int versionCode, String channel) {
      int versionCodeAfter = AppPaths.versionCode;
      if(this.getTypedView() != null) {
         this.getTypedView().showLoading(true);
         AppLogger.log("VersionName=" + versionName + ", VersionCode=" + versionCode + ", 渠道名=" + channel);
         String normalizedVersionName = StringUtils.normalize(versionName);
         this.dataManager.checkAppVersion(normalizedVersionName, String.valueOf(versionCodeAfter), channel, 5).map(new CheckVersionMapper(this))
                  .onErrorResumeNext(new ErrorHandler(this.getTypedView()))
                  .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                 .subscribe(new CheckVersionSubscriber(this));
      }
   }
}
