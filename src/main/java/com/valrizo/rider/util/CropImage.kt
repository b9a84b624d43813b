/*
 * Launches a system image-crop activity through the Activity Result API and returns where the
 * cropped image was written. createIntent picks an output Uri, stores it in outputUri, and builds
 * the crop intent from the CropImageResult fields. On Android 10 and later that Uri is a new
 * MediaStore entry under DCIM; before that it is a file in the external cache directory.
 * parseResult returns the stored Uri, so it relies on createIntent having run first on the same
 * instance.
 */
package com.valrizo.rider.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

class CropImage : ActivityResultContract<CropImageResult, Uri?>() {

    /**
     * Overwritten by every createIntent call and read back in parseResult, so one contract
     * instance tracks only its latest launch.
     */
    var outputUri: Uri? = null

    override fun createIntent(context: Context, input: CropImageResult): Intent =
        Intent("com.android.camera.action.CROP").apply {
            val mimeType = context.contentResolver.getType(input.uri)
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            // The current time in milliseconds plus the source type's extension, so image/jpeg
            // yields a name such as 1700000000000.jpg.
            val fileName = "${System.currentTimeMillis()}.${ext}"
            outputUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM
                        )
                    }
                    // Inserting the row up front gives the crop activity a content Uri to write
                    // into, carrying the name, type and DCIM folder set above.
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )

                } else {
                    val path = context.externalCacheDir!!.absolutePath
                    Uri.fromFile(
                        File(path, fileName)
                    )

                }

            context.grantUriPermission(context.packageName, outputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra("noFaceDetection", true)
            setDataAndType(input.uri, mimeType)
            putExtra("crop", "true")
            putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            putExtra("outputFormat", "JPEG")
            putExtra("return-data", true)
            // Output size goes out only when both dimensions are nonzero; a zero in either leaves
            // the size to the crop activity.
            if (input.outputX != 0 && input.outputY != 0) {
                putExtra("outputX", input.outputX)
                putExtra("outputY", input.outputY)
            }
            // The same both-nonzero rule applies to the aspect pair.
            if (input.aspectX != 0 && input.aspectY != 0) {
                // On HUAWEI devices a square aspect is passed as a near-square ratio
                if (input.aspectY == input.aspectX && Build.MANUFACTURER == "HUAWEI") {
                    putExtra("aspectX", 9999)
                    putExtra("aspectY", 9998)
                } else {
                    putExtra("aspectX", input.aspectX)
                    putExtra("aspectY", input.aspectY)
                }

            }
        }

    /**
     * The Uri chosen in createIntent when the crop app reports success; null when it was cancelled
     * or failed. The intent is not read.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) return null
        return outputUri ?: Uri.parse("")
    }
}
