/*
 * Declares the Retrofit endpoints of the remote API, each returning an RxJava Observable that
 * sends its request when subscribed. Paths are relative to the base URL chosen in ServiceFactory.
 * Methods marked @FormUrlEncoded send their @Field arguments as a form body, while the @QueryMap
 * methods put the map's entries into the query string of a POST. Bodies are decoded by the
 * converter factories registered in ServiceFactory, either into the declared model type or into a
 * String for the methods that declare one.
 */
package com.lanvovex.jiaxiaotong.tv.parent.data.api;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckVersionResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiHuoQuDengLuXinXi;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiLunXunShouJiDengLuEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiLunXunShouJiSaoMaEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.DianShiShengChengErWeiMaResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FujianShiPinResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.GouMaiChengWeiPinDaoHuiYuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.HuoQuZhiBoFangJianXinXiResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.KeBiaoZiYuanResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.KoclaUserResult;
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
import com.lanvovex.jiaxiaotong.tv.parent.ui.mode.GengXinWoDeZiYuanResult;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

import rx.Observable;

public interface ParentService {
    /**
     * Query-map variant whose entries are appended to the query string, so the key names must
     * match what the server expects.
     */
    @POST("huoQuShiChangZiYuanLieBiaoByBiaoTiShouZiMu")
    Observable<ResourceResult> getShiChangResourceListByInitial(@QueryMap Map<String, Object> fields);

    /**
     * Same parameter style and ResourceResult type as the method above, differing only in path.
     */
    @POST("huoQuShiChangZiYuanLieBiaoWindows")
    Observable<ResourceResult> getShiChangResourceListWindows(@QueryMap Map<String, Object> fields);

    /**
     * Query-map request, so this interface fixes no parameter set; callers build the map.
     */
    @POST("huoQuPinDaoZiYuanWithLeiMuDianShiBan")
    Observable<PinDaoLeiMuResult> getPinDaoLeiMuList(@QueryMap Map<String, Object> fields);

    /**
     * Both form fields here are boxed Integer, whereas getShiChangZiYuanPingLunLieBiao takes the
     * same field names as primitive int.
     */
    @FormUrlEncoded
    @POST("dianShiBanHuoQuPinDaoLieBiao")
    Observable<PinDaoResult> dianShiBanHuoQuPinDaoLieBiao(@Field("dangQianYeMa") Integer dangQianYeMa, @Field("meiYeShuLiang") Integer meiYeShuLiang);

    /**
     * The Java names differ from the wire names: id fills yongHuId, date fills shiJian and
     * schoolId fills jiaoXueDianId, and all five strings are sent as given.
     */
    @FormUrlEncoded
    @POST("huoQuWoDeKeBiaoDianShiBanDay")
    Observable<WoDeKeBiaoDianShiBanDayResult> getDailyTimetable(@Field("yongHuId") String id,
                                                                @Field("shiJian") String date,
                                                                @Field("jiaoXueDianId") String schoolId,
                                                                @Field("jiGouId") String jiGouId,
                                                                @Field("yongHuLeiXing") String yongHuLeiXing);

    /**
     * Same mapping as getDailyTimetable, except that beginDate and endDate are sent under their
     * own names in place of shiJian, and the date format is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("huoQuWoDeKeBiaoDianShiBanMonth")
    Observable<WoDeKeBiaoDianShiBanMonthResult> getMonthlyTimetable(@Field("yongHuId") String id,
                                                                    @Field("beginDate") String beginDate,
                                                                    @Field("endDate") String endDate,
                                                                    @Field("jiaoXueDianId") String schoolId,
                                                                    @Field("jiGouId") String jiGouId,
                                                                    @Field("yongHuLeiXing") String yongHuLeiXing);


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("dengLu")
    Observable<LoginResult> login(@Field("yongHuMing") String username, @Field("miMa") String password,
                                  @Field("leiXing") int loginType, @Field("jingDu") double longitude, @Field("weiDu") double latitude);

    /**
     * Query-map login that yields the same LoginResult type as the form-based login method above.
     */
    @POST("newDiSanFangDengLu")
    Observable<LoginResult> loginThirdParty(@QueryMap Map<String, Object> fields);

