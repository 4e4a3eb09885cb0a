/*
 * Handles connectivity broadcasts and keeps the last network type in the static lastType, where -1
 * means no network. With no active network or with background data turned off, it logs, resets
 * lastType and reports through KoclaApplication.sendError. Otherwise only a change of network type
 * is acted on: a connected network is logged, and a network that is not connected is logged and
 * reported.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;

import logging.core.AppLogger;

public class NetConnectionReceiver extends BroadcastReceiver {

	private static String TAG = "NetConnectionReceiver";
	/**
	 * Static, so it lasts across receiver instances in the process. Starting at -1 makes the first
	 * network seen count as a change.
	 */
	private static int lastType = -1;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		String log = "\u7f51\u7edc\u72b6\u6001\u6539\u53d8 action=" + action + " lastType=" + lastType;
		AppLogger.log(TAG, log);
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo == null || !connectivityManager.getBackgroundDataSetting()) {
			log = "\u60a8\u7684\u7f51\u7edc\u8fde\u63a5\u5df2\u4e2d\u65ad";
			AppLogger.log(TAG, log);
			lastType = -1;
			KoclaApplication.getInstance().sendError(log);
		} else {
			int netType = networkInfo.getType();
			// A second broadcast for the same network type is skipped, whatever its connection
			// state.
			if (netType == lastType) {
				;// 相同连接类型的网络状态改变广播不处理
			} else if (networkInfo.isConnected()) {
				log = "new connection was create.........type:" + networkInfo.getTypeName() + " status:" + networkInfo.getDetailedState();
				AppLogger.log(TAG, log);
			} else {
				log = "the connection was broken...........type:" + networkInfo.getTypeName() + " status:" + networkInfo.getDetailedState();
				AppLogger.log(TAG, log);
				KoclaApplication.getInstance().sendError(log);
			}
			// Updated whether the link is up or broken, so a later broadcast of the same type is
			// ignored even when its state differs.
			lastType = netType;
		}
	}
	
}
