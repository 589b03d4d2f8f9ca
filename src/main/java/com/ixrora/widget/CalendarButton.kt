/*
 * A selectable calendar-style button that inflates its own layout, reads a dark-style flag from
 * XML once, shows a date's day of month and short month name, and recolours its icon and both
 * texts on every selection change.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.util.extensions.calendar
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTintRes
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs, 0) {

    /**
     * Colour resource used while selected; changing it only takes effect on the next setSelected
     * call.
     */
    @ColorRes
    var selectedColor = R.color.golden_rod

    private var isDarkStyle = false

    init {
        inflate(context, R.layout.view_calendar_button, this)

        attrs?.let {
            val textArray = context.theme.obtainStyledAttributes(it, com.ixrora.R.styleable.CalendarButton, 0, 0)

            // Reads index 0 of the CalendarButton styleable, and stays false when no attributes
            // are given.
            isDarkStyle = textArray.getBoolean(0, false)
        }
    }

    fun setDate(date: Date) {
        findViewById<TextView>(R.id.textViewCalendarDay).text =
            date.calendar().get(Calendar.DAY_OF_MONTH).toString()
        // Shows the short month name in Turkish, not a weekday name.
        findViewById<TextView>(R.id.textViewCalendarDayName).text =
            date.calendar().getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale("tr", "TR"))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Selection wins over style: a selected button uses selectedColor, while an unselected one
        // uses black_four if dark and white_four otherwise.
        val color = when {
            selected -> selectedColor
            isDarkStyle -> R.color.black_four
            else -> R.color.white_four
        }

        findViewById<AppCompatImageView>(R.id.imageViewCalendar).setTintRes(color)
        findViewById<AppCompatTextView>(R.id.textViewCalendarDay).setTextColorRes(color)
        findViewById<AppCompatTextView>(R.id.textViewCalendarDayName).setTextColorRes(color)
    }
}
