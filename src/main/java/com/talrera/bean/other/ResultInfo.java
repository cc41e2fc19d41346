package com.talrera.bean.other;

import com.talrera.bean.live.Award;

import java.io.Serializable;
import java.util.List;

public class ResultInfo implements Serializable {

    /**
     * code : 0
     * gift : [{"amount":1,"itemId":10,"itemType":"doll"}]
     * msg : 测试妖精
     * postage : 88.00
     * result : 1
     */

    private static final long serialVersionUID = 648289398379845985L;
    /**
     * Postage is text such as "88.00"; parse it before any arithmetic.
     */
    public String postage;
    public String catchId;    //抓中的娃娃ID
    public int closeCode;    //关闭类型,1 DeliveryActivity
    public int leftTime;
    public int result;//1成功
    public int integral;//获得悠币
    public List<Award> gameTrialAward;//试玩游戏奖励
    /**
     * This is a string, so test it with "1".equals(catchType), not against the number 1.
     */
    public String catchType; //'抓中奖励类型   0：没有抓中要退钱 1：有奖励',
    public int rank;// 新手试玩 娃娃场排名，没上榜 999
    public int grab; //抓取随机数,用于娃娃位置判断

}
