/*
 * Shows a list of catch records fetched from `DollService`, with a fixed image and text when the
 * list is empty. `onViewCreated` builds the RecyclerView with its adapter and divider, then starts
 * the request. The network callback hands the returned list to that adapter. Each row shows a
 * name, an avatar and a time text from `TransitionTime`.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.other.DollsCatchRecordEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.TransitionTime
import com.talrera.voicebroadcast.databinding.DialogDollsCatchBinding

class DollsCatchDialog : BaseKtFragment<DialogDollsCatchBinding>() {

    private var roomId: String? = null
    /**
     * Assigned inside `onViewCreated` before `reqCatchRecord` runs. That order is what lets the
     * network callback call `setNewData` on an initialised adapter.
     */
    private lateinit var adapter: RecyclerAdapter<DollsCatchRecordEntity.CatchRecords>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.apply {
            rvList.layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerAdapter<DollsCatchRecordEntity.CatchRecords>(context, R.layout.k2) {

                // Created on the first bound row and kept afterwards, so every row's time text is
                // measured from the moment that first row was bound, not from when each row is
                // drawn.
                private var transitionTime: TransitionTime? = null

                // Fills the placeholder the adapter shows when it has no data, so the user sees a
                // fixed image and message instead of a blank list.
                override fun convertEmpty(helper: BaseViewHolder) {
                    super.convertEmpty(helper)
                    helper.setImageResource(R.id.l7, R.drawable.sb)
                    helper.setText(R.id.l8, "真的很好抓，不好抓小夹子倒立喝水")
                }

                override fun convert(helper: BaseViewHolder, item: DollsCatchRecordEntity.CatchRecords) {
                    helper.setText(R.id.alm, item.name)
                    helper.setImageQuick(R.id.jn, item.avatar)

                    if (transitionTime == null) {
                        transitionTime = TransitionTime(System.currentTimeMillis())
                    }

                    // The `!!` holds because the block above has just set `transitionTime` if it
                    // was null.
                    helper.setText(R.id.aqr, transitionTime!!.twoDateDistanceOfDay(item.startTime))
                }

            }

            rvList.adapter = adapter

            // The divider thickness comes from a dimension resource, so it scales with screen
            // density.
            val with = resources.getDimensionPixelSize(R.dimen.pa)
            rvList.addItemDecoration(LinearDivider(with, 0))

            // Runs only when `viewBinding` is non-null, because it sits inside `apply`. In that
            // case the adapter has already been assigned.
            reqCatchRecord()
        }

    }

    private fun reqCatchRecord() {
        App.retrofit.create(DollService::class.java).reqCatchRecords().enqueue(object : Tcallback<BaseEntity<DollsCatchRecordEntity>>() {
            override fun onCallback(it: BaseEntity<DollsCatchRecordEntity>?, code: Int) {
                // A failed request or an empty body returns early, leaving the adapter's current
                // data, or its empty view, as it was.
                if (code <= 0 || it == null) {
                    return
                }

                // A null `data` also changes nothing. Otherwise `ent.list` replaces all rows at
                // once.
                it.data?.also { ent -> adapter.setNewData(ent.list) }

            }

        })
    }

    companion object {
        /**
         * The bundle stays empty: `roomId` is set straight on the field, not through the
         * arguments.
         */
        fun newInstance(roomId: String): DollsCatchDialog {
            val args = Bundle()
            val fragment = DollsCatchDialog()
            fragment.arguments = args
            fragment.roomId = roomId
            return fragment
        }
    }
}
