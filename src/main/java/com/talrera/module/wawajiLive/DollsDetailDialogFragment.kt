/*
 * Shows a dialog about one doll: a scrolling list of the doll's images, topped by a header that
 * lists recent catch records for a room. onViewCreated rebuilds the ids from the arguments and
 * creates the time helper. It then sets up the image adapter and inflates the header, and only
 * then starts two network requests. Their callbacks write into the dialog binding and into
 * headBinding. The two requests run independently, so either callback may arrive first. Tapping a
 * catch record opens that record's live room unless its roomStatus is 2.
 */
package com.talrera.module.wawajiLive

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.compose.bean.BaseEntity
import com.talrera.bean.other.DollsCatchRecordEntity
import com.talrera.bean.other.DollsDetailsEntity
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.dollscatchrecord.IDollsCatchRecordMVP
import com.talrera.module.dolls.dollsdetails.IDollsDetailsMVP
import com.talrera.compose.net.Tcallback
import com.talrera.util.TransitionTime
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogDollsDetailBinding
import com.talrera.voicebroadcast.databinding.ItemDollDetailHeadBinding
import com.makeramen.roundedimageview.RoundedImageView

class DollsDetailDialogFragment : CompatDialogK<DialogDollsDetailBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(dollId: String, roomId: String): DollsDetailDialogFragment {
            val args = Bundle()
            args.putString("dollId", dollId)
            args.putString("roomId", roomId)
            val fragment = DollsDetailDialogFragment()
            fragment.arguments = args
            fragment.dollId = dollId
            fragment.roomId = roomId
            return fragment
        }
    }

    /**
     * These ids are lateinit, set by newInstance and read back from the arguments in
     * onViewCreated. Reading them before that throws.
     */
    private lateinit var dollId: String
    private lateinit var roomId: String

    private var imageAdapter: MyAdapter? = null
    private lateinit var headBinding: ItemDollDetailHeadBinding
    private lateinit var transitionTime: TransitionTime

    /**
     * Binds each image URL string to a RoundedImageView in the R.layout.gv row.
     */
    class MyAdapter(context: Context, layoutResId: Int) : RecyclerAdapter<String>(context, layoutResId) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val ivImg = helper.getView(R.id.pr) as RoundedImageView

            // Only the first image after the header gets rounded top corners
            val dm2 = if (helper.layoutPosition == 1) mContext.resources.getDimension(R.dimen.lr) else 0f
            // Arguments are top-left, top-right, bottom-left and bottom-right, so only the top
            // corners are rounded and every other row gets 0 on all four.
            ivImg.setCornerRadius(dm2, dm2, 0f, 0f)

            ImageUtil.loadInto(mContext, item, ivImg)
        }

    }

    /**
     * Inflates the header against rvList without attaching it and assigns headBinding. The
     * catch-records callback casts and fills this header's adapter, so this must run before that
     * request is sent. convert reads transitionTime, so that field must be set first.
     */
    private fun createHeadView(): View {
        headBinding =
            ItemDollDetailHeadBinding.inflate(layoutInflater, viewBinding.rvList, false)
        headBinding.rvCatch.adapter = object : RecyclerAdapter<DollsCatchRecordEntity.CatchRecords>(
            context,
            R.layout.gx
        ) {
            override fun convert(
                helper: BaseViewHolder,
                item: DollsCatchRecordEntity.CatchRecords
            ) {
                helper.setImageUrl(R.id.pr, item.avatar)
                // Shows the record's time relative to the moment the dialog was created, since
                // transitionTime is built once in onViewCreated.
                helper.setText(R.id.afm, transitionTime.twoDateDistanceOfDay(item.time))
                helper.setImageResource(
                    R.id.pb,
                    when (item.roomStatus) {
                        0 -> R.drawable.x0
                        1 -> R.drawable.wy
                        else -> R.drawable.x5
                    }
                )
                helper.setOnItemClickListener {
                    // A record with roomStatus 2 ignores taps; every other status builds a
                    // WaWaListInfo from the record and opens the room.
                    if (item.roomStatus != 2) {
                        WaWaLiveRoomActivity.start(mContext,
                            WaWaListInfo().apply {
                                dollId = item.dollId.toInt()
                                roomId = item.roomId
                            })
                    }
                }
            }
        }

        val dm1 = App.mContext.resources.getDimensionPixelSize(R.dimen.m5)
        // The same pixel size is passed as both spacing values, with 0 as the third argument.
        headBinding.rvCatch.addItemDecoration(LinearDivider(dm1, dm1, 0))

        return headBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("dollId")?.let { dollId = it }
        arguments?.getString("roomId")?.let { roomId = it }

        transitionTime = TransitionTime(System.currentTimeMillis())

        viewBinding.rvList.layoutManager = LinearLayoutManager(context)

        // If the fragment has no context, the adapter stays null, and the header and image data
        // are not attached.
        imageAdapter = context?.run { MyAdapter(this, R.layout.gv) }
        viewBinding.rvList.adapter = imageAdapter

        imageAdapter?.run {
            setTopView(createHeadView())
        }

        requestData()
        requestCatchRecords()
    }


    private fun requestCatchRecords() {
        val model = App.retrofit.create(IDollsCatchRecordMVP.Model::class.java)
        // Always asks for the fixed values 1 and 20, so later records are never loaded.
        model.requestCatchRecords(roomId, 1, 20)
            .enqueue(object : Tcallback<BaseEntity<DollsCatchRecordEntity>>() {
                override fun onCallback(
                    result: BaseEntity<DollsCatchRecordEntity>,
                    code: Int
                ) {

                    // A positive code is treated as success; otherwise the header list keeps
                    // whatever it already shows.
                    if (code > 0) {
                        (headBinding.rvCatch.adapter as RecyclerAdapter<DollsCatchRecordEntity.CatchRecords>)
                            .setNewData(result.data.list)
                    }
                }
            })
    }

    private fun requestData() {
        val model = App.retrofit.create(IDollsDetailsMVP.Model::class.java)
        model.requestDollsDetails(dollId)
            .enqueue(object : Tcallback<BaseEntity<DollsDetailsEntity>>(this) {

                override fun onCallback(result: BaseEntity<DollsDetailsEntity>?, code: Int) {
                    // Nothing in the view changes on failure or a null result, so the layout's
                    // default texts stay visible.
                    if (code > 0 && result != null) {
                        viewBinding.tvDollName.text = result.data.dollname
                        ImageUtil.loadInto(
                            this@DollsDetailDialogFragment,
                            result.data.dollImage,
                            viewBinding.civDoll
                        )
                        viewBinding.tvPrice.setLeftText(result.data.price)
                        // The original price is hidden only when it is exactly the string "0". Its
                        // text and strike-through are still set below, so the view stays filled
                        // even while hidden.
                        if (TextUtils.equals(result.data.originalPrice, "0")) {
                            hideView(viewBinding.tvOriginPrice)
                        }

                        // coinType 1 selects one colour and unit suffix, and any other value
                        // selects the other pair for both price fields.
                        if (result.data.coinType == 1) {
                            activity?.resources?.getColor(R.color.c8)?.let { viewBinding.tvPrice.setTextColor(it) }
                            viewBinding.tvOriginPrice.text =
                                String.format("%s银币/次", result.data.originalPrice)
                            viewBinding.tvPrice.setRightText("银币/次")
                        } else {
                            activity?.resources?.getColor(R.color.fb)?.let { viewBinding.tvPrice.setTextColor(it) }
                            viewBinding.tvOriginPrice.text =
                                String.format("%s金币/次", result.data.originalPrice)
                            viewBinding.tvPrice.setRightText("金币/次")

                        }
                        // OR-ing in the flag keeps any paint flags already set on the view.
                        viewBinding.tvOriginPrice.paintFlags =
                            viewBinding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        viewBinding.tvOriginPrice.paint.isAntiAlias = true
                        // %d requires score to be an integer type, or String.format throws at
                        // runtime.
                        viewBinding.tvScore.text = String.format("%d积分", result.data.score)

                        // image2 is a comma-separated list: "a.jpg,b.jpg" becomes two rows. An
                        // empty string splits to a single empty item, which the check below
                        // rejects. split never returns an empty list, so index 0 always exists.
                        val imgUrls: List<String>? = result.data.image2?.split(",")

                        if (imgUrls != null) {
                            if (!TextUtils.isEmpty(imgUrls[0])) {
                                imageAdapter?.setNewData(imgUrls)
                            }
                        }

                    }
                }
            })
    }

}
