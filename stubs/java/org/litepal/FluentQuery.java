// Stand-in for LitePal (org.litepal): a query built by chained calls and run by find.
package org.litepal;

import org.litepal.crud.ModelStore;

import java.util.List;

public class FluentQuery {
    String[] mConditions;
    String mOrderBy;

    FluentQuery() {
    }

    /** conditions[0] is the where clause with ? marks, the rest their values; a later where replaces it. */
    public FluentQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    /** An order by clause, as "id desc". */
    public FluentQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelStore.get().find(modelClass, mConditions, mOrderBy);
    }
}
