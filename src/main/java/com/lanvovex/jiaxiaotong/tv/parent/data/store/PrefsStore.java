/*
 * Keeps login and user settings in one private SharedPreferences file: role, login type, name,
 * password, remember flag, logout flag, user id, backend user id, user info text and base data
 * JSON. Each setter writes one key and commits synchronously. Getters return a default (null,
 * false or the default role) when a key is absent. Base data can be written as an object
 * serialized to JSON or as a ready JSON string, and both go to the same key.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.store;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.base.AppPaths;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.LoginType;

public class PrefsStore {
	/**
	 * Static, so every PrefsStore shares it and each new instance replaces it. Calling a getter or
	 * setter before any instance has been built throws NullPointerException.
	 */
	private static SharedPreferences prefs;

	private static final String PREF_FILE = "kocla_pref_file";

	private static final String KEY_BASE_DATA = "PREF_KEY_BASE_DATA";

	private static final String KEY_USER_INFO = "PREF_KEY_USER_INFO";

	private static final String KEY_USER_NAME = "PREF_KEY_USER_NAME";

	private static final String KEY_USER_PWD = "PREF_KEY_USER_PWD";

	private static final String KEY_USER_ID = "PREF_KEY_USER_ID";

	private static final String KEY_USER_IS_LOGOUT = "PREF_KEY_USER_IS_LOGOUT";

	private static final String KEY_REMEMBER_PWD = "PREF_KEY_REMEMBER_PWD";

	/**
	 * The stored key text differs from the constant's name, so renaming it would orphan values
	 * already saved.
	 */
	private static final String KEY_BACKEND_USER_ID = "PREF_KEY_KOCLA_USER_ID";

	private static final String KEY_LOGIN_TYPE = "PREF_KEY_LOGIN_TYPE";

	private static final String KEY_ROLE = "PREF_KEY_ROLE";

	public PrefsStore(Context context) {
		// MODE_PRIVATE makes the file readable only by this app.
		prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
	}

	/**
	 * 清除所有设置
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void clearAll() {
		// Removes every key in the file, including credentials and role.
		prefs.edit().clear().commit();
	}

	public void setRole(int role) {
		// commit() writes synchronously on the calling thread and returns a success flag, which
		// these setters ignore.
		prefs.edit().putInt(KEY_ROLE, role).commit();
	}

	public int getRole() {
		// Falls back to AppPaths.DEFAULT_ROLE when no role has been saved.
		return prefs.getInt(KEY_ROLE, AppPaths.DEFAULT_ROLE);
	}

	/**
	 * 设置本地化数据
     */
	@TargetApi(9)
	public void setBaseData(BaseDataResult result) {
		// Serialized with fastjson, where false turns off pretty formatting. getBaseData returns
		// the raw string, so callers parse it themselves.
		String json = JSON.toJSONString(result, false);
		prefs.edit().putString(KEY_BASE_DATA, json).commit();
	}

	public void setLoginType(LoginType type) {
		// Stores the enum's integer value rather than its name.
		prefs.edit().putInt(KEY_LOGIN_TYPE, type.getValue()).commit();
	}

	/**
	 * 设置用户名
	 */
	public void setUserName(String userName) {
		prefs.edit().putString(KEY_USER_NAME, userName).commit();
	}

	/**
	 * 设置用户登出状态
	 */
	public void setUserLogout(boolean isLogout) {
		prefs.edit().putBoolean(KEY_USER_IS_LOGOUT, isLogout).commit();
	}

	public Boolean getUserLogout() {
		// Returns null when the flag was never written, so callers can tell "never set" apart from
		// false.
		if (prefs.contains(KEY_USER_IS_LOGOUT)) {
			return prefs.getBoolean(KEY_USER_IS_LOGOUT, false);
		} else {
			return null;
		}
	}

	/**
	 * 设置用户密码
	 */
	@TargetApi(9)
	public void setUserPwd(String pwd) {
		prefs.edit().putString(KEY_USER_PWD, pwd).commit();
	}

	/**
	 * 设置记住登录密码
	 */
	public void setRememberPwd(boolean isRemember) {
		prefs.edit().putBoolean(KEY_REMEMBER_PWD, isRemember).commit();
	}

	/**
	 * 获取用户记住密码，如果未设置，取默认值
	 */
	public boolean getRememberPwd() {
		// Stays false until setRememberPwd has been called.
		return prefs.getBoolean(KEY_REMEMBER_PWD, false);
	}

	@Nullable
	public String getUserName() {
		return prefs.getString(KEY_USER_NAME, null);
	}

    /**
     * 设置个人信息
     *
     * @param userInfo 个人信息
     */
    @TargetApi(9)
    public void setUserInfo(String userInfo) {
        prefs.edit().putString(KEY_USER_INFO, userInfo).commit();
    }

    @Nullable
    public String getUserPwd() {
        return prefs.getString(KEY_USER_PWD, null);
    }

    public void setBaseDataJson(String json) {
        // Uses the same key as setBaseData, so whichever of the two runs last wins.
        prefs.edit().putString(KEY_BASE_DATA, json).commit();
    }

    public String getBaseData() {
        // Returns null until either base-data setter has run.
        return prefs.getString(KEY_BASE_DATA, null);
    }

    /**
     * 设置个人ID
     *
     * @param userId 个人ID
     */
    public void setUserId(String userId) {
        prefs.edit().putString(KEY_USER_ID, userId).commit();
    }

    /**
     * 获取个人信息
     *
     * @return 如果未设置个人信息，返回null
     */
    public String getUserInfo() {
        return prefs.getString(KEY_USER_INFO, null);
    }

    /**
     * 设置管理后台用户id
     */
    public void setBackendUserId(String backendUserId) {
        prefs.edit().putString(KEY_BACKEND_USER_ID, backendUserId).commit();
    }

    /**
     * 获取管理后台用户id
     *
     * @return 如果未设置，返回null
     */
    public String getBackendUserId() {
        // Returns null until setBackendUserId has been called.
        return prefs.getString(KEY_BACKEND_USER_ID, null);
    }

}
