/*
 * Binder that hands clients in the same process the AudioPalyCallbackService instance, so they
 * call its methods directly.
 */
package com.lanvovex.jiaxiaotong.tv.parent.service;

import android.os.Binder;

public class LocalBinder extends Binder {

	final AudioPalyCallbackService service;

	public LocalBinder(AudioPalyCallbackService service) {
		super();
		this.service = service;
	}

	public AudioPalyCallbackService getService() {
		return service;
	}
}
