/*
 * Result of one claw game round, parsed from the game-result stanza. The top level adds the
 * operation flow, a guarantee-catch record typed from GameStartSendIq, integral and
 * shareAwardNumber. Hit carries the round details: player and doll ids, result and close codes,
 * rankings, awards and the next player. Hit and Award are both Serializable, and ExchangeResultIq,
 * GameRankIq and CatchWrap reuse Hit.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;
import com.talrera.module.wawajiLive.GameStartSendIq;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameResult")
@Root(strict = false)
public class GameResultIq {

    @Element(required = false)
    public Hit hit;

    //这里有一个标志位，判断是否从Fragment 提交过来的
    public boolean isFormFragment;

    /**
     * Typed as GameStartSendIq.GuaranteeCatch, not the inner GuaranteeCatch declared below.
     */
    @Element(required = false)
    public GameStartSendIq.GuaranteeCatch guaranteeCatch;//保底抓中数据
    /**
     * integral and shareAwardNumber are 0 when their elements are absent.
     */
    @Element(required = false)
    public int integral;
    @Element(required = false)
    public int shareAwardNumber;
    @Element(required = false)
    public String flow; //操作编号

    @Override
    public String toString() {
        // Prints only flow and hit, and hit shows through Object.toString because Hit defines
        // none.
        return "GameResultIq{" +
                "flow='" + flow + '\'' +
                ", hit=" + hit +
                '}';
    }

    @Root(strict = false)
    public static class Hit implements Serializable {

        @Attribute(required = false)
        public String nextImg;

        @Attribute(required = false)
        public String dollId;

        @Attribute(required = false)
        public String catchId;

        @Attribute(required = false)
        public boolean ret;  //true表示进行下一次游戏,false表示停止游戏

        @Attribute(required = false)
        public String avatar;

        @Attribute(required = false)
        public String dollname;

        @Attribute(required = false)
        public String dollicon;

        @Attribute(required = false)
        public String userid;

        @Attribute(required = false)
        public String nick;

        @Attribute(required = false)
        public String nextNick; //下一个要游戏的人

        @Attribute(required = false)
        public String roomid;

        /**
         * Read from a wrapping list element and left null, not empty, when that element is absent.
         */
        @ElementList(required = false)
        public List<Award> awards;

        /**
         * 0表示抓中，1抓取失败，5爆机
         */
        @Attribute(required = false)
        public int resultCode;

        @Attribute(required = false)
        public int type; // 1挂了  2=灰娃娃

        /**
         * 0表示挂了，1表示灰娃，5 爆机
         */
        @Attribute(required = false)
        public int caughtNum;

        /**
         * !=0表示被玩家保存,0表示捉了
         */
        @Attribute(required = false)
        public int grab;

        /**
         * 10-正常
         * 11- 非本方机
         * 12机械臂发生故障
         */
        @Attribute(required = false)
        public int closeCode;

        @Attribute(required = false)
        public String roomFirstCaught; //这是房间抓中和第一次抓中

        @Attribute(required = false)
        public int rank; //排名

        @Attribute(required = false)
        public String weekRank; // * 为null表示没有 周榜，其它有 最佳捕手 头衔

        @Attribute(required = false)
        public String firstRank; // * 为null表示没有 全场，其它有 历史最佳捕手 头衔

        @Attribute(required = false)
        public String isLiveShow; //是否直播间 1是

        @Attribute(required = false)
        public String postage; //邮费券

        //用户的状态，正常 还是vip
        @Attribute(required = false)
        public int userProperty;

        /**
         * Not annotated, so parsing never sets it; only code assigns it.
         */
        public int leftTime;

        /**
         * The kind of catch, as text: "-1", "10", "11" (the room pages branch on these), or the
         * catchType of the HTTP game result it was copied from.
         */
        @Attribute(required = false)
        public String catchType;
    } // end Hit

    /**
     * Non-static inner class, so an instance needs an enclosing GameResultIq; all three values are
     * kept as text.
     */
    public class GuaranteeCatch {
        //保底抓中累计交易币值
        @Attribute(required = false)
        public String totalTradingValue;
        //当前交易币值
        @Attribute(required = false)
        public String currentTradingValue;
        //交易币值(仅在成功时返回此字段)
        @Attribute(required = false)
        public String tradingCatch;

    }
}
