/*
 * Receives IOExceptions that the HTTP interceptors catch instead of rethrowing.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.api;

import java.io.IOException;

public interface ErrorListener {
    void onError(IOException e);
}
