/*
 * Abstract payment presenter that keeps two mutable parameter maps for subclasses and exposes the
 * single view given to its constructor, cast to PayView, QrPayView or ResultView.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter;

import java.util.HashMap;
import java.util.Map;

public abstract class PayPresenter extends BasePresenter {
    protected Map<String, Object> extraParams;
    protected Map<String, Object> payParams;

    /**
     * Both maps start empty and non-null, so subclasses can put entries without checks.
     */
    public PayPresenter(BaseView baseView) {
        super(baseView);
        this.payParams = new HashMap<>();
        this.extraParams = new HashMap<>();
    }

    /**
     * Each getter casts the same stored view, so only the getter matching the view's actual
     * interface returns without a ClassCastException.
     */
    public PayView getPayView() {
        return (PayView) super.getView();
    }

    public QrPayView getQrPayView() {
        return (QrPayView) super.getView();
    }

    public ResultView getResultView() {
        if (super.getView() != null) {
            return (ResultView) super.getView();
        }
        return null;
    }

    public enum Type {
        Alibaba,
        Wechat
    }
}
