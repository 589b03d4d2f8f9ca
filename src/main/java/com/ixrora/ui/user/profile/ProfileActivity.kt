/*
 * Hosts the profile screens, starting on the menu fragment inside the profile container under a
 * toolbar. It also turns notification extras into a jump to a sub-page. Fragments call back
 * through the submit listener, and the activity hands the work to its presenter's use cases.
 * Updates are built from the user data that the presenter has cached in the profile manager.
 */
package com.ixrora.ui.user.profile

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.app.NavUtils
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.PutUserInformation
import com.ixrora.domain.usecase.user.request.UserInformationRequest
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.user.profile.email.EmailUpdateFragment
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragment
import com.ixrora.ui.user.profile.menu.ProfileMenuFragment
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController
import com.ixrora.ui.user.profile.personal.PersonalInfoFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_profile.*

class ProfileActivity : BaseMvpActivity<ProfileActivityPresenter>(), OnSubmitInformationListener {

    @Inject
    lateinit var navigationController: ProfileNavigationController

    override fun getLayoutId(): Int = R.layout.activity_profile

    // Builds the request from the cached user information with the nickname replaced, then sends
    // it. Nothing is sent while no user information has been loaded yet.
    override fun updateInformation(data: String) {
        presenter.run {
            profileManager.userInformation?.let { userInfo ->
                val updateRequest = UserInformationRequest(
                    address = userInfo.address,
                    cityId = userInfo.cityId,
                    email = userInfo.email,
                    gender = userInfo.gender,
                    nickname = userInfo.nickname,
                    phoneNumber = userInfo.phoneNumber,
                    postalCode = userInfo.postalCode,
                    showNickname = userInfo.showNickname,
                    supportedTeamId = userInfo.supportedTeamId
                ).also {
                    // Only the nickname comes from the caller, so every other field is sent back
                    // unchanged.
                    it.setNickname(data)
                }
                // The subscriber keeps its default request type, so a success shows the tribune
                // username message.
                putUserInformationUseCase.execute(UserUpdateSubscriber(),
                    PutUserInformation.Params(updateRequest))
            }
        }
    }

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    // Results arrive through the presenter's user subscriber, which republishes them through the
    // profile manager.
    override fun reloadUserInformation() {
        presenter.run {
            getUserInformationUseCase.execute(UserSubscriber(), null)
        }
    }

    // When this is the task root, there is no screen beneath it to return to, so the parent
    // activity is started in a fresh task instead.
    override fun onBackPressed() {
        when {
            isTaskRoot -> {
                val upIntent: Intent? = NavUtils.getParentActivityIntent(this)
                upIntent?.let {
                    // These flags clear the current task and open the parent as its new root.
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    it.action = "android.support.PARENT_ACTIVITY"
                    // If no parent activity is declared, the intent is null and the ordinary back
                    // dispatch runs.
                    startActivity(it)
                }
                    ?: onBackPressedDispatcher.onBackPressed()
            }
            else -> onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base setup so that the navigation controller and fragment container
        // already exist.
        handleNotificationNavigation(intent?.extras)
    }

    private fun handleNotificationNavigation(bundle: Bundle?) {
        bundle?.let { nBundle ->
            nBundle.getString("subPage")?.let {
                handleNotificationSubPage(it)
            }
        }
    }

    // Any sub-page value other than these three is ignored, and the initial menu fragment stays
    // visible.
    private fun handleNotificationSubPage(subPage: String) {
        when (subPage) {
            "uyelik-bilgilerim" -> {
                navigationController.showFragment(PersonalInfoFragment(), true)
            }
            "e-posta-adresim" -> {
                navigationController.showFragment(EmailUpdateFragment(), true)
            }
            "cep-telefonum" -> {
                navigationController.showFragment(GsmUpdateFragment(), true)
            }
        }
    }

    override fun getScreenName(): String {
        return "Kişisel Bilgilerim"
    }

    override fun getFragmentContainerId(): Int {
        return R.id.frameLayoutContainerProfile
    }

    override fun setTitle(@StringRes titleId: Int) {
        toolbarTitle.setText(titleId)
    }

    override fun createInitialFragment(): BaseFragment? {
        return ProfileMenuFragment()
    }

    companion object
}
