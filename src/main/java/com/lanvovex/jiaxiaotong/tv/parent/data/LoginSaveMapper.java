/*
 * Maps a LoginResult to itself while, for a successful result, storing the first user's name and
 * id, a third-party login type and the whole result as JSON in the repository's prefs.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.alibaba.fastjson.JSON;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.LoginType;

import rx.functions.Func1;

class LoginSaveMapper implements Func1<LoginResult, LoginResult> {

    final DataRepository repository;

    LoginSaveMapper(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public LoginResult call(LoginResult inData) {
        return saveLogin(inData);
    }

    public LoginResult saveLogin(LoginResult inData) {
        if(inData.isSucceed()){
            // A successful result must carry a LoginResult.User as its first list entry, or the
            // get(0) or the cast fails.
            LoginResult.User user = (LoginResult.User)inData.getList().get(0);
            repository.prefs.setUserName(user.getNiCheng());
            repository.prefs.setUserId(user.getYongHuId());
            // Serialised with fastjson so the stored user info is the full response, not only the
            // user fields.
            String json= JSON.toJSONString(inData);
            repository.prefs.setLoginType(LoginType.Third);
            repository.prefs.setUserInfo(json);
        }
        return inData;
    }
}
