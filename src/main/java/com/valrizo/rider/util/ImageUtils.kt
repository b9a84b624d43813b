package com.valrizo.rider.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Images picked for upload: read, shrunk under a byte size, written back to a file.
 */
object ImageUtils {
    fun getBitmap(path: String): Bitmap = BitmapFactory.decodeFile(path)

    /**
     * Lowers the JPEG quality step by step until the encoded image fits in maxBytes (or the
     * quality reaches 10), and returns the image as decoded from that encoding.
     */
    fun compressToSize(bitmap: Bitmap, maxBytes: Int): Bitmap {
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: bitmap
    }

    fun saveBitmap(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat) {
        file.outputStream().use { bitmap.compress(format, 100, it) }
    }
}
