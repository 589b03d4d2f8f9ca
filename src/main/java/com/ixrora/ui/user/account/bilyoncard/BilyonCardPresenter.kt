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
    override fun isFormValid(serial: String, password: String): Boolean {
        return password.length == 16 && serial.length == 9
    }

    override fun submitCard(serialNumber: String, password: String) {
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
        this.doLoadBilyonCard.clear()
        super.detachView()
    }

    inner class LoadSubscriber : ApiCallback<BilyoncardResponse> {
        override fun onSuccess(response: BilyoncardResponse) {
            val fragment = alertDialogFactory
            val resourceRepository2 = fragment.resourceRepository
            val stringResId = R.string.bilyon_card_dialog_succeed_message
            fragment.addDialog(
                AlertDialogBuilder().setMessageForText(resourceRepository2.getString(stringResId)).setIcon(
                    DialogIcon(
                        R.drawable.ic_like,
                        0,
                        R.color.jungle_green,
                        2
                    )
                ).setTitle(
                    DialogTitle(
                        null,
                        R.string.bilyon_card_dialog_succeed_title,
                        0,
                        14,
                        0
                    )
                ).setPositiveButton(
                    DialogButton.createPositiveButton(
                        R.string.bilyon_card_dialog_succeed_positive_button_text,
                        {
                            navigator.createFinishNavigation()
                                .navigate()
                        })
                ).setNegativeButton(
                    DialogButton.createNegativeButton(
                        R.string.bilyon_card_dialog_neutral_button_text,
                        onClick = {
                            navigator.createFinishNavigation()
                                .navigate()
                        }
                    )
                ).build().apply { setCancelable(false) }
            )
        }

        override fun onError(apiError: ApiError) {
            val message = resourceRepository.getErrorMessage(apiError)
            alertDialogFactory.addDialog(
                AlertDialogBuilder().setMessageForText(message).setIcon(
                    DialogIcon(
                        R.drawable.ic_info, 0,
                        R.color.theme_red, 2
                    )
                ).setTitle(
                    DialogTitle(
                        null,
                        R.string.bilyon_card_dialog_failed_title,
                        R.color.theme_red, 12, 0
                    )
                ).setPositiveButton(
                    DialogButton.createPositiveButton(
                        R.string.bilyon_card_dialog_failed_positive_button_text,
                        {
                            navigator.createFinishNavigation()
                                .navigate()
                        })
                ).setNegativeButton(
                    DialogButton.createNegativeButton(
                        R.string.bilyon_card_dialog_neutral_button_text,
                        onClick = {
                            navigator.createFinishNavigation()
                                .navigate()
                        }
                    )
                ).build().apply { setCancelable(false) }
            )
        }
    }

    companion object {
        private const val BILYON_CARD_SOURCE: String = "AND"
    }
}
