/*
 * Holds appeal data: a list of selectable reasons and the details of one appeal.
 */
package com.talrera.bean.other;

import java.util.List;

public class NewAppealInfo {
    public List<AppealCatalog> appealCatalog;
    public AppealInfoVo appealInfoInfoVo;

    public static class AppealCatalog {
        public String reasonName;//申诉原因
        public String reasonId;// 申诉原因ID
        /**
         * Local selection state, private with accessors, unlike the public reason fields.
         */
        private boolean selected;// 是否被选中

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class AppealInfoVo {
        public String dollName;//申诉娃娃名称
        public String dollId;//申诉娃娃ID
        public String gameId;// 申诉游戏ID
        public String machineId;// 申诉机器ID
        public String appealReason;// 申诉原因
        /**
         * Several ids are joined with a full-width comma, so split on that character, not on an
         * ASCII comma.
         */
        public String selectedId;// 选中的申诉原因ID，多个以，分割
        public String icon;// 申诉娃娃封面图
        public long time;// 申诉时间
        public String appealUserRemark;// 用户备注
        public String fileIds;// 宣诉视频地址
        /**
         * Only codes 1 to 4 are listed; any other value has no defined meaning here.
         */
        public int status;//状态（状态（1-处理中，2-申诉成功，3-申诉失败，4-申诉终止））
    }
}
