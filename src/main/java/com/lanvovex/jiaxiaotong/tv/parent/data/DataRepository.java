/*
 * Entry point for server calls: each method forwards its arguments to the matching ParentService
 * method and returns that rx Observable. Many calls add a map step with a mapper built fresh for
 * that call and given this repository, which lets mappers in this package reach the
 * package-private PrefsStore. BaseDataResultMapper and LoginPersistMapper store responses this
 * way, while the pass-through mappers leave items unchanged. Calls without a map step return the
 * service Observable as is, and no threading or error handling is added here.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data;

import com.lanvovex.jiaxiaotong.tv.parent.data.api.ParentService;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckVersionResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiHuoQuDengLuXinXi;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiLunXunShouJiDengLuEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiLunXunShouJiSaoMaEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiShengChengErWeiMaResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FujianShiPinResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.GouMaiChengWeiPinDaoHuiYuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.HuoQuZhiBoFangJianXinXiResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.KeBiaoZiYuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LoginResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyJiaoAnResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyXueXidanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ObtainResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PayResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PingLunResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiPinResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WeiChaKanResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WeiChaKanZiYuanShuResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanDayResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WoDeKeBiaoDianShiBanMonthResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.YuEResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.store.PrefsStore;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mode.GengXinWoDeZiYuanResult;

import java.util.Map;

import retrofit.http.QueryMap;

import rx.Observable;

public class DataRepository {

    /**
     * Package-private so that mappers in this package can write responses through
     * repository.prefs.
     */
    final PrefsStore prefs;

    private final ParentService service;

    /**
     * Both collaborators are stored as given with no null check, so a null service fails only when
     * a request method is called.
     */
    public DataRepository(PrefsStore prefsStore, ParentService service) {
        this.prefs = prefsStore;
        this.service = service;
    }

    /**
     * Exposes the raw service for endpoints that have no wrapper here; calls made through it skip
     * any mapper step.
     */
    public ParentService getService() {
        return service;
    }

    /**
     * No map step, so subscribers receive the service's LivingResult directly.
     */
    public Observable<LivingResult> getParentLiveTimetable(Integer userId, int page, int pageSize, String startTime, String endTime) {
        return service.getParentLiveTimetable(userId, page, pageSize, startTime, endTime);
    }

    /**
     * Each PinDaoResult passes through a new PinDaoResultMapper before it reaches the subscriber.
     */
    public Observable<PinDaoResult> getPinDaoList(Integer yeid, Integer pageNum) {
        return service.dianShiBanHuoQuPinDaoLieBiao(yeid, pageNum)
                .map(new PinDaoResultMapper(this));
    }

    /**
     * The qrcode string goes to dianShiLunXunShouJiSaoMa unchanged, and the entity is then mapped
     * through DianShiLunXunShouJiSaoMaMapper.
     */
    public Observable<DianShiLunXunShouJiSaoMaEntity> scanTvQrCode(String qrcode) {
        return service.dianShiLunXunShouJiSaoMa(qrcode)
                .map(new DianShiLunXunShouJiSaoMaMapper(this));
    }

    public Observable<JiaoShiJiGouLieBiaoResult> getJiGouList(String code, int key) {
        return service.getJiGouList(code, key);
    }

    /**
     * id, page and pageSize are forwarded to getShiChangZiYuanPingLunLieBiao in that order, and
     * results go through PingLunResultMapper.
     */
    public Observable<PingLunResult> getResourceComments(String id, int page, int pageSize) {
        return service.getShiChangZiYuanPingLunLieBiao(id, page, pageSize)
                .map(new PingLunResultMapper(this));
    }

    public Observable<WeiChaKanZiYuanShuResult> getResourceCounts(
            String term,
            int sourceType,
            int subjectUuid,
            int versionUuid,
            int pageNum,
            int pageSize,
            Integer resourceFormatStringUuid,
            Integer resouceNatureUuid,
            Integer resourceTypeUuid,
            Integer keyId,
            String gradeId) {
        // All eleven filters are forwarded by position, so this order must match the service
        // method. The Integer filters can carry null because they are boxed, while the int ones
        // always carry a value.
        return service.getResourceCounts(
                term, sourceType, subjectUuid, versionUuid, pageNum, pageSize, resourceFormatStringUuid, resouceNatureUuid, resourceTypeUuid, keyId, gradeId);
    }

    /**
     * mpCode, result and v go straight to getQrCode, and the result passes through
     * DianShiShengChengErWeiMaResultMapper.
     */
    public Observable<DianShiShengChengErWeiMaResult> generateTvQrCode(String mpCode, int result, Long v) {
        return service.getQrCode(mpCode, result, v)
                .map(new DianShiShengChengErWeiMaResultMapper(this));
    }

    /**
     * DianShiLunXunShouJiDengLuEntityMapper returns each entity as received.
     */
    public Observable<DianShiLunXunShouJiDengLuEntity> loginTvByPhone(String userId, String mpCode) {
        return service.dianShiLunXunShouJiDengLu(userId, mpCode)
                .map(new DianShiLunXunShouJiDengLuEntityMapper(this));
    }

    /**
     * A fixed 1 is sent as the third argument, between the credentials and the coordinates. The
     * map step saves the login only when a response arrives and reports success, so nothing is
     * stored until the Observable is subscribed.
     */
    public Observable<LoginResult> login(String loginName, String password, double Latitude, double Longitude) {
        return service.login(loginName, password, 1, Latitude, Longitude)
                .map(new LoginPersistMapper(this, loginName, password));
    }

    public Observable<JiaoXueDianLieBiaoResult> getJiaoXueDianList(String districtId, String instName, int page) {
        return service.getJiaoXueDianList(districtId, instName, page);
    }

    public Observable<GouMaiChengWeiPinDaoHuiYuanResult> purchaseChannelMembership(String userId, String channelId, Integer month) {
        return service.purchaseChannelMembership(userId, channelId, month);
    }

    /**
     * userId, C, yhid and result are forwarded in order with no map step.
     */
    public Observable<HuoQuZhiBoFangJianXinXiResult> getLiveRoomInfo(String userId, String C, Integer yhid, int result) {
        return service.getLiveRoomInfo(userId, C, yhid, result);
    }

    /**
     * Five arguments go to dianShiBanPinDaoHuiYuanXiangQing, and the detail passes through
     * PinDaoDetailResultMapper.
     */
    public Observable<PinDaoHuiYuanXiangQingResult> getChannelMemberDetail(String id, String mpCode, Integer yhid, Integer result, String startTime) {
        return service.dianShiBanPinDaoHuiYuanXiangQing(id, mpCode, yhid, result, startTime)
                .map(new PinDaoDetailResultMapper(this));
    }

    public Observable<GengXinWoDeZiYuanResult> updateMyResource(String id, String mpCode, String C) {
        return service.gengXinWoDeZiYuan(id, mpCode, C);
    }

    /**
     * Forwards id, C and result to jianChaBanBen and maps the answer through
     * CheckVersionResultMapper.
     */
    public Observable<CheckVersionResult> checkAppVersion(String id, String mpCode, String C, int result) {
        return service.jianChaBanBen(id, C, result)
                .map(new CheckVersionResultMapper(this));
    }

    public Observable<WoDeKeBiaoDianShiBanDayResult> getDailyTimetable(String id, String mpCode, String C, String result, String startTime) {
        return service.getDailyTimetable(id, mpCode, C, result, startTime);
    }

    /**
     * startTime and endTime are passed in this order, so swapping them here swaps them in the
     * request.
     */
    public Observable<WoDeKeBiaoDianShiBanMonthResult> getMonthlyTimetable(String id, String mpCode, String C, String result, String startTime, String endTime) {
        return service.getMonthlyTimetable(id, mpCode, C, result, startTime, endTime);
    }

    /**
     * The caller builds the whole query map; the result then passes through LoginSaveMapper.
     */
    public Observable<LoginResult> loginThirdParty(Map<String, Object> queryByName) {
        return service.loginThirdParty(queryByName)
                .map(new LoginSaveMapper(this));
    }

    /**
     * BaseDataResultMapper writes each result to PrefsStore before emitting it.
     */
    public Observable<BaseDataResult> getBeiKeZiDianBiaoZiYuan() {
        return service.getBeiKeZiDianBiaoZiYuan()
                .map(new BaseDataResultMapper(this));
    }

    /**
     * The String response is mapped through StringBodyMapper.
     */
    public Observable<String> getShiJuanAnswers(String resourceId) {
        return service.getShiJuanAnswers(resourceId)
                .map(new StringBodyMapper(this));
    }

    public Observable<DianShiHuoQuDengLuXinXi> getTvLoginInfo(String userId, String mcpode) {
        return service.dianShiHuoQuDengLuXinXi(userId, mcpode)
                .map(new DianShiHuoQuDengLuXinXiMapper(this));
    }

    /**
     * No map step; the Observable from obtainResource is returned as is.
     */
    public Observable<ObtainResourceResult> getObtainResource(String userId, String resourceId, String sourceType) {
        return service.obtainResource(userId, resourceId, sourceType);
    }

    /**
     * MyResourceListMapper returns each result unchanged.
     */
    public Observable<MyResourceResult> getMyResourceList(Map<String, Object> stringObjectMap) {
        return service.getMyResourceList(stringObjectMap)
                .map(new MyResourceListMapper(this));
    }

    public Observable<BiaoQianResult> getBiaoQian(String resourceId) {
        return service.huoQuQoDeBiaoQian(resourceId)
                .map(new BiaoQianResultMapper(this));
    }

    public Observable<String> getXueXiDanDetailH5(String resourceId, String sourceType) {
        return service.getXueXiDanDetailH5(resourceId, sourceType)
                .map(new StringResultMapper(this));
    }

    /**
     * Calls getMyResourceListByBiaoTiShouZiMu; MyResourceByTitleInitialMapper passes each result
     * through.
     */
    public Observable<MyResourceResult> getMyResourceListByTitleInitial(Map<String, Object> stringObjectMap) {
        return service.getMyResourceListByBiaoTiShouZiMu(stringObjectMap)
                .map(new MyResourceByTitleInitialMapper(this));
    }

    public Observable<YuEResult> getBalance(String userId) {
        return service.getBalance(userId)
                .map(new YuEResultMapper(this));
    }

    public Observable<String> getShiPingResourceDetail(String contentId, String token) {
        return service.getShiPingResourceDetail(contentId, token)
                .map(new StringDataMapper(this));
    }

    /**
     * ShiChangResourceListWindowsMapper returns each result unchanged.
     */
    public Observable<ResourceResult> getShiChangResourceListWindows(Map<String, Object> stringObjectMap) {
        return service.getShiChangResourceListWindows(stringObjectMap)
                .map(new ShiChangResourceListWindowsMapper(this));
    }

    /**
     * FujianShiPinResultMapper passes each result through.
     */
    public Observable<FujianShiPinResult> getXueXiDanFujianDetail(String resourceId) {
        return service.getXueXiDanFujianDetail(resourceId)
                .map(new FujianShiPinResultMapper(this));
    }

    public Observable<String> getJiaoAnResourceDetail(String contentId, String token) {
        return service.getJiaoAnResourceDetail(contentId, token)
                .map(new StringValueMapper(this));
    }

    /**
     * ShiChangResourceListByInitialMapper returns each result unchanged.
     */
    public Observable<ResourceResult> getShiChangResourceListByInitial(Map<String, Object> stringObjectMap) {
        return service.getShiChangResourceListByInitial(stringObjectMap)
                .map(new ShiChangResourceListByInitialMapper(this));
    }

    public Observable<MyXueXidanResourceDetailResult> getXueXiDanDetailAsPaid(String resourceId) {
        return service.getXueXiDanDetailAsPaid(resourceId);
    }

    public Observable<String> getShiTiResourceDetail(String contentId, String mcptoken) {
        return service.getShiTiResourceDetail(contentId, mcptoken)
                .map(new StringTextMapper(this));
    }

    /**
     * WeChat and Alipay scan payments both emit PayResult, but they use different mappers:
     * PayResultMapper here and PayOrderResultMapper below.
     */
    public Observable<PayResult> payByWeChatScan(Map<String, Object> stringObjectMap) {
        return service.payByWeChatScan(stringObjectMap)
                .map(new PayResultMapper(this));
    }

    /**
     * Unlike getShiJuanAnswers, this String result is returned with no map step.
     */
    public Observable<String> getShiJuanAnswersOnlyThree(String id) {
        return service.getShiJuanAnswersOnlyThree(id);
    }

    public Observable<String> getKeJianResourceDetail(String contentId, String sourceType) {
        return service.getKeJianResourceDetail(contentId, sourceType)
                .map(new StringPayloadMapper(this));
    }

    public Observable<PayResult> payByAlipayScan(Map<String, Object> stringObjectMap) {
        return service.payByAlipayScan(stringObjectMap)
                .map(new PayOrderResultMapper(this));
    }

    public Observable<ShiPinResult> getShiPinResourceDetail(String resourceId) {
        return service.getShiPinResourceDetail(resourceId);
    }

    public Observable<ShiChangZiYuanXiangQingResult> getShiChangResourceDetail(String sourceUuid, String tid) {
        return service.getShiChangZiYuanXiangQing(sourceUuid, tid)
                .map(new ShiChangZiYuanDetailResultMapper(this));
    }

    /**
     * The map goes to getPinDaoLeiMuList unchanged, and PinDaoLeiMuResultMapper passes each result
     * through.
     */
    public Observable<PinDaoLeiMuResult> getPinDaoLeiMuList(@QueryMap Map<String, Object> stringObjectMap) {
        return service.getPinDaoLeiMuList(stringObjectMap)
                .map(new PinDaoLeiMuResultMapper(this));
    }

    public Observable<MyJiaoAnResourceDetailResult> getShiChangJiaoAnDetail(String resourceId) {
        return service.getShiChangJiaoAnDetail(resourceId);
    }

    /**
     * WeChat order status goes through QRPayResultMapper, while the Alipay status below uses
     * QRPayOrderResultMapper.
     */
    public Observable<QRPayResult> getWeChatOrderStatus(String id, String orderUuid) {
        return service.getWeChatOrderStatus(id, orderUuid)
                .map(new QRPayResultMapper(this));
    }

    public Observable<String> scanWeChatForLive(Map<String, Object> stringObjectMap) {
        return service.scanWeChatForLive(stringObjectMap);
    }

    public Observable<WeiChaKanResult> getResourceTotalCount(String userId) {
        return service.getResourceTotalCount(userId);
    }

    public Observable<QRPayResult> getAlipayOrderStatus(String id, String mcptoken) {
        return service.getAlipayOrderStatus(id, mcptoken)
                .map(new QRPayOrderResultMapper(this));
    }

    /**
     * Delegates to scanAlipayForLive and returns its String response with no map step.
     */
    public Observable<String> payByAlipayForLive(Map<String, Object> stringObjectMap) {
        return service.scanAlipayForLive(stringObjectMap);
    }

    public Observable<KeBiaoZiYuanResult> getKeBiaoResourceByErpId(String resourceId) {
        return service.getKeBiaoResourceByErpId(resourceId);
    }

    /**
     * The result passes through BaseResultMapper.
     */
    public Observable<BaseResult> getShiChangResource(String contentId, String token) {
        return service.getShiChangResource(contentId, token)
                .map(new BaseResultMapper(this));
    }

    public Observable<String> getZhiBoFangJian(String userId, String token) {
        return service.getZhiBoFangJian(userId, token);
    }

}
