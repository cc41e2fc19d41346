/*
 * Serializable single flag, fixed at construction and changeable later through setConflict; there
 * is no no-argument constructor.
 */
package com.talrera.bean;

import java.io.Serializable;

public class ConflictInfo implements Serializable {
    private static final long serialVersionUID = -57038118831778886L;
    private boolean isConflict;

    public ConflictInfo(boolean isConflict) {
        this.isConflict = isConflict;
    }

    public boolean isConflict() {
        return isConflict;
    }

    public void setConflict(boolean conflict) {
        isConflict = conflict;
    }
}
