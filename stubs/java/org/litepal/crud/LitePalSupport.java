// Stand-in for LitePal (org.litepal): base class of models stored as rows of a table named after the class.
package org.litepal.crud;

public class LitePalSupport {
    /** The row id; 0 until the object is saved or read. */
    protected long baseObjId;

    /** Inserts the object, or updates its row when it was saved or read before. */
    public boolean save() {
        return ModelStore.get().save(this);
    }
}
