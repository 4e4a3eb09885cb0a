package com.lanvovex.jiaxiaotong.tv.parent.data.model;

import java.util.List;

public class LoginResult extends BaseResult {
    private List<LoginResult$User> list;

    public List<LoginResult$User> getList() {
        return list;
    }

    public void setList(List<LoginResult$User> list) {
        this.list = list;
    }
}
