/*
 * Shows the user's coupons for one state (unused, used or expired) in a swipe-to-refresh list that
 * loads further pages through the adapter. Pull-to-refresh and load-more both set the adapter's
 * refresh flag and then call refresh. refresh picks the request type from mPosition, fetches the
 * adapter's next page and passes the reply back to the adapter. On the unused tab, a refresh that
 * returns coupons also shows a welfare banner built from the host CouponActivity's adInfo.
 */
package com.talrera.module.coupon.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvilix.dajiale.R
import com.talrera.bean.other.CouponEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.OnLoadMoreListener
import com.talrera.module.coupon.CouponActivity
import com.talrera.module.coupon.adapter.CouponAdapter
import com.talrera.module.myinfo.act.IActCenterModel
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FragmentCouponBinding
import de.greenrobot.event.EventBus
import java.util.ArrayList

class CouponFragment : BaseKtFragment<FragmentCouponBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Selects the coupon list: 0 is unused, 1 is used, and any other value is expired. onCreate
     * reads it from the arguments that newInstance sets.
     */
    private var mPosition = 0

    /**
     * Holds the paging state: refresh reads nextPage and pageSize from it, and the callback reads
     * isRefreshing and dataSize back.
     */
    lateinit var mAdapter: CouponAdapter
    private var mData: MutableList<CouponEntity.DataBean.ListBean> = ArrayList()
    private lateinit var activity: CouponActivity
    override fun setContentView(): Int {
        return R.layout.ip
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment has no arguments, so create it through newInstance.
        mPosition = requireArguments().getInt("position")
        // The host must be a CouponActivity, or this cast throws.
        activity = context as CouponActivity
        mAdapter = CouponAdapter(activity, R.layout.jz)
    }

    fun setData(data: MutableList<CouponEntity.DataBean.ListBean>): CouponFragment = apply {
        mData.clear()
        mData = data
    }

    override fun initData() {
        getViewBinding()?.apply {
            swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
            swipeLayout.setOnRefreshListener(this@CouponFragment)
            // The spinner is turned on here and turned off only in the request callback, so the
            // first load started by onRefresh below shows it.
            swipeLayout.isRefreshing = true
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = mAdapter
            // 2 / 3f is float division, so the value passed is about 2.667 rather than an integer
            // 2.
            rv.addItemDecoration(LinearDivider(APPUtils.getWidth(context, 2 + 2 / 3f), 0, 0))
            mAdapter.setOnLoadMoreListener(this@CouponFragment)

            layout.stWelfare?.setOnClickListener {
                APPUtils.jumpUrl(activity, activity.adInfo?.link)
            }

            layout.ivWelfare?.setOnClickListener {
                APPUtils.jumpUrl(activity, activity.adInfo?.link)
            }

            onRefresh()
        }
    }

    override fun onLoadMoreRequested() {
        // Marks the next request as a load-more before it is sent, because refresh itself never
        // sets this flag.
        mAdapter.setRefresh(false)
        refresh()
    }

    override fun onRefresh() {
        mAdapter.setRefresh(true)
        refresh()
    }

    fun refresh() {
        // Also switches the adapter's item UI to match the state. For example, mPosition 1 sends
        // the type "used" and sets DONOTFRAGMENT.
        val type = when (mPosition) {
            0 -> {
                mAdapter.setTypeUI(CouponActivity.DOFRAGMENT)
                "nouse"
            }
            1 -> {
                mAdapter.setTypeUI(CouponActivity.DONOTFRAGMENT)
                "used"
            }
            else -> {
                mAdapter.setTypeUI(CouponActivity.INVALIDFRAGMENT)
                "expire"
            }
        }
        // The request is asynchronous, and the page number and size come from the adapter, so this
        // fragment keeps no paging counters of its own.
        App.retrofit.create(IActCenterModel::class.java)
            .getUserCouponData(type, mAdapter.nextPage, mAdapter.pageSize)
            .enqueue(object : Tcallback<BaseEntity<CouponEntity.DataBean>>() {
                override fun onCallback(message: BaseEntity<CouponEntity.DataBean>?, code: Int) {
                    getViewBinding()?.apply {
                        swipeLayout.isRefreshing = false

                        // The spinner stops before this check, so it also stops after a failed
                        // call; a code of zero or less leaves the list untouched.
                        if (code <= 0) return
                        // Because more is a string, only exactly "true" counts as another page;
                        // missing data gives a null list and false.
                        mAdapter.onLoadSuccess(message?.data?.list, TextUtils.equals(message?.data?.more, "true"))
                        EventBus.getDefault().post(message)

                        if (mPosition == 0 && mAdapter.isRefreshing) {
                            if (layout.clWelfare?.isVisible == true) return@onCallback

                            // For example, a refresh with three coupons and an ad shows the
                            // banner, while an empty list or a null adInfo hides it.
                            if (mAdapter.dataSize > 0 && activity.adInfo != null) {
                                show(layout.clWelfare)

                                // An ad image hides the background and text views and loads into
                                // ivWelfare; without an image, only the text view gets adText.
                                if (!TextUtils.isEmpty(activity.adInfo!!.adImage)) {
                                    hide(
                                        layout.ivWelfareBg,
                                        layout.stWelfare
                                    )
                                    ImageUtil.loadInto(this@CouponFragment, activity.adInfo!!.adImage, layout.ivWelfare)
                                } else {
                                    layout.tvWelfare?.text = activity.adInfo!!.adText
                                }

                            } else {
                                hide(layout.clWelfare)
                            }
                        }
                    }
                }
            })
    }

    companion object {

        fun newInstance(position: Int): CouponFragment {
            val fragment = CouponFragment()
            // The position is kept in the arguments so that onCreate can read it again when the
            // framework recreates the fragment.
            fragment.arguments = Bundle().apply { putInt("position", position) }
            return fragment
        }
    }
}
