/*
 * Shows the return and exchange screen as a vertical list in rvData, filled with ten strings "i=0"
 * to "i=9". The base class calls initData, which calls iniView to build the list and adapter. Each
 * row inflates R.layout.jd, and convert writes nothing into it. The start helper opens the screen
 * from any Context.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.voicebroadcast.databinding.ActivityAfterSalesBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity

/**
 * @Des
 * 退换货管理界面
 */
class AfterSalesActivity : BaseKtActivity<ActivityAfterSalesBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(
                context, AfterSalesActivity::class.java
            )
            context.startActivity(intent)
        }
    }

    lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>
    private fun  iniView(){
        // If the binding is null, the method returns before the adapter is assigned, and reading
        // the lateinit adapter would then throw.
        val binding = viewBinding ?: return
        val list =  ArrayList<String>()
        for (i in 0 until 10) {
            list.add("i=" + i)
        }
        binding.rvData.layoutManager = LinearLayoutManager(this)
        adapter = object :BaseQuickAdapter<String,BaseViewHolder>(R.layout.jd,list){
            override fun convert(helper: BaseViewHolder?, item: String?) {

            }
        }
        binding.rvData.adapter = adapter
    }
    /**
     * The base class calls this hook. It is the only place that builds the list.
     */
    override fun initData() {
        iniView()
    }
}
