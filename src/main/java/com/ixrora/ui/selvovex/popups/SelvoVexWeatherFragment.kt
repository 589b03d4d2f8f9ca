/*
 * Fills a weather popup from required string arguments, setting the title, air, humidity, pressure
 * and wind labels unconditionally. Each of the two track rows is made visible and filled only when
 * its title argument is non-empty. The container's dismiss listener runs onDismissButtonClick
 * before dismissIfActive, while cancelling only calls dismissIfActive.
 */
package com.ixrora.ui.selvovex.popups

import android.content.DialogInterface
import android.view.View
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.util.extensions.setVisible
import com.hannesdorfmann.fragmentargs.annotation.Arg
import kotlinx.android.synthetic.main.dialog_horse_race_weather.*

class SelvoVexWeatherFragment : BaseDialogFragment() {

    // An empty value leaves both views of the first track row at their layout defaults, and
    // track1Text is then ignored.
    @Arg(required = true)
    lateinit var track1: String

    @Arg(required = true)
    lateinit var track1Text: String

    // Same rule as track1: an empty value hides nothing and sets nothing for the second row.
    @Arg(required = true)
    lateinit var track2: String

    @Arg(required = true)
    lateinit var track2Text: String

    @Arg(required = true)
    lateinit var pressureTitle: String

    @Arg(required = true)
    lateinit var pressure: String

    @Arg(required = true)
    lateinit var windTitle: String

    @Arg(required = true)
    lateinit var wind: String

    @Arg(required = true)
    lateinit var title: String

    @Arg(required = true)
    lateinit var airTitle: String

    @Arg(required = true)
    lateinit var air: String

    @Arg(required = true)
    lateinit var humidityTitle: String

    @Arg(required = true)
    lateinit var humidity: String

    override fun getLayoutResId(): Int {
        return R.layout.dialog_horse_race_weather
    }

    // Extra work to run before the dialog is dismissed; nothing by default.
    private val onDismissButtonClick: () -> Unit = {}

    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).dismissListener = DialogContainerLayout.DismissListener {
            onDismissButtonClick()
            dismissIfActive()
        }

        selvoVexWeatherTitle.text = title

        selvoVexAirTitle.text = airTitle
        selvoVexAir.text = air

        selvoVexHumidityTitle.text =
            humidityTitle
        selvoVexHumidity.text = humidity

        // Visibility is only ever switched on here; if the layout already shows the row, an empty
        // track1 leaves its layout text in place.
        if (track1.isNotEmpty()) {
            selvoVexTrack1Title.setVisible(true)
            selvoVexTrack1.setVisible(true)

            selvoVexTrack1Title.text = track1
            selvoVexTrack1.text = track1Text
        }

        if (track2.isNotEmpty()) {
            selvoVexTrack2Title.setVisible(true)
            selvoVexTrack2.setVisible(true)

            selvoVexTrack2Title.text = track2
            selvoVexTrack2.text = track2Text
        }

        selvoVexPressureTitle.text =
            pressureTitle
        selvoVexPressure.text = pressure
        selvoVexWindTitle.text = windTitle
        selvoVexWind.text = wind
    }

    // Unlike the dismiss listener, cancelling does not call onDismissButtonClick.
    override fun onCancel(dialog: DialogInterface) {
        dismissIfActive()
    }
}