    /**
     * sellingType is sent under the field name pinDaoGouMaiType, and id under yongHuId.
     */
    @FormUrlEncoded
    @POST("yongHuGouMaiChengWeiPinDaoHuiYuan")
    Observable<GouMaiChengWeiPinDaoHuiYuanResult> purchaseChannelMembership(@Field("yongHuId") String id, @Field("pinDaoId") String pinDaoId, @Field("pinDaoGouMaiType") Integer sellingType);

    /**
     * Mixes String and boxed Integer fields. laoShiLanvovexId is an Integer here but a String in
     * getUserListenPermission and getZhiBoFangJian; either way it goes over the wire as form text.
     */
    @FormUrlEncoded
    @POST("huoQuZhiBoFangJianXinXi")
    Observable<HuoQuZhiBoFangJianXinXiResult> getLiveRoomInfo(@Field("jiaZhangLanvovexId") String id, @Field("erpDaKeBiaoKeCiUuid") String uuid, @Field("laoShiLanvovexId") Integer laoShiLanvovexId, @Field("yiXiangYongHu") Integer yiXiangYongHu);

    /**
     * Shares its field names and the QRPayResult type with getAlipayOrderStatus; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("weiXinBeiKeSaoMaZhiFuDingDanChaXunWindows")
    Observable<QRPayResult> getWeChatOrderStatus(@Field("yongHuId") String id, @Field("shangWuDingDanId") String orderId);

    /**
     * Declared to yield a String rather than a model type, leaving the caller to interpret the
     * body.
     */
    @FormUrlEncoded
    @POST("huoQuYongHuTingKeQuanXianForJiJiangKaiBo")
    Observable<String> getUserListenPermission(@Field("lanvovexId") String id, @Field("erpDaKeBiaoKeCiUuid") String uuid, @Field("laoShiLanvovexId") String laoShiLanvovexId);

    /**
     * Sends eleven form fields. The five int flags always carry a value, while the Integer filters
     * and biaoQianId may be null; xueke, nianjiDuan and laiyuan fill xueKe, nianJi and
     * ziYuanLaiYuan.
     */
    @FormUrlEncoded
    @POST("huoQuWeiChaKanZiYuanShu")
    Observable<WeiChaKanZiYuanShuResult> getResourceCounts(@Field("yongHuId") String id, @Field("countXueXiDanFlag") int countXueXiDanFlag, @Field("countJiaoAnFlag") int countJiaoAnFlag, @Field("countShiPinFlag") int countShiPinFlag, @Field("countShiJuanFlag") int countShiJuanFlag, @Field("countKeJianFlag") int countKeJianFlag, @Field("xueKe") Integer xueke, @Field("xueDuan") Integer xueDuan, @Field("nianJi") Integer nianjiDuan, @Field("ziYuanLaiYuan") Integer laiyuan, @Field("biaoQianId") String biaoQianId);

    /**
     * Query-map request whose body comes back as a String.
     */
    @POST("weiXinSaoMaZhiFuForZhiBoKe")
    Observable<String> scanWeChatForLive(@QueryMap Map<String, Object> fields);

    /**
     * Same shape as scanWeChatForLive, posted to a different path.
     */
    @POST("zhiFuBaoSaoMaZhiFuForZhiBoKe")
    Observable<String> scanAlipayForLive(@QueryMap Map<String, Object> fields);

    /**
     * Query-map request decoded into PayResult, unlike the two live-course variants above, which
     * yield String.
     */
    @POST("weiXinBeiKeSaoMaZhiFuWindows")
    Observable<PayResult> payByWeChatScan(@QueryMap Map<String, Object> fields);

    /**
     * Same shape as payByWeChatScan; only the path differs.
     */
    @POST("zhiFuBaoBeiKeSaoMaZhiFuWindows")
    Observable<PayResult> payByAlipayScan(@QueryMap Map<String, Object> fields);

    /**
     * Takes the same two fields as getShiChangZiYuanXiangQing but decodes into BaseResult instead
     * of ShiChangZiYuanXiangQingResult.
     */
    @FormUrlEncoded
    @POST("huoQuShiChangZiYuan")
    Observable<BaseResult> getShiChangResource(@Field("yongHuId") String id, @Field("shiChangZiYuanId") String shiChangZiYuanId);

    /**
     * Both answer methods take a parameter named id, but this one sends it as woDeZiYuanId.
     */
    @FormUrlEncoded
    @POST("huoQuShiJuanQuZuoDaNew")
    Observable<String> getShiJuanAnswers(@Field("woDeZiYuanId") String id);

