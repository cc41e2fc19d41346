/*
 * A dialog that lets the user pick one express shipping option from a list passed in through its
 * arguments. On first show it pre-checks the entry whose mExpressType matches the given
 * expressType. Tapping a row moves the check to that entry and updates expressEntity and
 * expressType. The confirm button calls the listener from setConfirmListener, clears every isCheck
 * flag and closes the dialog, so the listener should read expressEntity and expressType when it is
 * called.
 */
package com.talrera.module.common

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.chekdolls.ExpressEntity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.voicebroadcast.databinding.ChooseExpressBinding
import java.io.Serializable

/**
 * @function :弹框，选择邮寄快递公司
 */
class ExpressDialog : CompatDialogK<ChooseExpressBinding>(), View.OnClickListener {
    /**
     * Set only through setConfirmListener; null means confirming just closes the dialog.
     */
    private var mClicker: View.OnClickListener? = null
    /**
     * Holds the entries read from the arguments in onCreate; their isCheck flags drive the row
     * highlight.
     */
    private var list: List<ExpressEntity> = ArrayList()

    /**
     * Null until a row matches the initial type or the user taps one.
     */
    var expressEntity: ExpressEntity? = null
        private set

    var expressType: Int = 0
        private set

    companion object {
        @JvmStatic
        fun newInstance(list: List<ExpressEntity>, expressType: Int): ExpressDialog {
            val args = Bundle()
            val fragment = ExpressDialog()
            fragment.arguments = args
            // The Bundle was already attached above, so these puts still reach the fragment's
            // arguments.
            args.putSerializable("list", list as Serializable)
            args.putInt("expressType", expressType)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads list and expressType.
        list = requireArguments().getSerializable("list") as List<ExpressEntity>
        expressType = requireArguments().getInt("expressType")
        setStyle(STYLE_NO_TITLE, R.style.hj)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // 只选中第一个匹配当前快递类型的条目
            for (entity in list) {
                // If nothing matches, expressEntity stays null and no row starts highlighted.
                if (expressType == entity.mExpressType) {
                    expressEntity = entity
                    entity.isCheck = true
                    break
                }
            }
            bnComfirm.setOnClickListener(this@ExpressDialog)
            rvItem.setLayoutManager(LinearLayoutManager(context));
            val mAdapter = MyAdapter(context, R.layout.d0, list)
            rvItem.setAdapter(mAdapter)
        }
    }

    fun setConfirmListener(listener: View.OnClickListener?): ExpressDialog {
        mClicker = listener
        return this
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.da) {
            // Passes the dialog's root view, not the clicked button.
            mClicker?.onClick(view)
            // Only the flags are reset, so expressEntity and expressType stay readable after
            // dismiss.
            list.forEach {
                it.isCheck = false
            }
            dismiss()
        }
    }

    inner class MyAdapter(context: Context?, layoutRes: Int, data: List<ExpressEntity>?) :
        RecyclerAdapter<ExpressEntity>(context, layoutRes, data) {
        override fun convert(helper: BaseViewHolder?, item: ExpressEntity?) {
            if (helper == null) return
            item?.apply {
                helper.setText(R.id.aj2, this.sendName)
                // A payType of 2 labels the price "(price人民币)"; any other value labels it
                // "(price金币)".
                if (this.payType == 2) {
                    helper.setText(R.id.am4, "(" + this.price + "人民币)")
                } else {
                    helper.setText(R.id.am4, "(" + this.price + "金币)")
                }
                val view = helper.getView<View>(R.id.ew)
                view.setActivated(this.isCheck)
            }
            helper.setOnItemClickListener {
                // Keeps exactly one checked entry: the tapped one is checked, and the rest are
                // unchecked.
                list.forEach {
                    if (it == item) {
                        expressEntity = item
                        it.isCheck = true
                        expressType = it.mExpressType
                    } else {
                        it.isCheck = false
                    }
                }
                // Rebinds every row so that the activated state follows the new flags.
                notifyDataSetChanged()
            }
        }
    }
}
