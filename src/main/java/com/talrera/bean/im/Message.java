/*
 * A chat or system message that is parsed from XML and can also be stored as a LitePal row.
 * Attributes carry sender and room data, child elements carry body, subject, button, url and
 * similar text, and fields marked Column ignore stay in memory only. The static strings and ints
 * name message kinds for other code to compare against. clone gives a shallow copy, and toString
 * lists most fields for logging.
 */
package com.talrera.bean.im;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Message extends LitePalSupport implements Cloneable {

    /**
     * Set when the object is constructed and not stored as a column, so a row read back from the
     * database gets a fresh value rather than the saved one.
     */
    @Column(ignore = true)
    public long time = System.currentTimeMillis();

    /**
     * Mapped from the id attribute while the Java field keeps the name message_id, so the XML name
     * and the stored column name differ.
     */
    @Attribute(required = false, name = "id")
    public String message_id;

    @Attribute(required = false)
    public String level;

    @Attribute(required = false)
    public String sex;

    @Attribute(required = false)
    public String avatar;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String roomid;

    @Attribute(required = false)
    public String nick;

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String lang;

    @Attribute(required = false)
    public String age;

    @Attribute(required = false)
    public String newstype; //0xp 系统消息 ===

    @Attribute(required = false)
    public String at;

    /**
     * newsType=0时为新手礼包计数值,</br> newsType=2时为排行谁
     */
    @Attribute(required = false)
    public String exceptUser;//爆机不减算谁

    @Element(required = false)
    public String body;

    /**
     * showBg and showAll are display flags kept only in memory; both start false.
     */
    @Column(ignore = true)
    public boolean showBg = false;

    @Column(ignore = true)
    public boolean showAll = false;

    @Element(required = false)
    public String subject;

    @Element(required = false)
    public String button; //0xp 系统消息 --- 此处表示按钮的字

    /**
     * （如用户送礼物）或url（如网页）</br> newsType1=0时，为图片地址</br> newsType1=1时，为id </br> newsType1=2时，为
     * url地址 </br> newsType1=3时为图片地址<br/>
     * newsType=2代表排行总数
     */
    @Element(required = false)
    public String url;

    /**
     * Starts as "0" rather than null and is neither read from XML nor stored.
     */
    @Column(ignore = true)
    public String giftNum = "0"; //0xp  系统消息 --- 表示礼物数量

    @Attribute(required = false)
    public String systemMessageType;//1 表示公屏信息下边的灰条szx

    @Attribute(required = false)
    public String inventId;

    /**
     * Read as a child element, not an attribute; an absent element leaves it false.
     */
    @Element(required = false)
    public boolean isClick;

    @Column(ignore = true)
    public boolean colorAlpha;

    @Element(required = false)
    public String dollName;

    @Element(required = false)
    public String color;

    @Element(required = false)
    public String picture;

    /**
     * Public static and not final, so these names belong to the class and can be reassigned
     * anywhere.
     */
    public static String Activity = "activity";

    public static String Inform = "notification";

    public static String Order = "logisticsOrder";

    public static String NewDoll = "newDoll";

    //活动 有id
    public static int Idactivity = 1;

    //通知 无id
    public static int Idinform = 0;

    /**
     * The id kinds pair with the type strings above: activity 1, inform 0, order 2.
     */
    public static int Idorder = 2;

    //物流订单
    @Element(required = false)
    public String orderid;

    /**
     * Has neither an XML annotation nor Column ignore, so LitePal stores it but parsing never sets
     * it.
     */
    public boolean activated;

    @Override
    public Message clone() throws CloneNotSupportedException {
        return (Message) super.clone();
    }

    @Override
    public String toString() {
        // Includes time but leaves out showBg, showAll, giftNum, systemMessageType, inventId,
        // dollName, color, picture and activated.
        return "Message{" +
                "time=" + time +
                ", message_id='" + message_id + '\'' +
                ", level='" + level + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", type='" + type + '\'' +
                ", roomid='" + roomid + '\'' +
                ", nick='" + nick + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", lang='" + lang + '\'' +
                ", age='" + age + '\'' +
                ", newstype='" + newstype + '\'' +
                ", at='" + at + '\'' +
                ", body='" + body + '\'' +
                ", subject='" + subject + '\'' +
                ", button='" + button + '\'' +
                ", url='" + url + '\'' +
                ", exceptUser='" + exceptUser + '\'' +
                ", orderid='" + orderid + '\'' +
                ", isClick=" + isClick +
                ", colorAlpha=" + colorAlpha +
                '}';
    }
}
