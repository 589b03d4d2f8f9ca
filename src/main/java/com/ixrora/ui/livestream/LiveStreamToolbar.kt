/*
 * Toolbar subclass that declares a DEFAULT/SEARCH mode enum and holds one optional action
 * listener. The listener interface declares no members.
 */
package com.ixrora.ui.livestream

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class LiveStreamToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    enum class Mode {
        DEFAULT, SEARCH
    }

    interface ToolbarActionListener

    @JvmField
    var toolbarActionListener: ToolbarActionListener? = null

    fun setToolbarButtonClickListener(toolbarActionListener: ToolbarActionListener) {
        this.toolbarActionListener = toolbarActionListener
    }

    companion object
}
