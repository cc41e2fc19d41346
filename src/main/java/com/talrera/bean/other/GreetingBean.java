/*
 * Describes one greeting record with tenant, identifiers, text type, text and creation and update
 * times. toString prints every field for logging.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class GreetingBean implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances compatible when fields change in
     * compatible ways.
     */
    private static final long serialVersionUID = -5946942116841345860L;
    private long createdTime;
    private int id;
    private long lastUpdatedTime;
    private int tenantId;
    private String greetingId;
    private int greetingTextType;
    private String greetingText;

    public long getCreatedTime() {
        return createdTime;
    }

    public String getGreetingId() {
        return greetingId;
    }

    public String getGreetingText() {
        return greetingText;
    }

    public int getGreetingTextType() {
        return greetingTextType;
    }

    public int getId() {
        return id;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setGreetingId(String greetingId) {
        this.greetingId = greetingId;
    }

    public void setGreetingText(String greetingText) {
        this.greetingText = greetingText;
    }

    public void setGreetingTextType(int greetingTextType) {
        this.greetingTextType = greetingTextType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public String toString() {
        // Prints the id first and the two times last, and quotes the string fields; for example id
        // 3 and text hi give GreetingBean{id=3, ..., greetingText='hi', ...}.
        return "GreetingBean{" +
                "id=" + id +
                ", tenantId=" + tenantId +
                ", greetingId='" + greetingId + '\'' +
                ", greetingTextType=" + greetingTextType +
                ", greetingText='" + greetingText + '\'' +
                ", createdTime=" + createdTime +
                ", lastUpdatedTime=" + lastUpdatedTime +
                '}';
    }
}
