// Stand-in for LitePal (org.litepal): queries, updates and deletes on the SQLite tables of LitePalSupport models.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.ModelStore;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

public class LitePal {
    private LitePal() {
    }

    /** Call once when the app starts. */
    public static void initialize(Context context) {
        ModelStore.init(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return ModelStore.get().update(modelClass, values, conditions);
    }

    public static UpdateOrDeleteExecutor updateAllAsync(final Class<?> modelClass, final ContentValues values,
                                                        final String... conditions) {
        return new UpdateOrDeleteExecutor(() -> updateAll(modelClass, values, conditions));
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelStore.get().delete(modelClass, conditions);
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        return new UpdateOrDeleteExecutor(() -> deleteAll(modelClass, conditions));
    }
}
