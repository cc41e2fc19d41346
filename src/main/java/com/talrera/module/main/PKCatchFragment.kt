/*
 * Plays game hits one at a time in the catch1 view, in shuffled order. fillData replaces the queue
 * and starts the first hit if nothing is playing. Each CatchDismiss event then pulls the next hit,
 * until the queue is empty or stop clears it.
 */
package com.talrera.module.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.talrera.bean.EventTypes
import com.talrera.bean.live.GameResultIq
import com.talrera.module.base.BaseKtFragment
import com.talrera.voicebroadcast.databinding.FramentPkCatchBinding

import de.greenrobot.event.EventBus

import java.util.Collections
import java.util.LinkedList

class PKCatchFragment : BaseKtFragment<FramentPkCatchBinding>() {
    private var queue: LinkedList<GameResultIq.Hit> = LinkedList()
    private val handler = Handler(Looper.getMainLooper())


    companion object {
        fun newInstance(): PKCatchFragment {
            val bundle = Bundle()
            val fragment = PKCatchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun fillData(list: List<GameResultIq.Hit>) {
        queue.clear()
        queue.addAll(list)
        Collections.shuffle(queue)

        // If a hit is already playing, the new queue waits for that hit's dismiss event.
        if (isAnyShowing()) return
        next(queue.poll())
    }

    fun next(hit: GameResultIq.Hit?) {
        if (hit == null) return

        val binding = viewBinding
        // The hit has already been polled from the queue, so if the view is missing or busy, that
        // hit is dropped.
        if (binding == null || binding.catch1.isShowing) {
            return
        }

        binding.catch1.fillDataAndPlay(hit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread for each CatchDismiss posted while the fragment is
     * registered, which is between onCreate and onDestroy.
     */
    fun onEventMainThread(dismiss: EventTypes.CatchDismiss) {
        if (!queue.isEmpty()) {
            val hit = queue.poll()
            hit?.apply {
                next(hit)
            }
        }
    }

    private fun isAnyShowing(): Boolean {
        val binding = viewBinding
        return if (binding != null) {
            binding.catch1?.isShowing ?: false
        } else {
            false
        }
    }

    fun stop() {
        queue.clear()
    }
}
