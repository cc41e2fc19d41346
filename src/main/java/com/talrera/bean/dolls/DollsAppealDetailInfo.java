/*
 * Wraps the list of associated appeals as one public field.
 */
package com.talrera.bean.dolls;

import java.util.List;

public class DollsAppealDetailInfo {
    public List<DollsAppealDetailEntity> associatedAppeals;
}
