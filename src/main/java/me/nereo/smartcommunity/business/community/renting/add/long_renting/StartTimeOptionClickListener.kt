package me.nereo.smartcommunity.business.community.renting.add.long_renting

import android.view.View
import android.widget.FrameLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import me.nereo.smartcommunity.R

/**
 * Date picker for the start time. The picker writes "yyyy-MM-dd", and a stored value in that form
 * is split back into year, month and day to preselect it; an empty value opens on today.
 */
class StartTimeOptionClickListener(private val activity: AddLongRentingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val c = Calendar.getInstance()
        if (activity.form.startTime.isNotEmpty()) {
            val values = activity.form.startTime.split("-")
            // Calendar months are zero-based.
            c.set(values[0].toInt(), Math.max(0, values[1].toInt()) - 1, values[2].toInt())
        }
        TimePickerBuilder(activity) { date, _ ->
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            activity.updateFormUi(activity.form.copy(startTime = sdf.format(date)))
        }
                .setDate(c)
                .setDecorView(activity.findViewById<FrameLayout>(R.id.content_container))
                .build().show()
    }
}
