/*
 * Derives a device identifier by hashing the telephony device ID, the SIM serial number and the
 * secure ANDROID_ID setting into one java.util.UUID, so the same three values give the same string
 * on every call.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 获取Android系统的DeviceId工具类
 *
 **/

public class DeviceIdUtil {
    /**
     * 由设备号、SIM卡序列号和ANDROID_ID生成设备的UUID
     */
    public static String getDeviceUuid(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice = "" + tm.getDeviceId();
        final String tmSerial = "" + tm.getSimSerialNumber();
        final String androidId = ""
                + Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The ANDROID_ID hash fills the high 64 bits; the device ID hash is shifted into the upper
        // half of the low 64 bits and OR-ed with the serial hash.
        @SuppressWarnings("deprecation")
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice
                .hashCode() << 32)
                | tmSerial.hashCode());
        String uniqueId = deviceUuid.toString();
        return uniqueId;
    }

}
