/*
 * Takes the login details a phone sent for a scanned QR code and starts the TV login with them.
 * When both a user name and a password are present, it logs in by account after recovering the
 * password: through SessionFieldFilter when the Base64 extra JSON names iOS, or through
 * AesCipherUtil with the application seed when no extra is sent. Without both credentials but with
 * an extra, the decoded JSON gets zero coordinates and goes to a third-party login. A failure on
 * either path is only printed, and the view receives no callback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl;

import android.text.TextUtils;
import android.util.Base64;

import com.lanvovex.jiaxiaotong.tv.parent.base.KoclaApplication;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiHuoQuDengLuXinXi;
import com.lanvovex.jiaxiaotong.tv.parent.util.AesCipherUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.SessionFieldFilter;

import org.json.JSONObject;

import logging.core.AppLogger;
import rx.Subscriber;

class ScanLoginInfoSubscriber extends Subscriber<Object> {
    final QRLoginPresenter presenter;

    ScanLoginInfoSubscriber(QRLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Errors are only logged; no view callback is made.
        AppLogger.info("扫码登录失败");
    }

    @Override
    public void onNext(Object o) {
        DianShiHuoQuDengLuXinXi result = (DianShiHuoQuDengLuXinXi) o;
        handleLoginInfo(result);
    }

    public void handleLoginInfo(DianShiHuoQuDengLuXinXi result) {
        AppLogger.info("扫码登录成功");
        String yongHuMing = result.getYongHuMing();
        String miMa = result.getMiMa();
        String extra = result.getExtra();
        if (!TextUtils.isEmpty(yongHuMing)
                && !TextUtils.isEmpty(miMa)) {
            // The phone's coordinates are passed to loginWithAccount together with the
            // credentials.
            long jingDu = result.getJingDu();
            long weiDu = result.getWeiDu();
            try {
                if (!TextUtils.isEmpty(extra)) {  // 已进行特殊处理的IOS系统
                    String extraString = new String(Base64.decode(extra, Base64.DEFAULT));
                    JSONObject extraObject = new JSONObject(extraString);
                    // The password changes only when shouJiXiTong equals "ios" in any case, so
                    // "IOS" matches too; an extra from any other system leaves miMa as it was
                    // received.
                    if (extraObject.has("shouJiXiTong")
                            && extraObject.opt("shouJiXiTong").toString().equalsIgnoreCase("ios")) {
                        if (!TextUtils.isEmpty(miMa)) {
                            miMa = SessionFieldFilter.decodePassword(miMa);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(miMa)) {
                        miMa = AesCipherUtil.decrypt(KoclaApplication.seed, miMa);
                    }
                }
                presenter.loginWithAccount(yongHuMing, miMa, jingDu, weiDu);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(extra)) {
            try {
                String extraString = new String(Base64.decode(extra, Base64.DEFAULT));
                JSONObject extraObject = new JSONObject(extraString);
                // Sets jingDu and weiDu to 0 in the extra, replacing any values it had, before the
                // third-party login.
                extraObject.put("jingDu", 0);
                extraObject.put("weiDu", 0);
                presenter.loginWithThirdParty(extraObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
