/*
 * Declares the app's HTTP API as a Retrofit interface. Each method binds one relative server path
 * and its arguments to a Call, and the converter reads the response into a typed result. Most of
 * these results are wrapped in BaseEntity. Retrofit generates the implementation at runtime, so
 * the interface keeps no state and enforces no order of calls; callers take the Call and either
 * execute or enqueue it. Most methods are GETs whose arguments become query parameters. A few POST
 * a form, a ready-made RequestBody or a map passed through the converter. Three paths are each
 * read by two methods into different result types.
 */
package com.talrera.net;

import com.talrera.bean.ActListInfo;
import com.talrera.bean.ActivitySignRewardEntity;
import com.talrera.bean.AfterSaleBean;
import com.talrera.bean.AppealRecordEntity;
import com.talrera.bean.AreaAwardResultInfo;
import com.talrera.bean.BillsBean;
import com.talrera.bean.CancelGameShareInfo;
import com.talrera.bean.ChargeListData;
import com.talrera.bean.Data;
import com.talrera.bean.dolls.DollsExchangeInfo;
import com.talrera.bean.ExchangeRecordData;
import com.talrera.bean.ExchangeSearchData;
import com.talrera.bean.FreeRoomInfo;
import com.talrera.bean.FsExplainInfo;
import com.talrera.bean.GameDebutInfo;
import com.talrera.bean.GlobalNoticeData;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.HomeKillInfo;
import com.talrera.bean.IPV6Info;
import com.talrera.bean.LiveBroadcastListBean;
import com.talrera.bean.LotteryResultInfo;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.NewAreaCharge;
import com.talrera.bean.NewAreaCoupon;
import com.talrera.bean.NewAreaDoll;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.OrderListBean;
import com.talrera.bean.OrgaizeRoomInfoEntity;
import com.talrera.bean.PKGameEndResultEntity;
import com.talrera.bean.PKVirturalRoomAudienceInfo;
import com.talrera.bean.PKVirturalRoomPlayerInfo;
import com.talrera.bean.PayAgentRecordBean;
import com.talrera.bean.PkStartGameInfo;
import com.talrera.bean.RegisterChannelAward;
import com.talrera.bean.ReportQuestionInfo;
import com.talrera.bean.ReportRecordInfo;
import com.talrera.bean.RewardListEntity;
import com.talrera.bean.ScRcordBean;
import com.talrera.bean.SearchHotInfo;
import com.talrera.bean.ShangChiBean;
import com.talrera.bean.ShareSuccessInfo;
import com.talrera.bean.ShieldEntity;
import com.talrera.bean.SignEntity;
import com.talrera.bean.TeamRoomEntity;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.TwelfareInfo;
import com.talrera.bean.UserInfoEntity;
import com.talrera.bean.account.LoginSwitch;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.RegionWrap;
import com.talrera.bean.address.TownEntity;
import com.talrera.bean.dolls.DollWrap;
import com.talrera.bean.im.RegisterPackage;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.main.ADWelcomeBean;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.main.BannerBaseInfo;
import com.talrera.bean.main.ConvertDollInfo;
import com.talrera.bean.main.ConvertTypeInfo;
import com.talrera.bean.main.FloatIconBean;
import com.talrera.bean.main.HomeExchangeInfo;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.bean.main.SeckillData;
import com.talrera.bean.online.BoxAward;
import com.talrera.bean.online.BoxInfo;
import com.talrera.bean.online.OnlineBox;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.CenterMenuInfo;
import com.talrera.bean.other.CollectionEntity;
import com.talrera.bean.other.CouponEntity;
import com.talrera.bean.other.DepositInfo;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.ExchangeInfo;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.bean.other.Express;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.KefuInfo;
import com.talrera.bean.other.LotteryEntity;
import com.talrera.bean.other.MainActBaseInfo;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.bean.other.NewTaskInfo;
import com.talrera.bean.other.PayPostageTypeEntity;
import com.talrera.bean.other.PersonaAvatarEntity;
import com.talrera.bean.other.PhoneBind;
import com.talrera.bean.other.QRCodeBaseInfo;
import com.talrera.bean.other.RankBean;
import com.talrera.bean.other.RecommendInfo;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.SecBanner;
import com.talrera.bean.other.ShareVideoInfo;
import com.talrera.bean.other.ShopInfo;
import com.talrera.bean.other.TryOrderInfo;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.bean.other.UserInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.other.WxFeedBackInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayConfigInfo;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each invocation returns a new Call. A Call may be executed or enqueued only once, so a retry
 * needs clone() or a second invocation. The relative paths resolve against the base URL given to
 * the Retrofit builder.
 */
