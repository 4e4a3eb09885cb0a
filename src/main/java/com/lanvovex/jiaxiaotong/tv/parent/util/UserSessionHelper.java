/*
 * Reads and writes the signed-in user's state kept in the application's PrefsStore: the saved
 * login result as JSON, the user name, the stored password, the backend account id and the role. A
 * current user exists only while user info is stored and the logout flag is not true. setUserState
 * writes the role both to the store and to the static AppPaths.role, keeping the two in step.
 * clearSession marks logout and drops the user info and account id.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;

/**
 * 当前登录用户（登录界面保存在 PrefsStore 中）
 */
public class UserSessionHelper {

    private static PrefsStore prefs(Context context) {
        return KoclaApplication.getInstance(context).getCacheStore();
    }

    /** 保存的登录结果中的用户，未登录时为 null */
    public static LoginResult.User getCurrentUser(Context context) {
        PrefsStore prefs = prefs(context);
        String userInfo = prefs.getUserInfo();
        // A logout flag that is null or false counts as signed in, so only an explicit true hides
        // stored info.
        if (userInfo == null || Boolean.TRUE.equals(prefs.getUserLogout())) {
            return null;
        }
        LoginResult result = JSON.parseObject(userInfo, LoginResult.class);
        // The user is the first entry of the parsed result's list; a null result or an empty list
        // gives null.
        return result == null || ListUtils.isEmpty(result.getList()) ? null : result.getList().get(0);
    }

    public static boolean hasCurrentUser(Context context) {
        return getCurrentUser(context) != null;
    }

    public static String getUserId(Context context) {
        LoginResult.User user = getCurrentUser(context);
        return user == null ? null : user.getYongHuId();
    }

    /** 保存了上次登录的用户名和密码，且没有退出登录 */
    public static boolean hasStoredSession(Context context) {
        PrefsStore prefs = prefs(context);
        return prefs.getUserName() != null && prefs.getUserPwd() != null
                && !Boolean.TRUE.equals(prefs.getUserLogout());
    }

    public static String getUserName(Context context) {
        return prefs(context).getUserName();
    }

    /** 保存的密码，decrypt 为 true 时解密 */
    public static String getToken(Context context, boolean decrypt) {
        String password = prefs(context).getUserPwd();
        // Without decrypt the stored value comes back as is; a failed decryption returns null
        // instead of throwing.
        if (!decrypt || password == null) {
            return password;
        }
        try {
            return AesCipherUtil.decrypt(KoclaApplication.seed, password);
        } catch (Exception e) {
            return null;
        }
    }

    /** 从没保存过登录或退出时为 null */
    public static Boolean getRememberMe() {
        return KoclaApplication.getInstance().getCacheStore().getUserLogout();
    }

    /** KoclaLoginService 保存的 KOC 接口会话（账号 id） */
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
        // Name and password are not cleared, so hasStoredSession turns false only through this
        // flag.
        prefs.setUserLogout(true);
        prefs.setUserInfo(null);
        prefs.setBackendUserId(null);
    }
}
