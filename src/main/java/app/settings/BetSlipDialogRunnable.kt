/*
 * Runnable that dismisses the bet slip settings fragment when run; either action value leads to
 * the same dismiss call.
 */
package app.settings

import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment

class BetSlipDialogRunnable(
    private val fragment: BetSlipSettingsFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 ->
                fragment.dismiss()
            else -> {
                fragment.dismiss()
            }
        }
    }
}
