/*
 * Gets an OAID for the app through one of three routes. If the manifest meta-data "OAID_PERM"
 * names a certificate, it uses the MSA SDK; otherwise it uses the DeviceID library; and if either
 * of those fails, it generates an MD5 of device properties. registerOAIDInner must run first,
 * because every path reads the updater and context it stores. A handler on the main looper acts as
 * a five-second watchdog: each attempt posts a delayed message and each result clears it, and if
 * the message fires, the generated ID is delivered instead. When MSA reports an invalid
 * certificate, the updater gets onIdCertExpired, and downloadPem can then rerun MSA after the
 * download or fall back to DeviceID if it fails.
 */
package com.talrera.compose.oaid

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.HttpDownloadAdapter
import com.talrera.compose.util.AppExecutors
import com.talrera.compose.util.LUtils
import com.talrera.compose.util.LogUtil.dx

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implementing IIdentifierListener lets InitSdk deliver its asynchronous results to onSupport.
 */
class OAIDManager : IOAIDService, IIdentifierListener {

    companion object {
        const val MSG_OAID_TIMEOUT = 2024

        private const val TAG = "移动联盟OAID"
    }

    private val isSDKLogOn = true

    /**
     * Holds the manifest value set in registerOAIDInner and is used as the asset name, the file
     * name under the external "compose" directory, and the download name; when it is empty, the
     * DeviceID route is used.
     */
    private var ASSET_FILE_NAME_CERT = ""
    private var shouldWait: Boolean? = false

    private var appIdsUpdater: AppIdsUpdater? = null
    /**
     * Holds the last InitSdk result; onSupport reads it on the main thread to detect an invalid
     * certificate.
     */
    private var code = 0

    private var context: Context? = null

    /**
     * Once true, later MSA attempts skip loading the certificate; onSupport resets it on expiry so
     * that the next attempt reloads the certificate.
     */
    private var isCertInit = false
    /**
     * Incremented only when the stored certificate also fails to initialise; once it reaches 2,
     * onSupport stops signalling expiry.
     */
    private var failCount = AtomicInteger()

