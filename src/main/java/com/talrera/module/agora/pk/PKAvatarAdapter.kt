/*
 * Adapter that fills rows of layout jg with MessageAvatarEntity items, loading each item's avatar
 * into the row's pr image view with the owning PKPlayOrganizeActivity as the loading context.
 */
package com.talrera.module.agora.pk

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.bean.MessageAvatarEntity
import com.talrera.util.image.ImageUtil

class PKAvatarAdapter(ts: ArrayList<MessageAvatarEntity>?,
                      private val activity: PKPlayOrganizeActivity) : BaseQuickAdapter<MessageAvatarEntity, BaseViewHolder>(
        R.layout.jg, ts) {

    override fun convert(helper: BaseViewHolder?, item: MessageAvatarEntity?) {
        if(helper == null || item==null)return
        ImageUtil.loadInto(activity,item.avatar,helper.getView<ImageView>(R.id.pr))
    }
}
