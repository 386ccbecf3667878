// Stand-in for the whynotimagecarousel library, which no registry serves: only the members this
// app calls.
package org.imaginativeworld.whynotimagecarousel.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

object Utils {
    /** Loads the item's image url into the view, sending the item's headers with the request. */
    @JvmStatic
    fun setImage(imageView: ImageView, item: CarouselItem) {
        val url = item.imageUrl
        val headers = item.headers
        val model: Any? = if (url.isNullOrEmpty() || headers.isNullOrEmpty()) url else {
            GlideUrl(url, LazyHeaders.Builder().apply {
                headers.forEach { (key, value) -> addHeader(key, value) }
            }.build())
        }
        Glide.with(imageView).load(model).into(imageView)
    }
}
