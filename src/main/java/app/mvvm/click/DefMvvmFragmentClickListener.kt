/*
 * Handles clicks for a DefMvvmFragment, with the type picking the action: 0 triggers the
 * activity's back press. Any other value reads the session manager's login flag, logs it, and
 * posts it to loginStatus as text such as "isLogin=true".
 */
package app.mvvm.click

import android.view.View
import com.ixrora.ui.internal.def.DefMvvmFViewModel
import com.ixrora.ui.internal.def.DefMvvmFragment
import timber.log.Timber

class DefMvvmFragmentClickListener(val fragment: DefMvvmFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                val viewModel: DefMvvmFViewModel = fragment.viewModel
                val isLogin = viewModel.sessionManager.isLoggedIn
                Timber.d("IsLogin = $isLogin")
                viewModel.loginStatus.postValue("isLogin=$isLogin")
            }
        }
    }
}
