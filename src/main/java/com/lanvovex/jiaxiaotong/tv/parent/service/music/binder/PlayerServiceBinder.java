/*
 * Binder returned by the music service. A client in the same process registers its
 * MusicPlayCallback and gets the service instance in one call, and the newest callback replaces
 * any earlier one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service.music.binder;

import android.os.Binder;

import com.lanvovex.jiaxiaotong.tv.parent.service.music.MusicPlayCallback;
import com.lanvovex.jiaxiaotong.tv.parent.service.music.MyMuicPlayService;

/**
 * 音乐播放服务的Binder: 绑定界面回调, 返回服务
 */
public class PlayerServiceBinder extends Binder {
    private final MyMuicPlayService service;

    public PlayerServiceBinder(MyMuicPlayService service) {
        this.service = service;
    }

    public MyMuicPlayService attachCallback(MusicPlayCallback callback) {
        service.setCallback(callback);
        return service;
    }
}
