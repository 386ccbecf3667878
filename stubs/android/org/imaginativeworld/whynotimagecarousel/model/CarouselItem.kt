// Stand-in for the whynotimagecarousel library, which no registry serves: only the members this
// app calls.
package org.imaginativeworld.whynotimagecarousel.model

data class CarouselItem(
    val imageUrl: String? = null,
    val headers: Map<String, String>? = null,
)
