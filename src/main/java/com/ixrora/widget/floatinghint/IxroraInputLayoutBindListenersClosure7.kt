/*
 * Forwards a view click to the layout's hint icon listener; nothing happens when none is set.
 */
package com.ixrora.widget.floatinghint

import android.view.View

internal class IxroraInputLayoutBindListenersClosure7(private val inputLayout: IxroraInputLayout) : (View) -> Unit {

    override fun invoke(view: View) {
        inputLayout.hintIconClickListener?.onHintIconClick()
    }
}
