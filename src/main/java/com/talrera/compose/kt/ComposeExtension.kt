/*
 * Extension helpers for Retrofit calls, HTML text views, toasts and logging. The Call extensions
 * turn Retrofit's callback-based enqueue into suspend functions through Tcallback, each with its
 * own success and toast settings. setRichTextContent cleans HTML colour tags with preprocessHtml,
 * parses the result, and loads images asynchronously into placeholders that are swapped in once
 * downloaded. showToast and writeLog are generic receivers for showing a message and logging a
 * value.
 */
package com.talrera.compose.kt

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.talrera.compose.bean.LogInfo
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.InternalMovementMethod
import com.talrera.compose.util.LUtils
import com.talrera.compose.util.LogUtil
import com.talrera.compose.util.UrlDrawable
import de.greenrobot.event.EventBus
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call

/**
 * Function : 修复html页面以#开头的颜色样式，不支持问题，另外还有带空格的样式
 */
fun preprocessHtml(html: String): String {
    // 匹配形如 <span style="color: #E77130;"> 或 <span style="color: rgb(...);">
    val regex = """<span style="color:\s*(#\w+|rgb\([^)]+\));?""".toRegex()
    // Only the matched prefix is replaced, so the rest of the tag (such as the closing quote and
    // >) stays in place after the new font opening.
    return regex.replace(html) { matchResult ->
        val colorCode = matchResult.groupValues[1]
        val hexColor = if (colorCode.startsWith("#")) {
            colorCode // 已经是十六进制
        } else {
            // 将 RGB 转换为十六进制
            val rgb = colorCode.removePrefix("rgb(").removeSuffix(")").split(",")
                .map { it.trim().toInt() }
            // For example, rgb(231, 113, 48) is split and trimmed to [231, 113, 48], which formats
            // to #E77130.
            String.format("#%02X%02X%02X", rgb[0], rgb[1], rgb[2])
        }
        """ <font color ="$hexColor""" // 返回修正后的 <font color = #...
    }
}

/**
 * Suspends until Tcallback reports. A positive code resumes with the result; a zero or negative
 * code resumes with a RuntimeException carrying the code.
 */
@Deprecated("请使用responseV2,V2写法无需try catch，且功能支持接收空返回值")
suspend fun <T : Any?> Call<T>.response(): T {
    return suspendCoroutine {
        enqueue(object : Tcallback<T>() {
            override fun onCallback(result: T, code: Int) {
                if (code > 0) {
                    it.resume(result)
                } else {
                    it.resumeWithException(RuntimeException("code is$code"))
                }
            }
        })
    }
}

/**
 *
 * @param acceptNullData 是否接收空返回值
 * @return
 */

suspend fun <T : Any?> Call<T>.responseV2(acceptNullData: Boolean = false): T {
    // Resumes with whatever result Tcallback delivers, whatever the code, and forwards
    // acceptNullData to it.
    return suspendCoroutine {
        enqueue(object : Tcallback<T>() {
            override fun onCallback(result: T, code: Int) {
                    it.resume(result)
            }
        }.acceptNullData(acceptNullData))
    }
}


/**
 * 请求WEB接口，s失败不采用toast
 * @return
 */
suspend fun <T : Any?> Call<T>.responseWeb(): T {
    return suspendCoroutine {
        // Behaves like responseV2 but hands Tcallback showToast(false), and passes no
        // acceptNullData setting.
        enqueue(object : Tcallback<T>() {
            override fun onCallback(result: T, code: Int) {
                it.resume(result)
            }
        }.showToast(false))
    }
}

fun TextView.setRichTextContent(content: String, listener: LUtils.DoNextListener) {
    // For empty content nothing is set, so the view keeps its previous text.
    if (!TextUtils.isEmpty(content)) {
        // 1. 预处理HTML内容
        val builder = content
            .replace(" xss=\"removed\"", "") // 移除可能的XSS标记（如果存在）
            .let { preprocessHtml(it) } // 修复颜色标签格式

        LogUtil.dx("合规信息：处理后的 -> $builder")

        // 2. 创建自定义ImageGetter
        val imageGetter = Html.ImageGetter { source ->
            val drawable = UrlDrawable().apply {
                // 默认占位图（灰色）
                val defaultDrawable = ColorDrawable(0xFFCCCCCC.toInt())
                // Html sizes the image span from these bounds, so the image holds a 100x100 slot
                // until it is replaced.
                defaultDrawable.setBounds(0, 0, 100, 100)
                addLevel(0, 0, defaultDrawable)
                setBounds(0, 0, 100, 100)
            }

            // 3. 异步加载图片
            LUtils.loadOnlyForHtmlSupport(context, source, object : LUtils.DownOnlyListener {
                override fun success(resource: Bitmap) {
                    val bitmapDrawable = BitmapDrawable(context.resources, resource)

                    // 4. 在主线程更新UI
                    post {
                        // 计算适合的尺寸（保持宽高比）
                        val maxWidth = width - paddingLeft - paddingRight
                        // Before layout the width is 0, so the downloaded image is not applied.
                        // For a 600px view with 20px padding on each side, maxWidth is 560. A
                        // 1120x800 bitmap then gets a ratio of 0.5 and bounds of 560x400, while a
                        // narrower bitmap keeps its own size.
                        if (maxWidth > 0) {
                            val scaleRatio = if (bitmapDrawable.intrinsicWidth > maxWidth) {
                                maxWidth.toFloat() / bitmapDrawable.intrinsicWidth
                            } else 1f

                            bitmapDrawable.setBounds(
                                0, 0,
                                (bitmapDrawable.intrinsicWidth * scaleRatio).toInt(),
                                (bitmapDrawable.intrinsicHeight * scaleRatio).toInt()
                            )

                            // 5. 更新占位图并刷新文本
                            drawable.setDrawable(bitmapDrawable)
                            // Setting the same text again makes the layout re-measure the span
                            // with the new drawable bounds.
                            setText(text)
                        }
                    }
                }

                // The error drawable is swapped in without the text being set again.
                override fun failed(errorDrawable: Drawable?) {
                    drawable.setDrawable(errorDrawable)
                }
            })

            // Returns the placeholder at once, because fromHtml calls this getter synchronously
            // while the download is still running.
            drawable
        }

        // 6. 设置富文本（API版本兼容处理）
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 on, compact mode is used with a line break between paragraphs.
            Html.fromHtml(
                builder,
                Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                imageGetter,
                null
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(builder, imageGetter, null)
        }

        // 7. 最终设置
        setText(spanned)
        movementMethod = ScrollingMovementMethod.getInstance()
        // This InternalMovementMethod replaces the scrolling one set just above, so it is the one
        // that stays in effect.
        setMovementMethod(InternalMovementMethod(listener))
    }
}

/**
 * A null or empty message does nothing. Otherwise it is shown as a toast and posted as a LogInfo
 * on the default EventBus.
 */
infix fun <T : Any?> T.showToast(toast: String?) {

    toast?.takeIf { !TextUtils.isEmpty(it) }?.let {
        ToastUtils.show(it)
        EventBus.getDefault().post(LogInfo(it))
    }
}

/**
 * Logs the receiver's toString and returns the receiver, so it can sit inside a call chain.
 */
fun <T : Any?> T.writeLog(): T {

    LogUtil.dx(toString())
    return this
}
