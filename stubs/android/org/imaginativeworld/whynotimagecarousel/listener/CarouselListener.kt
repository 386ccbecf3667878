// Stand-in for the whynotimagecarousel library, which no registry serves: only the members this
// app calls.
package org.imaginativeworld.whynotimagecarousel.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselListener {
    /** The item view of the carousel; null lets the carousel show a plain image. */
    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding? = null

    fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {
    }

    fun onClick(position: Int, carouselItem: CarouselItem) {
    }
}
