/*
 * Looks up nodes in a flat list of directory entries linked by parent id (fuId).
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;

import java.util.ArrayList;
import java.util.List;

public class ResourceInfoUtil {

    /**
     * This returns the first entry whose fuId is null or empty. It returns null for an empty list
     * or when every entry has a parent, and it throws if the list itself is null.
     */
    public static MyXueXidanResourceDetailResult.MuLuInfo findRootResource(List<MyXueXidanResourceDetailResult.MuLuInfo> muLuInfoList) {
        MyXueXidanResourceDetailResult.MuLuInfo muLuInfo = null;
        for (MyXueXidanResourceDetailResult.MuLuInfo muLuInfo1 : muLuInfoList) {
            if (muLuInfo1.getFuId() == null || muLuInfo1.getFuId().equals("")) {
                muLuInfo = muLuInfo1;
                break;
            }
        }
        return muLuInfo;
    }

    public static List<MyXueXidanResourceDetailResult.MuLuInfo> filterByFuId(List<MyXueXidanResourceDetailResult.MuLuInfo> muLuInfoList, String id) {
        List<MyXueXidanResourceDetailResult.MuLuInfo> result = new ArrayList<>();
        for (MyXueXidanResourceDetailResult.MuLuInfo muLuInfo: muLuInfoList) {
            // A null id matches nothing, so the result is then an empty list. Matching entries
            // keep their list order.
            if (id != null && muLuInfo.getFuId() != null && muLuInfo.getFuId().equals(id)) {
                result.add(muLuInfo);
            }
        }
        return result;
    }

}
