/*
 * An AppIdsUpdater whose two callbacks do nothing, discarding any ID or expiry notice.
 */
package com.talrera.compose.oaid

class AppIdsAdapter : AppIdsUpdater {
    override fun onIdsValid(ids: String?) {

    }

    override fun onIdCertExpired() {
        // 证书过期
    }
}
