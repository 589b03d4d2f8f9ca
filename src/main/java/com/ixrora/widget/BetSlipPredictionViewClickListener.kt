/*
 * Routes clicks on a BetSlipPredictionView to one callback method, chosen by the clickType fixed
 * at construction; a null callback makes every click a no-op.
 */
package com.ixrora.widget

import android.view.View

class BetSlipPredictionViewClickListener(
        val predictionView: BetSlipPredictionView,
        val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Types 2 and 4 both ask for a retry, and any value outside 0 to 7 closes.
        when (clickType) {
            0 ->  predictionView.callback?.onInfoRequested()

            // Submit first switches the view into PREDICTION mode, so the mode changes even when
            // no callback is set.
            1 ->  {
                predictionView.run {
                    setMode(BetSlipPredictionView.Mode.PREDICTION)
                    callback?.onSubmitRequested()
                }
            }

            2 ->  predictionView.callback?.onRetryRequested()

            3 ->  predictionView.callback?.onPredictionBack()

            4 -> predictionView.callback?.onRetryRequested()

            5 -> predictionView.callback?.onLoginRequested()

            6 -> predictionView.callback?.onOptionsRequested()

            7 -> predictionView.callback?.onErrorClosed()

            else -> predictionView.callback?.onCloseRequested()
        }
    }

}
