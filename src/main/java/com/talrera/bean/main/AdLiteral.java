package com.talrera.bean.main;

public class AdLiteral {
    /**
     * 目前app定义
     */
    public static final String app = "djl";
    /**
     * 首页置顶
     */
    public static final int Home = -1;
    /**
     * 场景分类
     * 无(首页)
     * 页面(持续显示活动页)
     * Catch失败(抓取失败后过渡页)
     */
    public enum Scene {
        None,Page,CatchFail
    }
    /**
     * 广告位:
     * 房间 充值 优惠券 抓取日志 邀请
     */
    public enum Position {
        /**
         * Declared order: Room, Charge, Coupon, Invite, CatchRecord, then AppealRecord,
         * ConvertPoint, OrderDetail, Person.
         */
        Room, Charge, Coupon, Invite, CatchRecord, AppealRecord, ConvertPoint, OrderDetail, Person
    }
}
