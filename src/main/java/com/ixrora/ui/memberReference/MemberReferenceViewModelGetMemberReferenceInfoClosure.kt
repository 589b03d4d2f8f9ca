/*
 * Runs the info use case with the given params and stores a success in the view model's info
 * state. Unlike the amount closure, it sends errors to eventChannel instead of the error channel,
 * and sends loading flags to loadingEvents.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.user.GetBringYourFriendInfo

/** Loads the bring-your-friend info into the view model's state. */
internal class MemberReferenceViewModelGetMemberReferenceInfoClosure(
    private val model: MemberReferenceViewModel,
    private val param: GetBringYourFriendInfo.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.getBringYourFriendInfo.execute(
            param,
            { response ->
                model._bringYourFriendInfoState.value = response
            },
            { error -> model.eventChannel.trySend(error) },
            { loading -> model.loadingEvents.trySend(loading) })
    }
}
