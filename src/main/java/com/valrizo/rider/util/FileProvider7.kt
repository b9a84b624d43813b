/*
 * Builds a Uri for a local file, using a FileProvider content Uri on API 24 and above and a plain
 * file Uri below that.
 */
package com.valrizo.rider.util

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Android 7.0以上用{@link FileProvider}读取文件
 */
object FileProvider7 {

    /**
     * On API 24 and above, the fixed authority must match the FileProvider the app declares.
     */
    fun getUriForFile(context: Context, file: File) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) getUriForFile24(context, file) else Uri.fromFile(file)

    /**
     * fileProvider
     * @param context
     * @param file
     * @return Uri
     */
    private fun getUriForFile24(context: Context, file: File) =
        FileProvider.getUriForFile(context, "com.valrizo.rider.fileProvider", file)
}
