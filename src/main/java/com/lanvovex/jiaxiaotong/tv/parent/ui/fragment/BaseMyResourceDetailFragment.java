/*
 * A base fragment that sends resource update or removal requests through MyResourceUpdatePresenter
 * and reports each outcome as a toast. onCreate builds the presenter with this fragment as its
 * view. onAttach captures the activity used for toasts, so both must have run before
 * deleteResource or any callback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mode.GengXinWoDeZiYuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.GengXinView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.QueryPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.MyResourceUpdatePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

public class BaseMyResourceDetailFragment extends BaseFragment implements GengXinView {
    Activity activity;
    QueryPresenter presenter;

    @Override
    public void showGengXinWoDeZiYuan(GengXinWoDeZiYuanResult result) {
        ToastUtils.show(activity, result.getMessage());
    }

    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showException(Throwable e) {
        ToastUtils.show(activity, e.getMessage());
    }

    /**
     * Passes the three parameters unchanged to the presenter; the answer comes back through
     * showGengXinWoDeZiYuan or one of the error callbacks.
     */
    protected void deleteResource(String resourceType,String resourceId,String isDel) {
        presenter.queryWithParams(resourceType,resourceId,isDel);
    }

    @Override
    public void showError(Throwable e) {
        ToastUtils.show(activity, e.getMessage());

    }

    @Override
    public void showError(Throwable e, String message) {
        // The message argument is not used here; only the exception's own text is shown.
        ToastUtils.show(activity, e.getMessage());
    }

    @Override
    public void showErrorWithCallback(Throwable e, String message, BaseView retry) {
        // The retry view and message are not used; the toast shows only the exception message.
        ToastUtils.show(activity, e.getMessage());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MyResourceUpdatePresenter(this);

    }

    @Override
    public void hideLoading() {

    }
}
