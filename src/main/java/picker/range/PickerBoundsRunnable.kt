package picker.range

import com.ixrora.widget.picker.DateUtils
import com.ixrora.widget.picker.PickerView

class PickerBoundsRunnable(
    val view: PickerView,
    val mode: Int
) : Runnable {

    override fun run() {

        when (mode) {

            0 -> {
                if (view.maxDate == null) {
                    return
                }
                // To ensure all values are in bounds, make sure the current date has been bounded
                if (DateUtils.toCalendar(view.date).after(DateUtils.toCalendar(view.maxDate!!))) {
                    for (wheel in view.wheels) {
                        wheel.selectIndex(wheel.indexOfDate(view.maxDate!!))
                    }
                }
            }

            else -> {
                if (view.minDate == null) {
                    return
                }
                // To ensure all values are in bounds, make sure the current date has been bounded
                if (DateUtils.toCalendar(view.date).before(DateUtils.toCalendar(view.minDate!!))) {
                    for (wheel in view.wheels) {
                        wheel.selectIndex(wheel.indexOfDate(view.minDate!!))
                    }
                }
            }

        }

    }

}
