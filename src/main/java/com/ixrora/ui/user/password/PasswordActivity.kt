/*
 * Hosts the password-recovery flow in one container view. createIntent packs the step, the member
 * reference code and the tckn into extras. onViewReady unpacks them and asks the presenter to show
 * the step. The presenter then calls back into the show methods, which swap in the matching
 * fragment. The two fields must be filled before showStep runs, because showForgetPasswordFragment
 * reads them.
 */
package com.ixrora.ui.user.password

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.user.password.forget.ForgetPasswordFragment
import com.ixrora.ui.user.password.forget.ForgetPasswordNewPassFragment
import com.ixrora.ui.user.password.model.PasswordStep
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.intOrZero
import javax.inject.Inject
import app.user.click.MultiActionClickListener

class PasswordActivity : BaseMvpActivity<PasswordContract.Presenter>(), PasswordContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository
    var memberReferenceCode: String? = null
    var tckn: String? = null

    companion object {
        /**
         * The member reference code is stored under the key isMemberReferenceCode, and onViewReady
         * reads it back under that same key.
         */
        fun createIntent(
            context: Activity,
            passwordStep: PasswordStep,
            memberReferenceCode: String?,
            tcKn: String?
        ): Intent =
            Intent(context, PasswordActivity::class.java).putExtra(
                "passwordStep",
                passwordStep.value
            ).putExtra("isMemberReferenceCode", memberReferenceCode).putExtra("tckn", tcKn)
    }

    override fun getScreenName(): String {
        return "\u015eifremi Unuttum"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_password
    }

    override fun onViewReady() {
        // A missing extra reads as 0. Any value that matches no PasswordStep falls back to FORGET.
        // For example, a value of 99 that no step carries shows the forget fragment.
        val passwordStepId = this.intent?.extras?.getInt("passwordStep", 0).intOrZero()
        val passwordStep = PasswordStep.values().firstOrNull { it.value == passwordStepId }
            ?: PasswordStep.FORGET

        // These must be set before showStep, because the fragment that showStep opens copies them
        // into its arguments.
        memberReferenceCode = intent.getStringExtra("isMemberReferenceCode")
        tckn = intent.getStringExtra("tckn")
        presenter.showStep(
            passwordStep
        )
    }

    override fun showForgetPasswordFragment() {
        supportFragmentManager.beginTransaction().replace(
            findViewById<FrameLayout>(R.id.frameLayoutPasswordContainer).id,
            ForgetPasswordFragment().apply {
                // The bundle keys differ from the intent keys, so a fragment that reads them must
                // use MEMBER_REFERENCE and TCKN.
                arguments = bundleOf(
                    "MEMBER_REFERENCE" to memberReferenceCode,
                    "TCKN" to tckn
                )
            }
        ).commit()
    }

    override fun showNewPasswordFragment() {
        // This runs only when the intent carries a code extra, which createIntent does not add.
        // Without that extra, the call leaves the container unchanged.
        intent?.extras?.getString("code")?.let {
            supportFragmentManager.beginTransaction().replace(
                findViewById<FrameLayout>(R.id.frameLayoutPasswordContainer).id,
                ForgetPasswordNewPassFragment(
                ).apply {
                    this.contact = it
                }
            ).commit()
        }

    }

    override fun showToolbarTitle() {
        findViewById<AppCompatTextView>(R.id.toolbarTitle).text =
            resourceRepository.getString(R.string.password_verify_title)
    }

    override fun initViews() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The action bar was set on the line above, so the !! assertion holds here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(
            MultiActionClickListener(
                this,
                6
            )
        )
    }

    /**
     * No fragment is supplied up front. The container is filled only when the presenter calls one
     * of the show methods.
     */
    override fun createInitialFragment(): BaseFragment? {
        return null
    }
}
