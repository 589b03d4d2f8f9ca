/*
 * Presenter for the social page that uses only the base presenter's behaviour. Its @Inject
 * constructor lets Dagger build it with no dependencies.
 */
package com.ixrora.ui.eventcard.social

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class EventSocialPresenter @Inject constructor() : BaseAbstractPresenter<EventSocialContract.View>(), EventSocialContract.Presenter {
}
