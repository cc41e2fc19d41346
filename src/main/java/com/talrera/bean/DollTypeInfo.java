package com.talrera.bean;

import java.util.List;

/**
 * The doll-machine types of the home page tabs.
 */
public class DollTypeInfo {

    private List<DollTypeItemInfo> dollTypes;

    public List<DollTypeItemInfo> getDollTypes() {
        return dollTypes;
    }
}
