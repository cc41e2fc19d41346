/*
 * Holds a page of appeal records with leftNum and totalNum counts.
 */
package com.talrera.bean.dolls;

import java.io.Serializable;
import java.util.List;

public class DollsAppealRecordInfo implements Serializable {
    public List<DollsAppealRecordIEntity> records;
    public int leftNum;
    public int totalNum;
}
