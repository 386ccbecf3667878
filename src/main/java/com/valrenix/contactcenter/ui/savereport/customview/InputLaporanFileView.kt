/*
 * Shows a labelled report value field and adds a calendar icon at its right end when built with
 * type "date". The label and value are set from outside later, and iconFilePicker returns the
 * value field itself.
 */
package com.valrenix.contactcenter.ui.savereport.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.databinding.LayoutLaporanFileBinding

class InputLaporanFileView(
    type: String = "file",
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var binding: LayoutLaporanFileBinding
    var valueData : String = ""
    init {
        binding = LayoutLaporanFileBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        if(type == "date") {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_calendar_month_24_black)
            binding.inputLaporanDescValue.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }
        // valueData is still empty here, because its initializer runs before this block, so the
        // field starts blank.
        binding.inputLaporanDescValue.setText(valueData)
    }

    /**
     * valueData changes at once, but the text is set through a post to the main looper, so this
     * can be called off the main thread.
     */
    fun setValue(fileName : String) {
        valueData = fileName
        Log.i("TAG", "setValue: $fileName")
        Handler(Looper.getMainLooper())
            .post {
                binding.inputLaporanDescValue.setText(valueData)
            }
    }

    fun setLabel(labelText : String) {
        binding.labelLaporanItem.text = labelText
    }

    fun iconFilePicker() : TextView {
        return binding.inputLaporanDescValue
    }
}
