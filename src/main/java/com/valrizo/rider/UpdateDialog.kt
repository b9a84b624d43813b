/*
 * Downloads one URL on a background thread into a fixed file and shows whole-number progress in a
 * dialog the user cannot cancel. show() drives the whole flow. onPrepare runs on the caller's
 * thread. Status changes and the onDownloaded or onError callback are posted to the UI thread.
 * status moves from idle to downloading, then to downloaded or failed.
 */
package com.valrizo.rider

import android.app.Activity
import android.app.AlertDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Downloads the update package from [url] while showing its progress, then hands the file to the
 * listener.
 */
class UpdateDialog(private val activity: Activity, private val url: String) {
    /**
     * onDownloaded receives the file's absolute path, and onError receives the IOException that
     * ended the download.
     */
    interface Listener {
        fun onPrepare()
        fun onError(e: Throwable?)
        fun onDownloaded(path: String)
    }

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_DOWNLOADING = 2
        const val STATUS_DOWNLOADED = 3
        const val STATUS_FAILED = 4
    }

    /**
     * Holds one listener; a later setListener replaces it, and with none set the callbacks are
     * skipped.
     */
    private var listener: Listener? = null
    private var status = STATUS_IDLE
    private val dialog = AlertDialog.Builder(activity)
        .setTitle("正在下载新版本")
        .setMessage("0%")
        .setCancelable(false)
        .create()

    fun status() = status

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun show() {
        listener?.onPrepare()
        dialog.show()
        status = STATUS_DOWNLOADING
        // Uses the cache dir when getExternalFilesDir returns null; the fixed name means each
        // download overwrites the previous file.
        val file = File(activity.getExternalFilesDir(null) ?: activity.cacheDir, "rider.apk")
        thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("下载失败：${response.code}")
                    // Holds -1 when the size is unknown; then the percentage never changes from 0.
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            var shown = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // The text changes only when the whole percentage does.
                                val percent = if (total > 0) done * 100 / total else shown
                                // With total 1000000, done 8192 gives 0 and nothing is posted,
                                // while done 16384 gives 1 and posts "1%".
                                if (percent != shown) {
                                    shown = percent
                                    activity.runOnUiThread { dialog.setMessage("$percent%") }
                                }
                            }
                        }
                    }
                }
                // Runs after use has closed both streams, so the file is complete when its path is
                // handed over.
                activity.runOnUiThread {
                    status = STATUS_DOWNLOADED
                    dialog.dismiss()
                    listener?.onDownloaded(file.absolutePath)
                }
            } catch (e: IOException) {
                // The partly written file is left in place after a failure.
                activity.runOnUiThread {
                    status = STATUS_FAILED
                    dialog.dismiss()
                    listener?.onError(e)
                }
            }
        }
    }
}
