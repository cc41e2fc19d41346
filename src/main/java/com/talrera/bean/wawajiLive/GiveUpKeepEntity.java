package com.talrera.bean.wawajiLive;

public class GiveUpKeepEntity {
    public String next; //                 string true  下一个用户
    /**
     * count arrives as a string. Parse it before comparing or adding.
     */
    public String count; //                string true  放弃保留次数
}
