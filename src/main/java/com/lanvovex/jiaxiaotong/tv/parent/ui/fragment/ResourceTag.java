/*
 * Immutable bundle of an attachment's url, name, type, id and FuJianInfo, set on a view as its
 * tag.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;

/**
 * 学习单附件的 View tag
 */
public class ResourceTag {
    public final String url;
    public final String name;
    public final int type;
    public final String id;
    public final MyXueXidanResourceDetailResult.FuJianInfo fuJian;

    public ResourceTag(String url, String name, int type, String id, MyXueXidanResourceDetailResult.FuJianInfo fuJian) {
        this.url = url;
        this.name = name;
        this.type = type;
        this.id = id;
        this.fuJian = fuJian;
    }
}
