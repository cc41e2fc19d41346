/*
 * Lets the user pick one prize from the list in a MixDollDetail.Data passed through arguments. An
 * id can be given to mark the starting choice. The adapter is created in onCreate and filled only
 * after spaceBottom has been laid out. Submit asks for confirmation through a MessageDialog, then
 * sends the choice to DollService.chooseMixDoll, and on success hands the item to onConfirmClick.
 * The nested adapter colours each row by stock and blocks selection of rows with no stock.
 */
package com.talrera.module.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.MixDollDetail
import com.talrera.bean.dolls.DollWrap
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogPreChooseBinding
import kotlin.jvm.JvmStatic

class PreChooseDialog : CompatDialogK<DialogPreChooseBinding>() {

    /**
     * Assigned in onCreate only when arguments exist, which newInstance always provides;
     * onViewCreated uses it inside the posted block.
     */
    lateinit var adapter: MySelectionAdapter

    /**
     * Set by the host; when it is null, a successful choice only shows the toast.
     */
    var onConfirmClick: OnConfirmClick? = null

    interface OnConfirmClick {
        fun ok(item: MixDollDetail.Data.Dolls)
    }

    companion object {
        @JvmStatic
        fun newInstance(data: MixDollDetail.Data, id: Int): PreChooseDialog {
            val args = Bundle()
            val fragment = PreChooseDialog()
            // The cast in onViewCreated expects this entry, so the dialog must be built through
            // newInstance.
            args.putSerializable("data", data)
            args.putInt("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            adapter = MySelectionAdapter(context, R.layout.pq)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = arguments?.getInt("id", 0) ?: 0
        val itemInfo = arguments?.getSerializable("data") as MixDollDetail.Data
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context)

        // Posting waits until spaceBottom is measured so its height is real. For example, a height
        // of 1200 px and r9 of 96 px cap the list at 1104 px. The adapter is attached and filled
        // only after that.
        viewBinding.spaceBottom.post {
            viewBinding.recyclerview.maxHeight =
                viewBinding.spaceBottom.height - resources.getDimensionPixelSize(R.dimen.r9)
            viewBinding.recyclerview.adapter = adapter
            adapter.addData(itemInfo.list)
            adapter.setSelectItem(id)
            adapter.notifyDataSetChanged()
        }

        viewBinding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        viewBinding.submit.setOnClickListener {
            // Nothing happens until some row is selected.
            val item = adapter.selectItem ?: return@setOnClickListener
            MessageDialog.newCleanIns()
                .setTitle("是否确定选择${item.name}为奖品？")
                .setButton("取消", "确定")
                .setOnClickListener {
                    // The request uses the catchId of the first list entry, so the list must not
                    // be empty. The callback accepts a null body, and only the code decides
                    // success.
                    App.retrofit.create(DollService::class.java)
                        .chooseMixDoll(itemInfo.list[0].catchId, "${item.dollId}")
                        .enqueue(object : Tcallback<BaseEntity<DollWrap>>() {
                            override fun onCallback(result: BaseEntity<DollWrap>?, code: Int) {
                                // A code above zero is success; any other code is ignored here,
                                // and the dialog stays open either way.
                                if (code > 0) {
                                    ToastUtil.show("选款成功")
                                    val data = Intent()
                                    // Copies the catchId onto the chosen item before it reaches
                                    // onConfirmClick.
                                    item.catchId = itemInfo.list[0].catchId
                                    data.putExtra("data", item)
                                    onConfirmClick?.ok(item)
                                }
                            }
                        }.acceptNullData(true))
                }.showAllowingLoss(childFragmentManager, null)
        }
    }

    /**
     * Renders one prize per row with icon, name and a stock label.
     */
    class MySelectionAdapter(context: Context?, layoutId: Int) :
        RecyclerAdapter<MixDollDetail.Data.Dolls>(context, layoutId) {

        override fun convert(helper: BaseViewHolder?, item: MixDollDetail.Data.Dolls?) {
            helper?.apply {
                setImageUrl(R.id.of, item?.icon)
                setText(R.id.a0c, item?.name)
                setTextColor(R.id.aq9, ContextCompat.getColor(mContext, R.color.ct))
                // Stock is bucketed as follows, with a null stock counted as 0. A stock of 0 or
                // less gives a greyed, unselectable row. A stock from 1 to 20 gives the g8 warning
                // colour, so 20 is still tight. A stock of 21 or more gives the ch colour.
                val stock = when {
                    (item?.stock ?: 0) <= 0 -> {
                        setVisible(R.id.ss, true)
                        setEnabled(R.id.f_, false)
                        // Replaces any listener a recycled row kept from an earlier in-stock item,
                        // so taps do nothing.
                        setOnItemClickListener { }
                        setTextColor(R.id.a0c, ContextCompat.getColor(mContext, R.color.dm))
                        setTextColor(R.id.aq9, ContextCompat.getColor(mContext, R.color.dm))
                        "库存暂缺"
                    }
                    else -> {
                        setEnabled(R.id.f_, true)
                        setVisible(R.id.ss, false)
                        getView<ImageView>(R.id.f_).isSelected = item?.isSelected ?: false
                        setTextColor(R.id.a0c, ContextCompat.getColor(mContext, R.color.bf))
                        // Tapping the already selected row is ignored; any other tap selects it
                        // and redraws every row so the old mark clears.
                        setOnItemClickListener { view ->
                            if (item?.isSelected == true) return@setOnItemClickListener
                            setSelectItem(item)
                            notifyDataSetChanged()
                        }
                        if ((item?.stock ?: 0) <= 20) {
                            setTextColor(R.id.aq9, ContextCompat.getColor(mContext, R.color.g8))
                            "库存紧张"
                        } else {
                            setTextColor(R.id.aq9, ContextCompat.getColor(mContext, R.color.ch))
                            "库存充足"
                        }

                    }
                }
                setText(R.id.aq9, stock)
            }
        }
    }

}
