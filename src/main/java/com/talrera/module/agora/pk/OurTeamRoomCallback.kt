/*
 * Shows the server message as a toast when a room response carries a code other than 200; null
 * results and 200 responses show nothing.
 */
package com.talrera.module.agora.pk

import com.talrera.compose.bean.BaseEntity
import com.talrera.module.base.BaseCallBack
import com.talrera.util.ToastUtil

class OurTeamRoomCallback:BaseCallBack<BaseEntity<*>> {
    override fun onResult(result: BaseEntity<*>?, code: Int) {
        if(result!=null){

            if(result.code != 200){
                ToastUtil.show(result.msg)
            }

        }
    }
}
