/*
 * Carries the data returned when entering a room: an EnterRoom with the room's settings, pricing,
 * game connection address and play options, an EnterSelf with the user's balance, rank and queue
 * state, and a public netRedsRoom. EnterRoom is static, but EnterSelf and ChargeInfo are inner
 * classes, so each of their instances is tied to an enclosing EnterRoomBaseInfo. Many EnterRoom
 * fields are public and read directly, while the private ones go through getters and setters. Two
 * getters add logic: getScore turns an empty score into "0", and isMix combines two flags.
 */
package com.talrera.bean.other;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EnterRoomBaseInfo implements Serializable {

    /**
     * Fixed serialization version; EnterRoom and EnterSelf pin their own as well, so changing any
     * one breaks loading of copies of that class serialized earlier.
     */
    private static final long serialVersionUID = -1740361888794360033L;

    /**
     * room and self are private behind accessors, unlike netRedsRoom, which callers read and write
     * directly.
     */
    private EnterRoom room;  //房间信息
    public NetRedsRoom netRedsRoom;
    private EnterSelf self; //我的信息

    public EnterRoom getRoom() {
        return room;
    }

    public EnterSelf getSelf() {
        return self;
    }

    public void setRoom(EnterRoom room) {
        this.room = room;
    }

    public void setSelf(EnterSelf self) {
        this.self = self;
    }

    /**
     * Static, so it can be built without an EnterRoomBaseInfo instance, unlike EnterSelf.
     */
    public static class EnterRoom implements Serializable {

        private static final long serialVersionUID = 1071106991136451058L;

        private String avatar; // 头像图片
        private String game_sid; // 游戏中socket连接地址
        private String id; // 游戏房间id
        private String machineId; // 游戏公仔id
        /**
         * doll_id, machineId and gamingDollId are separate strings; nothing here keeps them in
         * step.
         */
        public String doll_id;
        private String nick; // 游戏房间名称
        /**
         * price and score are public yet also have getters and setters; reading score directly
         * skips the "0" default that getScore applies.
         */
        public String price; // 公仔售价
        private String reserve; // 保留币
        public String score; // 投币币值
        private String sid1; // 助手微信1
        private String sid2; // 助手微信2
        private String status; // 公仔状态1:准备，2:正在排队，3:游戏中
        private String username; // 手机号
        public int isMix; // 是否是混搭房间
        public int onePutDoll; // 1.几台公仔，1代表1台，2代表2台
        public String doll_coverl; // 公仔封面
        public String doll_name; // 公仔名称
        public String mixDollNum; // 混搭公仔个数上限

        public int cameraSwitch; // 摄像头开关，true为开，false为关 ,0代表关闭，1代表开启
        public int trial;
        public int trialLimitNum;
        public int dayTrialNum;//一天试玩次数
        public String userAddrNotice;
        public int catchTime;
        /**
         * catchType is a String here, unlike the numeric flags around it.
         */
        public String catchType;//抓取模式0，1，2 ,普通模式，必中模式，3D预览
        public String flow;
        public String gamingDollId;//当前游戏的公仔id
        public String total_trading_value;//房间总价值
        public String current_trading_value;//房内总存币
        public int coinType;//币的类型，1普通币
        public int shareFreePlay;//分享免费玩
        public int isCollectionDoll; // 排队时是否能收藏公仔
        public int roomFirstCatchShareAwardNumber;//房间首次抓娃娃赠送平台币数量

        public String hitAward;//排队阶段，抓中的奖励
        public int is_put_doll;
        public int roomSupportSelect;//是否支持点播 0-不支持 1-支持
        public int roomAutoSelect;//是否由系统帮忙点播 0-不帮忙 1-帮忙
        public int autoGame;//是否开启自动游戏
        public String icon;//游戏币图标，有的房间会有，有的房间没有
        public int gameplay;//1-日常票活动
        public List<String> message;//副屏滚动文案信息
        public int isGrab; // 恶搞是否开启 0关闭1开启 -> 支持监控功能
        public String minimumAward; // 统一标准下注比  - 恶搞房使用统一标准下注比(返回值不为空时标识恶搞房)
        public PlayTutorial playTutorial; // 操作教程
        public String tencentSign; // 腾讯云上传sign
        public int roomPublic; // 0：双人房,1：私人房,2：公开房
        public String fullBottomImg; // 横版（pc）模式的底部图
        public int vip_price; // 会员票价
        public int vip_special; // 0：无权限 1：有权限
        public int isTrial; // 用于首页初次进入房间值
        public int left_time; // 亲密度剩余时间
        public int callLeftTime; // 自动抓取剩余倒计时
        public int callLimitTime; // 自动抓取总倒计时
        public int vipLevel; // 0:非vip 1:季度vip 2:年度vip
        public String pkDollId; // 是否是PK房间

        /**
         * TextUtils.isEmpty treats null and "" alike, so both return "0"; a score of "5" returns
         * "5", and a single space is not empty, so it comes back unchanged.
         */
        public String getScore() {
            return TextUtils.isEmpty(score) ? "0" : score;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGame_sid() {
            return game_sid;
        }

        public String getId() {
            return id;
        }

        public String getMachineId() {
            return machineId;
        }

        public String getNick() {
            return nick;
        }

        public String getPrice() {
            return price;
        }

        public String getReserve() {
            return reserve;
        }

        public String getSid1() {
            return sid1;
        }

        public String getSid2() {
            return sid2;
        }

        public String getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }

        /**
         * True only when isMix is exactly 1 and roomAutoSelect is 0; for example, isMix 1 with
         * roomAutoSelect 1 gives false, and isMix 2 gives false. The method and the int field
         * share a name, which Java allows because fields and methods live in separate namespaces.
         */
        public boolean isMix() {
            return isMix == 1 && roomAutoSelect == 0;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGame_sid(String game_sid) {
            this.game_sid = game_sid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSid1(String sid1) {
            this.sid1 = sid1;
        }

        public void setSid2(String sid2) {
            this.sid2 = sid2;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to its
     * EnterRoomBaseInfo; Java serialization of an EnterSelf therefore writes the enclosing object
     * too, which works because that class is Serializable.
     */
    public class EnterSelf implements Serializable {

        private static final long serialVersionUID = -7893727604122249755L;

        private String amount; // 剩余余额
        private String silverAmount;
        private String rank; // 会员等级等信息
        /**
         * Stored as a long while amount and silverAmount are Strings, so numeric balance checks
         * need those parsed first.
         */
        private long nextUserTime; // 下一个TRUN的时间
        private int revive_amount; // 排队状态时保存珍惜币
        private boolean ordered;
        /**
         * The boolean field isNextUser is exposed as isNextUser() and setNextUser, so its bean
         * property name is nextUser.
         */
        private boolean isNextUser; // 是否是下一个玩家
        private boolean played;//当局是否已经游玩过，如果是必中房间，在抓出结果前不会赋值这个字段，如果是普通房间，游戏开始后立即赋值这个字段
        /**
         * role and isMuted are public and have no accessors.
         */
        public int role; // 权限是否禁言
        public int isMuted; // 是否被禁言
        public String reversedDollId; // 分享码指定的公仔id

        public String getAmount() {
            return amount;
        }

        public long getNextUserTime() {
            return nextUserTime;
        }

        public String getRank() {
            return rank;
        }

        public int getRevive_amount() {
            return revive_amount;
        }

        public String getSilverAmount() {
            return silverAmount;
        }

        public boolean isNextUser() {
            return isNextUser;
        }

        public boolean isOrdered() {
            return ordered;
        }

        public boolean isPlayed() {
            return played;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setNextUser(boolean nextUser) {
            isNextUser = nextUser;
        }

        public void setNextUserTime(long nextUserTime) {
            this.nextUserTime = nextUserTime;
        }

        public void setOrdered(boolean ordered) {
            this.ordered = ordered;
        }

        public void setPlayed(boolean played) {
            this.played = played;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRevive_amount(int revive_amount) {
            this.revive_amount = revive_amount;
        }

        public void setSilverAmount(String silverAmount) {
            this.silverAmount = silverAmount;
        }
    }

    /**
     * Also a non-static inner class; it implements Serializable but pins no serialVersionUID, so
     * the JVM computes one from the class shape.
     */
    public class ChargeInfo implements Serializable {
        private String chargeIcon; // 充币图标
        private NoviceHoldMachine noviceHoldMachine;

        /**
         * Nested inside the inner ChargeInfo, so creating one needs a ChargeInfo, which in turn
         * needs an EnterRoomBaseInfo, and serializing it pulls in both enclosing objects.
         */
        public class NoviceHoldMachine implements Serializable {
            private String machineId;  // 公仔id
            private String productId; // 充币id
            private String windowImage; // 三方公仔的窗口图片

            public String getMachineId() {
                return machineId;
            }

            public String getProductId() {
                return productId;
            }

            public String getWindowImage() {
                return windowImage;
            }

            public void setMachineId(String machineId) {
                this.machineId = machineId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setWindowImage(String windowImage) {
                this.windowImage = windowImage;
            }
        }

        public String getChargeIcon() {
            return chargeIcon;
        }

        public NoviceHoldMachine getNoviceHoldMachine() {
            return noviceHoldMachine;
        }

        public void setChargeIcon(String chargeIcon) {
            this.chargeIcon = chargeIcon;
        }

        public void setNoviceHoldMachine(NoviceHoldMachine noviceHoldMachine) {
            this.noviceHoldMachine = noviceHoldMachine;
        }
    }
}
