/*
 * Handles the purchase dialog's buttons. negativeButton finishes the activity; any other clicked
 * view hides the dialog, shows the progress bar and sends a balance purchase request. The request
 * parameters come from the stored user id and from the activity's liveOrder, balance, price and
 * classType fields. The work is subscribed on the io scheduler, and the reply reaches
 * BalanceOrderSubscriber on the main thread.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class LiveBuyClickListener implements View.OnClickListener {
    final LiveBuyActivity activity;

    LiveBuyClickListener(LiveBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any view whose id is not negativeButton takes the purchase path below.
        if (view.getId() == R.id.negativeButton) {
            this.activity.finish();
        } else {
            this.activity.dialogLayout.setVisibility(View.GONE);
            this.activity.progressBar.setVisibility(View.VISIBLE);
            String userId = UserSessionHelper.getUserId(this.activity);
            HashMap<String, Object> params = new HashMap<>();
            params.put("yongHuId", userId);
            params.put("erpDaKeBiaoKeCiUuid", this.activity.liveOrder.getErpDaKeBiaoKeCiUuid());
            params.put("laoShiLanvovexId", this.activity.liveOrder.getLaoShiLanvoVexId());
            params.put("erpJiGouId", this.activity.liveOrder.getErpJiGouId());
            params.put("erpJiaoXueDianId", this.activity.liveOrder.getErpJiaoXueDianId());
            params.put("banJiId", this.activity.liveOrder.getErpBanJiId());
            params.put("keYongJinE", this.activity.balance);
            params.put("zhiFuJinE", this.activity.price);
            params.put("banJiMingCheng", this.activity.liveOrder.getBanJiMingCheng());
            params.put("keChengMingCheng", this.activity.liveOrder.getKeChengMingCheng());
            params.put("keCiLeiXing", this.activity.classType);
            params.put("keCiId", this.activity.liveOrder.getKeCiId());
            // The operation type is a fixed value of 6 for this request.
            params.put("caoZuoLeiXing", Integer.valueOf(6));
            // The Subscription is kept in the activity's extraSubscription, giving the activity a
            // handle on the running request. The result goes to BalanceOrderSubscriber, which
            // reaches the activity back through this listener.
            this.activity.extraSubscription = KoclaApplication.getInstance().getRepository().payForLiveByBalance(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BalanceOrderSubscriber(this));
        }
    }
}
