/*
 * Drives the personal info screen. On attach it subscribes to the user information and
 * teams-and-cities streams from ProfileManager, and each stream goes through a
 * PersonalInfoResponseHandler that pushes data to the view. saveInfo sends an
 * UpdateMemberInfoRequest, toggles loading around the call, shows a success popup with navigation
 * choices and updates the session's occupation pop-up flag. validateInput compares form values
 * with the stored user information, and loadProfile fetches the latest agreement text for a terms
 * dialog. Subscriptions live in the composite disposable until detachView or a successful save
 * clears them.
 */
package com.ixrora.ui.user.profile.personal

import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.cms.GetLatestPersonalInfoAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.domain.usecase.user.UpdateUserMemberInfo
import com.ixrora.domain.usecase.user.request.UpdateMemberInfoRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.user.profile.ProfileManager
import com.ixrora.util.AlerterHelper
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class PersonalInfoPresenter @Inject constructor(
    val navigationController: FragmentNavigationController,
    alerterHelper: AlerterHelper,
    val alertDialogFactory: AlertDialogFactory,
    val resourceRepository: ResourceRepository,
    val profileManager: ProfileManager,
    val navigator: Navigator,
    val getLatestPersonalInfoAgreement: GetLatestPersonalInfoAgreement,
    val customDialogFactory: CustomDialogFactory,
    val updateMemberInfo: UpdateUserMemberInfo,
    val personalInfoMapper: PersonalInfoMapper,
    val sessionManager: SessionManager
) : BaseAbstractPresenter<PersonalInfoContract.View>(), PersonalInfoContract.Presenter {

    private val genders = ArrayList<Item>()

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Both subscriptions go into the composite disposable, so a single clear cancels them
        // together.
        getCompositeDisposable().addAll(
            ProfileManager.subscribeUserInformation(profileManager, PersonalInfoResponseHandler(this, PersonalInfoResponseHandler.CallbackType.USER_INFO)),
            ProfileManager.subscribeTeamsAndCities(profileManager, PersonalInfoResponseHandler(this, PersonalInfoResponseHandler.CallbackType.CITIES_AND_TEAMS))
        )
    }

    override fun getGenderItems(): ArrayList<Item> {
        return personalInfoMapper.mapTeams(profileManager.teamsAndCities?.teams)
    }

    override fun getCountryItems(): ArrayList<Item> {
        return personalInfoMapper.mapCities(profileManager.teamsAndCities?.cities)
    }

    public override fun detachView() {
        // Cleanup runs in this order: the update use case first, then the stream subscriptions,
        // then the base presenter.
        updateMemberInfo.clear()
        getCompositeDisposable().clear()
        super.detachView()
    }

    override fun onSaveClicked() {
        navigationController.goBack()
    }

    override fun saveInfo(cityId: Int?, supportedTeamId: Long?, occupationId: Int?) {
        // The listener is replaced on every call and is assigned before execute. It switches the
        // view's loading state on at start and off at finish.
        updateMemberInfo.listener = object : UseCaseListener {
            override fun onStart() {
                view?.setLoading(true)
            }

            override fun onFinish() {
                view?.setLoading(false)
            }
        }
        updateMemberInfo.execute(object :ApiCallback<Any?> {
            override fun onSuccess(obj: Any?) {
                // Clearing the composite disposable stops the profile streams, so later emissions
                // no longer refresh the form after a successful save.
                getCompositeDisposable().clear()
                view?.showError()
                alertDialogFactory.showSuccessInfoPopup(
                    resourceRepository.getStringByKey("customer_info_head_success_message"),
                    resourceRepository.getStringByKey("customer_info_success_message"),
                    resourceRepository.getStringByKey("customer_info_sucess_buton"),
                    resourceRepository.getStringByKey("customer_info_button_main_page"),
                    {
                        // The first popup action opens main navigation on the BET tab, and the
                        // second opens it with no tab. Both start with the no-history, clear-top
                        // and new-task flags and finish the current screen. The third action runs
                        // onSaveClicked, which goes back.
                        navigator.createMainNavigation(HomeTabType.BET).apply {
                            setNoHistoryFlag()
                            setClearTopFlag()
                            setNewTaskFlags()
                            finishAfterStart = true
                        }.start()
                    },
                    {
                        navigator.createMainNavigation(null).apply {
                            setNoHistoryFlag()
                            setClearTopFlag()
                            setNewTaskFlags()
                            finishAfterStart = true
                        }.start()
                    },
                    {
                        onSaveClicked()
                    }
                )

                // The occupation pop-up stays enabled only when no occupation was submitted
                val occChanged = occupationId != null
                // If userDetail is null, no flag is written, but notifyChanged still runs.
                val user = sessionManager.userDetail
                if (occChanged) user?.showOccupationPopUp = false else user?.showOccupationPopUp = true
                sessionManager.notifyChanged()
            }

            override fun onError(error: ApiError) {
                // The message comes from resourceRepository.getErrorMessage and is shown under the
                // generic error title string.
                alertDialogFactory.showCloseDeleteDialog(resourceRepository.getString(R.string.error_title), resourceRepository.getErrorMessage(error))

            }
        },
            UpdateMemberInfoRequest(cityId, supportedTeamId, occupationId)
        )
    }

    /**
     * Returns true when the occupation or the team/city pair differs from
     * profileManager.userInformation. The occupation counts only if it is non-empty and not the
     * please_select placeholder. The team/city pair counts only if supportedTeamId passes
     * Utility.isPositive. A null cityId is compared as 0. For example, team 5 matching the stored
     * 5, with cityId null and a stored city of 34, still counts as changed.
     */
    override fun validateInput(supportedTeamId: Long?, cityId: Int?, occupation: String?): Boolean {
        val newUserInfo = profileManager.userInformation
        val newSupportedTeamId = newUserInfo?.supportedTeamId
        val newCityId = newUserInfo?.cityId
        val newOccupation = newUserInfo?.occupation
        val occInputChanged =
            Utility.isNotEmpty(occupation) && occupation != resourceRepository.getString(
                R.string.please_select
            ) && newOccupation != occupation
        val teamOrCityChanged =
            Utility.isPositive(supportedTeamId) && (supportedTeamId != newSupportedTeamId
                    || (cityId ?: 0).toLong() != newCityId)
        return teamOrCityChanged || occInputChanged
    }

    override fun loadProfile() {
        val subs = PersonalInfoAgreementSubscriber()
        // The subscriber's onError is empty, so a failed fetch shows nothing. On success, the
        // agreement content is shown under the clarification_text title with a no-op cancel.
        getLatestPersonalInfoAgreement.execute(subs, null)
    }

    override fun getOccupations(): ArrayList<Occupation>? {
        return profileManager.occupation?.occupations
    }

    inner class PersonalInfoAgreementSubscriber : ApiCallback<LatestAgreementResponse> {
        override fun onError(apiError: ApiError) {
        }

        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showTermsDialog(R.string.clarification_text, response.content, onCancel = {})
        }
    }
}
