/*
 * Validates and submits the card form for the fragment, then reports the outcome in a dialog.
 * submitCard hands a request to the DoLoadBilyonCard use case together with a LoadSubscriber. The
 * subscriber's callbacks build a non-cancelable alert through AlertDialogFactory, and every button
 * on either dialog finishes the screen through the navigator. detachView clears the use case
 * before the base class detaches the view.
 */
package com.ixrora.ui.user.account.bilyoncard

import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.DoLoadBilyonCard
import com.ixrora.domain.usecase.user.request.BilyoncardRequest
import com.ixrora.domain.usecase.user.response.BilyoncardResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class BilyonCardPresenter @Inject constructor(
    navigationController: FragmentNavigationController,
    private val navigator: Navigator,
    private val alertDialogFactory: AlertDialogFactory,
    private val doLoadBilyonCard: DoLoadBilyonCard,
    private val resourceRepository: ResourceRepository
) :
    BaseAbstractPresenter<BilyonCardContract.View>(),
    BilyonCardContract.Presenter {
    /**
     * Spaces are ignored in the password but not in the serial. "123 456 789 012 3456" strips to
     * 16 digits and passes with a 9-character serial, while a 10-character serial fails.
     */
    override fun isFormValid(serial: String, password: String): Boolean {
        return password.replace(" ", "").length == 16 && serial.length == 9
    }

    override fun submitCard(serialNumber: String, password: String) {
        // The request carries the fixed source tag, the password without its grouping spaces and
        // the serial as typed.
        this.doLoadBilyonCard.execute(
            LoadSubscriber(),
            DoLoadBilyonCard.Params(
                BilyoncardRequest(
                    BILYON_CARD_SOURCE, password.replace(" ", ""), serialNumber
                )
            )
        )
    }

    override fun detachView() {
        // Clearing happens first, while the view is still attached.
        this.doLoadBilyonCard.clear()
        super.detachView()
    }

    /**
     * Receives the use case result; as an inner class it uses the presenter's dialog factory,
     * navigator and resources.
     */
    inner class LoadSubscriber : ApiCallback<BilyoncardResponse> {
        override fun onSuccess(response: BilyoncardResponse) {
            // Success dialog with a green like icon, success title and message. Both buttons
            // finish the navigation, and isCancelable false keeps back and outside taps from
            // dismissing it.
            alertDialogFactory.addDialog(
                AlertDialogBuilder().apply {
                    setMessage(resourceRepository.getString(R.string.bilyon_card_dialog_succeed_message))
                    setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
                    setTitle(DialogTitle(textRes = R.string.bilyon_card_dialog_succeed_title))
                    setPositiveButton(
                        DialogButton.createPositiveButton(
                            R.string.bilyon_card_dialog_succeed_positive_button_text,
                            {
                                navigator.createFinishNavigation()
                                    .start()
                            })
                    )
                    setNegativeButton(
                        DialogButton.createNegativeButton(
                            R.string.bilyon_card_dialog_neutral_button_text,
                            action = {
                                navigator.createFinishNavigation()
                                    .start()
                            }
                        )
                    )
                }.build().apply { isCancelable = false }
            )
        }

        override fun onError(apiError: ApiError) {
            // The message comes from the error through resourceRepository. The title and icon are
            // red, and as on success both buttons finish the navigation.
            val message = resourceRepository.getErrorMessage(apiError)
            alertDialogFactory.addDialog(
                AlertDialogBuilder().apply {
                    setMessage(message)
                    setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
                    setTitle(DialogTitle(textRes = R.string.bilyon_card_dialog_failed_title, textColorRes = R.color.theme_red))
                    setPositiveButton(
                        DialogButton.createPositiveButton(
                            R.string.bilyon_card_dialog_failed_positive_button_text,
                            {
                                navigator.createFinishNavigation()
                                    .start()
                            })
                    )
                    setNegativeButton(
                        DialogButton.createNegativeButton(
                            R.string.bilyon_card_dialog_neutral_button_text,
                            action = {
                                navigator.createFinishNavigation()
                                    .start()
                            }
                        )
                    )
                }.build().apply { isCancelable = false }
            )
        }
    }

    companion object {
        /**
         * Sent as the request's source value on every submit.
         */
        private const val BILYON_CARD_SOURCE: String = "AND"
    }
}
