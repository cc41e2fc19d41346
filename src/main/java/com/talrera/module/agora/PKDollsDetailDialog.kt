/*
 * Shows a prize-detail dialog as a titled ViewPager, where each page embeds a
 * PKDollsDetailInnerDialog for the same doll and room. newInstance stores dollId, roomId and the
 * start page in the arguments. onViewCreated reads them back, then calls setUpIndicator, which
 * connects MyPagerAdapter to the pager and uses a MagicIndicator CommonNavigator as its tab strip.
 * Both count pages through mTitles, so the adapter and the navigator always report the same size.
 * Tapping the dialog's root view dismisses it.
 */
package com.talrera.module.agora

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valvilix.dajiale.R
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.view.KindTitleView
import com.talrera.voicebroadcast.databinding.DialogCheckDetailPkBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class PKDollsDetailDialog : CompatDialogK<DialogCheckDetailPkBinding>() {

    private lateinit var dollId: String
    private lateinit var roomId: String
    /**
     * The start page. getInt gives 0 when the key is missing, and the page is applied only after
     * the pager is bound.
     */
    private var position = 0

    /**
     * A single title, so the pager has one page and the navigator one tab.
     */
    private val mTitles = arrayListOf("大奖详情")
    private lateinit var mAdapter: MyPagerAdapter

    companion object {
        @JvmStatic
        fun newInstance(
                dollId: String,
                roomId: String,
                position: Int
        ): PKDollsDetailDialog {
            val args = Bundle()
            args.putString("dollId", dollId)
            args.putString("roomId", roomId)
            args.putInt("position", position)
            val fragment = PKDollsDetailDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private fun setUpIndicator(binding: DialogCheckDetailPkBinding) {
        mAdapter = MyPagerAdapter(childFragmentManager)
        binding.vp.adapter = mAdapter
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mAdapter.count
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            // Builds each tab from layout d2 with its page title. The first tab is padded dp43
            // then dp44, the last dp44 then dp43, and middle tabs dp44 on both sides. With the
            // single title, only the index-0 branch runs, because it is checked first.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = KindTitleView(context, R.layout.d2, index)
                val textView: TextView = simplePagerTitleView.textView
                textView.text = mAdapter.getPageTitle(index)

                val left = 4.3f
                val right = 4.4f
                simplePagerTitleView.setUseImg(true)

                val dp43 = APPUtils.getWidth(context, left.toFloat())
                val dp44 = APPUtils.getWidth(context, right.toFloat())
                if (index == 0) {
                    simplePagerTitleView.textView.setPadding(dp43, 0, dp44, 0)


                } else if (index == mTitles.size - 1) {
                    simplePagerTitleView.textView.setPadding(dp44, 0, dp43, 0)
                } else {
                    simplePagerTitleView.textView.setPadding(dp44, 0, dp44, 0)
                }
                simplePagerTitleView.setUseGrandient(false)
                // Normal and selected sizes use the same dimension, so selecting a tab does not
                // resize its text.
                simplePagerTitleView.normalSize = this@PKDollsDetailDialog.resources.getDimension(R.dimen.r9)
                simplePagerTitleView.selectedSize = this@PKDollsDetailDialog.resources.getDimension(R.dimen.r9)

                simplePagerTitleView.setOnClickListener {
                    binding.vp?.run { currentItem = index }
                }
                return simplePagerTitleView
            }
        }
        binding.indicator.navigator = commonNavigator
        // bind keeps the tab selection in step with pager scrolling. position is set after it so
        // the strip starts on the same page as the pager.
        ViewPagerHelper.bind(binding.indicator, binding.vp)
        binding.vp.currentItem = position
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Caches one fragment per position, so getItem builds each page only once for this
         * adapter.
         */
        private val fragments = SparseArray<Fragment>()

        override fun getItem(position: Int): Fragment {
            var fragment = fragments.get(position)
            if (fragment == null) {
                // Reads dollId and roomId, which onViewCreated must assign before calling
                // setUpIndicator; these lateinit fields throw if they are read first.
                fragment = PKDollsDetailInnerDialog.newInstance(dollId, roomId)
                fragments.put(position, fragment)
            }
            return fragment
        }

        override fun getCount(): Int {
            return mTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing string arguments fall back to empty ids rather than failing.
        dollId = requireArguments().getString("dollId", "")
        roomId = requireArguments().getString("roomId", "")
        position = requireArguments().getInt("position")
        viewBinding?.let { binding ->

            setUpIndicator(binding)

            view.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
