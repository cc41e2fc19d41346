package com.talrera.compose.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import com.talrera.compose.bean.TRTCStatistics
import com.talrera.compose.main.ComposeManager
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Measures the network: rtt is the time a TCP connect to the IM server takes (-1 when it fails or
 * no server is set), netType the kind of the active network. Blocks, so call it off the main
 * thread.
 */
object PingManager {

    private const val TIMEOUT_MS = 2000

    fun ping(): TRTCStatistics {
        return TRTCStatistics(connectTime(), netType())
    }

    private fun connectTime(): Int {
        val host = ComposeManager.imHost
        if (host.isNullOrEmpty() || ComposeManager.imPort <= 0) return -1
        val start = SystemClock.elapsedRealtime()
        return try {
            Socket().use { it.connect(InetSocketAddress(host, ComposeManager.imPort), TIMEOUT_MS) }
            (SystemClock.elapsedRealtime() - start).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    private fun netType(): String {
        val cm = ComposeManager.mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "UNKNOWN"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "NONE"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }
}
