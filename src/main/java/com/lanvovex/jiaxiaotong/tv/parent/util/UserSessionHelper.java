package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;

/** The signed-in user, as the login screens keep it in PrefsStore. */
public class UserSessionHelper {

    private static PrefsStore prefs(Context context) {
        return KoclaApplication.getInstance(context).getCacheStore();
    }

    /** the stored login answer's user, or null when nobody is signed in */
    public static LoginResult.User getCurrentUser(Context context) {
        PrefsStore prefs = prefs(context);
        String userInfo = prefs.getUserInfo();
        if (userInfo == null || Boolean.TRUE.equals(prefs.getUserLogout())) {
            return null;
        }
        LoginResult result = JSON.parseObject(userInfo, LoginResult.class);
        return result == null || ListUtils.isEmpty(result.getList()) ? null : result.getList().get(0);
    }

    public static boolean hasCurrentUser(Context context) {
        return getCurrentUser(context) != null;
    }

    public static String getUserId(Context context) {
        LoginResult.User user = getCurrentUser(context);
        return user == null ? null : user.getYongHuId();
    }

    /** a name and password are kept from the last login, which was not logged out */
    public static boolean hasStoredSession(Context context) {
        PrefsStore prefs = prefs(context);
        return prefs.getUserName() != null && prefs.getUserPwd() != null
                && !Boolean.TRUE.equals(prefs.getUserLogout());
    }

    public static String getUserName(Context context) {
        return prefs(context).getUserName();
    }

    /** the kept password, decrypted when decrypt is set */
    public static String getToken(Context context, boolean decrypt) {
        String password = prefs(context).getUserPwd();
        if (!decrypt || password == null) {
            return password;
        }
        try {
            return AesCipherUtil.decrypt(KoclaApplication.seed, password);
        } catch (Exception e) {
            return null;
        }
    }

    /** null until a login or logout was ever stored */
    public static Boolean getRememberMe() {
        return KoclaApplication.getInstance().getCacheStore().getUserLogout();
    }

    /** the KOC API session (account id) that KoclaLoginService keeps */
    public static String getSessionKey(Context context) {
        return prefs(context).getBackendUserId();
    }

    public static void setUserAccount(Context context, String accountId) {
        prefs(context).setBackendUserId(accountId);
    }

    public static int getUserType(Context context) {
        return prefs(context).getRole();
    }

    public static void setUserState(Context context, int role) {
        prefs(context).setRole(role);
        AppPaths.role = role;
    }

    public static void clearSession() {
        PrefsStore prefs = KoclaApplication.getInstance().getCacheStore();
        prefs.setUserLogout(true);
        prefs.setUserInfo(null);
        prefs.setBackendUserId(null);
    }
}
