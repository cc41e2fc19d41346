/*
 * Plays one video from the "source" extra with TXVodPlayer, driving a progress bar from player
 * events and a play button whose activated state records whether the user wants playback. The
 * player is paused in onPause, resumed in onResume only if that state is set, and stopped in
 * onDestroy.
 */
package com.talrera.module.customerService

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talrera.voicebroadcast.databinding.AcLargeVideoBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer

class LargeVideoActivity : BaseKtActivity<AcLargeVideoBinding>() {

    private var txVodPlayer: TXVodPlayer? = null
    private var videoUrl: String? = null

    override fun initData() {
        super.initData()
        getViewBinding()?.apply {
            videoUrl = intent.getStringExtra("source")
            txVodPlayer = TXVodPlayer(this@LargeVideoActivity)
            txVodPlayer?.setPlayerView(video)
            // With auto-play off, startVodPlay below loads the video without playing it, so
            // playback starts on the first ivPlay tap.
            txVodPlayer?.setAutoPlay(false)
            txVodPlayer?.setVodListener(object : ITXVodPlayListener {
                override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {

                }

                override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle) {
                    // 2005: playback progress, 2006: playback finished
                    if (event == 2005) {
                        var progress = bundle.getInt("EVT_PLAY_PROGRESS_MS")
                        // Times under one second show as zero: 800 ms gives 0, while 1500 ms stays
                        // 1500.
                        if (progress < 1000) progress = 0

                        val total = bundle.getInt("EVT_PLAY_DURATION_MS")
                        progressbar.max = total
                        progressbar.progress = progress
                    } else if (event == 2006) {
                        // Clearing the state at the end keeps onResume from restarting a finished
                        // video.
                        ivPlay.isActivated = false
                    }
                }
            })
            txVodPlayer?.startVodPlay(videoUrl)

            ivPlay.setOnClickListener {
                // The state is flipped before the player is checked, so a playing video is paused
                // and deactivated, and a paused one is resumed and activated.
                ivPlay.isActivated = !ivPlay.isActivated
                if (txVodPlayer?.isPlaying == true) txVodPlayer?.pause()
                else txVodPlayer?.resume()
            }

            ivClose.setOnClickListener {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        txVodPlayer?.stopPlay(true)
        getViewBinding()?.video?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        txVodPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()

        getViewBinding()?.apply {
            if (ivPlay.isActivated) {
                txVodPlayer?.resume()
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, path: String) {
            val intent = Intent(context, LargeVideoActivity::class.java)
            intent.putExtra("source", path)
            context.startActivity(intent)
        }
    }
}
