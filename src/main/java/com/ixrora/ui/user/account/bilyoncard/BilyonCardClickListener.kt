/*
 * Routes taps on the card page to one action chosen by the index the fragment gave. 0 submits the
 * form; 1 and every other value flip one of the two help checkboxes.
 */
package com.ixrora.ui.user.account.bilyoncard

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.ixrora.app.R
import com.ixrora.widget.floatinghint.IxroraInputEditText

class BilyonCardClickListener(
    private val fragment: BilyonCardFragment,
    private val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionIndex) {
            0 -> {
                // The password is passed as shown, spaces included; the presenter strips them
                // before sending.
                fragment.presenter.submitCard(
                    fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextSerial).text.toString(),
                    fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextPassword).text.toString()
                )
            }
            1 -> {
                // Flipping the checkbox fires its BilyonCardCheckedChangeListener, which expands
                // or collapses the matching section.
                fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkedButtonWhatIs).isChecked =
                    !fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkedButtonWhatIs).isChecked
            }
            else -> {
                fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkedButtonWhereIs).isChecked =
                    !fragment.requireView().findViewById<AppCompatCheckBox>(R.id.checkedButtonWhereIs).isChecked
            }
        }
    }
}
