/*
 * Serializable pair of an icon string list and a box award description.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class TaskGiftInfo implements Serializable {

    public List<String> iconArray;
    public String boxAwardInfo;
}
