/*
 * Coordinates buying a membership: the balance is checked first, then the purchase is paid either
 * by deduction from the balance or by an Alipay or WeChat QR payment dialog. The caller sets the
 * amount, purchase type, operation id and QR description, which fill a shared request parameter
 * map, then calls loadBalance. BalanceCallback then deducts or calls showPayDialog. The helper
 * classes in this package read and write the package-private fields directly, and those fields
 * hold the order ids, the live query subscriptions, the dialog and the optional result listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import android.app.Dialog;
import android.content.Context;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PayDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PurchaseChannelView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.QrPayView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.YuEView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.QrPayPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.YuEPresenter;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class PurchasePayManager {
    Context context;
    Dialog dialog;
    QrPayView payCallback;
    /**
     * This is created with the manager itself, so it can reach context and resultListener when the
     * deduction purchase returns.
     */
    PurchaseChannelView purchaseCallback = new ChannelMemberPurchaseCallback(PurchasePayManager.this);
    /**
     * Each payment type keeps its live query subscription so that confirming the other type, or
     * dismissing the dialog, can unsubscribe it.
     */
    Subscriber<QRPayResult> alipaySubscription;
    Subscriber<QRPayResult> wechatSubscription;
    QrPayPresenter payPresenter;
    private YuEPresenter balancePresenter;
    PurchaseResultListener resultListener;
    int purchaseType;
    /**
     * The map is shared with PayDialogBuilder, so the setters must run before showPayDialog for
     * their values to reach the dialog.
     */
    private Map<String, Object> params;
    String wechatOrderId;
    String alipayOrderId;
    /**
     * 二维码描述
     */
    private String qrDescription;
    String operationId;
    float amount;

    public PurchasePayManager(Context context) {
        this.context = context;
        YuEView balanceCallback = new BalanceCallback(PurchasePayManager.this);
        balancePresenter = new YuEPresenter(balanceCallback);
        payCallback = new QrPayCallback(PurchasePayManager.this);
        payPresenter = new QrPayPresenter(payCallback);
        params = new HashMap<>();
        // The user id is read once, when the manager is built, and later session changes do not
        // update it.
        params.put("yongHuId", UserSessionHelper.getUserId(this.context));
        params.put("caoZuoLeiXing", 5);
    }

    final void cancelAlipaySubscription() {
        // Both null and already-unsubscribed subscriptions are skipped, so calling this repeatedly
        // does no harm.
        if (alipaySubscription != null && !alipaySubscription.isUnsubscribed()) {
            alipaySubscription.unsubscribe();
        }
    }

    final void cancelWechatSubscription() {
        if (wechatSubscription != null && !wechatSubscription.isUnsubscribed()) {
            wechatSubscription.unsubscribe();
        }
    }

    public void loadBalance() {
        // The answer arrives through BalanceCallback.showYuE, so amount and the other setters must
        // be set before this call.
        balancePresenter.loadBalance(UserSessionHelper.getUserId(context));
    }

    public void setAmount(float amount) {
        this.amount = amount;
        // showPayDialog overwrites "jinQian" with the shortfall, so after a pay dialog the map no
        // longer holds the full amount.
        params.put("jinQian", amount);
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
        //购买会员接口中购买会员类型
        params.put("huiYuanGouMaiType", purchaseType);
    }

    public void setResultListener(PurchaseResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
        //订单操作ID
        params.put("caoZuoId", operationId);
    }

    public void putQrDescription(String qrDescription) {
        this.qrDescription = qrDescription;
        // The description is appended to a fixed prefix to form the "miaoShu" parameter.
        String arg = "电视端扫码购买会员" + qrDescription;
        params.put("miaoShu", arg);
    }

    final void showPayDialog(float showYE, float amount) {
        // The shortfall is FloatCalculator.subtract2(amount, showYE), and it replaces "jinQian" in
        // the shared params sent with the dialog.
        float add2 = FloatCalculator.subtract2(amount, showYE);
        params.put("yuEZhiFuBiaoZhi", 0);
        params.put("jinQian", add2);
        // The new dialog replaces any earlier one in the field, and QrPayCallback dismisses
        // whichever dialog is stored here on success.
        dialog = new PayDialogBuilder(context)
                .setParams(params)
                .setAmount(amount)
                .setBalance(showYE)
                .setShortfall(add2)
                .setPayOrderListener(new PayOrderIdCallback(PurchasePayManager.this))
                .setAlipayConfirmListener(new AlipayDialogListener(PurchasePayManager.this))
                .setPayResultListener(new WechatOrderCallback(PurchasePayManager.this))
                .setWechatConfirmListener(new WechatPayDialogListener(PurchasePayManager.this))
                .build();
        // Dismissal cancels both payment queries through PayDialogDismissListener.
        dialog.setOnDismissListener(new PayDialogDismissListener(PurchasePayManager.this));
        dialog.show();
    }
}
