package com.ixrora.ui.support.about

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class AboutFragmentPresenter @Inject constructor() : BaseAbstractPresenter<AboutFragmentContract.View>(), AboutFragmentContract.Presenter {

    override fun loadAppVersion() {
        // Nothing to load; the view sets the version itself
    }

}
