/*
 * Activity that hosts OrderFragment2 in container n6. start stores "pos" and "type" as extras, and
 * initData reads them back, defaulting each to 0.
 */
package com.talrera.module.order

import android.content.Context
import android.content.Intent
import com.valvilix.dajiale.R
import com.talrera.voicebroadcast.databinding.ActivityOrderBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity

class OrderActivity : BaseKtActivity<ActivityOrderBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context, pos: Int, type: Int) {
            context.startActivity(Intent(context, OrderActivity::class.java).apply {
                putExtra("pos", pos)
                putExtra("type", type)
            })
        }
    }

    override fun getContentView() = R.layout.cc

    override fun initData() {
        val fragment = OrderFragment2.newInstance(intent.getIntExtra("pos", 0), intent.getIntExtra("type",0))
        // replace swaps out any fragment already in n6, so the container holds only this one.
        supportFragmentManager.beginTransaction().replace(R.id.n6, fragment).commit()
    }


}