    /**
     * Here id is sent as shiChangZiYuanId, a different field from the one the method above fills.
     */
    @FormUrlEncoded
    @POST("huoQuShiJuanQuZuoDaNewOnlyThree")
    Observable<String> getShiJuanAnswersOnlyThree(@Field("shiChangZiYuanId") String id);

    /**
     * Single form field, decoded into ShiPinResult.
     */
    @FormUrlEncoded
    @POST("huoQuShiChangShiPinZiYuanXiangQing")
    Observable<ShiPinResult> getShiPinResourceDetail(@Field("shiChangZiYuanId") String id);

    /**
     * Keyed by shiChangZiYuanId, whereas getXueXiDanDetailH5 takes yongHuId and woDeZiYuanId and
     * returns a String.
     */
    @FormUrlEncoded
    @POST("huoQuXueXiDanXiangQingChuLiH5DianShiBanAsShouFei")
    Observable<MyXueXidanResourceDetailResult> getXueXiDanDetailAsPaid(@Field("shiChangZiYuanId") String id);

    /**
     * kaiBoBiaoZhi is a boxed Integer, while dangQianYeMa and meiYeShuLiang are primitive ints and
     * therefore always carry a value.
     */
    @FormUrlEncoded
    @POST("huoQuJiaZhangKeBiao")
    Observable<LivingResult> getParentLiveTimetable(@Field("kaiBoBiaoZhi") Integer kaiBoBiaoZhi,
                                                    @Field("dangQianYeMa") int dangQianYeMa,
                                                    @Field("meiYeShuLiang") int meiYeShuLiang,
                                                    @Field("lanvovexId") String lanvovexId,
                                                    @Field("souSuoStr") String souSuoStr);

    /**
     * Single form field keyed by shiChangZiYuanId, decoded into MyJiaoAnResourceDetailResult.
     */
    @FormUrlEncoded
    @POST("huoQuShiChangJiaoAnZiYuanXiangQingChuLiH5App")
    Observable<MyJiaoAnResourceDetailResult> getShiChangJiaoAnDetail(@Field("shiChangZiYuanId") String id);

    /**
     * role is a primitive int, so a value is always sent alongside the two string ids.
     */
    @FormUrlEncoded
    @POST("huoQuJiaoXueDianLieBiaoDianShiBan")
    Observable<JiaoXueDianLieBiaoResult> getJiaoXueDianList(@Field("yongHuId") String id, @Field("jiGouId") String jiGouId, @Field("role") int role);

    /**
     * Same id and role fields as getJiaoXueDianList, without jiGouId.
     */
    @FormUrlEncoded
    @POST("huoQuJiGouLieBiaoDianShiBan")
    Observable<JiaoShiJiGouLieBiaoResult> getJiGouList(@Field("yongHuId") String id, @Field("role") int role);

    /**
     * The only GET endpoint in this interface; it takes no parameters.
     */
    @GET("huoQuBeiKeZiDianBiaoZiYuan")
    Observable<BaseDataResult> getBeiKeZiDianBiaoZiYuan();

    /**
     * Single yongHuId field decoded into WeiChaKanResult, unlike getResourceCounts, which takes
     * filter fields.
     */
    @FormUrlEncoded
    @POST("huoQuWeiChaKanZiYuanZongShu")
    Observable<WeiChaKanResult> getResourceTotalCount(@Field("yongHuId") String id);

    /**
     * resourceId fills woDeZiYuanId, and the body is returned as a String.
     */
    @FormUrlEncoded
    @POST("huoQuWoDeKeJianZiYuanXiangQingChuLiH5DianShiBan")
    Observable<String> getKeJianResourceDetail(@Field("yongHuId") String yongHuId, @Field("woDeZiYuanId") String resourceId);

    /**
     * Same fields and String result as getKeJianResourceDetail, on another path.
     */
    @FormUrlEncoded
    @POST("huoQuWoDeShiPingZiYuanXiangQingChuLiH5DianShiBan")
    Observable<String> getShiPingResourceDetail(@Field("yongHuId") String yongHuId, @Field("woDeZiYuanId") String resourceId);

    /**
     * Takes one id field and decodes into FujianShiPinResult, unlike its String-returning
     * neighbours.
     */
    @FormUrlEncoded
    @POST("huoQuXueXiDanMuLuFuJianXiangQingChuLiH5DianShiBan")
    Observable<FujianShiPinResult> getXueXiDanFujianDetail(@Field("xueXiDanMuLuFuJianId") String xueXiDanMuLuFuJianId);

