/*
 * A contract for getting an advertising ID: register with the app context and a callback, request
 * a fresh ID, or download a certificate.
 */
package com.talrera.compose.oaid

import android.app.Application

import com.talrera.compose.anotation.Helper

@Helper("com.talrera.compose.oaid.OAIDManager")
interface IOAIDService {

    fun setShouldWait(wait: Boolean)

    fun reqNewOAID()

    fun registerOAIDInner(context: Application?, appIdsUpdater: AppIdsUpdater?)

    fun downloadPem(url: String?)
}
