/*
 * Shows a three-column grid of count ranges loaded from the server, plus two free-form fields for
 * a minimum and a maximum, and broadcasts the chosen range over EventBus as MsgEvent 1012 carrying
 * a SortInfo. reqData fills the adapter with a leading SortInfo() entry followed by ranges parsed
 * from the server's strings. Tapping a chip toggles its selection and, 300 ms later, posts either
 * that chip or the full 1 to 99999 range. The confirm button posts the typed range, and touching
 * the root posts a SortInfo with minNum -1. The lateinit adapter is assigned in onViewCreated
 * before reqData runs, so the network callback can use it.
 */
package com.talrera.module.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.other.ExchangeInfo
import com.talrera.bean.other.SortInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.FrSelectBinding
import de.greenrobot.event.EventBus

/**
 * @Description 筛选框
 */
class FilterFragment : BaseKtFragment<FrSelectBinding>() {

    /**
     * Bound to the main looper, so the delayed event posts run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {
            // The confirm button starts in the selected state before anything has been typed.
            tvSure.isSelected = true
            rvList.layoutManager = GridLayoutManager(context, 3)
            adapter = object : RecyclerAdapter<SortInfo>(context, R.layout.kb) {
                override fun convert(holder: BaseViewHolder, item: SortInfo) {
                    // Both ends 0 show the fixed label, equal ends show a single count, and
                    // anything else shows a tilde range. For example, minNum 5 and maxNum 10
                    // render as 5～10 followed by the suffix.
                    holder.setText(
                        com.lihang.R.id.title,
                        if (item.minNum == 0 && item.maxNum == 0) "我够兑换的" else if (item.minNum == item.maxNum) "${item.minNum}个娃娃" else "${item.minNum}～${item.maxNum}个娃娃"
                    )
                    holder.setSelected(com.lihang.R.id.title, item.isSelected)
                    // After toggling, every row is redrawn so that chips whose selection changed
                    // elsewhere in the list are refreshed as well.
                    holder.setOnItemClickListener {
                        if (item.isSelected.not()) {
                            setSelectItem(item)
                            notifyDataSetChanged()
                        } else {
                            unSelectItem(item)
                            notifyDataSetChanged()
                        }
                        // isSelected is read again after the toggle. A chip that is now selected
                        // is posted itself, while a deselected one posts 1 to 99999, the same
                        // bounds the text fields clamp to.
                        handler.postDelayed({
                            if (item.isSelected) {
                                EventBus.getDefault()
                                    .post(MsgEvent.obtain(1012, item))
                            } else {
                                val sort = SortInfo().apply {
                                    minNum = 1
                                    maxNum = 99999
                                }
                                EventBus.getDefault()
                                    .post(MsgEvent.obtain(1012, sort))
                            }
                        }, 300)
                    }
                }
            }
            rvList.adapter = adapter
            val spaceHor = resources.getDimensionPixelSize(R.dimen.pm)
            val spaceVer = resources.getDimensionPixelSize(R.dimen.a03)
            val left = resources.getDimensionPixelSize(R.dimen.zr)
            val top = resources.getDimensionPixelSize(R.dimen.t6)
            val right = resources.getDimensionPixelSize(R.dimen.uf)
            // The arguments go in the order spaceHor, top, spaceVer, left, right, which differs
            // from the order the values are read above.
            rvList.addItemDecoration(
                Gdm(
                    spaceHor, top, spaceVer, left, right
                )
            )
            etMin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Empty text is left alone, and other values are clamped into 1 to 99999, so 0
                // becomes 1 and 100000 becomes 99999. Each setText here fires this same callback
                // again with the replaced text.
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().isEmpty()) return
                    if (s.toString().toInt() < 1) {
                        etMin.setText("1")
                    }
                    if (s.toString().toInt() > 99999) {
                        etMin.setText("99999")
                    }
                    // When both fields hold numbers and min is above max, the two texts are
                    // swapped. For example, min 50 with max 20 leaves 20 in etMin and 50 in etMax.
                    val maxText = etMax.text
                    val minText = etMin.text
                    if (maxText.isNotEmpty()) {
                        if (minText.toString().toInt() > maxText.toString().toInt()) {
                            etMin.setText(maxText)
                            etMax.setText(minText)
                        }
                    }
                    // Puts the caret back at the end after any setText above.
                    etMin.setSelection(etMin.text.length)
                }
            })
            etMax.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Uses the same clamp as etMin but has no swap, so the ordering between the fields
                // is only checked when etMin changes.
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().isEmpty()) return
                    if ( s.toString().toInt() < 1) {
                        etMax.setText("1")
                    }
                    if (s.toString().toInt() > 99999) {
                        etMax.setText("99999")
                    }
                    etMax.setSelection(etMax.text.length)
                }
            })
            tvSure.setOnClickListener {
                // With both fields empty, a toast is shown and no event is posted.
                if (etMin.text.isNullOrEmpty() && etMax.text.isNullOrEmpty()) {
                    ToastUtil.show("请输入最低数量和最高数量")
                    return@setOnClickListener
                }
                val sort = SortInfo().apply {
                    // A missing end copies the other one, so typing only a max of 30 posts the
                    // range 30 to 30.
                    minNum = if (etMin.text.isNullOrEmpty()) etMax.text.toString()
                        .toInt() else etMin.text.toString().toInt()
                    maxNum = if (etMax.text.isNullOrEmpty()) etMin.text.toString()
                        .toInt() else etMax.text.toString().toInt()
                }
                EventBus.getDefault().post(MsgEvent.obtain(1012, sort))
            }
            // Runs after adapter has been assigned, which keeps the callback's setNewData off an
            // uninitialised lateinit.
            reqData()
            // Returning false leaves the touch unconsumed. Only minNum is set, so maxNum keeps
            // whatever SortInfo() gives it.
            root.setOnTouchListener { _, _ ->
                val sort = SortInfo().apply {
                    minNum = -1
                }
                EventBus.getDefault().post(MsgEvent.obtain(1012, sort))
                false
            }
        }

    }

    private fun reqData() {
        App.retrofit.create(DollService::class.java).reqFilterNum()
            .enqueue(object : Tcallback<BaseEntity<ExchangeInfo>>() {
                override fun onCallback(
                    result: BaseEntity<ExchangeInfo>?,
                    code: Int
                ) {
                    // Only a positive code with a non-null result replaces the list; otherwise the
                    // current items stay.
                    if (code > 0) {
                        result?.let { baseEntity ->
                            val newList = ArrayList<SortInfo>().apply {
                                // This entry sits at position 0 even when the server list is
                                // empty, so the grid always has at least one chip after a
                                // successful call.
                                add(SortInfo())
                            }
                            if (baseEntity.data.numList.isNullOrEmpty().not()) {
                                baseEntity.data.numList?.forEach {
                                    val info = SortInfo()
                                    // Each entry is either "min,max" or a single number. For
                                    // example, "3,10" gives 3 to 10 and "5" gives 5 to 5, and any
                                    // parts after the second are ignored.
                                    val mnArr = it.split(",")
                                    info.minNum = mnArr[0].toInt()
                                    if (mnArr.size > 1) {
                                        info.maxNum = mnArr[1].toInt()
                                    } else {
                                        info.maxNum = info.minNum
                                    }
                                    newList.add(info)
                                }
                            }
                            adapter.setNewData(newList)
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; the fragment reads no arguments.
         */
        fun newInstance(): FilterFragment {
            val args = Bundle()
            val fragment = FilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: RecyclerAdapter<SortInfo>
}
