/*
 * Passes the params to the amount use case: a success is written to the view model's amount state,
 * an error goes to its error channel, and the fourth callback does nothing.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.user.GetBringYourFriendAmount

/** Loads the bring-your-friend amount into the view model's state. */
internal class MemberReferenceViewModelGetAmountResponseClosure(
    private val model: MemberReferenceViewModel,
    private val param: GetBringYourFriendAmount.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.getBringYourFriendAmount.execute(param, { response ->
            model._bringYourFriendAmountState.value = response
        }, { error ->
            model._errorChannel.trySend(error)
        }, {})
    }
}
