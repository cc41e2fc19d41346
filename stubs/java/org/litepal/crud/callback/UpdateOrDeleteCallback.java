// Stand-in for LitePal (org.litepal): hears how many rows an async update or delete changed.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
