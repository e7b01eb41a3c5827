/*
 * Lets the user pick the end date. The form's endTime text, if any, seeds a Calendar, the date
 * picker on the content container starts there, and the chosen date replaces endTime through
 * updateFormUi.
 */
package me.nereo.smartcommunity.business.community.renting.add.long_renting

import android.view.View
import android.widget.FrameLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import me.nereo.smartcommunity.R

/**
 * Date picker for the end time; same format and preselection as the start time.
 */
class EndTimeOptionClickListener(private val activity: AddLongRentingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val c = Calendar.getInstance()
        if (activity.form.endTime.isNotEmpty()) {
            val values = activity.form.endTime.split("-")
            // Month minus one for Calendar's 0-based months, so a month part "12" becomes 11. Text
            // without three numeric parts throws.
            c.set(values[0].toInt(), Math.max(0, values[1].toInt()) - 1, values[2].toInt())
        }
        TimePickerBuilder(activity) { date, _ ->
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // The formatter uses Locale.CHINA and the "yyyy-MM-dd" shape that the split above
            // expects on the next click.
            activity.updateFormUi(activity.form.copy(endTime = sdf.format(date)))
        }
                .setDate(c)
                .setDecorView(activity.findViewById<FrameLayout>(R.id.content_container))
                .build().show()
    }
}
