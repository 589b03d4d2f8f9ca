/*
 * Drives the login screen as the view side of an MVP pair, reading launch extras in onCreate,
 * wiring fields and buttons in initViews, and handing user input to the presenter. Field text
 * flows to the presenter on every edit through FieldTextWatcher, and field blur triggers identity
 * or password checks through onFocusChange. The presenter calls back through the view methods to
 * toggle loading, show fingerprint dialogs or errors, and animate the sign-in area between two
 * ConstraintSets. Views are resolved lazily through a per-activity id cache.
 */
package com.ixrora.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.clicks.ActionClickListener
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.FingerprintAuthDialog
import com.ixrora.dialogs.FingerprintDialog
import com.ixrora.domain.usecase.login.model.CancelStatusChangeWithLoginRequest
import com.ixrora.internal.DialogDismissListener
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.animation.AnimationUtil
import com.ixrora.util.extensions.ViewUtil.setGone
import com.ixrora.util.extensions.ViewUtil.setVisible
import com.ixrora.util.extensions.ViewUtil.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.floatinghint.IxroraInputLayout

class LoginActivity : BaseMvpActivity<LoginContract.Presenter>(), LoginContract.View, View.OnFocusChangeListener {

    /**
     * Id-to-view cache filled by findCachedView; only successful lookups are stored, and nothing
     * is ever evicted.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * Last dialog from showFingerprintPrompt, kept so its own cancel button and
     * hideFingerprintDialog can dismiss it.
     */
    private var fingerprintAuthDialog: FingerprintAuthDialog? = null
    /**
     * A non-empty value switches initViews into reference mode and is passed to the presenter.
     */
    var memberReferenceCode: String? = null
    /**
     * Reported to the presenter as isFingerprintAvailable.
     */
    private var forceLogin: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getScreenName(): String {
        return "Giriş Yap"
    }

