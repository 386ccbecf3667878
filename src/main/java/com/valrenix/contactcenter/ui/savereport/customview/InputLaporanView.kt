/*
 * Builds one report line from a LaporanItem and uses the item's type to choose which inputs the
 * shared layout shows. Callers fill and read the view through the accessors and setters.
 * getLaporanItem then turns the amount and description fields into a SaveReportRequest.LaporanItem
 * tagged with the item's id.
 */
package com.valrenix.contactcenter.ui.savereport.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.LaporanItem
import com.valrenix.contactcenter.data.model.SaveReportRequest
import com.valrenix.contactcenter.databinding.LayoutLaporanItemBinding

class InputLaporanView(
    var laporanItem: LaporanItem,
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var binding: LayoutLaporanItemBinding
    init {
        binding = LayoutLaporanItemBinding.inflate(LayoutInflater.from(getContext()))
        addView(binding.root)
        // The view id becomes the item id, so a parent can look this view up by item id.
        id = laporanItem.id
        // "text" shows only the description field, "date" shows the text field with a calendar
        // icon, and "img" shows the picture button and the selected-file label. Each of these
        // three hides the amount field with INVISIBLE, so it keeps its space. Any other type
        // leaves the amount field as the layout sets it.
        when(laporanItem.type) {
            "text" -> {
                binding.inputLaporanTextValue.visibility = View.GONE
                binding.inputLaporanDescValue.visibility = View.VISIBLE
                binding.inputLaporanValue.visibility = View.INVISIBLE
                binding.buttonAmbilGambar.visibility = View.GONE
                binding.labelFileSelected.visibility = View.GONE
            }
            "date" -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_calendar_month_24_black)
                binding.inputLaporanTextValue.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
                binding.inputLaporanValue.visibility = View.INVISIBLE
                binding.inputLaporanTextValue.visibility = View.VISIBLE
                binding.inputLaporanDescValue.visibility = View.GONE
                binding.buttonAmbilGambar.visibility = View.GONE
                binding.labelFileSelected.visibility = View.GONE
            }
            "img" -> {
                // The folder icon is set on the text field even though this branch makes that
                // field invisible.
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_folder_24)
                binding.inputLaporanTextValue.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                binding.inputLaporanValue.visibility = View.INVISIBLE
                binding.inputLaporanTextValue.visibility = View.INVISIBLE
                binding.inputLaporanDescValue.visibility = View.GONE
                binding.buttonAmbilGambar.visibility = View.VISIBLE
                binding.labelFileSelected.visibility = View.VISIBLE
            }
            else -> {
                binding.inputLaporanTextValue.visibility = View.GONE
                binding.inputLaporanDescValue.visibility = View.VISIBLE
                binding.buttonAmbilGambar.visibility = View.GONE
                binding.labelFileSelected.visibility = View.GONE
            }
        }
    }

    fun setLabel(labelText : String) {
        binding.labelLaporanItem.text = labelText
    }

    /**
     * The amount is parsed as an Int, and empty or non-numeric input becomes 0: "150" gives 150,
     * but "12a" or "" gives 0. The text comes from the description field.
     */
    fun getLaporanItem() : SaveReportRequest.LaporanItem {
        val amount = binding.inputLaporanValue.text.toString()
        return SaveReportRequest.LaporanItem(
            amount.toIntOrNull() ?: 0,
            laporanText = binding.inputLaporanDescValue.text.toString(),
            laporanSubId = laporanItem.id
        )
    }

    fun iconFilePicker() : TextView {
        return binding.inputLaporanTextValue
    }

    fun inputDescValue() : EditText {
        return binding.inputLaporanDescValue
    }

    fun inputTextValue() : TextView {
        return binding.inputLaporanTextValue
    }

    fun buttonTakePicture() : AppCompatButton {
        return binding.buttonAmbilGambar
    }

    fun labelSelectedFile() : TextView {
        return binding.labelFileSelected
    }

    fun setValueAmount(value : String) {
        binding.inputLaporanValue.setText(value)
    }

    fun setDescValue(desc : String) {
        binding.inputLaporanDescValue.setText(desc)
    }

    /**
     * The text change and redraw are posted to the main looper, so this can be called from a
     * background thread. The field updates only after the looper runs the post.
     */
    fun setTextValue(textValue : String) {
        Log.i("TAG", "setTextValue: $textValue")
        Handler(Looper.getMainLooper())
            .post {
                binding.inputLaporanTextValue.setText(textValue)
                invalidate()
            }
    }
}
