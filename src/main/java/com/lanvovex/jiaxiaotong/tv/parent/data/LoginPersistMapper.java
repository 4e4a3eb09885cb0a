/*
 * Map step for the password login. On success it saves the user name, user id, filtered password,
 * remember and logout flags, Normal login type and the whole result as JSON in PrefsStore. On
 * failure nothing is saved, and the result is returned unchanged either way.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.LoginType;
import com.lanvovex.jiaxiaotong.tv.parent.util.SessionFieldFilter;

import rx.functions.Func1;

class LoginPersistMapper implements Func1<LoginResult, LoginResult> {

    final DataRepository repository;

    final String userName;
    final String password;

    LoginPersistMapper(DataRepository repository, String userName, String password) {
        this.repository = repository;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public LoginResult call(LoginResult loginEntity) {
        if (loginEntity.isSucceed()) {
            repository.prefs.setUserName(userName);
            // Reads the first list entry, so a successful result with an empty list throws here
            // and the subscriber gets an error instead of the result.
            repository.prefs.setUserId(loginEntity.getList().get(0).getUserId());

            repository.prefs.setUserPwd(SessionFieldFilter.filter(password));

            repository.prefs.setRememberPwd(true);
            repository.prefs.setUserLogout(false);

            String userJson = JSON.toJSONString(loginEntity);
            repository.prefs.setLoginType(LoginType.Normal);
            repository.prefs.setUserInfo(userJson);
        }
        return loginEntity;
    }

}
