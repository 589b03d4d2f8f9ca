/*
 * Drives the Tribune create-user dialog: each public method starts a use case and passes an inner
 * callback that handles the result. A username check goes through ChangeUserName. On success, the
 * callback updates the cached user's nickname, closes the view and shows a notice with the
 * remaining change count. On failure, it shows a blocked-user dialog, a warning or an inline field
 * error. The two agreement methods fetch the latest text and show it in a terms dialog, and for
 * the clarification text its version is then sent through ReadKVKK. The view is accessed as
 * nullable, so view updates are skipped when no view is set.
 */
package com.ixrora.ui.tribune.createuser.dialog

import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement
import com.ixrora.domain.usecase.cms.GetLatestTribuneTermsOfUseAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.tribune.ChangeUserName
import com.ixrora.domain.usecase.tribune.ReadKVKK
import com.ixrora.domain.usecase.tribune.model.UserNameRequest
import com.ixrora.domain.usecase.tribune.model.UserNameResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.Utility
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import javax.inject.Inject

class CreateTribuneUserDialogPresenter @Inject constructor(
    private val getLatestTribuneKVKKAgreement: GetLatestTribuneKVKKAgreement,
    private val customDialogFactory: CustomDialogFactory,
    private val readKVKK: ReadKVKK,
    private val changeUserName: ChangeUserName,
    private val tribuneManager: TribuneManager,
    private val resourceRepository: ResourceRepository,
    private val alerterHelper: AlerterHelper,
    private val gsonProvider: GsonProvider,
    private val alertDialogFactory: AlertDialogFactory,
    private val navigationController: TribuneNavigationController,
    private val getLatestTribuneTermsOfUseAgreement: GetLatestTribuneTermsOfUseAgreement
) :
    BaseAbstractPresenter<CreateTribuneUserContract.View>(), CreateTribuneUserContract.Presenter {

    override fun checkUsername(nickname: String?) {
        // A null nickname is sent as an empty string, so the request never carries null.
        changeUserName.execute(
            UserNameSubscriber(),
            ChangeUserName.Params(UserNameRequest(nickname.orEmpty()))
        )
    }

    override fun openClarificationText() {
        getLatestTribuneKVKKAgreement.execute(TribuneKVKKAgreementSubscriber(), null)
    }

    override fun openTermsOfUse() {
        getLatestTribuneTermsOfUseAgreement.execute(TribuneTermsOfUseAgreementSubscriber(), null)
    }

    private inner class TribuneTermsOfUseAgreementSubscriber : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            // The use case reports an untyped response, so it is cast here. Any other response
            // type throws ClassCastException inside the callback.
            val latestAgreementResponse = response as LatestAgreementResponse
            customDialogFactory.showTermsDialog(
                R.string.tribune_terms_of_use,
                latestAgreementResponse.content,
                {},
                true
            )
        }

        override fun onError(error: ApiError) {}
    }

    private inner class TribuneKVKKAgreementSubscriber : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            val latestAgreementResponse = response as LatestAgreementResponse
            customDialogFactory.showTermsDialog(
                R.string.kvkk_info_text_without_kvvkk,
                latestAgreementResponse.content,
                {},
                true
            )
            // ReadKVKK runs right after the dialog is shown, not when the user closes it. It
            // reports the version of the agreement that was just fetched, so the recorded version
            // matches the text displayed.
            val params = ReadKVKK.Params(latestAgreementResponse.version)
            readKVKK.execute(TribuneKVKKReadSubscriber(), params)
        }

        override fun onError(error: ApiError) {
        }
    }

    private inner class TribuneKVKKReadSubscriber : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            val baseResponse = response as BaseResponse
        }

        override fun onError(error: ApiError) {
        }
    }

    private inner class UserNameSubscriber : ApiCallback<Any> {

        override fun onSuccess(response: Any) {
            val userNameResponse = response as UserNameResponse
            // The nickname is only updated when TribuneManager holds a user. With no user, the
            // update is skipped, but the dialog still closes and the notice is still shown.
            tribuneManager.user?.apply {
                originalNickName = userNameResponse.userName
            }
            // For example, with remainingUsernameChangeRight 2, the message is the success text, a
            // space, then the remaining-change string filled with "2". HtmlUtil then renders any
            // markup in the combined text.
            val message =
                resourceRepository.getString("tribune_username_dialog_succeed_text") + " " + resourceRepository.getString(
                    R.string.tribune_remaining_username_change,
                    userNameResponse.remainingUsernameChangeRight.toString()
                )
            // The notice below goes through alerterHelper rather than the view, so it is still
            // shown after the dialog closes or when no view is set.
            view?.closeDialog()
            val htmlText = HtmlUtil.fromHtml(message)
            val ok = resourceRepository.getString(R.string.tribune_dialog_close)
            alerterHelper.showTribuneCreateUserAlertInfo(htmlText, ok, onClick = {})
        }

        override fun onError(error: ApiError) {
            // Code 4013 takes the blocked-user path. Every other code falls through to the message
            // handling in the else branch.
            if (error.code == 4013) {
                if (error.code == 4013) {
                    // the error extras carry the date until which the user is blocked
                    val token = object : TypeToken<HashMap<String, Any>>() {};
                    // The extras are round-tripped through Gson into a string-keyed map so the
                    // "until" entry can be read by key. asJsonObject throws if the extras do not
                    // serialize to a JSON object.
                    val jsonElement =
                        gsonProvider.gson.toJsonTree(error.extras)
                    val errorExtras: HashMap<String, Any> = gsonProvider.gson.fromJson(
                        jsonElement.asJsonObject,
                        token.type
                    )

                    val dateText = errorExtras["until"]

                    // If "until" is missing, is not a string, or cannot be parsed, nothing is
                    // shown for this error.
                    if (dateText is String) {
                        DateUtil.parseUtcDate(dateText)?.let {
                            val title =
                                resourceRepository.getString("tribun_popup_title_mainpage")
                            val message = resourceRepository.tribuneString(
                                "tribun_blocked_popup",
                                Utility.formatDateTime(it)
                            )
                            // Both confirming and dismissing the dialog open the Santra tab, so
                            // the user lands there either way.
                            alertDialogFactory.showTribuneUserBlockedDialog(
                                title,
                                message,
                                positiveCallback = { navigationController.openSantraTab() },
                                dismissCallback = { navigationController.openSantraTab() }
                            )
                        }
                    }
                }
            } else {
                val message = resourceRepository.getErrorMessage(error)
                // Code 4035 shows the resolved message as a warning through alerterHelper. Any
                // other code puts the message on the username field through the view, which is
                // skipped if no view is set.
                if (error.code == 4035) {
                    alerterHelper.showWarning(message)
                } else {
                    view?.showUsernameError(message)
                }
            }
        }
    }

    companion object
}