public interface DollService {

    /**
     * Retrofit drops a null sessionId from the URL. page and pageSize are primitives, so they are
     * always sent, for example page=1&pageSize=20.
     */
    @GET("roomController/netRedsRoomListVer2")
    Call<BaseEntity<LiveBroadcastListBean>> getNetRedsList(@Query("sessionId") String sessionId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * All three values travel as form fields in the body of a POST request. The verify code must
     * already have been obtained for this phone before the call.
     */
    @FormUrlEncoded
    @POST("user/user/shutLock")
    Call<BaseEntity<JSONObject>> closeYoungModel(
            @Field("password") String password,
            @Field("phone") String phone,
            @Field("verifyCode") String code);

    /**
     * Only the password goes out here, as a form field in the POST body rather than in the URL.
     * Turning the mode off needs phone and verify code as well.
     */
    @FormUrlEncoded
    @POST("user/user/setLock")
    Call<BaseEntity<JSONObject>> openYoungModel(@Field("password") String password);

    /**
     * position and scene are ints and always appear in the query. Retrofit omits a null app,
     * roomId or dollId instead of sending the text null.
     */
    @GET("service/Ad/popUp")
    Call<BaseEntity<AdServiceInfo>> reqAdService(@Query("app") String app,
                                                     @Query("position") int position,
                                                     @Query("scene") int scene,
                                                     @Query("roomId") String roomId,
                                                     @Query("dollId") String dollId);

    @GET("game/interact/game/result")
    Call<BaseEntity<PKGameEndResultEntity>> getGameSettlement(@Query("interactId") String interactId);

    /**
     * The payload is left as a String-to-Object map, so callers must look up keys and cast the
     * values themselves.
     */
    @GET("show/play/interact/playIntroduce")
    Call<BaseEntity<Map<String,Object>>> getPlayDescribe(@Query("interactType") int interactType);

    /**
     * The raw BaseEntity type gives the converter no payload type. This also holds for the other
     * un-parameterised BaseEntity calls below.
     */
    @GET("game/interact/removedRoom")
    Call<BaseEntity> removeRoom(@Query("removedUserId") String removedUserId,
                                @Query("interactId") String interactId);

    @GET("game/interact/shieldList")
    Call<BaseEntity<ShieldEntity>> getShieldList(@Query("interactId") String interactId);

    /**
     * The shieldId argument goes out under the name shieldUserId, the same key limitUserShieldMsg
     * sends.
     */
    @GET("game/interact/shieldInfo")
    Call<BaseEntity<UserInfoEntity>> getUserInfo(@Query("interactId") String interactId, @Query("shieldUserId") String
            shieldId);

    /**
     * type is a String here, unlike the int type parameters elsewhere, and is sent exactly as
     * passed.
     */
    @GET("game/interact/muted")
    Call<BaseEntity> limitUserMuted(@Query("type") String type,
                                    @Query("mutedUserId") String mutedUserId,
                                    @Query("interactId") String interactId);

    @GET("game/interact/shieldMsg")
    Call<BaseEntity> limitUserShieldMsg(@Query("type") String type,
                                        @Query("shieldUserId") String shieldUserId,
                                        @Query("interactId") String interactId);

    @GET("game/interact/dismissRoom")
    Call<BaseEntity> dismissTeamRoom(@Query("interactId") String interactId);

    /**
     * The boolean is written into the query as the text true or false.
     */
    @GET("game/interact/update/public")
    Call<BaseEntity> switchRoomPublic(@Query("interactId") String interactId, @Query("roomPublic") boolean roompublic);

    @GET("game/interact/gameState")
    Call<BaseEntity<TeamRoomEntity>> getTeamRoomstatus(@Query("interactId") String interactId);

    @GET("show/interact/audienceList")
    Call<BaseEntity<PKVirturalRoomAudienceInfo>> getVirturalRoomAudienceAvatar(@Query("interactId") String interactId);

    @GET("show/interact/gameUserList")
    Call<BaseEntity<PKVirturalRoomPlayerInfo>> getPlayersAvatar(@Query("interactId") String interactId);


    /**
     * The int type is always sent; no default is applied when the caller has nothing to choose.
     */
    @GET("show/interact/dollList")
    Call<BaseEntity<RewardListEntity>> getPKRewardInfo(@Query("type") int type);

    @GET("game/gameRecord/user/InteractList")
    Call<BaseEntity<DollsRecordEntity>> getInteractGameRecord();


    /**
     * Keyed only by interactId, like most of the interact calls above. The reply is read into
     * PkStartGameInfo.
     */
    @GET("game/interact/getMachine")
    Call<BaseEntity<PkStartGameInfo>> homeownerStartGame(@Query("interactId") String interactId);

    @GET("service/ip/ipv6")
    Call<BaseEntity<IPV6Info>> getIpv6();

    /**
     * userNum and roomPublic are always sent. A null rename or interactId is left out of the URL.
     * The raw Map payload means values come back untyped.
     */
    @GET("game/interact/createRoom")
    Call<BaseEntity<Map>> applyCreatePkRoom(@Query("userNum") int userNum,
                                            @Query("roomPublic") boolean roomPublic, @Query("rename") String
                                                    rename, @Query("interactId") String interactId);

    /**
     * One path serves both actions of the method's name. Only the int type the caller passes tells
     * them apart.
     */
    @GET("game/interact/join")
    Call<BaseEntity> addOrExitOrganize(@Query("type") int type, @Query("interactId") String interactId);

    @GET("charge/userCharge/tomorrowInfo")
    Call<BaseEntity<TwelfareInfo>> getTwelfare();

    /**
     * The room is identified by interactId plus an int type. outVirtualRoom sends the same
     * interactId to the matching leave path.
     */
    @GET("show/interact/enterRoom")
    Call<BaseEntity<OrgaizeRoomInfoEntity>> getOrgaizeRoomInfo(@Query("interactId") String interactId, @Query("type")
            int type);

    @GET("show/interact/outRoom")
    Call<BaseEntity> outVirtualRoom(@Query("interactId") String interactId);

    @GET("game/interact/exit/queue")
    Call<BaseEntity<JSONObject>> giveUpQueue(@Query("interactId") String interactId);

    @GET("game/rank/interactRankTop")
    Call<BaseEntity<Map<String, Object>>> getTogetherBanddanInfo();


    @GET("userController/complaintsRecord")
    Call<BaseEntity<ReportRecordInfo>> getReportRecord(@Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    @Deprecated
    @GET("online/onlineBox")
    Call<BaseEntity<BoxInfo>> reqBoxList();

    @GET("show/room/roomOnlineAward")
    Call<BaseEntity<BoxAward>> awardBox();

    /**
     * One path updates either field. type names the field and value carries the new text. Retrofit
     * URL-encodes both values in the query string.
     */
    @GET("user/user/update")
    Call<BaseEntity<String>> changeAvatarOrNick(@Query("type") String type, @Query("value") String value);

    @GET("show/room/getComplaints")
    Call<BaseEntity<ReportQuestionInfo>> getQuestList();

    /**
     * problemType is a primitive and always present. content, phone and img are plain query
     * strings, URL-encoded by Retrofit and omitted when null.
     */
    @GET("show/room/complaint")
    Call<BaseEntity<String>> commitReoprt(@Query("problemType") int problemType,
                                                         @Query("content") String content,
                                                         @Query("phone") String phone,
                                                         @Query("img") String img);

    @GET("game/anchor/reportUser")
    Call<BaseEntity> reportRoomUser(@Query("reportedUserId") String reportedUserId,
                                    @Query("roomId") String roomId,
                                    @Query("content") String content);

    @GET("sys/api/machineinfo")
    Call<BaseEntity<WaWaListInfo>> reqRoomInfo(@Query("roomId") String roomId);

    /**
     * A null inventId is dropped, so the request then carries only dollId and roomId.
     */
    @GET("show/room/enter")
    Call<BaseEntity<EnterRoomInfo>> reqEnterRoom(@Query("dollId") String dollId,
                                                 @Query("roomId") String roomId,
                                                 @Query("inventId") String inventId);

    @GET("show/room/dollInfo")
    Call<BaseEntity<DollsDetailsEntity>> reqDollInfo(@Query("dollId") String dollId);

    @GET("show/room/audienceList")
    Call<BaseEntity<AudienceBaseInfo>> reqAudienceList(@Query("roomId") String roomId);

    @GET("show/room/idleRoom")
    Call<BaseEntity<RecommendInfo>> reqRecommendRoom(@Query("roomId") String roomId);

    @GET("show/play/playIntroduce")
    Call<BaseEntity<PlayTypeEntity>> reqPlayType(@Query("roomId") String roomId);

    /**
     * callDollType is an int and is always sent alongside the two string ids.
     */
    @GET("game/call/pullDoll")
    Call<BaseEntity<JSONObject>> reqPutDoll(@Query("dollId") String dollId,
                                            @Query("roomId") String roomId,
                                            @Query("callDollType") int callDollType);

    @GET("user/user/myPersonalCenter")
    Call<BaseEntity<UserInfo>> reqUserInfo();

    /**
     * ranktype is passed as a String, so the caller supplies the exact text the server expects.
     */
    @GET("rank/ranklist")
    Call<BaseEntity<RankBean>> reqRankList(@Query("userId") String userId, @Query("ranktype") String ranktype);

    @GET("rank/firstRoomRankList")
    Call<BaseEntity<RankBean>> reqFirstRoomRankList(@Query("sessionId") String sessionId);

    /**
     * logList is a single query string. Any list of entries must be joined or serialised into that
     * string by the caller before this call.
     */
    @GET("game/game/holdMachineLog")
    Call<BaseEntity<Data>> sendHoldMachineLog(@Query("flow") String flow, @Query("logList") String logList);

    /**
     * The flow string is the key shared with sendHoldMachineLog and reqGameResult. logType is
     * always sent because it is a primitive.
     */
    @GET("game/game/gameLog")
    Call<BaseEntity<JSONObject>> sendGameLog(@Query("flow") String flow, @Query("logType") int logType, @Query("msg") String msg);

    @GET("game/game/getGameResult")
    Call<BaseEntity<ResultInfo>> reqGameResult(@Query("flow") String flow);

    @GET("show/banner/activityList")
    Call<BaseEntity<ActListInfo>> reqActivityList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("show/banner/list")
    Call<BaseEntity<BannerBaseInfo>> reqBanner(@Query("position") String position);

    @GET("show/banner/centerBanner")
    Call<BaseEntity<SecBanner>> reqSeckill(@Query("showType") int showType);

    /**
     * The response is a bare JSONObject rather than a BaseEntity. Keys use user_id and fileid,
     * unlike the camel-case names used elsewhere.
     */
    @GET("log/index")
    Call<JSONObject> reportLog(@Query("user_id") String userId,
                               @Query("app") String app,
                               @Query("os") String os,
                               @Query("fileid") String fileId);

    @GET("activity/task/list")
    Call<BaseEntity<NewTaskInfo>> reqDailyTask();

    /**
     * Sends only taskId. completeTask sends sessionId with the task id to a different path and
     * reads a SecBanner.
     */
    @GET("activity/task/receiveReward")
    Call<BaseEntity<JSONObject>> reqTaskFinish(@Query("taskId") String taskId);

    // 增加用户协助提交故障申请接口
    @GET("game/gameRecord/appeal")
    Call<BaseEntity<JSONObject>> submitAppeal(@Query("gameId") String gameId,
                                              @Query("desc") String desc,
                                              @Query("reasonId") String reasonId,
                                              @Query("fileIds") String fileIds);

    // 增加获取申诉详情接口
    @GET("game/gameRecord/appealInfo")
    Call<BaseEntity<NewAppealInfo>> reqAppealInfo(@Query("gameId") String gameId);

    // 增加申诉记录接口
    @GET("game/gameRecord/appealList")
    Call<BaseEntity<AppealRecordEntity>> reqAppealRecord(@Query("pageNo") int pageNo,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("type") int type);

    @GET("show/popUp/bulletinList")
    Call<BaseEntity<Announcement>> reqAnnounce();

    @GET("game/gameRecord/all/list")
    Call<BaseEntity<DollsCatchRecordEntity>> reqCatchRecords();

    /**
     * Takes the session explicitly and returns SecBanner, the same type reqSeckill reads.
     */
    @GET("activity/task/finish")
    Call<BaseEntity<SecBanner>> completeTask(@Query("sessionId") String sessionId, @Query("taskId") String taskId);

    @GET("show/exchange/userInfo")
    Call<BaseEntity<DepositInfo>> reqDepositInfo();

    /**
     * The map becomes the whole request body through the converter, and its keys become the body's
     * field names. No Content-Type is declared here, so the converter's media type is used.
     */
    @POST("user/user/bindingPhone")
    Call<BaseEntity<JSONObject>> reqBindPhone(@Body HashMap<String, String> params);

    /**
     * phone and sms travel as query parameters of a GET. The POST-based bindPhone call puts its
     * values in the body instead.
     */
    @GET("order/bindOrderPhone")
    Call<BaseEntity<JSONObject>> reqBindOrderPhone(@Query("phone") String phone, @Query("sms") String sms);

    // 首页弹窗
    @GET("show/popUp/windowList")
    Call<BaseEntity<MainActBaseInfo>> reqWindowList(@Query("lastTime") String lastTime);

    /**
     * The argument named channel is what goes out under the query key userId.
     */
    @GET("user/user/logout")
    Call<BaseEntity<String>> logOff(@Query("userId") String channel);

    /**
     * orderId is sent as relatedOrderId. status, orderType, pageNo and pageSize are ints and so
     * always present, for example status=0&orderType=1&pageNo=1&pageSize=10.
     */
    @GET("order/order/orderSubmitList")
    Call<BaseEntity<OrderListBean>> requestAllNewOrder(@Query("relatedOrderId") String orderId,
                                                       @Query("status") int status,
                                                       @Query("orderType") int orderType,
                                                       @Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);

    /**
     * The orderId argument is sent under the key submitId, the same key confirmOrder and
     * orderDelete use.
     */
    @GET("order/order/orderInfo")
    Call<BaseEntity<OrderDetailsInfo>> reqOrderInfo(@Query("submitId") String orderId);

    @GET("order/order/endOrder")
    Call<BaseEntity<String>> confirmOrder(@Query("submitId") String submitId);

    /**
     * Takes both the related order id and the submit id. reqTyrOrderCancel takes the same pair and
     * reads TryOrderInfo.
     */
    @GET("order/order/orderCancel")
    Call<BaseEntity<JSONObject>> orderCancel(@Query("relatedOrderId") String relatedOrderId,
                                             @Query("submitId") String submitId,
                                             @Query("reason") String reason);

    @GET("order/order/isBindOrder")
    Call<BaseEntity<PhoneBind>> reqBindAward();

    /**
     * The argument named submitId is sent as the single string value of orderIds.
     */
    @GET("order/order/orderDolls")
    Call<BaseEntity<AfterSaleBean>> getSaleList(@Query("orderIds") String submitId);

    @GET("order/order/userCommodityRecord")
    Call<BaseEntity<UserDollsEntity>> reqOderDollsInfo(@Query("orderId") String orderId);

    /**
     * addrId is a String here. orderModifyAddr sends its addrId as an int.
     */
    @GET("order/order/canSubmitOrder")
    Call<BaseEntity<DollWrap>> getCommitDolls(@Query("addrId") String addrId);

    @GET("order/order/canExchangeOrder")
    Call<BaseEntity<DollWrap>> reqConvertPointDoll();

    /**
     * The RequestBody is passed through as given, without the converter. The fixed header labels
     * it as UTF-8 JSON.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("order/exchange/convertDollScore")
    Call<BaseEntity<JSONObject>> reqConvertCredit(@Body RequestBody params);

    @GET("order/exchange/record")
    Call<BaseEntity<ExchangeRecordData>> reqExchangeRecordList(@Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize);

    // 获取favorite列表
    @GET("user/collect/list")
    Call<BaseEntity<CollectionEntity>> reqCollections(@Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize);

    /**
     * The payload type is the nested AddressEntity.DataBean.Address class. The query key is the
     * lower-case userid.
     */
    @GET("user/address/getAddress")
    Call<BaseEntity<AddressEntity.DataBean.Address>> getDefaulAddr(@Query("userid") String userid);

    /**
     * The int addressId goes out as addrId and orderId as submitId.
     */
    @GET("order/order/updateOrderAddress")
    Call<BaseEntity<String>> orderModifyAddr(@Query("addrId") int addressId,
                                             @Query("submitId") String orderId);

    /**
     * Takes the same dollId and orderId pair as openLottery; the two paths return ShangChiBean and
     * LotteryResultInfo.
     */
    @GET("lottery/pool")
    Call<BaseEntity<ShangChiBean>> requestShangChi(@Query("dollId") String dollId, @Query("orderId") String orderId);

    @GET("lottery/lotteryExtraInfo")
    Call<BaseEntity<FsExplainInfo>> reqFsExplain(@Query("dollId") String dollId);

    @GET("show/thematic/theme")
    Call<BaseEntity<ThemeInfo>> requestTheme();

    // 获取往期中奖记录
    @GET("lottery/record")
    Call<BaseEntity<ScRcordBean>> reqScRecordList(@Query("dollId") String dollId,
                                                  @Query("pageNo") int pageIndex,
                                                  @Query("pageSize") int pageSize);

    // 获取省市区
    @GET("user/address/api/region")
    Call<RegionWrap> region(@Query("sessionId") String sessionId);

    // 获取城镇
    @GET("user/address/api/downRegion")
    Call<BaseEntity<TownEntity>> reqTownList(@Query("parentId") String parentId);

    /**
     * The Java names do not match the wire keys. addressId goes out as addrId, the second argument
     * (orderId) as dollId, and the third (count) as orderId.
     */
    @GET("order/order/getExchangeDollPlan")
    Call<BaseEntity<ExchangePlan>> reqExchangePlan(@Query("addrId") String addressId,
                                                   @Query("dollId") String orderId,
                                                   @Query("orderId") String count);

    /**
     * The argument named orderId is sent as goodsId.
     */
    @GET("order/exchange/detection")
    Call<BaseEntity<JSONObject>> reqExchangeStatu(@Query("goodsId") String orderId);

    /**
     * exchangeGoodVo is one String query value. Any structure must be encoded into that string
     * before the call, and Retrofit then URL-encodes it.
     */
    @GET("order/order/exchangeGood")
    Call<BaseEntity<DollsExchangeInfo>> exchangeGoods(@Query("submitId") String submitId,
                                                      @Query("exchangeGoodVo") String exchangeStr);

    /**
     * Takes no arguments and reads OnlineBox from show/room/roomOnline.
     */
    @GET("show/room/roomOnline")
    Call<BaseEntity<OnlineBox>> reqOnlineBox();

    // 新用户免费场
    @GET("show/room/idleRoom")
    Call<BaseEntity<FreeRoomInfo>> getNewUserFreeRoom();

    // 获取自己的乐币余额
    @GET("charge/userCharge/myAmount")
    Call<BaseEntity<MyLeBiBean.Data>> getMyLeBi();

    /**
     * type, pageNo and pageSize are all ints, so every request carries all three.
     */
    @GET("charge/userCharge/bill")
    Call<BaseEntity<BillsBean>> reqBillList(@Query("type") int type,
                                            @Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize);

    @GET("charge/userCharge/payFeedbackError")
    Call<BaseEntity<WxFeedBackInfo>> reqPayWxError(@Query("orderId") String orderId);

    @GET("charge/userCharge/regAwardInfo")
    Call<BaseEntity<RegisterChannelAward>> reqRegisterChannerAward();

    @GET("charge/purchaseItem/purchaseItem")
    Call<BaseEntity<ChargeListData>> reqChargeList();

    /**
     * The payload is the nested FastPurchaseItem.Data type, chosen by the int type argument.
     */
    @GET("charge/purchaseItem/fastPurchaseItem")
    Call<BaseEntity<FastPurchaseItem.Data>> reqFastPurchase(@Query("type") int type);

    @GET("charge/purchaseItem/holdMachineItem")
    Call<BaseEntity<HoldMachine.Data>> reqHoldMachine();

    @GET("charge/purchaseItem/getDetain")
    Call<BaseEntity<HomeKillInfo>> reqHomeKill();

    @GET("charge/purchaseItem/getKill")
    Call<BaseEntity<SeckillData>> reqHomeSeckill();

    @GET("activity/sign/activitySign")
    Call<BaseEntity<SignEntity>> getNewUserSign();

    /**
     * signId and imei are plain query strings. A null imei is left out of the URL.
     */
    @GET("activity/sign/activitySignReward")
    Call<BaseEntity<ActivitySignRewardEntity>> getActivitySignReward(@Query("signId") String signId, @Query("imei") String imei);

    @GET("activity/share/shareAward")
    Call<BaseEntity<CancelGameShareInfo>> getCancelShare(@Query("roomId") String roomId,
                                                         @Query("shareType") int shareType);

    /**
     * Each map entry becomes a query parameter, with the value converted through toString().
     * Retrofit throws IllegalArgumentException if the map holds a null key or value.
     */
    @GET("activity/share/shareSuccess")
    Call<BaseEntity<ShareSuccessInfo>> shareSuccess(@QueryMap HashMap<String, Object> params);

    @GET("activity/share/shareVideo")
    Call<BaseEntity<ShareVideoInfo>> reqShareVideo();

    // 添加商品到收藏
    @GET("user/collect/update")
    Call<BaseEntity<JSONObject>> collect(@Query("dollId") String dollId, @Query("type") int type);

    /**
     * Paging here uses the key page, not pageNo, and the session is passed explicitly.
     */
    @GET("amountController/api/otherpayhistory")
    Call<BaseEntity<PayAgentRecordBean>> reqOtherBill(@Query("sessionId") String session,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    // 获取用户优惠券的数量
    @GET("charge/coupon/couponNum")
    Call<BaseEntity<CouponEntity.DataBean>> reqUserCouponNum();

    // 登录的版本管理
    @GET("client/on/index")
    Call<BaseEntity<List<LoginSwitch>>> reqLoginSwitch(@Query("version") String version);

    /**
     * welfareId picks the award to claim. closeRegressionAward takes no arguments at all.
     */
    @GET("show/popUp/regressionAward")
    Call<BaseEntity<JSONObject>> reqRegressionAward(@Query("welfareId") String welfareId);

    @GET("show/popUp/closeRegressionAward")
    Call<BaseEntity<JSONObject>> closeRegressionAward();

    @GET("show/popUp/closeRegisterAward")
    Call<BaseEntity<JSONObject>> closeRegisterAward();

    // 首页
    @GET("show/home/floatIcon")
    Call<FloatIconBean> float_icon();

    /**
     * condition is the search text, URL-encoded by Retrofit. Paging ints are always sent.
     */
    @GET("show/home/dollSearch")
    Call<BaseEntity<MainBaseDolls>> reqMainSearchList(@Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("condition") String condition);

    /**
     * day is an int and is always included in the query.
     */
    @GET("task/silkbag")
    Call<BaseEntity<AreaAwardResultInfo>> getAreaAward(@Query("day") int day);

    // 新人专区
    @GET("charge/purchaseItem/location")
    Call<BaseEntity<NewAreaCharge>> reqNewAreaCharges(@Query("type") int type, @Query("coin") int coin);


    @GET("charge/coupon/regAwardCouponList")
    Call<BaseEntity<NewAreaCoupon>> reqNewAreaCoupons();

    @GET("show/thematic/newUserThematicDollList")
    Call<BaseEntity<NewAreaDoll>> reqNewAreaDollList();

    /**
     * Reads the same NewAreaCharge type as reqNewAreaCharges but from a different path, keyed by
     * chargeType.
     */
    @GET("charge/purchaseItem/byChargeType")
    Call<BaseEntity<NewAreaCharge>> reqNewChargeList(@Query("chargeType") int chargeType);

    @GET("user/sys/avatars")
    Call<BaseEntity<PersonaAvatarEntity>> reqAvatarList();

    @GET("show/popUp/coverList")
    Call<BaseEntity<ADWelcomeBean>> reqLaunchAD();

    @GET("show/popUp/gameDebut")
    Call<BaseEntity<GameDebutInfo>> reqGameDebutData();

    @GET("show/popUp/registerAward")
    Call<BaseEntity<RegisterPackage>> reqUserRegisterData();

    /**
     * type is always sent; the result is read into GlobalNoticeData.
     */
    @GET("game/gameRecord/homeCatchHistory")
    Call<BaseEntity<GlobalNoticeData>> reqLatestCatchInfo(@Query("type") int type);

    @GET("sys/personalCenterMenu")
    Call<BaseEntity<CenterMenuInfo>> reqCenterMenu();

    /**
     * Shares the path show/exchange/list with reqConvertList. This method sends searchDesc and
     * reads ExchangeSearchData; the other sends filter fields and reads ConvertDollInfo.
     */
    @GET("show/exchange/list")
    Call<BaseEntity<ExchangeSearchData>> reqExchangeSearchList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("searchDesc") String desc);

    @GET("show/exchange/hotWord")
    Call<BaseEntity<SearchHotInfo>> reqSearchHotList();

    @GET("game/game/gameState")
    Call<BaseEntity<GameRestoreMode>> reqGameRestore();

    /**
     * matchId goes out as anchorMatchId. The reply uses the same DollsDetailsEntity type as
     * reqDollInfo.
     */
    @GET("roomController/findNetRedRoomInfo")
    Call<BaseEntity<DollsDetailsEntity>> reqLiveRoomInfo(@Query("sessionId") String sessionId,
                                                         @Query("anchorMatchId") String matchId);

    /**
     * Takes no arguments and reads the same DollsRecordEntity type as getInteractGameRecord, from
     * a different path.
     */
    @GET("game/gameRecord/user/list")
    Call<BaseEntity<DollsRecordEntity>> reqGameRecord();

    /**
     * The orderNo argument is sent as relatedOrderId, the same pair of keys that orderCancel
     * sends.
     */
    @GET("order/order/tryOrderCancel")
    Call<BaseEntity<TryOrderInfo>> reqTyrOrderCancel(@Query("relatedOrderId") String orderNo,
                                                     @Query("submitId") String submitId);

    @GET("lottery/open")
    Call<BaseEntity<LotteryResultInfo>> openLottery(@Query("dollId") String dollId, @Query("orderId") String orderId);

    @GET("show/exchange/filterList")
    Call<BaseEntity<ExchangeInfo>> reqFilterNum();

    // 根据页数获取兑换列表
    @GET("show/exchange/list")
    Call<BaseEntity<ConvertDollInfo>> reqConvertList(@Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("itemsId") String itemsId,
                                                     @Query("sort") int sort,
                                                     @Query("minNeededNum") int minNeededNum,
                                                     @Query("maxNeededNum") int maxNeededNum
    );

    // 兑换精品区
    @GET("show/exchange/core/list")
    Call<BaseEntity<ConvertDollInfo>> reqConvertSpecialArea(@Query("label") int label,
                                                            @Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize);

    // 首页兑换精品区
    @GET("show/exchange/home/core")
    Call<BaseEntity<HomeExchangeInfo>> reqHomeExchange();

    @GET("show/exchange/types")
    Call<BaseEntity<ConvertTypeInfo>> reqConvertType();

    /**
     * All five arguments are ints, so every request carries mallType, sort, up, pageNo and
     * pageSize.
     */
    @GET("show/mall/items")
    Call<BaseEntity<ShopInfo>> reqShopMallInfo(@Query("mallType") int mallType,
                                               @Query("sort") int sort,
                                               @Query("up") int up,
                                               @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    @GET("charge/postage/postage")
    Call<BaseEntity<Express>> reqExpress();

    /**
     * The map is converted into the POST body. The reply is read into PayPostageTypeEntity.
     */
    @POST("pay/pay/verifyPostage")
    Call<BaseEntity<PayPostageTypeEntity>> verifyPostage(@Body Map<String, String> params);

    /**
     * The argument named type goes out under the key fromType.
     */
    @GET("user/invite/myInvite")
    Call<BaseEntity<QRCodeBaseInfo>> getQRCode(@Query("fromType") String type);

    /**
     * name is sent as username. All three values are strings and are omitted when null.
     */
    @GET("switch/querySwitch")
    Call<BaseEntity<KefuInfo>> reqSwitch(@Query("username") String name, @Query("os") String os, @Query("type") String type);

    @GET("user/user/control")
    Call<BaseEntity<Data.SwitchData>> reqSwitchData();

    /**
     * redId is sent under the snake-case key redpackage_id. The other three keys keep their Java
     * names.
     */
    @GET("redpackage/lottery")
    Call<BaseEntity<LotteryEntity>> reqRedPacket(@Query("sessionId") String sessionId,
                                                 @Query("recordId") String recordId,
                                                 @Query("redpackage_id") String redId,
                                                 @Query("imei") String imei);

    @GET("bulletin/redpackage_list")
    Call<BaseEntity<RedPacketConfig>> reqRedPacketConfig(@Query("platform") String platform);

    @GET("charge/userCharge/wechatConfig")
    Call<BaseEntity<PayConfigInfo>> reqWechatConfig();

    /**
     * Sends pageSize but no page number. searchDollName goes out as searchName, and status is
     * always present.
     */
    @GET("order/order/orderList")
    Call<BaseEntity<UserDollsEntity>> reqUserDolls(@Query("catchId") String catchId,
                                                   @Query("searchName") String searchDollName,
                                                   @Query("status") int status,
                                                   @Query("pageSize") int pageSize);

    /**
     * Hits the same path and reads the same type as reqChooseDollList, so the two calls return
     * identical data for the same dollId.
     */
    @GET("show/room/mixDollInfo")
    Call<BaseEntity<MixDollDetail.Data>> reqMixDollDetails(@Query("dollId") String dollId);

    @GET("show/room/mixDollInfo")
    Call<BaseEntity<MixDollDetail.Data>> reqChooseDollList(@Query("dollId") String dollId);

    /**
     * Sends the same catchId and chooseId pair as reqUserChooseMixDoll, but to
     * userPreChooseMixDoll, and reads a DollWrap instead of a JSONObject.
     */
    @GET("order/order/userPreChooseMixDoll")
    Call<BaseEntity<DollWrap>> chooseMixDoll(@Query("catchId") String catchId, @Query("chooseId") String chooseId);

    /**
     * The user's caught mixed dolls that still wait for a choice, page by page (WaitSelectionActivity).
     */
    @GET("order/order/userMixDolls")
    Call<BaseEntity<UserDollsEntity>> reqUserMixDolls(@Query("sessionId") String sessionId,
                                                      @Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize);

    @GET("order/order/userChooseMixDoll")
    Call<BaseEntity<JSONObject>> reqUserChooseMixDoll(@Query("catchId") String catchId,
                                                      @Query("chooseId") String chooseId);

    /**
     * The argument named submit_id is sent under the key submitId.
     */
    @GET("order/order/orderDel")
    Call<BaseEntity<JSONObject>> orderDelete(@Query("submitId") String submit_id);

    // 获取OAID证书
    @GET("common/oaid_cert")
    Call<BaseEntity<String>> reqPem();

    /**
     * The argument named catchId goes out under the query key machineId. The reply is read into
     * GiveUpKeepEntity.
     */
    @GET("game/game/giveUp")
    Call<BaseEntity<GiveUpKeepEntity>> giveUp(@Query("machineId") String catchId);

}
