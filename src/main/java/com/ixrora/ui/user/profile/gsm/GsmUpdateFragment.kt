/*
 * Screen where the user enters a new phone number and asks for a verification code. Setup wires
 * the submit button, the keyboard action and the toolbar arrow, and re-checks the number on every
 * edit to enable or disable submit. The presenter later reads the raw digits through
 * getPhoneNumber and the styled confirmation text through getOtpDescription, and pushes the stored
 * number in through setPhoneNumber.
 */
package com.ixrora.ui.user.profile.gsm

import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.ui.user.profile.BaseProfileFragment
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.floatinghint.IxroraMaskedEditText

class GsmUpdateFragment : BaseProfileFragment<GsmUpdateContract.Presenter>(), GsmUpdateContract.View {

    override fun getLayoutId(): Int {
        return R.layout.fragment_gsm_update
    }

    override fun setupView(rootView: View) {
        activity?.apply {
            setTitle(R.string.gsm_update_title_text)
            // The toolbar arrow starts the activity's normal back handling rather than calling the
            // presenter directly.
            findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).setOnClickListener {
            presenter.requestOtp()
        }
        requireView().findViewById<TextView>(R.id.editTextPhoneNumber).apply {
            addTextChangedListener(object : SimpleTextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // Validity uses the raw unmasked digits, so mask characters do not count
                    // toward the ten-digit check, and typing back the current number disables the
                    // button again.
                    requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).isEnabled =
                            presenter.isValidPhoneNumber(requireView().findViewById<IxroraMaskedEditText>(R.id.editTextPhoneNumber).getRawText())
                }

                override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Returning true marks the keyboard action as handled; requestOtp validates the number
            // itself, since this path does not go through the possibly disabled button.
            setOnEditorActionListener { _, _, _ ->
                presenter.requestOtp()
                true
            }
        }


    }

    override fun handleBackPress() {
        presenter.goBack()
    }

    override fun callCallCenter() {
        val callCenterFormattedPhoneNumber = getString(R.string.callcentercallme_display_number)
        Utility.dialPhoneNumber(requireContext(), callCenterFormattedPhoneNumber)
    }

    override fun getPhoneNumber(): String {
        return requireView().findViewById<IxroraMaskedEditText>(R.id.editTextPhoneNumber).getRawText()
    }

    override fun getOtpDescription(): SpannableStringBuilder {
        val editText: IxroraMaskedEditText = requireView().findViewById(R.id.editTextPhoneNumber)
        // This uses the displayed, masked text, unlike getPhoneNumber, so the description shows
        // the number as formatted on screen.
        val maskedGsmNumber = editText.text.toString()
        val fullText = getString(R.string.gsm_otp_verify_text, maskedGsmNumber)

        val typeface = ResourcesCompat.getFont(editText.context, R.font.ubuntu_medium)!!

        val result = SpannableStringBuilder()

        result.append(
            SpannableString(fullText).also {
                // The number inside the sentence is set in the medium font.
                SpannableStringUtil.applySpans(
                    it, maskedGsmNumber,
                    CustomTypefaceSpan(typeface)
                )
            }
        )

        val smsVerify = getString(R.string.gsm_otp_sms_verify)
        val smsAgree = getString(R.string.gsm_otp_sms_approve, smsVerify)

        // The consent sentence is appended directly after the first one with no separator, and its
        // embedded verify phrase gets the same font.
        result.append(
            SpannableString(smsAgree).also {
                SpannableStringUtil.applySpans(
                    it, smsVerify,
                    CustomTypefaceSpan(typeface)
                )
            }
        )

        return result
    }

    override fun setPhoneNumber(phoneNumber: String) {
        requireView().findViewById<IxroraMaskedEditText>(R.id.editTextPhoneNumber).setText(phoneNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
