/*
 * Shows a full-screen pager of prize pictures. start packs the chosen position and the prize list
 * into an Intent. initData unpacks them, builds the pager, jumps to that page and fills the name
 * and counter. A page-change listener keeps position, name and counter in step as the user swipes.
 * Each page is inflated on demand by MyImageAdapter, which shows the image, the reward type label
 * and icon, and the remaining count.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valvilix.dajiale.R
import com.talrera.bean.ShangChiBean
import com.talrera.bean.ShangChiBean.LotteryVos
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.AcLargePicBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import java.io.Serializable

class LargePicActivity : BaseKtActivity<AcLargePicBinding>() {
    /**
     * Assigned in initData; reading it earlier throws.
     */
    lateinit var lotteryPoolVos: List<LotteryVos>
    var position = 0

    override fun initData() {
        super.initData()
        viewBinding?.apply {
            val intent = intent
            position = intent.getIntExtra("position", 0)
            // The extra must deserialize as a java.util.ArrayList, because this cast needs that
            // exact type.
            lotteryPoolVos = intent.getSerializableExtra("lotteryPoolVos") as java.util.ArrayList<LotteryVos>
            val adapter = MyImageAdapter(lotteryPoolVos)
            viewpager.adapter = adapter
            viewpager.currentItem = position
            // position must index into the list; with the default 0, this needs at least one item.
            tvName.text = lotteryPoolVos[position].dollName
            // The counter is 1-based: position 2 in a list of 5 shows "3/5".
            tvCount.text = "${position + 1}/${lotteryPoolVos.size}"
            viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The qualified this is needed because the listener parameter shadows the
                    // activity's position field.
                    this@LargePicActivity.position = position
                    tvName.text = lotteryPoolVos[position].dollName
                    tvCount.text = "${position + 1}/${lotteryPoolVos.size}"
                }
            })
            // Tapping either of these views, or a page image, closes the screen.
            view1.setOnClickListener {
                finish()
            }
            view2.setOnClickListener {
                finish()
            }
        }
    }

    inner class MyImageAdapter(private val list: List<LotteryVos>?) : PagerAdapter() {
        override fun isViewFromObject(view: View, any: Any): Boolean {
            // Matches by identity, because instantiateItem returns the inflated page view itself
            // as its key.
            return view === any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = View.inflate(this@LargePicActivity, R.layout.qq, null)
            val imageView = itemView.findViewById<ImageView>(R.id.tm)
            val imageView2 = itemView.findViewById<ImageView>(R.id.u_)
            val textView = itemView.findViewById<TextView>(R.id.am8)
            val bean: LotteryVos? = list?.get(position)
            ImageUtil.loadInto(this@LargePicActivity, bean?.dollImage, imageView)
            val tv12 = itemView.findViewById<ComposeTextView>(R.id.ai0)
            tv12.setLeftText(bean?.let { ShangChiBean.getTypeString(it.rewardType) })
            tv12.setRightText("赏")
            // Reward types -1 and -2 use one label size; every other type uses the second one.
            if (bean?.rewardType == -1 || bean?.rewardType == -2) {
                this@LargePicActivity.activity?.resources?.getDimension(R.dimen.rw)?.let { tv12.setLeftTextSize(it) }
            } else {
                this@LargePicActivity.activity?.resources?.getDimension(R.dimen.u4)?.let { tv12.setLeftTextSize(it) }
            }
            // Shows lastNum over num, for example "3/10".
            textView.text = "${bean?.lastNum}/${bean?.num}"
            imageView2.setImageResource(ShangChiBean.getTypeIconBig(bean!!.rewardType))
            // The page must be added to the container before it is returned; destroyItem removes
            // that same view.
            container.addView(itemView)
            imageView.setOnClickListener {
                finish()
            }
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        override fun getCount(): Int {
            return list?.size ?: 0
        }

        /**
         * POSITION_NONE makes every page rebuild whenever the adapter is notified of a change.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, position: Int, lotteryPoolVos: List<LotteryVos>) {
            val intent = Intent(context, LargePicActivity::class.java)
            intent.putExtra("position", position)
            // Passed as Serializable, so LargePicActivity can read it back with
            // getSerializableExtra and cast it.
            intent.putExtra("lotteryPoolVos", lotteryPoolVos as Serializable)
            context.startActivity(intent)
        }
    }
}
