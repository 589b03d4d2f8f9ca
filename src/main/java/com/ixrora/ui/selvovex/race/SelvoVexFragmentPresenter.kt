/*
 * Opens the support screen on its help topics page through the injected navigator. It starts that
 * screen for a result with request code 117 and leaves the view untouched.
 */
package com.ixrora.ui.selvovex.race

import androidx.core.os.bundleOf
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class SelvoVexFragmentPresenter @Inject constructor(
    private val navigator: Navigator
) : BaseAbstractPresenter<SelvoVexFragmentContract.View>(), SelvoVexFragmentContract.Presenter {
    override fun openHelpTopics() {
        navigator.createSupportNavigation()
                .apply {
                    startForResult = true
                    requestCode = 117
                    // The "page" extra selects which support page opens.
                    addExtras(bundleOf("page" to "yardim-konulari"))
                }
                .start()
    }
}
