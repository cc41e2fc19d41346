/*
 * Holds update details as public fields, with the force-update flag kept as an int; Serializable
 * lets instances go through Java object serialization.
 */
package com.talrera.bean.xml;

import java.io.Serializable;

public class Version implements Serializable {

    public int from;
    /**
     * 新版本号
     */
    public String newestVersion;
    /**
     * apk的下载地址
     */
    public String downloadAddr;

    public String verIntro;

    /**
     * 强制升级标示
     */
    public int mustUpdate;

    @Override
    public String toString() {
        // The from field is left out of this output.
        return "Version{" +
                "newestVersion='" + newestVersion + '\'' +
                ", downloadAddr='" + downloadAddr + '\'' +
                ", verIntro='" + verIntro + '\'' +
                ", mustUpdate=" + mustUpdate +
                '}';
    }
}