    override fun createInitialFragment(): BaseFragment? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are read before super.onCreate so they are already set for any setup the
        // base class runs. A missing extra gives false here, although createIntent defaults to
        // true.
        forceLogin = intent?.extras?.getBoolean("forceLogin") ?: false
        memberReferenceCode = intent.getStringExtra("memberReferenceCode")
        super.onCreate(savedInstanceState)
        presenter.setReferenceCode(memberReferenceCode)
        analyticsManager.track(AnalyticEvents.WisPageVisit(this, "Login"))
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsManager.track(AnalyticEvents.WisOnChangeState(this))
    }

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener(LoginClickListener(this, 0))
        toolbarTitle.text = getString(R.string.login_title)
        val identity: String? = intent.getStringExtra("identity")

        // A supplied identity is prefilled and locked, so focus moves to password; otherwise the
        // identity field takes focus.
        if(!identity.isNullOrEmpty()){
            editTextIdentity.setText(identity)
            inputLayoutIdentity.setEnable(false)
            inputLayoutPassword.setHasFocus(true)
        } else
            editTextIdentity.requestFocus()

        // In reference mode the window pans instead of resizing, the reference views appear and
        // sign-up is hidden.
        if(!memberReferenceCode.isNullOrEmpty()){
            setWindowSoftInputMode()
            setVisible(textViewReferenceDesc)
            setVisible(inputLayoutReference)
            setGone(buttonSignUp)
            setVisible(textViewReferenceDescLayout)
            textViewReferenceDesc.text = resourceRepo.getLocalizedString("reference_login_page")
            textViewReferenceTitle.text = resourceRepo.getLocalizedString("reference_welcome_text")
            inputLayoutReference.setText(memberReferenceCode)
        } else {
            setVisible(buttonSignUp)
            setGone(textViewReferenceDescLayout)
            setGone(inputLayoutReference)
        }

        // Both fields share this activity as focus listener, and each watcher is keyed by its
        // field id so afterTextChanged knows which value changed.
        arrayOf(editTextIdentity, editTextPassword).forEach {
            it.onFocusChangeListener = this

            it.addTextChangedListener(FieldTextWatcher(it.id))
        }
        textViewForgetPassword.setOnClickListener(ActionClickListener(9, identity, this))
        buttonSignIn.setOnClickListener(LoginClickListener(this, 1))
        buttonSignUp.setOnClickListener(LoginClickListener(this, 2))

        // The current layout is captured as the resting state and a separate layout resource as
        // the loading state. animateSignInButton switches between the two. Re-cloning on each
        // initViews overwrites the shared companion sets.
        signInConstraints.clone(constraintLayoutSignIn)
        loadingConstraints.clone(this, R.layout.constraintset_login_button_loading)

        editTextIdentity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {}
            override fun beforeTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A lone "0" typed as the first character is cleared
                if (editTextIdentity.text.toString().length == 1 && editTextIdentity.text.toString() == "0") {
                    // Clearing the field re-enters this watcher with empty text, which fails the
                    // length check, so it does not loop. FieldTextWatcher also sees the clear.
                    editTextIdentity.setText("")
                }

            }
        })

    }

    private fun setWindowSoftInputMode() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    override fun showFingerprintPrompt() {
        // The dialog's cancel button is labelled OK and is the only way out, since back and
        // outside taps are disabled.
        val fingerprintAuthDialog = FingerprintAuthDialog(this).apply {
            this.buttonClickListener = object : FingerprintAuthDialog.OnButtonClickListener {
                override fun onCancelClick() {
                    this@LoginActivity.fingerprintAuthDialog?.dismiss()
                }
            }
            this.cancelText = getString(R.string.ok)
            this.title = getString(R.string.login_fingerprint_not_available)
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
            show()
            setOnDismissListener(DialogDismissListener(this@LoginActivity, 2))
        }
        // The field is assigned after show(), but the cancel callback can only fire on a later
        // click, when it is already set.
        this.fingerprintAuthDialog = fingerprintAuthDialog
    }

    override fun setFingerprintEnabled(enabled: Boolean) {
        buttonSignIn.isEnabled = enabled

    }

    override fun getFingerprintIntent(): Intent? {
        // Returns a nested Intent stored under EXTRA_INTENT, or null when it is absent or not an
        // Intent.
        return intent?.extras?.get(Intent.EXTRA_INTENT) as? Intent
    }

    /**
     * Despite the name, this only asks whether to use fingerprint and forwards the answer to the
     * presenter.
     */
    override fun navigateToHome() {
        val dialog = FingerprintDialog(this).apply {
            this.buttonClickListener = object : FingerprintDialog.OnButtonClickListener {
                override fun onUseFingerprintClick() {
                    presenter.onFingerprintClicked()
                }

                override fun onDoNotUseFingerprintClick() {
                    presenter.onFingerprintDeclined()
                }
            }
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Locks both inputs and both buttons while a request is in flight.
     */
    override fun setLoading(isLoading: Boolean) {
        inputLayoutIdentity.setEnable(!isLoading)
        inputLayoutPassword.setEnable(!isLoading)
        buttonSignIn.isEnabled = !isLoading
        buttonSignUp.isEnabled = !isLoading

    }

    override fun hideFingerprintDialog() {
        // Dismisses only a dialog that is currently showing.
        fingerprintAuthDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Shows the localized message in the identity error view; the password field's text is left
     * untouched.
     */
    override fun clearPasswordField() {
        setVisibleOrGone(textViewForeignIdentityError, true)

        textViewForeignIdentityError.text = resourceRepo.getLocalizedString("suspended_ykn_register_message")

    }

    override fun hideKeyboard() {
        // The lookup is nullable here, so a missing view is skipped rather than throwing.
        findCachedView<IxroraInputEditText>(R.id.editTextIdentity)?.apply {
            clearFocus()
            isCursorVisible = false
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Acts only on losing focus, while the presenter is attached and the activity is not
        // finishing. Identity text goes to isFingerprintRequired; password text goes to
        // isValidUsername.
        if (presenter.isViewAttached() && view != null && !hasFocus && !isFinishing) {
            when (view.id) {
                R.id.editTextIdentity -> {
                    presenter.isFingerprintRequired(editTextIdentity.text.toString(), true)
                }
                R.id.editTextPassword -> {
                    presenter.isValidUsername(editTextPassword.text.toString())
                }
                else -> return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.track(AnalyticEvents.ViewLogin())
    }

    override fun showSessionWarning() {
        // Returns to the resting constraints and, once that transition ends, shifts the sign-in
        // block 50 px left over 500 ms. Focus moves to identity right away, before the animation
        // finishes.
        animateSignInButton(0) {
            AnimationUtil.translateXBy(constraintLayoutSignIn, -50f, 500L).start()
        }


        editTextIdentity.requestFocus()
    }

    override fun showLoginForm() {
        animateSignInButton(0) { }
    }

    override fun isFingerprintAvailable(): Boolean {
        return forceLogin
    }
    /**
     * The flag selects which error string the identity layout shows.
     */
    override fun setRememberMe(isMemberNo: Boolean) {
        if (isMemberNo) {
            inputLayoutIdentity.setErrorText(getString(R.string.login_member_no_error), false)
        } else {
            inputLayoutIdentity.setErrorText(getString(R.string.login_identity_error), false)
        }

    }

    /**
     * Animates constraintLayoutSignIn to the chosen ConstraintSet, where 1 selects loading and any
     * other value selects the resting state. function runs only when the transition ends, not when
     * it is cancelled. For example, showSessionWarning passes 0 and so gets signInConstraints.
     */
    fun animateSignInButton(buttonState: Int, function: () -> Unit) {
        val changeBoundsTransition = ChangeBounds()
        changeBoundsTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                function()
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }

        })
        // This must precede applyTo so ChangeBounds records the old bounds; otherwise the change
        // snaps without animating.
        TransitionManager.beginDelayedTransition(constraintLayoutSignIn, changeBoundsTransition)

        val constraintSet = when (buttonState) {
            1 -> loadingConstraints
            else -> signInConstraints
        }

        constraintSet.applyTo(constraintLayoutSignIn)
    }

    fun <T : View?> findCachedView(id: Int): T? {
        // Unchecked cast: a cached view of another type gives null and triggers a fresh lookup.
        var view = viewCache[id] as? T
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Each view resolves on first access, which must come after the layout is set. The !! throws
     * if the id is absent from the layout.
     */
    private val buttonSignIn by lazy {
        findCachedView<AppCompatButton?>(R.id.buttonSignIn)!!
    }
    private val buttonSignUp by lazy {
        findCachedView<ConstraintLayout?>(R.id.buttonSignUp)!!
    }
    private val constraintLayoutSignIn by lazy {
        findCachedView<ConstraintLayout?>(R.id.constraintLayoutSignIn)!!
    }
    private val editTextIdentity by lazy {
        findCachedView<IxroraInputEditText?>(R.id.editTextIdentity)!!
    }
    private val editTextPassword by lazy {
        findCachedView<IxroraInputEditText?>(R.id.editTextPassword)!!
    }
    private val inputLayoutIdentity by lazy {
        findCachedView<IxroraInputLayout?>(R.id.inputLayoutIdentity)!!
    }
    private val inputLayoutPassword by lazy {
        findCachedView<IxroraInputLayout?>(R.id.inputLayoutPassword)!!
    }
    private val textViewReferenceDescLayout by lazy {
        findCachedView<ConstraintLayout?>(R.id.textViewReferenceDescLayout)!!
    }
    private val textViewReferenceDesc by lazy {
        findCachedView<AppCompatTextView?>(R.id.textViewReferenceDesc)!!
    }
    private val inputLayoutReference by lazy {
        findCachedView<IxroraInputLayout?>(R.id.inputLayoutReference)!!
    }
    private val textViewReferenceTitle by lazy {
        findCachedView<AppCompatTextView?>(R.id.textViewReferenceTitle)!!
    }
    private val textViewForgetPassword by lazy {
        findCachedView<AppCompatTextView?>(R.id.textViewForgetPassword)!!
    }

    private val textViewForeignIdentityError by lazy {
        findCachedView<AppCompatTextView?>(R.id.textViewForeignIdentityError)!!
    }

    private val toolbar by lazy {
        findCachedView<Toolbar>(R.id.toolbar)!!
    }
    private val toolbarLayout by lazy {
        findCachedView<RelativeLayout?>(R.id.toolbarLayout)!!
    }
    private val toolbarTitle by lazy {
        findCachedView<AppCompatTextView>(R.id.toolbarTitle)!!
    }

    override fun getCancelStatusChangeRequest(): CancelStatusChangeWithLoginRequest =
        CancelStatusChangeWithLoginRequest(null, editTextPassword.text.toString(), editTextIdentity.text.toString())


    /**
     * Sends both current field values to saveCredentials after every edit. fieldId decides which
     * value comes from the editable.
     */
    inner class FieldTextWatcher(val fieldId: Int) : SimpleTextWatcher {

        override fun afterTextChanged(editable: Editable) {
            when (fieldId) {
                R.id.editTextIdentity -> presenter.saveCredentials(editable.toString(), editTextPassword.text.toString())
                R.id.editTextPassword -> presenter.saveCredentials(editTextIdentity.text.toString(), editable.toString())
            }
        }

        override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    override fun onBackPressed() {
        // When started for a result, hides the keyboard and returns RESULT_CANCELED with the
        // launching intent instead of the default back handling.
        if(callingActivity != null) {
            KeyboardUtil.hideKeyboard(toolbarLayout)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Shared by every LoginActivity instance because they live in the companion.
         */
        val signInConstraints = ConstraintSet()
        val loadingConstraints = ConstraintSet()

        /**
         * Builds the launch intent. Null strings are stored as null extras, which initViews treats
         * as absent.
         */
        @JvmStatic
        fun createIntent(context: Context, memberReferenceCode: String? = null, identity: String? = null, forceLogin: Boolean = true): Intent =
            Intent(context, LoginActivity::class.java)
                .putExtra("forceLogin", forceLogin)
                .putExtra("memberReferenceCode", memberReferenceCode)
                .putExtra("identity", identity)
    }
}
