package com.talrera.bean;

import java.util.List;

/**
 * The problem types a user can report.
 */
public class ReportQuestionInfo {

    private List<QuestionInfo> list;

    public List<QuestionInfo> getList() {
        return list;
    }

    /**
     * One problem type: code is sent as problemType, desc is shown; selected is local state.
     */
    public static class QuestionInfo {

        private int code;
        private String desc;
        private boolean selected;

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
