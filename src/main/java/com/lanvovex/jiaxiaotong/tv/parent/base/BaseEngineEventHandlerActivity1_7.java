/*
 * Live-room activity base. In onPostCreate it starts the application's worker thread and then asks
 * the subclass to set up its UI and event handlers. On destroy it asks the subclass to undo that
 * before the base cleanup runs. The engine, its config and the event dispatcher are read fresh
 * from the worker thread on each call and are not cached.
 */
package com.lanvovex.jiaxiaotong.tv.parent.base;

import android.os.Bundle;

import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.EngineConfig;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.MyEngineEventHandler;
import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.WorkerThread;

import io.agora.rtc.RtcEngine;

/**
 * 直播间基类（OpenLive 示例的 BaseActivity）：引擎的工作线程、引擎、配置和事件
 */
public abstract class BaseEngineEventHandlerActivity1_7 extends BaseEngineEventHandlerActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Started before initUiAndEvent so the subclass can already reach worker() and the engine
        // during its setup.
        KoclaApplication.getInstance(this).startWorkerThread();
        initUiAndEvent();
    }

    @Override
    protected void onDestroy() {
        deInitUiAndEvent();
        super.onDestroy();
    }

    protected abstract void initUiAndEvent();

    protected abstract void deInitUiAndEvent();

    public RtcEngine rtcEngine() {
        return worker().getRtcEngine();
    }

    public final WorkerThread worker() {
        return KoclaApplication.getInstance(this).getWorkerThread();
    }

    protected final EngineConfig config() {
        return worker().getEngineConfig();
    }

    protected final MyEngineEventHandler event() {
        return worker().eventHandler();
    }
}
