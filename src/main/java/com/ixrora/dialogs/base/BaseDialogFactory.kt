package com.ixrora.dialogs.base

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.UUID

abstract class BaseDialogFactory {

    abstract fun getFragmentManager(): FragmentManager

    val dialogTag = UUID.randomUUID().toString()

    fun createDismissAction(tag: String): () -> Unit = {
        (getFragmentManager().C(tag) as DialogFragment?)?.Gg()
    }

    fun addDialog(dialog: AppCompatDialogFragment) {
        val transaction = getFragmentManager().d()
        // adds the dialog under the given tag
        transaction.i(FragmentTransaction.TRANSIT_NONE, dialog, dialogTag, 1)
        transaction.e()
    }

    fun addDialogWithTag(dialog: AppCompatDialogFragment, tag: String) {
        (getFragmentManager().C(tag) as DialogFragment?)?.Gg()
        val transaction = getFragmentManager().d()
        transaction.i(FragmentTransaction.TRANSIT_NONE, dialog, tag, 1)
        transaction.e()
    }

    fun addDialogWithDefaultTag(dialog: BaseDialogFragment) {
        addDialogWithTag(dialog, dialogTag)
    }
}
