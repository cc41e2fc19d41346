/*
 * Holds a plan setting id together with a list of exchange plan entries, each describing one
 * exchangeable item with its own selection flags. Callers reach the list through getPlans and
 * setPlans and mark choices on the entries; this class itself holds no logic.
 */
package com.talrera.bean.other;

import java.util.List;

/**
 * Unlike most neighbouring beans this class is not Serializable, so it cannot be passed where a
 * Serializable extra is required.
 */
public class ExchangePlan {
    private int settingId;
    /**
     * Stays null until setPlans is called, so callers must null-check before iterating.
     */
    private List<Bean> plans;

    public List<Bean> getPlans() {
        return plans;
    }

    public int getSettingId() {
        return settingId;
    }

    public void setPlans(List<Bean> plans) {
        this.plans = plans;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    /**
     * One plan entry; its settingId is a separate field from the outer settingId, and nothing here
     * keeps the two in step.
     */
    public static class Bean {
        private int planId;
        public int settingId;
        private String excDollId;
        private String excDollIcon;
        private int imgShowIndex;
        private String excDollName;
        private String extraComStr;
        /**
         * isSelectedScheme is separate from selected; isSelected() reads only selected, so setting
         * this flag does not change what isSelected() returns.
         */
        public boolean isSelectedScheme;
        public boolean selected;
        public String planType;

        public String getExcDollIcon() {
            return excDollIcon;
        }

        public String getExcDollId() {
            return excDollId;
        }

        public String getExcDollName() {
            return excDollName;
        }

        public String getExtraComStr() {
            return extraComStr;
        }

        public int getImgShowIndex() {
            return imgShowIndex;
        }

        public int getPlanId() {
            return planId;
        }

        /**
         * Returns the selected field only; isSelectedScheme is not consulted.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setExcDollIcon(String excDollIcon) {
            this.excDollIcon = excDollIcon;
        }

        public void setExcDollId(String excDollId) {
            this.excDollId = excDollId;
        }

        public void setExcDollName(String excDollName) {
            this.excDollName = excDollName;
        }

        public void setExtraComStr(String extraComStr) {
            this.extraComStr = extraComStr;
        }

        public void setImgShowIndex(int imgShowIndex) {
            this.imgShowIndex = imgShowIndex;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
