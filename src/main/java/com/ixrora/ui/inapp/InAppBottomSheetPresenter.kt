/*
 * Opens the support screen for a result when the sheet asks for feedback. navigateToFeedback
 * builds a support navigation from the injected Navigator, marks it as started for result with
 * request code 104, adds the page extra and starts it.
 */
package com.ixrora.ui.inapp

import androidx.core.os.bundleOf
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class InAppBottomSheetPresenter @Inject constructor(
    private val navigator: Navigator
) : BaseAbstractPresenter<InAppBottomSheetContract.View>(), InAppBottomSheetContract.Presenter {

    override fun navigateToFeedback() {
        val bundle = bundleOf("page" to "bize-ulasin-geri-bildirim")
        val navigationCreator = navigator.createSupportNavigation()
        navigationCreator.startForResult = true
        navigationCreator.requestCode = 104
        navigationCreator.addExtras(bundle)
        navigationCreator.start()
    }
}
