/*
 * Holds one activity scope's profile data (user information, teams and cities, occupation) beside
 * a BehaviorSubject for each, so screens can read the cached value directly or subscribe for
 * updates. The fields and subjects are not linked: subscribers see a value only after someone
 * calls onNext, as updatePhone does after changing the field. The companion helpers subscribe a
 * caller to a subject and send any error to CrashlyticsUtil.defaultAction.
 */
package com.ixrora.ui.user.profile

import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse
import com.ixrora.domain.usecase.register.model.OccupationResponse
import com.ixrora.domain.usecase.user.response.UserInformationResponse
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.util.CrashlyticsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@PerActivity
class ProfileManager @Inject constructor() {

    var userInformation: UserInformationResponse? = null

    var teamsAndCities: TeamsAndCitiesResponse? = null

    var occupation: OccupationResponse? = null

    /**
     * A BehaviorSubject replays its latest item to each new subscriber, so a screen that attaches
     * later still gets the current value; it stays empty until the first onNext.
     */
    val publisherUserInformation = BehaviorSubject.create<UserInformationResponse>()
    val publisherTeamsAndCities = BehaviorSubject.create<TeamsAndCitiesResponse>()
    val publisherOccupation = BehaviorSubject.create<OccupationResponse>()

    /** Keeps the number the user has just verified and tells the subscribers of the user's information. */
    fun updatePhone(phoneNumber: String) {
        // With no cached userInformation nothing is changed and no event is sent.
        userInformation?.let {
            it.phoneNumber = phoneNumber
            publisherUserInformation.onNext(it)
        }
    }
    
    companion object {
        /**
         * The caller owns the returned Disposable; errors from the subject go to
         * CrashlyticsUtil.defaultAction.
         */
        @JvmStatic
        fun subscribeUserInformation(profileManager: ProfileManager, observer: Consumer<in UserInformationResponse>): Disposable =
                profileManager.publisherUserInformation
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer, CrashlyticsUtil.defaultAction)

        /**
         * Same pattern as subscribeUserInformation, for the teams and cities subject.
         */
        @JvmStatic
        fun subscribeTeamsAndCities(profileManager: ProfileManager, observer: Consumer<in TeamsAndCitiesResponse>): Disposable =
                profileManager.publisherTeamsAndCities
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer, CrashlyticsUtil.defaultAction)
    }
}
