/*
 * View extension that sets a click listener which ignores any click coming within 1500 ms of the
 * previous one.
 */
package com.valrizo.rider.ext

import android.view.View

/**
 * 按钮防止连点
 */
inline fun View.onClick(crossinline action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        val interval = now - lastClick
        // Also updated for ignored clicks, so steady tapping keeps the action blocked.
        lastClick = System.currentTimeMillis()
        if (interval < 1500) return@setOnClickListener else action()
    }
}
