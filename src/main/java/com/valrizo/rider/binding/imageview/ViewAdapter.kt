/*
 * Data binding adapter that loads an image URL into an ImageView with Coil. It adds a crossfade
 * and an optional placeholder, error drawable and circle crop, then enqueues the request to run
 * asynchronously.
 */
package com.valrizo.rider.binding.imageview

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

object ViewAdapter {

    /**
     * IMAGEVIEW 加载图片
     */
    @BindingAdapter(value = ["imageUrl", "placeholderRes", "errorRes", "isCircle"], requireAll = false)
    @JvmStatic
    fun load(
        imageView: ImageView,
        imageUrl: String?,
        placeholderRes: Drawable? = null,
        errorRes: Drawable? = null,
        isCircle: Boolean = false
    ) {
        val loader = imageView.context.imageLoader
        val builder = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
        builder.crossfade(true)
        // Attributes missing from the layout arrive as null or false, so their builder step is
        // skipped.
        if (placeholderRes != null) builder.placeholder(placeholderRes)
        if (errorRes != null) {
            builder.error(errorRes)
            // The error drawable is also the fallback, which Coil shows when imageUrl is null.
            builder.fallback(errorRes)
        }
        if (isCircle) builder.transformations(CircleCropTransformation())
        val request = builder.build()
        loader.enqueue(request)
    }
}
