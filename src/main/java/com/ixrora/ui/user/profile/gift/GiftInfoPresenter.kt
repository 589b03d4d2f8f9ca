/*
 * Drives the gift info form. It supplies the gender, size and favourite-team lists through the
 * mapper and checks the form against the last saved settings. It submits changes, then shows a
 * success popup whose buttons navigate away. It also loads the latest agreement text for the
 * clarification dialog. The shared userSettings field is filled only by UserSettingsSubscriber,
 * which isFormValid depends on. The shared listener turns the view's progress indicator on and off
 * around use case runs.
 */
package com.ixrora.ui.user.profile.gift

import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.cms.GetLatestGiftInfoAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.user.GetUserSettings
import com.ixrora.domain.usecase.user.UpdateUserGitfInfo
import com.ixrora.domain.usecase.user.request.UpdateUserGiftInfoRequest
import com.ixrora.domain.usecase.user.response.UserSettingsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.user.profile.ProfileManager
import com.ixrora.ui.user.profile.gift.mapper.GiftInfoMapper
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class GiftInfoPresenter @Inject constructor(
    private val navigationController: FragmentNavigationController,
    val getUserSettings: GetUserSettings,
    private val updateUserGiftInfo: UpdateUserGitfInfo,
    private val giftInfoMapper: GiftInfoMapper,
    private val profileManager: ProfileManager,
    private val alertDialogFactory: AlertDialogFactory,
    private val customDialogFactory: CustomDialogFactory,
    private val navigator: Navigator,
    private val getLatestGiftInfoAgreement: GetLatestGiftInfoAgreement,
    private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<GiftInfoContract.View>(), GiftInfoContract.Presenter {

    /**
     * Stays null until a UserSettingsSubscriber gets a response. While it is null, a non-null
     * gender never matches, so any form with gender, size and teamId set counts as valid.
     */
    private var userSettings: UserSettingsResponse? = null

    /**
     * Uses view?. so these calls do nothing once the view is detached.
     */
    val listener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    override fun getFavouriteTeamItems(): ArrayList<Item> {
        // Passes null when profileManager has not loaded teams yet.
        return giftInfoMapper.mapFavouriteTeamsToItems(profileManager.teamsAndCities?.teams)
    }

    override fun getSizeItems(): ArrayList<Item> {
        return giftInfoMapper.mapSizeItems()
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The subscription goes into compositeDisposable so detachView can dispose it.
        compositeDisposable.add(ProfileManager.subscribeTeamsAndCities(profileManager, MultiEventConsumer(this, 21)))
    }

    // True only when all required fields are set and something differs from the saved settings.
    override fun isFormValid(gender: String?, address: String?, size: String?, teamId: Long?): Boolean {
        // Example: saved settings are address "A", gender "F", size "M", team 3. Passing the same
        // four values makes the inner check true, so the result is false. Changing size to "L"
        // makes it true. A null address alone does not block validity.
        return !(teamId == null || gender == null || size == null || ((userSettings?.address == address)
                && (userSettings?.gender == gender)
                && (userSettings?.size == size)
                && (userSettings?.teamId == teamId)
                && (userSettings?.address == address)))
    }

    override fun submitGiftInfo(gender: String?, address: String?, size: String?, teamId: Long?) {
        // The listener is set before execute so this request shows and hides progress.
        updateUserGiftInfo.listener = listener
        // Errors are dropped by the subscriber's empty onError.
        updateUserGiftInfo.execute(UpdateUserInfoSubscriber(),
                UpdateUserGiftInfoRequest(address, gender, size, teamId))
    }

    override fun detachView() {
        // CompositeDisposable.clear disposes the subscriptions but keeps the container usable, so
        // a later attachView can add to it again.
        compositeDisposable.clear()
        super.detachView()
    }

    override fun loadSettings() {
        // Despite its name, this only navigates back. It is the success popup's third callback.
        navigationController.goBack()
    }

    override fun getGenderItems(): ArrayList<Item> {
        return giftInfoMapper.mapGenderItems()
    }

    override fun onScreenReady() {
        getLatestGiftInfoAgreement.execute(GiftInfoAgreementSubscriber(), null)
    }

    inner class UpdateUserInfoSubscriber : ApiCallback<BaseResponse> {
        override fun onError(apiError: ApiError) {
        }

        override fun onSuccess(response: BaseResponse) {
            view?.submitInformation()
            // The popup takes four localized texts and three callbacks. The first two start main
            // navigation with the same flags and finishAfterStart, differing only in the tab
            // passed: BET versus null. The third goes back via loadSettings.
            alertDialogFactory.showSuccessInfoPopup(
                    resourceRepository.k("customer_info_head_success_message"),
                    resourceRepository.k("customer_info_success_message"),
                    resourceRepository.k("customer_info_sucess_buton"),
                    resourceRepository.k("customer_info_button_main_page"),
                    {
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
                    }, {
                loadSettings()
            })
        }

    }

    inner class UserSettingsSubscriber : ApiCallback<UserSettingsResponse> {
        override fun onError(apiError: ApiError) {
        }

        override fun onSuccess(response: UserSettingsResponse) {
            // The response is stored before display so later isFormValid calls compare against it.
            userSettings = response

            userSettings?.let { userSettings ->
                view?.showUserSettings(userSettings)
            }
        }

    }

    inner class GiftInfoAgreementSubscriber : ApiCallback<LatestAgreementResponse> {
        override fun onError(apiError: ApiError) {
        }

        override fun onSuccess(response: LatestAgreementResponse) {
            // The dialog's dismiss callback is empty, so closing it triggers nothing further.
            customDialogFactory.showClarificationDialog(
                    R.string.clarification_text,
                    response.content,
                    {}
            )
        }

    }

}
