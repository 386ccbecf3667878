// Stand-in for the whynotimagecarousel library, which no registry serves: only the members this
// app calls. A horizontal, paged RecyclerView whose item views come from the CarouselListener.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.imaginativeworld.whynotimagecarousel.utils.Utils

class ImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var carouselListener: CarouselListener? = null
    private var dataList: List<CarouselItem> = emptyList()
    private val carouselAdapter = CarouselAdapter()

    val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = carouselAdapter
    }

    init {
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    // There is no auto-play here, so nothing has to follow the lifecycle.
    fun registerLifecycle(lifecycle: Lifecycle) {
    }

    fun setCarouselListener(listener: CarouselListener?) {
        carouselListener = listener
        carouselAdapter.notifyDataSetChanged()
    }

    fun setData(data: List<CarouselItem>) {
        dataList = data.toList()
        carouselAdapter.notifyDataSetChanged()
    }

    private inner class CarouselViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class CarouselAdapter : RecyclerView.Adapter<CarouselViewHolder>() {

        override fun getItemCount(): Int = dataList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            val binding = carouselListener?.onCreateViewHolder(LayoutInflater.from(parent.context), parent)
                ?: ImageView(parent.context).let { imageView ->
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    ViewBinding { imageView }
                }
            return CarouselViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            val item = dataList[position]
            // Set before the listener binds, so a click listener of its own takes the place of this one.
            holder.itemView.setOnClickListener {
                carouselListener?.onClick(holder.bindingAdapterPosition, item)
            }
            val listener = carouselListener
            if (listener != null) {
                listener.onBindViewHolder(holder.binding, item, position)
            } else {
                Utils.setImage(holder.binding.root as ImageView, item)
            }
        }
    }
}
