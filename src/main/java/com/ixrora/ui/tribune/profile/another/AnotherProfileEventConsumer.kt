/*
 * Routes values from an RxJava stream to AnotherProfilePresenter according to the id fixed at
 * construction. Id 0 posts each value, cast to ScoreSocketEvent, as a Message on the presenter's
 * feedLiveHandler; any other id wires the presenter's login callback into its TribuneLoginHelper
 * and calls ensureTribuneLogin.
 */
package com.ixrora.ui.tribune.profile.another

import android.os.Message
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.ui.eventcard.feed.TribuneLoginHelper
import io.reactivex.functions.Consumer

class AnotherProfileEventConsumer(
   val presenter: AnotherProfilePresenter,
   val id: Int
) : Consumer<Any> {

   override fun accept(value: Any) {
      when (id) {
         0 -> {
            // Score events are forwarded to the presenter's handler
            val event = value as ScoreSocketEvent
            val message = Message()
            message.obj = event
            presenter.feedLiveHandler.sendMessage(message)
         }
         else -> {
            // The cast throws for a non-Boolean value; the value itself is otherwise unused.
            value as Boolean
            val loginHelper: TribuneLoginHelper = presenter.loginHelper
            // Assigned before ensureTribuneLogin, replacing any earlier callback on the helper.
            loginHelper.callback = presenter.tribuneLoginHelperCallback
            loginHelper.ensureTribuneLogin()
         }
      }
   }
}
