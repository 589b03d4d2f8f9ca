/*
 * Moves between fragments inside the password screen's container. It builds each fragment with its
 * arguments and hands it to the base FragmentNavigationController's showFragment.
 */
package com.ixrora.ui.user.password

import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.ui.user.password.forget.ForgetOtpFragment
import com.ixrora.ui.user.password.forget.ForgetOtpFragmentBuilder
import com.ixrora.ui.user.password.model.ForgetPasswordParam
import com.ixrora.util.FragmentNavigationController
import javax.inject.Inject

class PasswordFragmentNavigationController @Inject constructor(fragmentManger: FragmentManager) :
    FragmentNavigationController(
        fragmentManger, R.id.frameLayoutPasswordContainer
    ) {

    /**
     * The date of birth, tckn and masked phone number go into a ForgetPasswordParam with its third
     * field left null. The fragment is then shown with true as showFragment's second argument.
     */
    fun showForgetOtp(tckn: String, birthDate: BirthDate, maskedPhoneNumber: String) {
        ForgetOtpFragment().apply {
            arguments = ForgetOtpFragmentBuilder(
                ForgetPasswordParam(
                    birthDate,
                    tckn,
                    null,
                    maskedPhoneNumber
                )
            ).arguments
        }.also {
            showFragment(it, true)
        }
    }


}
