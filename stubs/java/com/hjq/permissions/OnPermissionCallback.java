// Stand-in for XXPermissions (com.hjq.permissions): hears which asked permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every asked permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether the system will not ask again for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