    /**
     * Same fields and String result as getKeJianResourceDetail.
     */
    @FormUrlEncoded
    @POST("huoQuWoDeShiTiZiYuanXiangQingChuLiH5DianShiBan")
    Observable<String> getShiTiResourceDetail(@Field("yongHuId") String yongHuId, @Field("woDeZiYuanId") String resourceId);

    /**
     * Unlike its neighbours, the first field is sent as username rather than yongHuId.
     */
    @FormUrlEncoded
    @POST("huoQuWoDeJiaoAnZiYuanXiangQingChuLiH5DianShiBan")
    Observable<String> getJiaoAnResourceDetail(@Field("username") String username, @Field("woDeZiYuanId") String resourceId);

    /**
     * Sends yongHuId and woDeZiYuanId as form fields, with the body returned as a String.
     */
    @FormUrlEncoded
    @POST("huoQuXueXiDanXiangQingChuLiH5DianShiBan")
    Observable<String> getXueXiDanDetailH5(@Field("yongHuId") String yongHuId, @Field("woDeZiYuanId") String resourceId);

    /**
     * The Java parameter id fills yongHuId; the body is decoded into QRPayResult, like
     * getWeChatOrderStatus.
     */
    @FormUrlEncoded
    @POST("zhiFuBaoBeiKeSaoMaZhiFuDingDanChaXunWindows")
    Observable<QRPayResult> getAlipayOrderStatus(@Field("yongHuId") String id, @Field("shangWuDingDanId") String shangWuDingDanId);

    /**
     * The single argument named id is sent as erpDaKeBiaoKeCiUuid.
     */
    @FormUrlEncoded
    @POST("huoQuKeBiaoZiYuanByErpKeCiId")
    Observable<KeBiaoZiYuanResult> getKeBiaoResourceByErpId(@Field("erpDaKeBiaoKeCiUuid") String id);

    /**
     * Both arguments are sent under their own names, and the body comes back as a String.
     */
    @FormUrlEncoded
    @POST("huoQuZhiBoFangJian")
    Observable<String> getZhiBoFangJian(@Field("laoShiLanvovexId") String laoShiLanvovexId, @Field("erpDaKeBiaoKeCiUuid") String erpDaKeBiaoKeCiUuid);

    /**
     * Query-map request whose body is returned as a String.
     */
    @POST("yuEZhiFuForZhiBoKe")
    Observable<String> payForLiveByBalance(@QueryMap Map<String, Object> fields);

    /**
     * 查询余额
     */
    @FormUrlEncoded
    @POST("woDeYuE")
    Observable<YuEResult> getBalance(@Field("yongHuId") String id);

    /**
     * Query-map request decoded into MyResourceResult.
     */
    @POST("huoQuWoDeZiYuanLieBiao")
    Observable<MyResourceResult> getMyResourceList(@QueryMap Map<String, Object> fields);

    /**
     * Same map style and MyResourceResult type as getMyResourceList, on a separate path.
     */
    @POST("huoQuWoDeZiYuanLieBiaoByBiaoTiShouZiMu")
    Observable<MyResourceResult> getMyResourceListByBiaoTiShouZiMu(@QueryMap Map<String, Object> fields);

    /**
     * Returns a result type from the ui.mode package rather than data.model.
     */
    @FormUrlEncoded
    @POST("gengXinWoDeZiYuan")
    Observable<GengXinWoDeZiYuanResult> gengXinWoDeZiYuan(@Field("yongHuId") String yongHuId, @Field("woDeZiYuanId") String woDeZiYuanId, @Field("shiChangZiYuanId") String shiChangZiYuanId);

    /**
     * Here dangQianYeMa and meiYeShuLiang are primitive ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("huoQuShiChangZiYuanPingLunLieBiao")
    Observable<PingLunResult> getShiChangZiYuanPingLunLieBiao(@Field("shiChangZiYuanId") String shiChangZiYuanId, @Field("dangQianYeMa") int dangQianYeMa, @Field("meiYeShuLiang") int meiYeShuLiang);

    /**
     * Takes only dianShiId, while the next two methods also need shouJiId.
     */
    @FormUrlEncoded
    @POST("dianShiLunXunShouJiSaoMa")
    Observable<DianShiLunXunShouJiSaoMaEntity> dianShiLunXunShouJiSaoMa(@Field("dianShiId") String dianShiId);

