/*
 * Holds one appeal's doll name, icon, status code, time and a showStatus flag.
 */
package com.talrera.bean.dolls;

public class DollsAppealDetailEntity {
    public String dollName;
    public String icon;
    public int appealStatus;
    public long appealTime;
    public boolean showStatus;
}
