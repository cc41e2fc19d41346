/*
 * One prize entry read from attributes, held in the awards list of GameResultIq.Hit. Besides
 * awardNum as text it has an int num, which is 0 when absent.
 */
package com.talrera.bean.live;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Award implements Serializable {

    /**
     * 奖品的数量
     */
    @Attribute(required = false)
    public String awardNum;

    /**
     * 奖品的标题
     */
    @Attribute(required = false)
    public String awardTitle;

    /**
     * 抓中物品的描述
     */
    @Attribute(required = false)
    public String awardDesc;

    @Attribute(required = false)
    public int num;

    /**
     * 奖品的类型
     */
    @Attribute(required = false)
    public String type;
}
