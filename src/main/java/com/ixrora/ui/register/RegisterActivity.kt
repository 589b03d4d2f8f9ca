/*
 * Hosts the registration flow. It reads registerType and identity from the launching intent, hands
 * them to the first RegisterFormFragment as arguments, and lets an attached listener take over
 * back presses.
 */
package com.ixrora.ui.register

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.register.form.RegisterFormFragment

class RegisterActivity : BaseMvpActivity<RegisterActivityContract.Presenter>(),
    RegisterActivityContract.View {

    companion object {
    }

    private var registerType: String? = null
    private var identity: String? = null
    var backPressedListener: OnBackPressedListener? = null

    override fun getLayoutId() = R.layout.activity_register

    override fun getFragmentContainerId() = R.id.frameLayoutContainerRegister

    override fun onBackPressed() {
        // When a listener is set, it handles back on its own and super is skipped, because the
        // safe call then yields Unit rather than null.
        backPressedListener?.onBackPressed2() ?: super.onBackPressed()
    }

    override fun initViews() {
    }

    override fun createInitialFragment(): BaseFragment? {
        return RegisterFormFragment().apply {
            // registerType travels under the MEMBER_REFERENCE key, and either value may be null if
            // the intent lacked that extra.
            arguments = bundleOf(
                "MEMBER_REFERENCE" to registerType,
                "identity" to identity
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so both fields already hold their values while
        // the base activity runs its own creation steps.
        registerType = intent.getStringExtra("registerType")
        identity = intent.getStringExtra("identity")
        super.onCreate(savedInstanceState)
    }

    interface OnBackPressedListener {
        fun onBackPressed2()
    }

}
