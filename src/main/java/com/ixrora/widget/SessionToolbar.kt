/*
 * Toolbar that inflates its session layout and attaches a SessionToolbarClickListener to each of
 * seven clickable children, each built with this toolbar and its own index from 0 to 6.
 * itemCallback is a public slot for an OnToolbarItemCallback and stays null until assigned.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import kotlinx.android.synthetic.main.view_session_toolbar.view.*

class SessionToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?)
    : Toolbar(context, attrs, 0) {

    var itemCallback: OnToolbarItemCallback? = null

    init {
        inflate(context, R.layout.view_session_toolbar, this)

        // The index is the only per-view value handed to each listener.
        buttonToolbarLogin.setOnClickListener(SessionToolbarClickListener(this, 0))
        buttonToolbarSignUp.setOnClickListener(SessionToolbarClickListener(this, 1))
        textViewToolbarUsername.setOnClickListener(SessionToolbarClickListener(this, 2))
        imageButtonToolbarAvatar.setOnClickListener(SessionToolbarClickListener(this, 3))
        imageButtonHome.setOnClickListener(SessionToolbarClickListener(this, 4))
        textViewToolbarBalanceValue1.setOnClickListener(SessionToolbarClickListener(this, 5))
        buttonShowUserInfo.setOnClickListener(SessionToolbarClickListener(this, 6))
    }

    // Looks the id up with findViewById on every call; nothing is stored.
    fun findCachedViewById(id: Int): View? = findViewById(id)

    interface OnToolbarItemCallback {
        fun onLoginClicked()
        fun onSignUpClicked()
        fun onUsernameClicked()
        fun onAvatarClicked()
        fun onHomeClicked()
        // This is the only callback that takes an argument, and it carries the new balance
        // visibility.
        fun onBalanceToggled(visible: Boolean)
    }

    companion object {
        const val DEFAULT_TOOLBAR_STATE = 0x00
    }

}
