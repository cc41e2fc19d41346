/*
 * A dialog with three pages in a ViewPager and a clickable title strip above them: doll details,
 * catch records and a user-notice page. `onCreate` reads the room from the arguments and sets the
 * style. `onViewCreated` builds the pager adapter and the navigator, then binds the two so that
 * swipes and title taps stay in step. The pager adapter creates each page fragment once per
 * position and caches it, and the room is handed down to the first two pages. Tapping the dialog's
 * root view dismisses it.
 */
package com.talrera.module.wawajiLive

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.valvilix.dajiale.R
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.view.KindTitleView
import com.talrera.voicebroadcast.databinding.DialogDollsDetaiV2Binding

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class DollsDetailDialog : CompatDialogK<DialogDollsDetaiV2Binding>() {

    /**
     * The size of this list sets the page count, which the navigator reads through
     * `mAdapter.count`. It also decides which tab counts as the last one when padding is chosen.
     */
    private val mTitles = arrayListOf("娃娃详情", "抓中记录", "用户须知")
    /**
     * Must be assigned before the navigator asks for titles or the count; `setUpIndicator` assigns
     * it first for this reason.
     */
    private lateinit var mAdapter: MyPagerAdapter
    private lateinit var room: EnterRoomInfo.RoomInfo

    // 设置适配器
    private fun setUpIndicator(binding: DialogDollsDetaiV2Binding) {
        // Uses `childFragmentManager` so the page fragments are owned by this dialog and not by
        // its host.
        mAdapter = MyPagerAdapter(childFragmentManager)
        binding.vp.adapter = mAdapter

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val view = KindTitleView(context, R.layout.d2, index)
                view.textView.text = mAdapter.getPageTitle(index)
                view.setUseImg(true)
                // The first tab gets `left` on its start side and the last tab gets `left` on its
                // end side; every other side gets `right`. For the three titles, index 0 gives
                // (left, right), 1 gives (right, right) and 2 gives (right, left).
                val left = APPUtils.getWidth(context, 4.3f)
                val right = APPUtils.getWidth(context, 4.4f)
                if (index == 0) {
                    view.textView.setPadding(left, 0, right, 0)
                } else {
                    if (index == mTitles.size - 1) {
                        view.textView.setPadding(right, 0, left, 0)
                    } else {
                        view.textView.setPadding(right, 0, right, 0)
                    }
                }
                view.setUseGrandient(false)

                // Normal and selected sizes are the same dimension, so selecting a tab does not
                // change its text size.
                view.setNormalSize(resources.getDimension(R.dimen.r9))
                view.setSelectedSize(resources.getDimension(R.dimen.r9))
                view.setOnClickListener {
                    binding.vp?.currentItem = index
                }
                return view
            }

            // Returning null means no indicator shape is drawn under the titles.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getCount(): Int {
                return mAdapter.count
            }
        }

        binding.indicator.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // selected title follows swipes as well as taps.
        ViewPagerHelper.bind(binding.indicator, binding.vp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `requireArguments` throws if no bundle was set, so the dialog has to be created through
        // `newInstance`. The cast expects a `RoomInfo` stored under the key "room".
        room = requireArguments().getSerializable("room") as EnterRoomInfo.RoomInfo
        setStyle(STYLE_NO_TITLE, R.style.ir)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpIndicator(viewBinding)
        // A click on the root view dismisses the dialog. `dismissAllowingStateLoss` avoids the
        // exception a plain dismiss would throw after the state is saved.
        view.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Caches created pages by position, so repeated `getItem` calls for the same position
         * return the same instance.
         */
        private val fragments = SparseArray<Fragment>()

        override fun getItem(position: Int): Fragment {

            var f = fragments[position]
            if (f == null) {
                // Position 1 gets only `roomId`. Any position other than 0 or 1 falls to the
                // user-notice page.
                f = when (position) {
                    // Needs room, which onCreate reads from the arguments that newInstance fills.
                    0 -> DollsDetailInnerDialog.newInstance(room)

                    1 -> DollsCatchDialog.newInstance(room.roomId)

                    else -> UserKnowFragment.newInstance()
                }

                fragments.put(position, f)

            }

            // `f` is non-null here because, when it was null, the `when` has just assigned it.
            return f!!
        }

        override fun getCount(): Int {
            return mTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(room: EnterRoomInfo.RoomInfo): DollsDetailDialog {
            val args = Bundle()
            // room goes into the arguments, so a dialog the system recreates reads it back in
            // onCreate.
            args.putSerializable("room", room)
            val fragment = DollsDetailDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
