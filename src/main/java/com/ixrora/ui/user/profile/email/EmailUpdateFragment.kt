/*
 * Email update screen where the fragment shows state and forwards user actions, and the presenter
 * makes every decision. On each text change it asks the presenter whether the input can be
 * submitted, whether it matches the stored email and what the verification flag says. From those
 * answers it sets the button's enabled state and label and the success icon. The done key and the
 * button both send the current text to presenter.submitEmail.
 */
package com.ixrora.ui.user.profile.email

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.ui.user.profile.BaseProfileFragment
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import kotlinx.android.synthetic.main.fragment_email_update.*

class EmailUpdateFragment : BaseProfileFragment<EmailUpdateContract.Presenter>(), EmailUpdateContract.View {

    override fun getLayoutId() = R.layout.fragment_email_update

    override fun setupView(rootView: View) {
        activity?.apply {
            setTitle(R.string.email_update_title_text)

            findViewById<Toolbar>(R.id.toolbar)?.apply {
                setNavigationOnClickListener {
                    presenter.navigateBack()
                }
            }
        }

        // Visible only while the presenter's isEmailVerified flag is true; it is set once here,
        // not on each text change.
        textViewVerification.setVisibleOrGone(presenter.isEmailVerified())

        editTextEmailUpdate.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val inputText = editable.toString()
                buttonSubmit.isEnabled = presenter.isEmailSubmittable(inputText)
                inputLayoutEmailUpdate.findViewById<AppCompatImageButton>(R.id.successIcon).run {
                    visibility = if (presenter.isEmailVerified() || !presenter.isSameAsCurrentEmail(inputText)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                // With the flag true and the stored email typed, the button offers verification
                // only; every other case offers save and verify.
                if (presenter.isEmailVerified()) {
                    if (presenter.isSameAsCurrentEmail(inputText)) {
                        buttonSubmit.setText(R.string.email_update_verification_button)
                    } else {
                        buttonSubmit.setText(R.string.email_update_save_and_verification_button)
                    }
                } else {
                    buttonSubmit.setText(R.string.email_update_save_and_verification_button)
                }
            }
        })
        editTextEmailUpdate.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.submitEmail(editTextEmailUpdate.text.toString())
                true
            } else {
                false
            }
        }
        buttonSubmit.setOnClickListener {
            presenter.submitEmail(editTextEmailUpdate.text.toString())
        }
    }

    // Called from the presenter's subscription; setText fires the text watcher above, so the
    // button and icon update for the loaded email.
    override fun showEmail(email: String) {
        editTextEmailUpdate.setText(email)
    }

    companion object
}
