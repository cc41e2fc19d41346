/*
 * Declares X5 registration; its @Helper annotation names X5Manager, which implements it.
 */
package com.talrera.compose.main

import android.content.Context

import com.talrera.compose.anotation.Helper

@Helper("com.talrera.compose.main.X5Manager")
interface IX5Service {
    fun registerX5(context: Context?)
}
