package com.valrizo.rider.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A file path for a picked content: the file itself, or a copy in the cache when the provider
 * gives only a stream.
 */
object PathUtil {
    fun getPath(context: Context?, uri: Uri): String? {
        if (context == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val file = File(context.cacheDir, "picked_" + (uri.lastPathSegment ?: "image").substringAfterLast('/'))
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file.absolutePath
    }
}
