/*
 * Same shape as CodedMessage: a public int code and an optional StringMessage that stays null when
 * only the code is given.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.model2;

import com.lanvovex.jiaxiaotong.tv.parent.openlive.model.StringMessage;

public class CodedResult {
    public int code;

    public StringMessage message;

    public CodedResult(int cd) {
        code = cd;
    }

    ;

    public CodedResult(int cd, StringMessage msg) {
        code = cd;
        message = msg;
    }
}
