/*
 * Holds a cropped image's Uri with its aspect ratio and output size, all zero by default.
 */
package com.valrizo.rider.util

import android.net.Uri

class CropImageResult(
    val uri: Uri,
    val aspectX: Int = 0,   //X方向的比例
    val aspectY: Int = 0,
    val outputX: Int = 0,   //返回的宽
    val outputY: Int = 0
)
