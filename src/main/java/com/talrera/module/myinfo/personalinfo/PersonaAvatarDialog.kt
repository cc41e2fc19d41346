/*
 * Shows a horizontal picker of avatar images and saves the chosen one as the account's avatar. The
 * list arrives through the fragment arguments; onViewCreated reads it, builds the adapter and then
 * marks the row matching the current account avatar. Tapping a row moves the adapter's selection.
 * Save sends the selected URL to the server only when it differs from the current avatar, and
 * Close restores the marks to the row that was current when the dialog opened.
 */
package com.talrera.module.myinfo.personalinfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.valvilix.dajiale.R
import com.talrera.bean.other.PersonaAvatarInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogPersonAvavtarBinding
import de.greenrobot.event.EventBus
import java.io.Serializable

class PersonaAvatarDialog : CompatDialogK<DialogPersonAvavtarBinding>() {

    private var list: List<PersonaAvatarInfo> = mutableListOf()
    private var adapter: RecyclerAdapter<PersonaAvatarInfo>? = null
    /**
     * This is the index of the row whose image matched the account avatar when the dialog opened;
     * it stays 0 when no row matches.
     */
    private var pos: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(list: List<PersonaAvatarInfo>): PersonaAvatarDialog {
            val args = Bundle()
            val fragment = PersonaAvatarDialog()
            fragment.arguments = args
            // The list goes into args, so a dialog the system recreates reads it back in
            // onViewCreated.
            args.putSerializable("list", list as Serializable)
            return fragment
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = requireArguments().getSerializable("list") as List<PersonaAvatarInfo>
        viewBinding.apply {
            rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = object : RecyclerAdapter<PersonaAvatarInfo>(context, R.layout.l3, list) {
                override fun convert(helper: BaseViewHolder, item: PersonaAvatarInfo) {
                    helper.setImageQuick(R.id.jn, item.imgUrl)
                    helper.setVisibleNotGone(R.id.ud, item.isSelected)

                    helper.setOnItemClickListener {
                        // Tapping the row that is already selected does nothing; otherwise the
                        // item becomes the adapter's selection and every row is rebound so the
                        // mark moves.
                        if (item.isSelected) return@setOnItemClickListener
                        setSelectItem(item)
                        notifyDataSetChanged()
                    }

                }
            }

            rvList.adapter = adapter
            val margin_5 = resources.getDimensionPixelSize(R.dimen.th)
            val margin_10 = resources.getDimensionPixelSize(R.dimen.yz)
            rvList.addItemDecoration(LinearDivider(
                    margin_5,
                    margin_10))
            (rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // This runs after the adapter is assigned, since it passes pos to the adapter.
            setSelectItem()

            ivClose.setOnClickListener {
                for (i in 0 until list.size) {
                    // Sets isSelected true only at pos, so taps that were never saved are cleared
                    // on these items.
                    list[i].isSelected = pos == i
                }

                dismissAllowingStateLoss()
            }

            tvSave.setOnClickListener {
                changeAvatar()
            }

        }
    }

    private fun changeAvatar() {
        // Saving the avatar that is already on the account skips the request and just closes the
        // dialog.
        if (App.myAccount.data.avatar == adapter!!.selectItem.imgUrl) {
            dismissAllowingStateLoss()
            return
        }
        (activity as BaseActivity<*, *>).api.changeAvatarOrNick("avatar", adapter!!.selectItem.imgUrl)
                .enqueue(object : Tcallback<BaseEntity<String>>() {
                    override fun onCallback(result: BaseEntity<String>?, code: Int) {
                        // On success the new URL is stored on the in-memory account, and the
                        // account is posted on EventBus for its subscribers. The dialog closes
                        // whether or not the call succeeded.
                        if (code > 0) {
                            ToastUtil.show("更换头像成功")
                            App.myAccount.data.avatar = adapter!!.selectItem.imgUrl
                            EventBus.getDefault().post(App.myAccount)
                        }
                        dismissAllowingStateLoss()
                    }
                }.acceptNullData(true))
    }

    private fun setSelectItem() {
        for (i in 0 until list.size) {
            // The first matching URL wins, so a duplicate later in the list is never chosen.
            if (App.myAccount.data.avatar == list[i].imgUrl) {
                pos = i
                break
            }
        }

        adapter?.setSelectItem(pos)
    }
}
