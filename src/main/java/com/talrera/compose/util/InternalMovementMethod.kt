/*
 * Intercepts taps on links in a TextView and passes the tapped URL to a listener instead of
 * opening it through the span.
 */
package com.talrera.compose.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class InternalMovementMethod(private val listener: LUtils.DoNextListener) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only a finger lift is checked; other events take the default link handling.
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Touch points are shifted into layout coordinates by removing padding and adding
            // scroll, so the correct line and character are found.
            var touchX = x - widget.totalPaddingLeft
            var touchY = y - widget.totalPaddingTop

            touchX += widget.scrollX
            touchY += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(touchY)
            val off = layout.getOffsetForHorizontal(line, touchX.toFloat())

            val links = buffer.getSpans(off, off, URLSpan::class.java)
            // Returning true consumes the event, so the URLSpan's own click handling does not run.
            if (links.isNotEmpty()) {
                // When spans overlap, only the first URL is used.
                val url = links[0].url
                openInInternalBrowser(url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun openInInternalBrowser(url: String) {
        listener.doNext(url)
    }
}
