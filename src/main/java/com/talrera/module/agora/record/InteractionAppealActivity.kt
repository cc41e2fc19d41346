/*
 * Shows the user's appeal records as a paged list with pull-to-refresh and load-more. Refresh
 * resets page to 1, and load-more advances it. Both then call getAppealData, which replaces the
 * list for page 1 and appends for later pages. A failed or rejected load rolls page back through
 * onLoadFailed, so a retry requests the same page. Each row maps status and room type to fixed
 * labels and colors.
 */
package com.talrera.module.agora.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.bean.AppealRecordEntity
import com.talrera.net.NetCallback
import com.talrera.util.FormatUtils
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityInteractionAppealBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity

/**
 * 申诉记录列表
 */
class InteractionAppealActivity : BaseKtActivity<ActivityInteractionAppealBinding>(), BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Assigned in initView before the first request, which the response callback relies on.
     */
    lateinit var adapter: BaseQuickAdapter<AppealRecordEntity.UserAppealRecordBean, BaseViewHolder>
    val PAGE_SIZE = 20
    /**
     * One-based page index; incremented before a load-more request and decremented again if that
     * request fails.
     */
    var page = 1

    override fun initData() {
        initView()
    }

    private fun initView() {
        val viewBinding = viewBinding ?: return
        viewBinding.rvData.layoutManager = LinearLayoutManager(this)
        viewBinding.swipeLayout.setOnRefreshListener{
            this.viewBinding?.swipeLayout?.isRefreshing = true
            // Starting over at page 1 makes the response replace the list instead of appending to
            // it.
            page = 1
            getAppealData()
        }

        adapter = object : BaseQuickAdapter<AppealRecordEntity.UserAppealRecordBean, BaseViewHolder>(R.layout.kk,ArrayList()){
            override fun convert(helper: BaseViewHolder?, item: AppealRecordEntity.UserAppealRecordBean?) {
                if (helper==null || item==null)return
                helper.setGone(R.id.c8,false)
                ImageUtil.loadImg(helper.getView<ImageView>(R.id.sh), item.icon)
                helper.setText(R.id.alm,item.dollName)
                // The record time is in seconds, and the formatter takes milliseconds.
                helper.setText(R.id.ahp, FormatUtils.transformToDateY_M_D_H_m(item.time * 1000))
                helper.setTextColor(R.id.afy,resources.getColor(R.color.ar))
                // Status 2 means rejected, 3 coins refunded and 4 doll compensated; any other
                // value shows as under appeal in color cf.
                if(item.status == 2){
                    helper.setText(R.id.afy,"已驳回")
                }else if(item.status == 3){
                    helper.setText(R.id.afy,"已补币")
                    helper.setTextColor(R.id.afy,resources.getColor(R.color.gf))
                }else if(item.status == 4){
                    helper.setText(R.id.afy,"已补娃娃")
                    helper.setTextColor(R.id.afy,resources.getColor(R.color.gf))
                }else{
                    helper.setText(R.id.afy,"申诉中")
                    helper.setTextColor(R.id.afy,resources.getColor(R.color.cf))
                }
                // Room type 0 is labeled a PK game and any other type a regular game, both with
                // the player count.
                if(item.roomType == 0){
                    helper.setText(R.id.aj8, "PK抓娃娃- ${item.userNum}人场")
                }else{
                    helper.setText(R.id.aj8, "抓娃娃- ${item.userNum}人场")
                }

            }
        }
        viewBinding.rvData.adapter = adapter
        adapter.setOnLoadMoreListener(this)


        val emptyView = LayoutInflater.from(this).inflate(R.layout.gv,null)
        emptyView.findViewById<ImageView>(R.id.l7).setImageResource(R.drawable.sm)
        emptyView.findViewById<TextView>(R.id.l8).setText("暂无互动记录")
        adapter.emptyView = emptyView
        getAppealData()
    }

    /**
     * Bumps the page first so getAppealData requests the next page.
     */
    override fun onLoadMoreRequested() {
        page++
        getAppealData()
    }

    private fun getAppealData() {
        getApi().reqAppealRecord(page, PAGE_SIZE,1).enqueue(NetCallback {entity, code ->
            viewBinding?.swipeLayout?.isRefreshing = false
            // A missing entity counts as a failure, which only has an effect past page 1.
            if (entity==null ){
                onLoadFailed()
                return@NetCallback
            }
            if(entity.code == 200){
                // The first page replaces the data outright.
                if(page == 1){
                    adapter.setNewData(entity.data.list)
                }else{
                    adapter.addData(entity.data.list)
                    // more arrives as a string, and only the exact text true keeps load-more
                    // active.
                    if (TextUtils.equals(entity.data.more,"true")){
                        adapter.loadMoreComplete()
                    }else{
                        // Passing true when fewer than 10 rows are loaded hides the end-of-list
                        // footer: for example, 8 rows hide it and 25 rows show it.
                        adapter.loadMoreEnd(adapter.data.size<10)
                    }
                }
            }else{
                ToastUtil.show(entity.msg)
                onLoadFailed()
            }
        })
    }

    private fun onLoadFailed() {
        // Page 1 has no load-more state to fail, so only later pages roll back.
        if (page > 1) {
            page--
            adapter.loadMoreFail()
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,InteractionAppealActivity::class.java))
        }
    }

}
