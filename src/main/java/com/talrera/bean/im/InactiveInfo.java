/*
 * Two plain flags with no XML mapping, both false until code sets them.
 */
package com.talrera.bean.im;

public class InactiveInfo {

    public boolean isNoNetwork; //断网了

    public boolean isKill;
}
