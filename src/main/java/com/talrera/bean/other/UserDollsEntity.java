/*
 * Holds a user's stored items with their order, delivery and exchange data, plus purchase
 * settings, read from JSON through Gson field names. The static helpers turn an item's int status,
 * goods type or source code into a label, icon or drawable id. Each helper treats -1 or unknown
 * codes separately and falls back to a default entry for out-of-range input. Dolls carries
 * per-item fields and mutable flags such as selected and boxChecked. PurchaseItems wraps payment
 * options, and its getAmount substitutes "0" for a missing amount.
 */
package com.talrera.bean.other;

import android.text.TextUtils;

import com.valvilix.dajiale.R;
import com.google.gson.annotations.SerializedName;
import com.talrera.bean.chekdolls.ExpressEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * UserDollsEntity
 */
public class UserDollsEntity implements Serializable {

    /**
     * canExchange : 1
     * catchMixDollNum : 12全部
     * couponCount : 5
     * dollAmount : 14
     * expressConfList
     * list : [{"catchId":"30800299","catchTime":1510493554000,"dollId":"460","dollName":"测试新手包邮","exchange_score":0,"isFreeDoll":0,"is_expire":0,"price":"9.5","stock":151,"submitId":"","supportSelect":1}]
     * totalCount : 1
     * // 物品状态  -1.过期,0,1.待发货,2.待收货,3.已完成,4.已兑换,5.过期自动兑换,6.已作废,7.重新配货 8.敬请等待邮寄,9.问题订单,10.红包
     */

    private static final long serialVersionUID = -6223688179370816810L;
    public String catchMixDollNum;
    public int canSubmitCount; // 优惠券可用数量
    @Deprecated
    public int couponCount;
    public int canExchange;
    public int dollAmount;
    public int totalCount;
    public String more;
    /**
     * Gson fills this list from the JSON key dollList, not list, so the field can be renamed only
     * if the annotation is kept.
     */
    @SerializedName("dollList")
    public ArrayList<Dolls> list;

    public PurchaseItems purchaseItems;
    public List<ExpressEntity> expressConfList;
    //娃娃来源  系统赠送 	charge_gift 充值赠送	activity
    public static int EnsurePresent = 30;    //保底赠送
    /**
     * These source codes are mutable statics, not constants. getDollSource compares against
     * literal numbers rather than these fields, so reassigning them changes nothing there.
     */
    public static int ChargePresent = 31;    //充值赠送
    public static int KefuPresent = 32;    //客服补单
    public static int ActPresent = 33;    //运营活动
    public static int SignPresent = 34;    //协商换货
    public static int ChangeGoods = 35;    //换货赠送 (这个是后台的换货表)
    public float price;
    public List<Integer> couponList;
    public int mixDollNum;
    public static final int DEDUCTION = 7; // 扣减不退或重新发放
    public static final int RETRY = 5; // 扣减不退或重新发放
    public static final int INVALID = 6; // 已作废
    public static final int Problem = 4; // 问题订单
    public static final int Signed = 3; // 已完成
    public static final int Notsigned = 2; // 待收货
    public static final int Delivered = 1; // 待发货
    /**
     * UnDeliver is 0 and Expired is -1, matching the -1 special case that each status helper
     * checks first.
     */
    public static final int UnDeliver = 0;//寄存中
    public static final int Expired = -1; // 已过期


    /**
     * 判断单个娃娃状态图片 0 寄存中 1 待发货 2待收货 3已完成 4已兑换 5过期自动兑换 6已作废 7重新配货  8敬请等待邮寄  9问题订单 10红包
     *
     * @param status
     * @return
     */
    public static int getStatusIcon(int status) {
        // -1 is handled before indexing, because a negative index would throw
        // ArrayIndexOutOfBoundsException.
        if (status == -1)
            return R.drawable.a_a;
        // Seven entries cover statuses 0 to 6, and several statuses share the same drawable.
        int[] icons = new int[]{R.drawable.a_9, R.drawable.a__, R.drawable.a__, R.drawable.a_a, R.drawable.a_8, R.drawable.a_8, R.drawable.a_b};
        // Anything above 6, or below -1, falls back to icons[1], so status 9 shows the same icon
        // as status 1.
        if (status >= 0 && status <= 6)
            return icons[status];
        else
            return icons[1];
    }

