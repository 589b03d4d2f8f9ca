package com.ixrora.util

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

/** Shows a text as stars (a hidden balance or user name). */
class HideTextTransformationMethod : TransformationMethod {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence =
        HIDDEN_CHAR.toString().repeat(source?.length ?: 0)

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}

    companion object {
        const val HIDDEN_CHAR = '*'
    }
}
