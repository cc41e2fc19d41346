/*
 * Shows a video passed in through the intent, plays it with a TXVodPlayer, and lets the user save
 * it to the gallery or share it to another app. initData reads the ShareVideoInfo, fills the
 * description and wires the buttons. Both action buttons go through saveVideo, which shows a tips
 * dialog and asks for storage permission. saveVideoNext then reuses a cached file or downloads
 * one, and shareOrSaveSuccess finishes the job. The type argument is threaded through that whole
 * chain: 0 means save, anything else means share. onDestroy deletes the cached file and stops the
 * player.
 */
package com.talrera.module.wawajiLive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.valvilix.dajiale.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talrera.bean.ShareSuccessInfo
import com.talrera.bean.im.MiniPaySuccess
import com.talrera.bean.other.ShareVideoInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.ShareRespond
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.HttpDownloadAdapter
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.FileUtil
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.AcShareVideoBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer

import de.greenrobot.event.EventBus

import java.io.File
import java.util.HashMap

class ShareVideoActivity : BaseKtActivity<AcShareVideoBinding>() {

    /**
     * Set in initData; every other method that reads info assumes initData has already run.
     */
    private lateinit var info: ShareVideoInfo
    private var filePath: String? = null
    /**
     * Once true, this flag is never set back to false on success, so later taps skip the download
     * and reuse filePath.
     */
    private var isDownloadSuccess = false
    private var txVodPlayer: TXVodPlayer? = null
    private var isFirst = true   //是否是首次播放视频

    companion object {
        @JvmStatic

        public fun start(context: Context, info: ShareVideoInfo) {
            context.startActivity(Intent(context, ShareVideoActivity::class.java).putExtra("data", info))
        }
    }

    /**
     * This is the app-specific external directory "compose"; the `!!` throws if that storage is
     * unavailable.
     */
    private val savePath: String
        get() = getExternalFilesDir("compose")!!.absolutePath

