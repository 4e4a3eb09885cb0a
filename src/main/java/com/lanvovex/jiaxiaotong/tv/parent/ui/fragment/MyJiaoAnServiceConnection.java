/*
 * Service connection that stores the bound service in the fragment's audioService field and clears
 * it when the connection drops.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanvovex.jiaxiaotong.tv.parent.service.LocalBinder;

class MyJiaoAnServiceConnection implements ServiceConnection {
    final MyJiaoAnContentFragment fragment;

    MyJiaoAnServiceConnection(MyJiaoAnContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast holds only for a LocalBinder from the app's own service; any other IBinder
        // throws ClassCastException.
        fragment.audioService = ((LocalBinder) iBinder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // After a disconnect audioService is null, so callers must check it before use.
        fragment.audioService = null;
    }
}
