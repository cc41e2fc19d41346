/*
 * On a positive response code, clears the activity's current organizer and passes the room info
 * and game-end data to its end-game view.
 */
package com.talrera.module.agora.pk

import com.talrera.bean.PKGameEndResultEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback

class PKGameEndCallback(private val activity:PKPlayOrganizeActivity):Tcallback<BaseEntity<PKGameEndResultEntity>>() {
    override fun onCallback(result: BaseEntity<PKGameEndResultEntity>?, code: Int) {
        if(code > 0){
            activity.curOrganizePeople = null
            // The organizer is already cleared here even when no body came back.
            if (result == null) return
            activity.updateGameEndView(activity.roomInfo!!,result.data)
        }
    }
}