    /**
     * 判断单个娃娃状态 0 寄存中 1 待发货 2待收货 3已完成 4已兑换 5过期自动兑换 6已作废 7重新配货  8敬请等待邮寄  9问题订单 10红包
     *
     * @param status
     * @return
     */
    public static String getStatusString(int status) {
        if (status == -1)
            return "";
        // 15 and 16 are checked before the array lookup because they lie past its end.
        if (status == 15 || status == 16)
            return "已兑换";
        // Ten labels, indexed by status 0 to 9.
        String[] strings = new String[]{"寄存中", "待发货", "待收货", "已完成", "已兑换", "过期自动兑换", "已作废", "已过期",  "问题订单",  "已重发"};
        // 8 is remapped to 2 before the lookup, so it returns 待收货 instead of the label at index 8.
        if (status == 8) {
            status = 2;
        }
        // Out-of-range values such as 12 or -5 fall back to strings[1], 待发货.
        if (status >= 0 && status < strings.length)
            return strings[status];
        else
            return strings[1];
    }

    /**
     * 开箱记录根据状态修改getGoodsType 说明文字
     *
     * @param status
     * @param goodsType 1 就是直充 其他实物
     * @return
     */
    public static String getStatusStringInfo(int status, int goodsType, boolean isCDKEY) {
        if (status == -1)
            return "宝贝已过期";

        // The default set of seven messages, kept when goodsType is 0 or negative.
        String[] strings = new String[]{"宝贝正在准备中，请留意系统消息", "宝贝正快马加鞭赶来，请保持电话畅通", "宝贝正在派送中，请保持电话畅通", "宝贝已送达，期待再次为您服务"
                , "问题订单,请联系客服", "订单异常，已重新发货，请查看新订单", "订单已作废，如有问题请联系客服"};

        if (goodsType == 1) {

            // For goodsType 1, only indexes 0, 3 and 6 have text, and index 3 switches on isCDKEY.
            strings = new String[]{"宝贝正在准备中，请留意系统消息", "", "", isCDKEY ? "兑换码已发放，请在对应平台兑换" : "第三方物流已发货，期待再次为您服务", "", "", "订单已作废，如有问题请联系客服"};

        } else if (goodsType >= 2) {
            // goodsType 2 and above all share this set. For example, goodsType 4 with status 3
            // gives 商品已发放至账户，请查收！.
            strings = new String[]{"24小时后到账，请留意系统消息", "", "", "商品已发放至账户，请查收！", "", "",
                    "订单已作废，如有问题请联系客服"};
        }
        // The fallback strings[1] is a real message only in the default set; with goodsType 1 or
        // above it is empty, so status 9 then returns an empty string.
        if (status >= 0 && status < strings.length) {
            return strings[status];
        } else {
            return strings[1];
        }
    }

    /**
     * 获取物品来源字符串
     *
     * @param source 物品来源  系统赠送 	charge_gift 充值赠送	activity \'活动||客服补单（运营在后台操作）\',
     * @return
     */
    public static String getDollSource(int source) {
        // Compares literal codes: 2 and 32 both map to 客服补单, and any unlisted code, such as 36,
        // returns an empty string.
        if (source == 30) {
            return "系统赠送";
        } else if (source == 31) {
            return "充值赠送";
        } else if (source == 34) {
            return "协商换货";
        } else if (source == 32 || source == 2) {
            return "客服补单";
        } else if (source == 33) {
            return "运营活动";
        } else if (source == 35) {
            return "换货赠送";
        } else if (source == 37) {
            return "注册奖励";
        } else {
            return "";
        }
    }

    public static int getStatusDrawable(int status) {
        // -1 returns 0, so no drawable is given. Statuses 0 to 2 share one drawable, and every
        // other value, including 15, gets the other one.
        if (status == -1) {
            return 0;
        } else if (status == 0 || status == 1 || status == 2) {
            return R.drawable.gc;
        } else {
            return R.drawable.gj;
        }

    }

    /**
     * One stored item. Gson fills each field from the JSON name of the same spelling, except
     * dollName and dollImage, which come from name and image.
     */
    public static class Dolls implements Serializable {
        /**
         * catchId : 30800299
         * catchTime : 1510493554000
         * dollId : 460
         * dollName : 测试新手包邮
         * exchange_score : 0
         * isFreeDoll : 0
         * is_expire : 0
         * price : 9.5
         * stock : 151
         * submitId :
         * supportSelect : 1
         */

        private static final long serialVersionUID = -8729552310901968699L;
        public long catchTime;
        public long receiveTime;
        public String catchId;
        public String originalDesc;
        public String dollId;
        public String exchangeDollDesc;
        public boolean isCustomFirst;

        @SerializedName(value = "name")
        public String dollName;
        public String price;
        public int stock;
        public String submitId;
        public String orderId;
        public int supportSelect;
        public int source; //物品来源  系统赠送 	charge_gift 充值赠送	activity \'活动||客服补单（运营在后台操作）\',
        @SerializedName(value = "image")
        public String dollImage;
        public int addressStatus;
        /**
         * 免邮商品(1是 0否)
         */
        public int isFreeDoll;

        public int originalType;
        /**
         * 1直充 刮刮卡 2 实物 3 虚物 4 三方出货 ，1就是直充 其他实物
         */
        public int goodsType;

