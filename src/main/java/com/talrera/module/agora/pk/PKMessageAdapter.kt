/*
 * Adapter rendering each PK room chat message as a single styled "nick：body" line.
 */
package com.talrera.module.agora.pk

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.bean.im.Message
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.view.ShapeText

class PKMessageAdapter(ts: ArrayList<Message>?) : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.js, ts) {

    override fun convert(helper: BaseViewHolder?, item: Message?) {
        if (helper == null || item == null) return
        // The converted body is written back into the list item, so the conversion runs again on
        // every rebind of that row.
        item.body = APPUtils.toDBC(item.body)
        // Type "system" or the nick 系统消息 selects #FFBC8F and other senders get #86FFF2; size 12
        // and the nick-with-colon prefix are passed along with the color.
        FormatUtils.formatTextViewStyle(helper.getView<ShapeText>(R.id.al8), "${item.nick}：${item.body}", if (TextUtils.equals("system", item.type) || TextUtils.equals(item.nick, "系统消息")) "#FFBC8F" else "#86FFF2", 12f, true, "${item.nick}：")
    }
}
