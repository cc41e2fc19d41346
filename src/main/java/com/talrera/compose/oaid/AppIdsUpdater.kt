/*
 * A callback that receives either a resolved ID string or a notice that the certificate has
 * expired.
 */
package com.talrera.compose.oaid

interface AppIdsUpdater {
    fun onIdsValid(ids: String?)
    fun onIdCertExpired()
}
