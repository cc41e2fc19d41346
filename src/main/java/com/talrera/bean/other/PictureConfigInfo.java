/*
 * Holds two icon image strings in a nested object; both classes are Serializable, so the nested
 * object serializes with its parent.
 */
package com.talrera.bean.other;

import java.io.Serializable;

/**
 * Desc 图片配置类
 */
public class PictureConfigInfo implements Serializable {
    public PictureConfigInnerInfo imgs;


    public static class PictureConfigInnerInfo implements Serializable {
        public String coinImg;      //币的图标
        public String roomCoinImg;  //房间币的图标
    }
}
