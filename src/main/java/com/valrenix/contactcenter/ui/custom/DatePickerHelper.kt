package com.valrenix.contactcenter.ui.custom

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date picker dialog; the picked date goes to the listener in yyyy-MM-dd form, together with the
 * view the pick was aimed at (null for the header date field).
 */
class DatePickerHelper(
    var datePickerWithFormatListener: DatePickerWithFormatListener? = null
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var targetView: View? = null

    interface DatePickerWithFormatListener {
        fun onDatePicked(targetView: View?, dateString: String)
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"

        fun getTodayDate(format: String): String {
            return SimpleDateFormat(format, Locale.getDefault()).format(Date())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(), this,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
        val dateString = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(calendar.time)
        // A dialog restored by the system has lost its listener; the host activity then takes the pick.
        val listener = datePickerWithFormatListener ?: activity as? DatePickerWithFormatListener
        listener?.onDatePicked(targetView, dateString)
        // The next pick goes to the header field unless a row sets its view again.
        targetView = null
    }
}