    /**
     * Same two fields as dianShiHuoQuDengLuXinXi, decoded into a different entity type.
     */
    @FormUrlEncoded
    @POST("dianShiLunXunShouJiDengLu")
    Observable<DianShiLunXunShouJiDengLuEntity> dianShiLunXunShouJiDengLu(@Field("dianShiId") String dianShiId, @Field("shouJiId") String shouJiId);

    /**
     * Same fields as dianShiLunXunShouJiDengLu, decoded into DianShiHuoQuDengLuXinXi.
     */
    @FormUrlEncoded
    @POST("dianShiHuoQuDengLuXinXi")
    Observable<DianShiHuoQuDengLuXinXi> dianShiHuoQuDengLuXinXi(@Field("dianShiId") String dianShiId, @Field("shouJiId") String shouJiId);

    /**
     * Like every path here, this knowresource path is resolved against the single base URL given
     * to Retrofit; username and password go in the form body of the POST.
     */
    @FormUrlEncoded
    @POST("knowresource/know_resource_android!login.action")
    Observable<KoclaUserResult> koclaLogin(@Field("username") String username, @Field("password") String password, @Field("deviceCode") String deviceCode);

    /**
     * pageNum and numPerPage are primitive ints, and directoryId is a plain string.
     */
    @FormUrlEncoded
    @POST("knowresource/know_resource_api!loadUserDirectorys.action")
    Observable<FoldDirectorysResult> loadUserDirectorys(@Field("userId") String userId, @Field("directoryId") String directoryId, @Field("pageNum") int pageNum, @Field("numPerPage") int numPerPage);

    /**
     * Same four fields as loadUserDirectorys, decoded into FoldResourcesResult.
     */
    @FormUrlEncoded
    @POST("knowresource/know_resource_api!loadUserResources.action")
    Observable<FoldResourcesResult> loadUserResources(@Field("userId") String userId, @Field("directoryId") String directoryId, @Field("pageNum") int pageNum, @Field("numPerPage") int numPerPage);

    /**
     * id fills yongHuId, and the body is decoded into ShiChangZiYuanXiangQingResult.
     */
    @FormUrlEncoded
    @POST("huoQuShiChangZiYuanXiangQing")
    Observable<ShiChangZiYuanXiangQingResult> getShiChangZiYuanXiangQing(@Field("yongHuId") String id, @Field("shiChangZiYuanId") String shiChangZiYuanId);

    /**
     * verNo is sent as version, and appLeiXing is a primitive int.
     */
    @FormUrlEncoded
    @POST("jianChaBanBen")
    Observable<CheckVersionResult> jianChaBanBen(@Field("version") String verNo, @Field("quDaoId") String quDaoId, @Field("appLeiXing") int appLeiXing);

    /**
     * The argument named jigouId is sent in the souSuo field, not in a jiGouId field.
     */
    @FormUrlEncoded
    @POST("dianShiBanPinDaoHuiYuanXiangQing")
    Observable<PinDaoHuiYuanXiangQingResult> dianShiBanPinDaoHuiYuanXiangQing(@Field("yongHuId") String yongHuId, @Field("pinDaoId") String pinDaoId, @Field("dangQianYeMa") Integer dangQianYeMa, @Field("meiYeShuLiang") Integer meiYeShuLiang, @Field("souSuo") String jigouId);

    /**
     * Single yongHuId field, decoded into BiaoQianResult.
     */
    @FormUrlEncoded
    @POST("huoQuQoDeBiaoQian")
    Observable<BiaoQianResult> huoQuQoDeBiaoQian(@Field("yongHuId") String yongHuId);

    /**
     * dianShiShiJian is a long and goes into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST("dianShiShengChengErWeiMa")
    Observable<DianShiShengChengErWeiMaResult> getQrCode(@Field("dianShiId") String dianShiId, @Field("dianShiLeiXing") int dianShiLeiXing, @Field("dianShiShiJian") long dianShiShiJian);

    /**
     * Three string fields sent under their declared names, decoded into ObtainResourceResult.
     */
    @FormUrlEncoded
    @POST("huoQuWoDeZiYuanForWeiTuiSongDianShiBan")
    Observable<ObtainResourceResult> obtainResource(@Field("woDeZiYuanId") String woDeZiYuanId, @Field("jieShouYongHuId") String jieShouYongHuId, @Field("laoShiLanvovexId") String laoShiLanvovexId);

}
