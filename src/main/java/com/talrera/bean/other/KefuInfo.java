/*
 * Holds customer-service info: roi and level strings, and an int that isCustomService turns into a
 * boolean.
 */
package com.talrera.bean.other;

public class KefuInfo {
    private String roi;
    private String level;
    private int customService;

    public String getLevel() {
        return level;
    }

    public String getRoi() {
        return roi;
    }

    /**
     * Returns true only for a positive value, so 1 gives true and 0 or -1 give false.
     */
    public boolean isCustomService() {
        return customService > 0;
    }

    public void setCustomService(int customService) {
        this.customService = customService;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRoi(String roi) {
        this.roi = roi;
    }
}
