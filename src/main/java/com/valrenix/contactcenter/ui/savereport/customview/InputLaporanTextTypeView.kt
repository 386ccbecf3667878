/*
 * Inflates a layout that has only a label and adds it to this frame; callers reach the rest of the
 * layout through the public binding.
 */
package com.valrenix.contactcenter.ui.savereport.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrenix.contactcenter.databinding.LayoutLaporanTextTypeBinding

class InputLaporanTextTypeView(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {
    val binding: LayoutLaporanTextTypeBinding
    init {
        binding = LayoutLaporanTextTypeBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * This is the only method; every other view in the layout is reached through binding.
     */
    fun setLabel(labelText : String) {
        binding.labelLaporanItem.text = labelText
    }

}
