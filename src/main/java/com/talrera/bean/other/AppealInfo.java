/*
 * Holds the choices for filing an appeal and the record it concerns: a list of Catalog entries,
 * each with an id, index, machine type, problem name and selected flag, plus gameRecord, a
 * DollsRecordEntity.PlayListBean. Both levels are Serializable, and every field has a plain getter
 * and setter.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class AppealInfo implements Serializable {

    private static final long serialVersionUID = 7192881366248906026L;

    private List<Catalog> appealCatalog;
    /**
     * Its type implements Serializable too; a non-transient field holding an object that cannot be
     * serialized would make Java serialization of AppealInfo throw.
     */
    private DollsRecordEntity.PlayListBean gameRecord;


    public static class Catalog implements Serializable {

        private static final long serialVersionUID = -6675684252973724690L;

        private String id;
        private int index;
        private String machine_type;
        private String problem_name;
        /**
         * Starts false on a new Catalog until setSelected changes it.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public String getProblem_name() {
            return problem_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public void setProblem_name(String problem_name) {
            this.problem_name = problem_name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

    public List<Catalog> getAppealCatalog() {
        return appealCatalog;
    }

    public DollsRecordEntity.PlayListBean getGameRecord() {
        return gameRecord;
    }

    public void setAppealCatalog(List<Catalog> appealCatalog) {
        this.appealCatalog = appealCatalog;
    }

    public void setGameRecord(DollsRecordEntity.PlayListBean gameRecord) {
        this.gameRecord = gameRecord;
    }

}
