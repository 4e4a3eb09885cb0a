package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.util.Base64;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;

/**
 * 密码在 prefs 中的保存形式（用应用 seed 做 AES），以及 iOS 应用的 Base64 形式
 */
public class SessionFieldFilter {

    /**
     * Returns null when encryption fails. UserSessionHelper.getToken decrypts with the same seed,
     * so the two must stay in step.
     */
    public static String filter(String password) {
        try {
            return AesCipherUtil.encrypt(KoclaApplication.seed, password);
        } catch (Exception e) {
            return null;
        }
    }

    /** iOS 手机应用发来的密码：明文的 Base64 */
    public static String decodePassword(String encoded) {
        // Bytes become text in the platform default charset. Malformed Base64 throws
        // IllegalArgumentException.
        return new String(Base64.decode(encoded, Base64.DEFAULT));
    }
}
