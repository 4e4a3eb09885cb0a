/*
 * Application class that owns the process-wide singletons: the static instance and the lazily
 * built preference store, data repository, API service and RTC worker thread. onCreate fixes the
 * start-up order: logging, the static instance, storage paths, background LaTeX font loading, then
 * the download cache directory. Errors sent through sendError pass through a Handler to
 * handleMessage. handleMessage shows at most one confirm dialog at a time over the top activity
 * from ActivityStack; for connection errors, its positive button opens system settings.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.lanvovex.jiaxiaotong.tv.parent.data.DataRepository;
import com.lanvovex.jiaxiaotong.tv.parent.data.api.ErrorListener;
import com.lanvovex.jiaxiaotong.tv.parent.data.api.ParentService;
import com.lanvovex.jiaxiaotong.tv.parent.data.api.ServiceFactory;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.WorkerThread;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.AppInfoUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.RtcEventForwarder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import logging.core.AppLogger;
import bolts.Task;

public class KoclaApplication extends MultiDexApplication implements
        DialogInterface.OnClickListener, DialogInterface.OnDismissListener, Handler
        .Callback, ErrorListener {

    public static String seed = "SEED_PLACEHOLDER";
    private static KoclaApplication instance;
    private ParentService apiService;
    private DataRepository dataManager;
    private PrefsStore cacheStore;
    /**
     * True while an error dialog is up; it blocks further dialogs until onDismiss resets it.
     */
    private boolean dialogShowing;
    private File cacheDir;
    private Point screenSize;
    /**
     * Created with the application as its callback, so messages from sendError land in
     * handleMessage.
     */
    private Handler handler = new Handler(this);

    private RtcEventForwarder reportManager;
    private WorkerThread workerThread;

    /**
     * Resolves the instance through the context's application context. A null context falls back
     * to the static instance set in onCreate.
     */
    public static KoclaApplication getInstance(Context context) {
        if (context == null) {
            return KoclaApplication.getInstance();
        }
        KoclaApplication khdApplication = (KoclaApplication) context
                .getApplicationContext();
        return khdApplication;
    }

    public static KoclaApplication getInstance() {
        return instance;
    }


    private void initCacheDir() {
        // Stores the first element of AppInfoUtils.getAppVersion() as the version code.
        // AppPaths.initPaths must already have run so that downloadDir is set.
        AppPaths.versionCode = (int) AppInfoUtils.getAppVersion()[0];
        cacheDir = new File(AppPaths.downloadDir);
        if (!cacheDir.exists()) {
            FileUtils.ensureDir(AppPaths.downloadDir);
        }
    }

    private void initJLatexMath() {
        // Runs off the calling thread through a bolts Task; nothing here waits for it.
        Task.callInBackground(new FontLoadTask(this));
    }

    public File getCacheDirectory() {
        return cacheDir;
    }

    public void setScreenSize(Point screenSize) {
        this.screenSize = screenSize;
        AppLogger.info("分辨率： " + screenSize.x + "*" + screenSize.y);
    }

    @Override
    public void onError(IOException e) {
    }

    public void sendError(String s) {
        // Wraps the text in an Exception so that handleMessage treats it like other errors. The
        // message's what stays 0, which handleMessage never checks.
        Exception e = new Exception(s);
        Message message = new Message();
        message.obj = e;
        handler.sendMessage(message);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex once the base context is attached, which is before onCreate.
        MultiDex.install(this);
    }

    public Point getScreenSize() {
        // Computed on first request unless setScreenSize has already supplied a size.
        if (screenSize == null) {
            screenSize = ToastUtils.getScreenSize(this);
        }
        return screenSize;
    }

    public PrefsStore getCacheStore() {
        if (cacheStore == null) {
            cacheStore = new PrefsStore(this);
        }
        return cacheStore;
    }

    public DataRepository getDataManager() {
        if (dataManager == null) {
            // getDataManager and getRepository share this single lazily created repository, so
            // whichever runs first builds it, using the preference store.
            dataManager = new DataRepository(getCacheStore(),
                    ServiceFactory.create(this));
        }
        return dataManager;
    }

    public ParentService getRepository() {
        if (dataManager == null) {
            dataManager = new DataRepository(getCacheStore(),
                    ServiceFactory.create(this));
        }
        return dataManager.getService();
    }


    public ParentService getApiService() {
        if (apiService == null) {
            // The base URL comes from the "kocla.api.koc" system property, with a built-in default
            // when it is unset. The service is built once and cached.
            apiService = ServiceFactory.createWithBaseUrl(System.getProperty("kocla.api.koc", "http://open" +
                            ".api.example/"),
                    this);
        }
        return apiService;
    }



    /**
     * Synchronized, so concurrent callers create at most one worker. The calling thread blocks in
     * waitForReady until the new thread is ready.
     */
    public synchronized void startWorkerThread() {
        if (workerThread == null) {
            workerThread = new WorkerThread(getApplicationContext());
            workerThread.start();

            workerThread.waitForReady(); // wait for threading being ready
        }
    }
    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj must be an Exception, as sendError ensures.
        Exception exception = (Exception) msg.obj;
        String errorMessage = exception.getMessage();
        DialogInterface.OnClickListener listener = null;
        // Only connection failures get a positive listener, so only they offer a jump to settings.
        // Timeouts and other errors just show their text.
        if (exception instanceof ConnectException) {
            errorMessage = "连接出错，请检查你的网络！";
            listener = this;
        } else if (exception instanceof SocketTimeoutException) {
            errorMessage = "服务器连接超时！";
        }
        // While a dialog is showing, later errors are dropped rather than queued.
        if (!dialogShowing) {
            WeakReference<Activity> reference = new
                    WeakReference<Activity>(ActivityStack.getTopActivity());
            Activity activity = reference.get();
            Dialog dialog = new ConfirmDialogBuilder(activity)
                    .setMessage(errorMessage)
                    .setPositiveListener(listener)
                    .build();
            dialog.setOnDismissListener(this);
            dialog.show();
            dialogShowing = true;
        }
        return true;
    }


    public synchronized WorkerThread getWorkerThread() {
        return workerThread;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // FLAG_ACTIVITY_NEW_TASK is required because the intent starts from the application
        // context rather than an activity. SDK levels above 10 get the general settings screen;
        // older ones get the wireless settings.
        if (Build.VERSION.SDK_INT > 10) {
            startActivity(new Intent(Settings.ACTION_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.init(new ReleaseLogTree());
        // Must be set before initPaths, which reads the cache directory through getInstance.
        instance = this;
        AppPaths.initPaths();
        initJLatexMath();
        initCacheDir();
        reportManager = new RtcEventForwarder();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialogShowing = false;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Finishes every tracked activity and then exits the process.
        ActivityStack.exitApp();
    }
}
