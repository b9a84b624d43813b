/*
 * Context extensions for copying text to the clipboard, showing short toasts and checking whether
 * the active network uses Wi-Fi, cellular or Ethernet. The file also converts dp to px and reads
 * the screen width, both from system display metrics.
 */
package com.valrizo.rider.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast

/**
 * 复制内容到剪贴板
 * @param label 剪贴板的主要剪辑(标签等效于Android VIEW名称)，将为空或null
 * @param text 要复制的文本
 * @return 如果成功，则为true，因此不能将错误消息传递给剪贴板
 */
fun Context.copyTextIntoClipboard(text: CharSequence?, label: String? = ""): Boolean {
    // Returns false for null or empty text, or when no ClipboardManager can be obtained; otherwise
    // it sets the clip and returns true.
    return when {
        //如果剪贴板上的输入为null或空，则返回false
        text.isNullOrEmpty() -> false
        //获取系统级“剪贴板”服务
        else -> when (val cm =
            getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager) {
            //如果剪贴板管理器不为null，则将其设置为主剪贴板
            null -> false
            else -> {
                // The new clip replaces whatever was on the primary clipboard; label defaults to
                // an empty string.
                cm.setPrimaryClip(ClipData.newPlainText(label, text))
                true
            }
        }
    }
}

/**
 * toast
 */
fun Context.toast(text: CharSequence?) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * toast
 */
fun Context.toast(resId: Int) {
    // resId must name a string resource, or Toast.makeText throws Resources.NotFoundException.
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * Requires [android.Manifest.permission.ACCESS_NETWORK_STATE]
 * @return `true` if connected, `false` otherwise.
 */
fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
    // API 23 and later read NetworkCapabilities of the active Network; older versions use the
    // NetworkInfo type instead.
    if (Build.VERSION.SDK_INT >= 23) {
        val activeNetwork = cm.activeNetwork ?: return false
        val networkCapabilities =
            cm.getNetworkCapabilities(activeNetwork) ?: return false
        // Only the transport is checked, not validated internet access. A Wi-Fi link with no
        // internet still returns true, and any other transport returns false.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
    else {
        val nwInfo = cm.activeNetworkInfo ?: return false
        return when (nwInfo.type) {
            ConnectivityManager.TYPE_WIFI -> true
            ConnectivityManager.TYPE_MOBILE -> true
            ConnectivityManager.TYPE_ETHERNET -> true
            else -> false
        }
    }
}

/**
 * dp to px by the system display density.
 */
val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * The screen width in px, from the system display metrics.
 */
fun getDeviceWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