    // 超时仍未拿到OAID时，改为本地生成
    private val mHandler by lazy {
        // Uses the main looper so that the fallback ID reaches the updater on the main thread.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every message, whatever its what value, triggers generation.
                generateAndReturnOAID()
            }
        }
    }

    /**
     * Starts the watchdog, initialises the certificate once (first from assets, then from the
     * downloaded file), then calls InitSdk and maps its code.
     */
    private fun getDeviceIdsByMSA(cxt: Context) {
        // Posted before any SDK work, so a hang anywhere below still ends in a generated ID;
        // onSupport removes it.
        mHandler.sendEmptyMessageDelayed(MSG_OAID_TIMEOUT, 5000)
        if (!isCertInit) {
            try {
                val cert = loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT)
                isCertInit = MdidSdkHelper.InitCert(cxt, cert)
            } catch (e: Error) {
                dx("$TAG: MSA证书初始化异常")
            }

            if (!isCertInit) {
                // This is the file downloadPem saves under the same name.
                if (isFileExits()) {
                    val certStr = loadPemFromStorage()
                    isCertInit = MdidSdkHelper.InitCert(cxt, certStr)
                    if (!isCertInit) {
                        failCount.addAndGet(1)
                        dx("$TAG: MSA证书初始化失败")
                    }
                } else {
                    dx("$TAG: MSA证书文件不存在")
                }
            }
        }

        var msg: String? = ""
        var isSupport = true
        // Matches the five-second watchdog.
        MdidSdkHelper.setGlobalTimeout(5000)
        try {
            // If InitSdk throws, code keeps its previous value (0 at first); 0 falls into the else
            // branch and so counts as unsupported.
            code = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this)
        } catch (e: Error) {
            e.printStackTrace()
        }

        val impl = IdSupplierImpl()

        // Only 1008610 and 1008614 keep isSupport true and wait for the SDK to call onSupport;
        // every other value, including 0, goes down the empty-supplier path below.
        when (code) {
            1008610 -> msg = ""
            1008611 -> {
                msg = "不支持的设备厂商"
                isSupport = false
            }
            1008612 -> {
                msg = "不支持的设备"
                isSupport = false
            }
            1008613 -> {
                msg = "加载配置文件出错"
                isSupport = false
            }
            1008614 -> msg = "获取接口是异步的,可能会延迟"
            1008615 -> {
                msg = "sdk调用出错"
                isSupport = false
            }
            1008616 -> {
                msg = "证书未初始化或证书无效"
                isSupport = false
            }
            else -> {
                msg = "sdk版本高于代码版本"
                isSupport = false
            }
        }

        // 初始化失败时以空结果回调，走后续的兜底流程
        if (!isSupport) {
            // Because code is already set, a 1008616 result here still reaches the expiry check in
            // onSupport.
            onSupport(impl)
        }
        dx("$TAG: MSA $msg")
    }


    /**
     * Joins ANDROID_ID with five Build fields and hashes them, so the same device yields the same
     * ID across calls.
     */
    private fun generateUniqueOAID(context: Context): String {
        // 获取设备基本信息
        val androidId = Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID) ?: "unknown"
        val manufacturer = Build.MANUFACTURER ?: "unknown"
        val model = Build.MODEL ?: "unknown"
        val brand = Build.BRAND ?: "unknown"
        val device = Build.DEVICE ?: "unknown"
        val board = Build.BOARD ?: "unknown"

        // 组合基础标识符
        val rawId = "$androidId-$manufacturer-$model-$brand-$device-$board"

        // 生成MD5哈希
        return try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(rawId.toByteArray())
            // The %02x format gives each of the 16 MD5 bytes exactly two hex digits (a negative
            // byte prints as its unsigned value), so the result is 32 characters long; for
            // example, the byte -1 prints as "ff".
            digest.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            // 备用方案：使用更简单的哈希
            val hash = rawId.hashCode().toString(16)
            // 补齐到32位
            hash.padStart(32, '0').takeLast(32)
        }
    }

    /**
     * Does nothing until registerOAIDInner has stored a context.
     */
    private fun generateAndReturnOAID() {
        context?.let {
            val generatedOAID = generateUniqueOAID(it)
            dx("$TAG: 生成OAID成功: $generatedOAID")
            appIdsUpdater?.onIdsValid(generatedOAID)
        }
    }

    /**
     * The watchdog is posted only when a context exists; the lookup itself runs asynchronously
     * through IGetter.
     */
    private fun getOAIDByDeviceID() {
        context?.let {
            mHandler.sendEmptyMessageDelayed(MSG_OAID_TIMEOUT, 5000)
            DeviceID.getOAID(it, object : IGetter {
                override fun onOAIDGetComplete(result: String?) {
                    // Passing null clears every pending message on this handler, including a
                    // watchdog left by an earlier MSA attempt.
                    mHandler.removeCallbacksAndMessages(null)
                    if (result.isNullOrEmpty()) {
                        dx("$TAG: 平替产品获取失败，开始生成OAID")
                        generateAndReturnOAID()
                    } else {
                        dx("$TAG: 平替产品获取OAID成功: $result")
                        appIdsUpdater?.onIdsValid(result)
                    }
                }

                override fun onOAIDGetError(error: Exception?) {
                    mHandler.removeCallbacksAndMessages(null)
                    dx("$TAG: 平替产品获取异常: ${error?.message}")
                    generateAndReturnOAID()
                }
            })
        }
    }

    private fun isFileExits(): Boolean {
        val parent = context?.getExternalFilesDir("compose")?.absolutePath
        return File(parent, ASSET_FILE_NAME_CERT).exists()
    }

    /**
     * Returns the certificate text with '\n' after each line, or "" when the name is empty or
     * reading fails; null is never returned.
     */
    private fun loadPemFromAssetFile(context: Context, assetFileName: String?): String? {
        try {
            if (!TextUtils.isEmpty(assetFileName)) {
                val `is` = context.assets.open(assetFileName!!)
                // 一般的X.509证书均以"-----BEGIN"头开始，以"-----END"尾结束。
                val reader = BufferedReader(InputStreamReader(`is`))
                val stringBuilder = StringBuilder()
                var tmpKey: String? = null
                // Assigns each line to tmpKey and stops at end of stream.
                while (reader.readLine()?.also { tmpKey = it } != null) {
                    stringBuilder.append(tmpKey)
                    // 保留换行符
                    stringBuilder.append('\n')
                }

                `is`.close()
                reader.close()
                return stringBuilder.toString()
            }
        } catch (e: IOException) {
        }
        return ""
    }

    private fun loadPemFromStorage(): String {
        try {
            val parent = context?.getExternalFilesDir("compose")?.absolutePath
            // If getExternalFilesDir returns null, the path becomes "null/<name>", opening it
            // throws FileNotFoundException, and the method returns "".
            val `is` = FileInputStream("$parent/${ASSET_FILE_NAME_CERT}")
            // 一般的X.509证书均以"-----BEGIN"头开始，以"-----END"尾结束。
            val reader = BufferedReader(InputStreamReader(`is`))
            val stringBuilder = StringBuilder()
            var tmpKey: String? = null
            while (reader.readLine()?.also { tmpKey = it } != null) {
                stringBuilder.append(tmpKey)
                // 保留换行符
                stringBuilder.append('\n')
            }

            `is`.close()
            reader.close()
            return stringBuilder.toString()
        } catch (e: IOException) {
        }
        return ""
    }

    /**
     * An empty URL goes straight to a generated ID; otherwise the certificate is fetched under the
     * configured name, so that isFileExits and loadPemFromStorage can find it.
     */
    override fun downloadPem(url: String?) {
        if (url.isNullOrEmpty()) {
            dx("$TAG: 证书下载地址为空")
            generateAndReturnOAID()
        } else {
            ComposeManager.download(null, url, ASSET_FILE_NAME_CERT,
                object : HttpDownloadAdapter() {
                    override fun onDownloadSuccess(result: File?) {
                        super.onDownloadSuccess(result)
                        dx("$TAG: 证书下载成功")
                        // Reruns MSA; after an expiry isCertInit is false, so the certificate is
                        // loaded again.
                        context?.let { getDeviceIdsByMSA(it) }
                    }

                    override fun onDownloadFail(file: File?, e: Throwable?) {
                        super.onDownloadFail(file, e)
                        // A failed download switches to the DeviceID route instead of retrying
                        // MSA.
                        reqNewOAID()
                    }
                })
        }
    }

    /**
     * Called by the SDK and by getDeviceIdsByMSA; a null supplier is ignored and leaves the
     * watchdog running.
     */
    override fun onSupport(idSupplier: IdSupplier?) {
        idSupplier?.let { _idSupplier ->
            var oaid = _idSupplier.oaid
            val vaid = _idSupplier.vaid
            val aaid = _idSupplier.aaid
            val msg = """
            support: ${if (_idSupplier.isSupported) "true" else "false"}
            limit: ${if (_idSupplier.isLimited) "true" else "false"}
            OAID: $oaid
            VAID: $vaid
            AAID: $aaid
            """.trimIndent()
            // Falls back to VAID: an OAID of "" with a VAID of "abc" delivers "abc".
            if (oaid.isEmpty()) {
                oaid = vaid
            }
            dx("$TAG: MSA $msg")
            mHandler.removeCallbacksAndMessages(null)
            // The decision runs on the main thread, so code and failCount are read there.
            AppExecutors.mainThread().execute {
                appIdsUpdater?.let { updater ->
                    // 证书无效且失败次数未超限时，通知证书过期以便重新获取证书
                    if (code == 1008616 && failCount.get() < 2) {
                        updater.onIdCertExpired()
                        isCertInit = false
                        return@let
                    }
                    // An unsupported device or an empty result falls back to the generated ID.
                    if (_idSupplier.isSupported && oaid.isNotEmpty()) {
                        updater.onIdsValid(oaid)
                    } else {
                        generateAndReturnOAID()
                    }
                }
            }
        }
    }

    /**
     * Must be called before any other method; context is force-unwrapped on the MSA route.
     */
    override fun registerOAIDInner(context: Application?, appIdsUpdater: AppIdsUpdater?) {
        this.appIdsUpdater = appIdsUpdater
        this.context = context
        ASSET_FILE_NAME_CERT = LUtils.getMetaValue(context, "OAID_PERM")
        // Registers the application with the DeviceID library before either route runs.
        DeviceIdentifier.register(context)
        if (ASSET_FILE_NAME_CERT.isEmpty()) {
            dx("$TAG: 没有MSA证书，使用平替产品获取")
            getOAIDByDeviceID()
        } else {
            dx("$TAG: OAID_PERM不为空，使用MSA获取")
            getDeviceIdsByMSA(context!!)
        }
    }

    /**
     * Always takes the DeviceID route and bypasses MSA.
     */
    override fun reqNewOAID() {
        getOAIDByDeviceID()
    }

    override fun setShouldWait(wait: Boolean) {
        this.shouldWait = wait
    }
}
