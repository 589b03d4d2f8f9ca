package com.ixrora.ui.user.account.addaccount

import com.ixrora.util.KeyboardUtil

class AddAccountFragmentRunnable(private val fragment: AddAccountFragment, private val type: Int) : Runnable {

    // Type 0 refreshes the list; any other type hides the keyboard.
    override fun run() {
        when (type) {
            0 -> fragment.addAccountAdapter.notifyDataSetChanged()
            else -> KeyboardUtil.hideKeyboard(fragment.requireView())
        }
    }
}
