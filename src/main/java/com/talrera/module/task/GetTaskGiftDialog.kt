/*
 * Shows a reward dialog: a description text and a grid of gift icons taken from a TaskGiftInfo.
 * onViewCreated reads the info, binds the text and an icon adapter, and picks the column count. It
 * then posts adjustSpanSpace so spacing is computed after the RecyclerView has a width, and
 * registers a one-shot layout listener that caps the list height for long lists. The confirm
 * button dismisses the dialog, and ivAnimGuang starts its animation when the view is created.
 */
package com.talrera.module.task

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.TaskGiftInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.voicebroadcast.databinding.DialogGetTaskGiftBinding

/**
 * The task info travels in the arguments that newInstance sets and is read back in onViewCreated,
 * so a dialog the system recreates shows it too.
 */
class GetTaskGiftDialog : CompatDialogK<DialogGetTaskGiftBinding>() {
    /**
     * Filled in onViewCreated; if the arguments lack it, the method returns early and adapter is
     * never initialized.
     */
    private var taskInfo: TaskGiftInfo? = null
    companion object {
        @JvmStatic
        fun newInstance(taskInfo: TaskGiftInfo) = GetTaskGiftDialog().apply {
            arguments = Bundle().apply { putSerializable("taskInfo", taskInfo) }
        }
    }

    lateinit var adapter: RecyclerAdapter<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        taskInfo = requireArguments().getSerializable("taskInfo") as TaskGiftInfo?
        val taskInfo = taskInfo ?: return
        val viewBinding = viewBinding ?: return

        viewBinding.tvDesc.text = taskInfo.boxAwardInfo
        // Each icon string is handed to setImageQuick on R.id.sc.
        adapter = object : RecyclerAdapter<String>(activity, R.layout.ke, taskInfo.iconArray) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setImageQuick(R.id.sc, item)
            }
        }
        //这里进行动态处理listitem的样式.如果数量少于3,换成2列显示
        val span = if (taskInfo.iconArray!!.size < 3) 2 else 3
        viewBinding.rvGift.layoutManager = GridLayoutManager(context, span)
        // Posted so it runs after measurement, because the single-icon case in adjustSpanSpace
        // reads rvGift.width.
        viewBinding.rvGift.post {
            adjustSpanSpace(taskInfo.iconArray!!.size)
        }

        viewBinding.rvGift.adapter = adapter
        viewBinding.rvGift.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the height cap is applied on the first global layout only.
                viewBinding.rvGift.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //超过9个时,动态计算资源item的高度,只显示前3个item的高度
                if (adapter.itemCount > 9) {
                    // Sums the R.id.h0 heights of the holders at positions 0, 1 and 2; the cast
                    // needs those three holders to be laid out, since a null holder would throw.
                    val height: Int = (0..2)
                        .map { index -> viewBinding.rvGift.findViewHolderForLayoutPosition(index) }
                        .sumBy { ((it as BaseViewHolder).getView<View>(R.id.h0)).height }
                    viewBinding.rvGift.layoutParams.height = height
                }

            }
        })
        viewBinding.stSure.setOnClickListener {
            // Allowing state loss lets the dismissal go through even after the fragment state has
            // been saved.
            dismissAllowingStateLoss()
        }
        viewBinding.ivAnimGuang.startAnimation()


    }


    /**
     * Chooses grid padding by icon count: up to 3 icons get the v2/a03 top and bottom pads, more
     * get ql/ym; one icon gets no column gap, two get qx, more get y5.
     */
    private fun adjustSpanSpace(size: Int) {
        //这里设置顶边高度
        val top = if (size <= 3) resources.getDimensionPixelSize(R.dimen.v2) else resources.getDimensionPixelSize(R.dimen.ql)
        //这里设置底边高度
        val botton = if (size <= 3) resources.getDimensionPixelSize(R.dimen.a03) else resources.getDimensionPixelSize(R.dimen.ym)
        //这里设置两边高度
        val left = when (size) {
            1 -> {
                (viewBinding.rvGift.width - resources.getDimensionPixelSize(R.dimen.zp)) / 2
            }
            2 -> {
                resources.getDimensionPixelSize(R.dimen.yp)
            }
            else -> {
                resources.getDimensionPixelSize(R.dimen.r9)
            }
        }
        //这里设置中间间隙高度
        val column = when (size) {
            1 -> 0
            2 -> resources.getDimensionPixelSize(R.dimen.qx)
            else -> resources.getDimensionPixelSize(R.dimen.y5)
        }
        // Adds a new decoration on each call, so it relies on being run once per view creation.
        viewBinding.rvGift.addItemDecoration(Gdm(left, top, column, column, botton))
        // The base guideline sits at 35% for up to 3 icons and at 30% otherwise.
        viewBinding.glBase.setGuidelinePercent(if (size <= 3) 0.35f else 0.30f)
    }

}
