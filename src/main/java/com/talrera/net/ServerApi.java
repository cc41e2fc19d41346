/*
 * Declares the Retrofit GET endpoints the app calls: tasks and rewards, room reservation, player
 * reports, room recommendations, mixed-item details and selection, and themed item lists. It also
 * covers WeChat and Alipay seckill orders, recharge items and daily tasks. Each method returns an
 * unexecuted Call, and the relative path in @GET is resolved against the base URL of the Retrofit
 * instance that creates the implementation. Calls can be enqueued with NetCallback or
 * NetDateCallback, which forward the body and status code to the app's own result handlers.
 */
package com.talrera.net;

import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseBean;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.TaskEveryDayInfo;
import com.talrera.bean.TaskGiftInfo;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.other.Recommend;
import com.talrera.bean.other.Reward;
import com.talrera.bean.other.TaskBean;
import com.talrera.bean.other.ThematicDollList;
import com.talrera.bean.other.UserReserveInfo;
import com.talrera.bean.other.UserThematic;
import com.talrera.compose.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServerApi {

    /**
     * The second argument is named channel in Java but is sent as the version query parameter.
     */
    @GET("task/userTasks")
    Call<TaskBean> userTasks(@Query("sessionId") String sessionId,
                             @Query("version") String channel);

    /**
     * Claims the reward for the task given by taskId for this session. Its path sits under
     * activity/, while the task list sits under task/.
     */
    @GET("activity/task/receiveReward")
    Call<Reward> reward(@Query("sessionId") String sessionId,
                        @Query("taskId") String taskId);

    /**
     * 预约房间信息
     */
	@GET("roomController/getUserReserveInfo")
    Call<UserReserveInfo> getUserReserveInfo(@Query("userId") String userId);

    /**
     * 举报玩家接口
     */
    @GET("roomController/reportRoomUser")
    Call<BaseBean> reportRoomUser(@Query("sessionId") String sessionId,@Query("roomId") String roomId,@Query("reportedId") String reportedId,@Query("content") String content);

    /**
     * 混合币详情
     */
    @GET("show/room/mixDollInfo")
    Call<MixDollDetail> getMixDollDetails(@Query("dollId") String dollId);

    /**
     * 选择混合币兑换位
     */
    @GET("order/order/userChooseMixDoll")
    Call<BaseBean> getUserChooseMixDoll(@Query("catchId") String catchId, @Query("chooseId") String chooseId);

    /**
     * 请求推荐房间
     */
    @GET("roomController/roomRecommend")
    Call<Recommend> roomRecommend(@Query("type") String type);

    /**
     * 主题娃娃列表
     */
    @GET("show/thematic/thematicDollList")
    Call<ThematicDollList> thematicDollList(@Query("thematicId") String thematicId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 微信支付
     */
    @GET("wx/secKillUnifiedorder")
    Call<WeiXinPayInfoBean> secKillUnifiedorder(@Query("sessionId") String sessionId, @Query("banner_id") String bannerId, @Query("seckill_id") String seckillId, @Query("platform") String platform, @Query("site") String site);

    /**
     * 支付宝支付
     */
    @GET("alipay/secKillCreateOrder")
    Call<AliPayBean> secKillCreateOrder(@Query("sessionId") String sessionId, @Query("banner_id") String bannerId, @Query("seckill_id") String seckillId, @Query("platform") String platform, @Query("site") String site);

    /**
     * 获取充值商品
     */
    @GET("charge/purchaseItem/smallHoldMachineItem")
    Call<BaseEntity<FirstGameWindow.Data>> reqSmallBajiItem();

    /**
     * 查询娃娃主题信息
     */
    @GET("show/thematic/userThematic")
    Call<UserThematic> userThematic();

    /**
     * 获取每日任务
     */
    @GET("task/dailyTaskV1")
    Call<BaseEntity<TaskEveryDayInfo>> userTasksEveryDay();

    /**
     * 领取每日任务奖励
     */
    @GET("task/dailyRewardV1")
    Call<BaseEntity<TaskGiftInfo>> getTasksGiftEveryDay(@Query("taskId") String taskId,
                                                        @Query("rewardType") int rewardType);

}
