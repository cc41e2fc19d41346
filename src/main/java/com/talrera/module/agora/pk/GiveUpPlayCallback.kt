/*
 * Receives the give-up-play response, typed as a JSONObject entity, and does nothing with it.
 */
package com.talrera.module.agora.pk

import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import org.json.JSONObject

class GiveUpPlayCallback:Tcallback<BaseEntity<JSONObject>>() {
    override fun onCallback(result: BaseEntity<JSONObject>, code: Int) {

    }
}
