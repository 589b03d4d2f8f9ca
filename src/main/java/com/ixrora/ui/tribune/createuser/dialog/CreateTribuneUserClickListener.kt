/*
 * Routes clicks in the create-user dialog to either the fragment or its presenter. Each listener
 * instance is bound to one ActionType, which decides which of the three actions runs.
 */
package com.ixrora.ui.tribune.createuser.dialog

import android.view.View
import com.ixrora.app.R
import com.ixrora.widget.floatinghint.IxroraInputEditText

enum class ActionType{
    Close,
    Update,
    TermsOfUse
}
class CreateTribuneUserClickListener(private val fragment: CreateTribuneUserDialogFragment, private val action: ActionType) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            ActionType.Close -> {
                fragment.closeDialog()
            }
            ActionType.Update -> {
                // Reads the username field at click time rather than at construction. requireView
                // throws if the fragment has no view when the click arrives.
                val usernameText = fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextUsername).text.toString()
                fragment.presenter.checkUsername(usernameText)
            }
            ActionType.TermsOfUse -> {
                fragment.presenter.openTermsOfUse()
            }
        }


    }
}
