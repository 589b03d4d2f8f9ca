/*
 * Routes clicks from TermsAgreementFragment by action code. 1 runs onPosiviteButtonClick, while 0
 * and every other value run onDismissButtonClick, and each path then calls dismissDialog.
 */
package com.ixrora.ui.terms

import android.view.View

class TermsAgreementClickListener(val fragment: TermsAgreementFragment,val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0->{
                fragment.onDismissButtonClick()
                fragment.dismissDialog()
            }
            1->{
                fragment.onPosiviteButtonClick()
                fragment.dismissDialog()
            }
            else->{
                fragment.onDismissButtonClick()
                fragment.dismissDialog()
            }
        }
    }
}