        /**
         * if =1 提货失败 则可提交订单 && 关闭提交按钮，跳转到提交页面
         */
        public int exchangeButton;

        /**
         * 新手娃娃才有的状态 0 过期  1免费娃娃可发货 2 未抓中
         */
        @Deprecated
        public int is_expire;
        /**
         * 1：合成，0：不可合成 2 碎片
         */
        public int mixId;
        /**
         * Private, unlike most fields here, so it is reached through getExpireTime and
         * setExpireTime; Gson still fills it by field name.
         */
        private long expireTime;

        /**
         * True only when isFreeDoll is exactly 1; any other value, including 0 or 2, gives false.
         */
        public boolean freeExpress() {
            return isFreeDoll == 1;
        }

        /**
         * for user send doll to other
         */
        public String giverNick;
        public String giverIcon;
        public String chooseName;
        public String chooseId;
        public String chooseImage;


        public String addr;
        public String phone;
        public String toname;
        public long addrTime;
        public String province;
        public String city;
        public String area;
        public String sendId;
        public String sendCode;
        public float sendMoney;
        public String sendName;
        public int canSubmit;
        public long sendTime;
        @Deprecated
        public String comment;

        public boolean boxChecked;//选择是剩余多少
        public int groupCount;//同一个娃娃个数
        /**
         * groupCount and groupCountLocal are separate ints, and nothing in this class keeps them
         * in step.
         */
        public int groupCountLocal;//本地里面同一个娃娃个数
        public int gameId;

        /**
         * Starts true when the object is built with new, while boxChecked and selected start
         * false.
         */
        public boolean boxEnable = true;//默认限制
        /**
         * 物品状态
         */
        public int status;


        public long leftDateTime;
        public long leftTime;//预售的剩余时间
        public long preSaleTime; // 0 非预售
        @Deprecated
        public long preSale; // 预售时间
        public int roomId;
        /**
         * 1 表示可以进入游戏
         */
        public int finished;
        /**
         * 是否选择
         */
        private boolean selected;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
        /**
         * 该娃娃是否允许被提货 1表示允许 不为1表示不允许
         * 申请换物中的状态也不允许 ==> 提交换物申请页面之后提货按钮改成放回箱子
         */
        /**
         * //0. 无消息
         //1.有协议3✖难抓娃娃
         //2.无码娃娃
         //3.换货协商
         //4.娃娃被抓走
         //5.英文娃娃
         //6.侵权娃娃
         */
        public int specialCategory;
        /**
         * score, exchange_score and to_score are three independent ints, and no method here
         * combines them.
         */
        public int score;// 用于积分换实物
        public int exchange_score;// 用于娃娃兑换积分 智能兑换
        public int to_score;// 智能兑换额外获得积分

        /**
         * 特殊状态标识 1 表示订单显示的时候需要显示为 问题订单 ;2 已重发
         */
        public int storageStatus; // 特殊状态标识 1 表示订单显示的时候需要显示为 问题订单
        /**
         * 超时时间  这个字段没用
         */
        @Deprecated
        public int overDay;
        //supplement_type  0 表示充值,否则表示协商换货
        @Deprecated
        public int supplement_type;
    }

    /**
     * Payment options bundle in which some fields are public and others private with accessors;
     * Gson reads both kinds by field name.
     */
    public static class PurchaseItems implements Serializable {
        private int userType;
        /**
         * A double, while amount and discount are Strings; no conversion between them happens
         * here.
         */
        private double rmb;
        public int defaultPayType; //启动时默认支付类型，0未确定，1微信，2支付宝
        public int zfbAward;   //支付宝额外奖励 是否有 支付宝的签约
        private String desc;
        private String picture;
        private String amount;
        private String discount;
        private String productId;
        private String chargeType;
        private String awardAmount;
        private String pictureClick;

        public String getAmount() {
            // TextUtils.isEmpty is true for null or an empty string, so this getter always returns
            // a non-null value, "0" when nothing was set. The other getters return raw values,
            // which may be null.
            if (TextUtils.isEmpty(amount)) {
                return "0";
            }
            return amount;
        }

        public String getAwardAmount() {
            return awardAmount;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getDesc() {
            return desc;
        }

        public String getDiscount() {
            return discount;
        }

        public String getPicture() {
            return picture;
        }

        public String getPictureClick() {
            return pictureClick;
        }

        public String getProductId() {
            return productId;
        }

        public double getRmb() {
            return rmb;
        }

        public int getUserType() {
            return userType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAwardAmount(String awardAmount) {
            this.awardAmount = awardAmount;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPictureClick(String pictureClick) {
            this.pictureClick = pictureClick;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRmb(double rmb) {
            this.rmb = rmb;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

}
