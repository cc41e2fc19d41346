/*
 * Wraps a replaceable inner drawable, drawing it and forwarding its invalidate and schedule
 * requests through this drawable's own callback.
 */
package com.talrera.compose.util

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable

class UrlDrawable : LevelListDrawable(), Drawable.Callback {
    private var drawable: Drawable? = null

    override fun draw(canvas: Canvas) {
        try {
            // Drawing errors are printed and swallowed, leaving that frame blank.
            drawable?.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }

    fun setDrawable(drawable: Drawable?) {
        // Detaches the old drawable so it stops invalidating this wrapper.
        this.drawable?.callback = null
        this.drawable = drawable
        drawable?.callback = this
        drawable?.let {
            // Takes the inner drawable's width and height as its own bounds; a null drawable
            // leaves bounds unchanged.
            setBounds(0, 0, it.bounds.width(), it.bounds.height())
            setLevel(1)
        }
        invalidateSelf()
    }


}
