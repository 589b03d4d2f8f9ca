/*
 * Turns ProfileManager stream emissions into view updates for PersonalInfoPresenter, and the
 * callback type chosen at construction decides how each emission is handled. A user info emission
 * builds a PersonalInfo for the view and then passes it the profile manager. A teams-and-cities
 * emission only passes the profile manager.
 */
package com.ixrora.ui.user.profile.personal

import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse
import com.ixrora.domain.usecase.user.response.UserInformationResponse
import com.ixrora.ui.user.profile.model.Gender
import com.ixrora.ui.user.profile.model.PersonalInfo
import io.reactivex.functions.Consumer

class PersonalInfoResponseHandler(val presenter: PersonalInfoPresenter,
                                  val callbackType: CallbackType) : Consumer<Any?> {
    override fun accept(result: Any?) {
        when (callbackType) {
            CallbackType.USER_INFO -> {
                // The cast fixes the expected emission type, but the fields below are read from
                // presenter.profileManager.userInformation rather than from the emitted result.
                val r = result as UserInformationResponse
                presenter.view?.showPersonalInfo(
                    PersonalInfo(
                    userId = presenter.profileManager.userInformation?.userId ?: "",
                    membershipDate = presenter.profileManager.userInformation?.registrationDate ?: "",
                    firstName = presenter.profileManager.userInformation?.name ?: "",
                    lastName = presenter.profileManager.userInformation?.surname ?: "",
                    birthDate = presenter.profileManager.userInformation?.birthDate ?: "",
                    gender = when (presenter.profileManager.userInformation?.gender) {
                        "F" -> Gender.FEMALE
                        "M" -> Gender.MALE
                        else -> Gender.RATHER_NOT_SAY
                    },
                    occupation = presenter.profileManager.userInformation?.occupation ?: "")
                )
                presenter.view?.showProfileManager(presenter.profileManager)
            }

            CallbackType.CITIES_AND_TEAMS -> {
                val r = result as TeamsAndCitiesResponse
                presenter.view?.showProfileManager(presenter.profileManager)
            }
        }
    }

    enum class CallbackType {
        USER_INFO,
        CITIES_AND_TEAMS
    }
}
