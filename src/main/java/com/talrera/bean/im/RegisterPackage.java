/*
 * Describes a registration or purchase offer: coin amounts, prompt images, a discounted price
 * option, a reward list and the room and doll it belongs to. Apart from the Root annotation none
 * of its fields carries an Element or Attribute marker.
 */
package com.talrera.bean.im;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class RegisterPackage {

    public String coin; //币数

    public String buyPic; //购买的提示弹窗

    public String coinPic;

    //1,微信充值2，支付宝充值
    public int fromType = 1;

    public int awardType;//是否是返回硬币 1,硬币。2，优惠券

    public String aliImage;

    public AmountPriceVo purchaseFavor;

    public List<RewardInfo> rewardList;

    public String id;

    public long countdown;

    public String dollId;

    public String roomId;

    /**
     * Serializable, although the enclosing RegisterPackage is not.
     */
    public static class AmountPriceVo implements Serializable {
        /**
         * amount : 60 // 金额
         * desc : 送2币 // 文案描述
         * original : 6元 // 原价
         * rmb : 4 充值金额
         */

        public int awardAmount; //活动币数=基础币＋奖励币

        public int amount; // 基础的币数

        public int alipayExtraAward;

        public int zfbAward;

        public String desc;

        public String original;

        public String rmb;

        public String productId;

        /**
         * Every new instance starts at 300 until it is overwritten.
         */
        public long localTime = 300;
    }

    /**
     * One reward entry with two counts, a type and a condition text; like its parent, its fields
     * carry no XML annotations.
     */
    public static class RewardInfo {
        /**
         * num : 2
         * count : 513
         * type : 1
         * useCondition : 满5元送邮费券
         */

        public int num;

        public int count;

        public int type;

        public String useCondition;
    }
}
