package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

public class BiaoQianDialogUnbinder <T extends BiaoQianDialog.ViewHolder> implements Unbinder {

    private T target;
    View view;

    protected BiaoQianDialogUnbinder(T target){
        this.target = target;
    }
}
