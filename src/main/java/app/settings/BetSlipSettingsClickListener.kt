/*
 * Handles bet slip settings clicks: code 0 reads the five option controls and saves them through
 * the presenter, and any other code reports a save success with no payload.
 */
package app.settings

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import com.ixrora.app.R
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment

class BetSlipSettingsClickListener(
    private val fragment: BetSlipSettingsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Arguments go in the order higher odds, lower odds, live, prematch, then the
                // predicta switch. requireView throws if the fragment has no view, and each cast
                // throws if the id is absent or bound to another widget type.
                fragment.presenter.saveSettings(
                    (fragment.requireView().findViewById<android.view.View>(R.id.checkboxAcceptHigherOdds) as AppCompatCheckBox).isChecked,
                    (fragment.requireView().findViewById<android.view.View>(R.id.checkboxAcceptLowerOdds) as AppCompatCheckBox).isChecked,
                    (fragment.requireView().findViewById<android.view.View>(R.id.checkboxQuickLiveMatches) as AppCompatCheckBox).isChecked,
                    (fragment.requireView().findViewById<android.view.View>(R.id.checkboxQuickPreMatches) as AppCompatCheckBox).isChecked,
                    (fragment.requireView().findViewById<android.view.View>(R.id.checkboxAcceptPredicta) as SwitchCompat).isChecked
                )
            }
            else ->
                fragment.onSaveSuccess(null)
        }
    }
}
