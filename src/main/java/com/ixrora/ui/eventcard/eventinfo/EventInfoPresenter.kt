/*
 * Adds nothing to BaseAbstractPresenter; the empty @Inject constructor lets Dagger build it.
 */
package com.ixrora.ui.eventcard.eventinfo

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class EventInfoPresenter @Inject constructor() : BaseAbstractPresenter<EventInfoContract.View>(), EventInfoContract.Presenter {

}
