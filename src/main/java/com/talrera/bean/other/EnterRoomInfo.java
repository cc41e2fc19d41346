package com.talrera.bean.other;

import java.io.Serializable;

/**
 * Because it is Serializable, RoomInfo, RoomUser, RoomGamers and any PlayTutorial set on roomInfo
 * must all serialize too.
 */
public class EnterRoomInfo implements Serializable {

    public int fromType;// 1 下单  2 更换公仔，下单 3 占位，下单 4 换房间 5 PK上台 6 PK下台
    public RoomInfo roomInfo;  // 房间信息
    public RoomUser user; // 用户信息
    public RoomGamers gamers; // 游戏中用户信息
    public boolean autoStart;


    /**
     * autoStart takes precedence: when it is set, this returns true whatever the status is.
     * Otherwise only statuses 3, 4 and 5 count as gaming, while 1, 2 and anything from 6 up do
     * not. user must not be null when autoStart is false.
     */
    public boolean isGaming(){

        if (autoStart){
            return true;
        }else{

            if (user.status>2 && user.status < 6){
                return true;
            }
        }

        return false;
    }

    public static class RoomInfo implements Serializable {

        public String anchorId;
        public String anchorTitle;// 房间主人的标题
        public String anyAward;// 排队抓取中3D预览阶段的中奖奖励
        public int callLeftTime; // 自动抓取剩余倒计时
        public int callLimitTime; // 自动抓取总倒计时
        public int cameraSwitch; // 摄像头开关，true为开，false为关
        public boolean canCollect; // 排队公仔是否可以收藏
        public int catchType; // 抓取类型
        public String clickNum;// 带32进制特色处理的抓取点
        public int coinType; // 币种类型（1:币、2:积分币）
        public boolean collectionDoll; // 公仔是否被收藏（false:未被收藏、true:被收藏）
        public int consecutiveCount;// 玩家连续抓取次数(3D预览)
        public int currentTradingValue;// 房间总存币
        public int dayTrialNum;// 一天试玩次数
        public String dollCover; // 公仔封面
        public String dollId;  // 公仔id
        public int dollType; // 公仔类型, 1线上 2线下
        public String gameSid; // 游戏中socket连接地址,
        public String guaranteedDisplayPosition; // 保底抓取座位 C D E
        public int hitAward; // 下单免费抓中奖励券
        public String icon; // 硬币图标
        public int isGrab; // 恶搞是否开启 0关闭1开启 -> 支持监控功能
        public int isMix; // 是否是混搭房间 0 不是 1 混搭
        public int isPutDoll; // 1.几台公仔，1代表1台，2代表2台
        public String machineId; // 游戏公仔id
        public String machineType; // 公仔类型
        public String mixDollNum; // 混搭公仔个数
        public String name;// 房间名称
        public int postageNum;
        public String price; // 售价
        public String resetTip; // 复位提示文言
        public int roomAutoSelect; // 是否由系统帮忙点播 0-不帮忙 1-帮忙
        public int roomFirstCatchShareAwardNumber;// 房间首次抓娃娃赠送平台币数量
        public String roomId; // 房间id
        public int roomSupportSelect; // 是否支持点播 0-不支持 1-支持
        public String score; // 投币币值
        public String sid1; // 助手微信1
        public int screenRoomType;
        public String sid2; // 助手微信2
        public int shakePaws; // 3D预览爪移动方向
        public int shareFreePlay;// 分享免费玩
        public boolean shutUp; // 房间禁言开关，false-表示开启，true-表示关闭
        public int totalTradingValue;// 房间总价值
        public int trialLimitNum;// 游客、无资格用户试玩次数
        public String userAddrNotice; // 地址通知文言
        public PlayTutorial playTutorial; // 游戏操作教程
        public String tencentSign; // 腾讯云上传sign
        public String tencentAppId; // 腾讯云appId
        public int welfarePutDoll; // 福利房投币递增阈值
        public String welfareTip; // 福利房投币递增提示文言
        public String fullBottomImg; // 横版（pc）模式的底部图
        public int videoType; // （视频类型 0 拉流 1 推流测试）
        public String description;
    }  //房间信息

    public static class RoomUser implements Serializable {

        public String amount; // 剩余余额
        public String flow;
        public int holdMachineType; // 是否支持挂机 1:支持 其他:不支持
        public int leftTime;
        public boolean muted;
        public String orderId;
        public int reviveAmount; // 排队时使用
        public int role;
        public String silverCoin; // 当前用户银币
        public int status; // 1:准备 2:排队中 3:游戏中 4:抓取结果 5:开奖结果
        public int subscribeNum;
        public int subscribeRank;
    } //用户信息

    public static class RoomGamers implements Serializable {

        public String avatar;
        public String nick;
        public String username;

    } //游戏中用户信息
}