    private fun initVideo() {
        viewBinding?.let {
            txVodPlayer = TXVodPlayer(this)
            txVodPlayer?.setPlayerView(it.video)
            // With autoplay off, startVodPlay below loads the video without playing it until
            // showPlayState(false) resumes it.
            txVodPlayer?.setAutoPlay(false)
            txVodPlayer?.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(txVodPlayer: TXVodPlayer, event: Int, bundle: Bundle) {
                    LogUtil.d("视频播放事件：$event")
                    when (event) {
                        // Both events put the R.drawable.tj image into the overlay; 2013 also
                        // closes the loading progress.
                        2006 -> {

                            it.img.setImageResource(R.drawable.tj)
                        }
                        2013 -> {
                            dismissLoadingProgress()
                            it.img.setImageResource(R.drawable.tj)

                        }

                    }
                }

                override fun onNetStatus(txVodPlayer: TXVodPlayer, bundle: Bundle) {

                }

            })
            txVodPlayer?.startVodPlay(info.video)
        }
    }

    fun saveVideoNext(type: Int) {
        val index = info.video.lastIndexOf("/")
        val fileName = info.video.substring(index + 1)
        val saveFile = File(savePath, fileName)
        // A file left over from an earlier download in savePath counts as done, so no second
        // download is started.
        if (saveFile.exists()) {
            filePath = saveFile.path
            isDownloadSuccess = true
        }
        if (!isDownloadSuccess) {
            showLoadingProgress()
            ComposeManager.download(this, info.video, fileName, object : HttpDownloadAdapter() {
                override fun onDownloadFail(file: File?, error: Throwable?) {
                    super.onDownloadFail(file, error)
                    isDownloadSuccess = false
                    dismissLoadingProgress()
                    if (type == 0) {
                        ToastUtil.show("保存失败")
                    } else {
                        ToastUtil.show("分享失败")
                    }
                }

                override fun onDownloadSuccess(file: File?) {
                    super.onDownloadSuccess(file)
                    dismissLoadingProgress()
                    isDownloadSuccess = true
                    filePath = file?.path
                    // canUpdate is true only after a fresh download, so the movie album is
                    // refreshed only then and not for a reused file.
                    shareOrSaveSuccess(type, filePath, true)
                }
            })
        } else {
            shareOrSaveSuccess(type, filePath, false)
        }
    }

    private fun shareOrSaveSuccess(type: Int, path: String?, canUpdate: Boolean) {
        if (type == 0) {
            ToastUtil.show("成功保存到手机相册")
            if (canUpdate) {
                // path!! throws if the download callback reported a null file.
                FileUtil.updateMovieAlbum(this, File(path!!))
            }
        } else {
            APPUtils.shareToTikTok(this, path)
        }
    }

    /**
     * Pausing shows the img overlay over the video; resuming hides it again.
     */
    private fun showPlayState(isPause: Boolean) {
        if (isPause) {
            txVodPlayer?.pause()
            showView(viewBinding?.img)
        } else {
            txVodPlayer?.resume()
            hideView(viewBinding?.img)
        }
    }

    override fun initData() {
        super.initData()
        viewBinding?.let {
            info = intent.getParcelableExtra("data")!!
            // Relative paths are made absolute: "v/1.mp4" becomes App.LOADIMAGE_URL + "v/1.mp4".
            if (!info.video.startsWith("http")) {
                info.video = App.LOADIMAGE_URL + info.video
            }
            // Without an id there is no reward text, and onEventMainThread never reports a share.
            if (info.id == null) {
                hideView(it.tvContent)
            } else {
                it.tvContent.text = Html.fromHtml(
                    this.resources.getString(
                        R.string.ds,
                        info.shareDesc,
                        info.awardDesc
                    )
                )
            }
            initVideo()
            it.video.setOnClickListener {
                // Tapping the video toggles between pause and resume, based on the player's
                // current state.
                if (txVodPlayer?.isPlaying == true) {
                    showPlayState(true)
                } else {
                    showPlayState(false)
                }
            }
            it.negative.setOnClickListener {
                val api = DouYinOpenApiFactory.create(this)
                // Sharing starts only if the target app is installed; saving has no such check.
                if (api.isAppInstalled) {
                    saveVideo(1)
                } else {
                    ToastUtil.show("请安装抖音短视频！")
                }
            }
            it.positive.setOnClickListener {
                saveVideo(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The same file-name rule as in saveVideoNext is used, so the file it cached is
            // removed. The first exception skips the rest of the try block and is then ignored.
            val index = info.video?.lastIndexOf("/")
            val fileName = info.video?.substring(index!! + 1)
            val saveFile = File(savePath, fileName!!)
            if (saveFile.exists()) {
                saveFile.delete()
            }
            txVodPlayer?.stopPlay(true)
            viewBinding?.video?.onDestroy()

        } catch (e: Exception) {
        }
    }

    fun onEventMainThread(shareRespond: ShareRespond) {
        // A report is sent only for a successful "sina" response (code 0) on a video that has an
        // id.
        if (shareRespond.sharePlatform == "sina" && shareRespond.code == 0 && info.id != null) {
            val params: HashMap<String, Any> = HashMap()
            params["shareType"] = 6
            params["shareValue"] = info.id!!
            params["share"] = "douyin"
            App.retrofit.create(DollService::class.java).shareSuccess(params)
                .enqueue(object : Tcallback<BaseEntity<ShareSuccessInfo>>() {
                    override fun onCallback(
                        result: BaseEntity<ShareSuccessInfo>?,
                        code: Int
                    ) {
                        // A positive code counts as success: the award text is shown, the reward
                        // description is hidden, and MiniPaySuccess is posted for other listeners.
                        if (code > 0) {
                            ToastUtil.show("成功分享，获得${info.awardDesc}")
                            hideView(viewBinding?.tvContent)
                            EventBus.getDefault().post(MiniPaySuccess())
                        }
                    }

                }.acceptNullData(true))
        }
    }

    override fun onPause() {
        super.onPause()
        showPlayState(true)
    }

    override fun onResume() {
        super.onResume()
        // The first onResume is skipped, so the video stays paused until the user taps it. Later
        // resumes restart the playback that onPause stopped.
        if (!isFirst) {
            showPlayState(false)
        }
        isFirst = false
    }

    private fun saveVideo(type: Int) {
        // The permission request runs only from the dialog's callback. The type is then passed on
        // to saveVideoNext once storage access is granted.
        APPUtils.showShareTipsDialog(0, this) {
            XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        saveVideoNext(type)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // The denial message ends with "save" for type 0 and "share" otherwise.
                        ToastUtil.show(String.format("获取不到存储权限,无法%s", if (type == 0) "保存" else "分享"))
                    }

                })
        }
    }
}
