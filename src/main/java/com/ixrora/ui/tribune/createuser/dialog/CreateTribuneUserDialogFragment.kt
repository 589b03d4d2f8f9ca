/*
 * Fills in the tribune create-user dialog and keeps its okay button in step with the username
 * field. initViews reads an optional userName argument and sets the title, message and username
 * field. It builds a consent text whose first 16 characters of the confirmation part are colored,
 * with a clickable "Aydınlatma Metni" link, and adds an underlined terms-of-use view. The link
 * calls the presenter directly. The terms view and okay button send their clicks through
 * CreateTribuneUserClickListener. The presenter answers through showUsernameError and closeDialog.
 * The injected resourceRepository and tribuneManager must be set before initViews runs.
 */
package com.ixrora.ui.tribune.createuser.dialog

import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.floatinghint.IxroraInputEditText
import app.ui.listeners2.DispatchingListener
import javax.inject.Inject

class CreateTribuneUserDialogFragment :
    BaseMvpDialogFragment<CreateTribuneUserContract.Presenter>(),
    CreateTribuneUserContract.View {

    /**
     * Set from the "userName" argument in initViews. It stays null when there are no arguments or
     * no such key.
     */
    var userName: String? = null

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var tribuneManager: TribuneManager

    override fun getLayoutResId(): Int {
        return R.layout.dialog_fragment_create_tribune_user
    }

    /**
     * Makes the error label visible before setting its text, so an error hidden in the layout
     * shows up with the presenter's message.
     */
    override fun showUsernameError(message: String) {
        requireView().findViewById<AppCompatTextView>(R.id.textviewErrorUsername).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.textviewErrorUsername).text = message
    }

    override fun initViews(view: View) {
        val arguments = arguments
        userName = arguments?.getString("userName")
        val dialogContainerLayout = view as DialogContainerLayout
        requireView()
            .findViewById<AppCompatTextView>(R.id.textViewTitle)
            .text = resourceRepository.getString(R.string.tribun_welcome)
        // Picks the argument name if it is non-empty. Otherwise it uses the tribune user's
        // original nickname, or an empty string when there is no user or no nickname.
        val nickname = if (Utility.isNotEmpty(userName)) userName else Utility.orEmpty(
            tribuneManager.user?.originalNickName
        )
        requireView()
            .findViewById<AppCompatTextView>(R.id.textViewMessage)
            .text =
            HtmlUtil.fromHtml(
                getString(
                    R.string.create_tribune_user_dialog_title,
                    nickname,
                    resourceRepository.getStringByKey("tribun_ilk_giris_popup")
                )
            )
        val ixroraInputEditText = requireView().findViewById<IxroraInputEditText>(R.id.editTextUsername)
        ViewUtil.bindText(ixroraInputEditText, nickname, null)
        // Focus is cleared after the prefilled name is bound, so the field does not start out
        // focused.
        requireView().findViewById<IxroraInputEditText>(R.id.editTextUsername).clearFocus()
        val confirmationText =
            resourceRepository.getString(R.string.event_card_tribune_username_message_confirmation_text)
        val kvkkText =
            resourceRepository.getString(R.string.event_card_tribune_kvkk_info) +
                "\n" +
                confirmationText
        // Needs confirmationText to have at least 16 characters, or substring throws.
        val coloredPart = confirmationText.substring(0, 16)
        val spannableStringBuilder = SpannableStringBuilder()
        val spannableString = SpannableString(kvkkText)
        val spans: Array<Any> =
            arrayOf(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.tribune_create_user_kvkk_text)
                )
            )
        // Only the matched coloredPart gets the foreground color. The rest of the consent text
        // keeps the default color.
        SpannableStringUtil.applySpans(spannableString, coloredPart, spans)
        spannableStringBuilder.append(spannableString as CharSequence)
        // Searches case-sensitively from index 0. The combined text must contain the phrase, or
        // linkStart is -1 and setSpan below is handed an invalid range.
        val linkStart =
            spannableStringBuilder.indexOf("Aydınlatma Metni", 0, false)
        // The clickable span covers the 16 characters of "Aydınlatma Metni"
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    presenter.openClarificationText()
                }

                // Drops the default underline that ClickableSpan draws, so the link shows only the
                // color span's styling.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = false
                }
            },
            linkStart,
            linkStart + 16,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView()
            .findViewById<AppCompatTextView>(R.id.textViewInfoMessage)
            .text = spannableStringBuilder
        // Clicks on a ClickableSpan reach onClick only when this movement method is set on the
        // TextView.
        requireView().findViewById<AppCompatTextView>(R.id.textViewInfoMessage).movementMethod =
            LinkMovementMethod.getInstance()
        // Hides the highlight drawn behind the link while it is pressed.
        requireView().findViewById<AppCompatTextView>(R.id.textViewInfoMessage).highlightColor =
            Color.TRANSPARENT
        val termsOfUseText = resourceRepository.getStringByKey("tribun_TermsOfUse")
        // setPaintFlags replaces all paint flags with just the underline flag, rather than adding
        // it to the flags already set.
        requireView()
            .findViewById<AppCompatTextView>(R.id.textViewTribuneTermsOfUse)
            .setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        requireView()
            .findViewById<AppCompatTextView>(R.id.textViewTribuneTermsOfUse)
            .text = termsOfUseText
        requireView()
            .findViewById<AppCompatTextView>(R.id.textViewTribuneTermsOfUse)
            .setOnClickListener(CreateTribuneUserClickListener(this, ActionType.TermsOfUse))
        requireView()
            .findViewById<AppCompatButton>(R.id.buttonOkay)
            .text = resourceRepository.getStringByKey("tribune_create_user_accept")
        // Captured once, so later edits are compared with the name that was first shown in the
        // field.
        val initialUserName = nickname
        requireView()
            .findViewById<IxroraInputEditText>(R.id.editTextUsername)
            .addTextChangedListener(
                object : SimpleTextWatcher {

                    // The okay button is enabled only for 2 to 16 characters that differ from the
                    // initial name. Example with initial "ali": "a" is too short, "ali" is
                    // unchanged, "alix" enables the button.
                    override fun afterTextChanged(s: Editable) {
                        val okayButton = requireView().findViewById<AppCompatButton>(R.id.buttonOkay)
                        val text = Utility.orEmpty(s.toString())
                        okayButton.setEnabled(
                            text.length > 0 &&
                                text.length >= 2 &&
                                text.length <= 16 &&
                                initialUserName != Utility.orEmpty(s.toString())
                        )
                    }

                    override fun beforeTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        sequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
            )
        // The okay button starts in the layout's default enabled state until the first text change
        // runs the watcher.
        requireView()
            .findViewById<AppCompatButton>(R.id.buttonOkay)
            .setOnClickListener(CreateTribuneUserClickListener(this, ActionType.Update))
        // Both dismiss settings are applied to the container, and the close button gets its own
        // DispatchingListener tied to this fragment.
        dialogContainerLayout.dismissAllowed = true
        dialogContainerLayout.setDismissEnable(false)
        dialogContainerLayout.setCloseButtonListener(DispatchingListener(this, 18))
    }

    /**
     * Delegates to the base class dismissDialog, so the presenter can close the dialog through the
     * view contract.
     */
    public override fun closeDialog() {
        dismissDialog()
    }

    /**
     * Only calls super and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
