/*
 * Hosts the card-loading form: a serial field, a password field grouped into blocks of three, a
 * submit button and two collapsible help sections. setupView wires every listener. After each
 * edit, both text watchers ask the presenter whether the pair of fields is valid and enable the
 * submit button only then. Help-section taps, checkbox changes and focus changes each end in a
 * ScrollToBottomRunnable posted on the scroll view.
 */
package com.ixrora.ui.user.account.bilyoncard

import android.text.Editable
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrora.app.R
import com.ixrora.ui.betslip.EditorActionDispatcher
import com.ixrora.ui.user.account.BaseAccountFragment
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.floatinghint.IxroraInputEditText

class BilyonCardFragment :
    BaseAccountFragment<BilyonCardContract.Presenter>(),
    BilyonCardContract.View,
    View.OnFocusChangeListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_bilyon_card
    }

    override fun setupView(rootView: View) {
        activity?.setTitle(R.string.bilyon_card_title_text)
        // The index given to each click listener picks its branch: 0 submits, 1 is the first help
        // section and 2 the second.
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmit)
            .setOnClickListener(
                BilyonCardClickListener(
                    this,
                    0
                )
            )
        requireView().findViewById<LinearLayoutCompat>(R.id.layoutContainerWhatIs)
            .setOnClickListener(
                BilyonCardClickListener(
                    this,
                    1
                )
            )
        requireView().findViewById<LinearLayoutCompat>(R.id.layoutContainerWhereIs)
            .setOnClickListener(
                BilyonCardClickListener(
                    this,
                    2
                )
            )
        requireView().findViewById<IxroraInputEditText>(R.id.editTextSerial).onFocusChangeListener = this
        requireView().findViewById<IxroraInputEditText>(R.id.editTextPassword).onFocusChangeListener = this
        // The password watcher both reformats the text and refreshes the submit button; the serial
        // watcher below only refreshes the button.
        requireView().findViewById<IxroraInputEditText>(R.id.editTextPassword)
            .addTextChangedListener(PasswordFormatter())
        requireView().findViewById<IxroraInputEditText>(R.id.editTextSerial)
            .addTextChangedListener(object : SimpleTextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // Validity is recomputed from both fields on every serial edit, so the button
                    // always reflects the current pair.
                    requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).isEnabled =
                        presenter.isFormValid(
                            editable.toString(),
                            requireView().findViewById<IxroraInputEditText>(R.id.editTextPassword)
                                .text.toString()
                        )
                }

                override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        requireView().findViewById<IxroraInputEditText>(R.id.editTextSerial)
            .setOnEditorActionListener(EditorActionDispatcher(this, 5))
        // Checked-change indices are separate from the click indices above: here 0 drives the
        // first section and 1 the second.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkedButtonWhatIs)
            .setOnCheckedChangeListener(
                BilyonCardCheckedChangeListener(
                    this,
                    0
                )
            )
        requireView().findViewById<AppCompatCheckBox>(R.id.checkedButtonWhereIs)
            .setOnCheckedChangeListener(
                BilyonCardCheckedChangeListener(
                    this,
                    1
                )
            )
    }

    /**
     * Runs both when a field gains focus and when it loses it. The scroll fires 500 ms later, and
     * the runnable returns early if the page's view is gone by then.
     */
    override fun onFocusChange(view: View, focused: Boolean) {
        when (view.id) {
            R.id.editTextSerial -> {
                requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard)
                    .postDelayed(ScrollToBottomRunnable(this, 0), 500)
            }

            R.id.editTextPassword -> {
                requireView().findViewById<ScrollView>(R.id.scrollViewBilyonCard)
                    .postDelayed(ScrollToBottomRunnable(this, 1), 500)
            }
        }
    }

    override fun getScreenName(): String {
        return "Bilyonkart Y\u00fckle"
    }

    /**
     * Inserts a space after each group of three characters as the password is typed. For example,
     * typing 1234 gives 123 4: index 3 holds 4, so a space goes in front of it, and the next check
     * at index 7 is past the end.
     */
    inner class PasswordFormatter : SimpleTextWatcher {
        /**
         * True while this watcher is inserting spaces; each insert re-enters afterTextChanged,
         * which then only refreshes the button and returns.
         */
        var isFormatting = false

        override fun afterTextChanged(editable: Editable) {
            requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).isEnabled =
                presenter.isFormValid(
                    requireView().findViewById<IxroraInputEditText>(R.id.editTextSerial).text.toString(),
                    editable.toString()
                )
            // Text longer than 16 characters is left as it is, so spaces are added only while the
            // text is at most 16 long.
            if (isFormatting || editable.length > 16) {
                return
            }
            // Put a space after every group of three characters; the flag stops the inserts from re-entering
            this.isFormatting = true
            // Steps by 4 because each group is three characters plus its space. A space already at
            // a checked position is kept, so running over formatted text changes nothing.
            var i = 3
            while (i < editable.length) {
                if (editable[i] != ' ') {
                    editable.insert(i, " ")
                }
                i += 4
            }
            this.isFormatting = false
        }

        override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
