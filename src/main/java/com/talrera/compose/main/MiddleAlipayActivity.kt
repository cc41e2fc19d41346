/*
 * Turns an incoming link into a launch of one of this app's own activities. It reads the "name"
 * query value, keeps the part before the first '/' as a class name, and starts that class with an
 * "open" extra. It finishes itself on each return path.
 */
package com.talrera.compose.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talrera.compose.util.LUtils

class MiddleAlipayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val href = intent.data.toString()
        if (href.isEmpty()) {
            finish()
            return
        }
        val name = LUtils.getValueByName(href, "name")
        if (name == null || name.isEmpty()) {
            finish()
            return
        }
        //获取完整包名：
        val index = name.indexOf('/')
        if (index < 0) {
            finish()
            return
        }
        // Example: name "com.x.MainActivity/tab" gives activityName "com.x.MainActivity"; a name
        // without '/' was already rejected above.
        val activityName = name.substring(0, index)
        val alipayIntent = Intent()
        alipayIntent.putExtra("open", true)
        alipayIntent.setClassName(this, activityName)
        // With CLEAR_TOP plus SINGLE_TOP, an existing instance of the target on the stack receives
        // the intent instead of a new one being created.
        alipayIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(alipayIntent)
        finish()
    }
}
