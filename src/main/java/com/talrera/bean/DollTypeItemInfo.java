/*
 * Serializable entry for a doll machine type with a type key, display name and icon. The name
 * field is exposed as typeName, so the constructor, getTypeName and setTypeName all read or write
 * name. No serialVersionUID is declared, so Java computes one.
 */
package com.talrera.bean;

import java.io.Serializable;

public class DollTypeItemInfo implements Serializable {
    private String dollType;//娃娃机类型
    private String name;//娃娃机名字
    private String typeIcon;//娃娃机icon

    public DollTypeItemInfo() {
    }

    public DollTypeItemInfo(String dollType, String typeName, String typeIcon) {
        this.dollType = dollType;
        this.name = typeName;
        this.typeIcon = typeIcon;
    }

    public String getDollType() {
        return dollType;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public String getTypeName() {
        return name;
    }

    public void setDollType(String dollType) {
        this.dollType = dollType;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public void setTypeName(String typeName) {
        this.name = typeName;
    }
}
