/*
 * A single recommended item whose room and doll ids, price and icon are all Strings.
 */
package com.talrera.bean.other;

public class RecommendInfo {

    public String roomId;
    public String dollId;
    public String price;
    public String dollName;
    public String icon;
}
