package com.talrera.bean;

import java.util.List;

public class TaskGiftInfo {

    public List<String> iconArray;
    public String boxAwardInfo;
}
