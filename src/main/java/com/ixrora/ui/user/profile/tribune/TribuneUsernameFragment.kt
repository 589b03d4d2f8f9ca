/*
 * Hosts the tribune username form. It reads the edit text, asks the presenter whether the value is
 * acceptable, and passes submitted names to the inherited submitListener through a round trip via
 * the presenter. setupView wires the toolbar, submit button, hint icon and editor listeners, and
 * the presenter later fills the field through setUsername. Both the Done key and the button reach
 * presenter.submitUsername, which calls back into onUsernameSubmitted.
 */
package com.ixrora.ui.user.profile.tribune

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.ui.user.profile.BaseProfileFragment
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.floatinghint.IxroraInputLayout

class TribuneUsernameFragment : BaseProfileFragment<TribuneUsernameContract.Presenter>(),
    TribuneUsernameContract.View {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tribune_username
    }

    /**
     * The presenter calls this whenever profile information arrives, and setText replaces whatever
     * the user has typed; requireView throws if the fragment's view no longer exists.
     */
    override fun setUsername(userName: String) {
        requireView().findViewById<IxroraInputEditText>(R.id.editTextTribuneUsername).setText(userName)
    }

    /**
     * This is the final step of a submit, reached when the presenter echoes the name back. Nothing
     * happens when submitListener is null.
     */
    override fun onUsernameSubmitted(username: String) {
        this.submitListener?.updateInformation(username)
    }

    override fun setupView(rootView: View) {
        activity?.run {
            this.setTitle(R.string.tribune_username_title_text)
            this.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }

        // The button submits without checking validity itself, and only the text watcher below
        // updates its enabled state.
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).let {
            it.setOnClickListener { presenter.submitUsername(requireView().findViewById<IxroraInputEditText>(R.id.editTextTribuneUsername).text.toString()) }
        }


        requireView().findViewById<IxroraInputLayout>(R.id.inputLayoutTribuneUsername).setHintIconClickListener(
            object : IxroraInputLayout.InputLayoutClickListener {
                override fun onHintIconClick() {
                    presenter.showUsernameAlert()
                }
            })
        requireView().findViewById<IxroraInputEditText>(R.id.editTextTribuneUsername).let {
            // Returning false leaves the Done action to default handling after the optional
            // submit, so the listener never consumes the event.
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && presenter.isUsernameValid(it.text.toString())) {
                    presenter.submitUsername(it.text.toString())
                }
                false
            }
            it.addTextChangedListener(object: SimpleTextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // Example: with the nickname "ab", typing "abc" enables the button, and
                    // deleting back to "ab" disables it again.
                    requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).isEnabled = presenter.isUsernameValid(editable.toString())
                }

                override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
