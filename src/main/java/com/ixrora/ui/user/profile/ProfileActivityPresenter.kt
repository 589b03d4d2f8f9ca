/*
 * Loads user, team and city, and occupation data for the profile screens, and submits user
 * updates. Each subscriber stores its result in the shared profile manager and then emits it on
 * the matching publisher, so cached values and listeners stay in step. The activity reaches into
 * this presenter directly to run its use cases, so it depends on user information being cached
 * here first.
 */
package com.ixrora.ui.user.profile

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.cms.GetTeamAndCities
import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse
import com.ixrora.domain.usecase.register.GetOccupations
import com.ixrora.domain.usecase.register.model.OccupationResponse
import com.ixrora.domain.usecase.user.GetUserInformation
import com.ixrora.domain.usecase.user.PutUserInformation
import com.ixrora.domain.usecase.user.response.UserInformationResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class ProfileActivityPresenter @Inject constructor(
    val getUserInformationUseCase: GetUserInformation,
    val putUserInformationUseCase: PutUserInformation,
    val getTeamAndCitiesUseCase: GetTeamAndCities,
    val getOccupationsUseCase: GetOccupations,
    val profileManager: ProfileManager,
    val alerterHelper: AlerterHelper,
    val alertDialogFactory: AlertDialogFactory,
    val navigator: Navigator,
    val resourceRepository: ResourceRepository,
    val navigationController: ProfileNavigationController,
) : BaseAbstractPresenter<ProfileActivityContract.View>(), ProfileActivityContract.Presenter {

    /**
     * The view is attached before the three requests start, so the callbacks run with a view
     * already present.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        getUserInformationUseCase.execute(UserSubscriber(), null)
        getTeamAndCitiesUseCase.execute(TeamsAndCitiesSubscriber(), null)
        getOccupationsUseCase.execute(OccupationsSubscriber(), null)
    }

    /**
     * Only the user get and put use cases are cleared here, before the base class detaches the
     * view.
     */
    override fun detachView() {
        getUserInformationUseCase.clear()
        putUserInformationUseCase.clear()
        super.detachView()
    }

    companion object {}

    /**
     * Load errors are ignored, so the cached user information keeps its earlier value, or null if
     * none was ever loaded.
     */
    inner class UserSubscriber : ApiCallback<UserInformationResponse> {

        override fun onSuccess(result: UserInformationResponse) {
            val userInformationResponse: UserInformationResponse = result
            userInformationResponse.run {
                // The cache is set before the emit, so a listener that reads the profile manager
                // sees the new value.
                profileManager.userInformation = this
                profileManager.publisherUserInformation.onNext(this)
            }
        }

        override fun onError(apiError: ApiError) {}
    }

    /**
     * The request type picks the success text: 1 gives email, 3 gives tribune username, 5 gives
     * phone, and any other value, such as 2, gives gender.
     */
    inner class UserUpdateSubscriber(private val requestType: Int = 3) : ApiCallback<UserInformationResponse> {

        override fun onSuccess(result: UserInformationResponse) {
            val userInformationResponse: UserInformationResponse = result
            userInformationResponse.run {
                profileManager.userInformation = this
                profileManager.publisherUserInformation.onNext(this)
                val message = when (requestType) {
                    1 -> resourceRepository.getString(R.string.email_update_dialog_succeed_text)
                    3 -> resourceRepository.getString(R.string.tribune_username_dialog_succeed_text)
                    5 -> resourceRepository.getString(R.string.phone_update_dialog_succeed_text)
                    else -> resourceRepository.getString(R.string.gender_update_dialog_succeed_text)
                }
                // One callback steps back in the profile navigation, and the other starts the
                // finish navigation.
                alertDialogFactory.showProfileUpdateSuccessDialog(message, {
                    navigationController.goBack()
                }, {
                    navigator.createFinishNavigation().start()
                }, null)
            }
        }

        /**
         * Type 1 shows a fixed email warning, and every other type shows the server's error
         * message in a dialog.
         */
        override fun onError(apiError: ApiError) {
            when (requestType) {
                1 -> alerterHelper.showWarningResource(R.string.email_update_alert_text)
                else -> alertDialogFactory.showWarningDialog(apiError.message, null)
            }
        }
    }

    /**
     * Stores and publishes teams and cities, and ignores errors in the same way as the user
     * subscriber.
     */
    inner class TeamsAndCitiesSubscriber : ApiCallback<TeamsAndCitiesResponse> {

        override fun onSuccess(result: TeamsAndCitiesResponse) {
            val teamsAndCitiesResponse: TeamsAndCitiesResponse = result
            teamsAndCitiesResponse.run {
                profileManager.teamsAndCities = this
                profileManager.publisherTeamsAndCities.onNext(this)
            }
        }

        override fun onError(apiError: ApiError) {}
    }

    /**
     * Stores and publishes occupations, and leaves the cache unchanged when the request fails.
     */
    inner class OccupationsSubscriber : ApiCallback<OccupationResponse> {

        override fun onSuccess(result: OccupationResponse) {
            val occupationResponse: OccupationResponse = result
            occupationResponse.run {
                profileManager.occupation = this
                profileManager.publisherOccupation.onNext(this)
            }
        }

        override fun onError(apiError: ApiError) {}
    }
}
