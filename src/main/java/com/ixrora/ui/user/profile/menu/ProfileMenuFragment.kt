/*
 * Shows the profile menu screen and sends every button tap, the toolbar's navigation icon and the
 * back press to the presenter, which decides where to go. The presenter in turn calls
 * setGiftSectionVisible, which shows or hides the gift button together with its divider so the two
 * always match.
 */
package com.ixrora.ui.user.profile.menu

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.extensions.ViewUtil
import kotlinx.android.synthetic.main.fragment_profile_menu.*

class ProfileMenuFragment : BaseMvpFragment<ProfileMenuContract.Presenter>(),
    ProfileMenuContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_profile_menu

    override fun setupView(rootView: View) {
        activity?.run {
            setTitle(R.string.profile_menu_title_text)
            // Both the activity and the toolbar lookup may be null, and in either case no
            // navigation listener is set, leaving only the back press to reach navigateBack.
            findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { presenter.navigateBack() }
        }
        buttonPersonalInfoForm.setOnClickListener { presenter.openPersonalInfo() }
        buttonTribunUserNameForm.setOnClickListener { presenter.openTribuneUsername() }
        buttonGsmForm.setOnClickListener { presenter.openGsmUpdate() }
        buttonEmailForm.setOnClickListener { presenter.openEmailUpdate() }
        buttonGiftForm.setOnClickListener { presenter.openGiftInfo() }
    }

    override fun handleBackPress() {
        presenter.navigateBack()
    }

    override fun setGiftSectionVisible(isVisible: Boolean) {
        ViewUtil.setVisibleOrGone(viewGiftDivider, isVisible)
        ViewUtil.setVisibleOrGone(buttonGiftForm, isVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
