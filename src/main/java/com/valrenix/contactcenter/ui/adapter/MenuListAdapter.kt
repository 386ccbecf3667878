/*
 * Shows MenuCategory items as cells, each with a label and an icon, and reports taps to an
 * OnClickMenuListener. ListAdapter computes updates from each submitted list with DIFFUTIL, and
 * onBindViewHolder fills recycled holders through MenuViewHolder.bind.
 */
package com.valrenix.contactcenter.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.databinding.ItemMenuHomeBinding

class MenuListAdapter(var context: Context, var listener: OnClickMenuListener) :
    ListAdapter<MenuCategory, MenuListAdapter.MenuViewHolder>(DIFFUTIL) {

    interface OnClickMenuListener {
        fun onClickMenu(menuCategory: MenuCategory)
    }

    // The same list instance is handed in again on every reload; a copy makes the differ see it.
    override fun submitList(list: List<MenuCategory>?) {
        // A null list passes through unchanged and clears the adapter.
        super.submitList(list?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemMenuHomeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MenuViewHolder(
        var binding: ItemMenuHomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(menuCategory: MenuCategory) {
            binding.apply {
                labelMenu.text = menuCategory.subKategori
                // The duty cell carries a local drawable, the categories an icon url
                Glide.with(context).clear(iconMenu)
                // A non-zero iconDrawable is a local resource and wins; 0 means none, so the icon
                // url is loaded instead. Clearing first stops an earlier Glide load for a recycled
                // cell from replacing the image set here.
                if (menuCategory.iconDrawable != 0) {
                    iconMenu.setImageResource(menuCategory.iconDrawable)
                } else {
                    Glide.with(context).load(menuCategory.icon).into(iconMenu)
                }
                root.setOnClickListener { listener.onClickMenu(menuCategory) }
            }
        }
    }

    object DIFFUTIL : DiffUtil.ItemCallback<MenuCategory>() {
        override fun areItemsTheSame(oldItem: MenuCategory, newItem: MenuCategory): Boolean {
            // isOnDutyIcon is part of identity, so when only that flag flips the differ treats the
            // cell as a removed item plus a new one, not as a changed item.
            return oldItem.idsubkategori == newItem.idsubkategori &&
                oldItem.isOnDutyIcon == newItem.isOnDutyIcon
        }

        override fun areContentsTheSame(oldItem: MenuCategory, newItem: MenuCategory): Boolean {
            return oldItem == newItem
        }
    }

}
