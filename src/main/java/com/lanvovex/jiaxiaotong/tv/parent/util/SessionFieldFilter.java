package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.util.Base64;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;

/** how a password is kept in the prefs (AES with the app seed), and the iOS app's Base64 form of it */
public class SessionFieldFilter {

    public static String filter(String password) {
        try {
            return AesCipherUtil.encrypt(KoclaApplication.seed, password);
        } catch (Exception e) {
            return null;
        }
    }

    /** the password the iOS phone app sends: Base64 of the plain text */
    public static String decodePassword(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT));
    }
}
