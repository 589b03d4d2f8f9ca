/*
 * Adds dialog fragments to a FragmentManager supplied by subclasses, either under a caller's tag
 * or under dialogTag, a random UUID made once per factory instance.
 */
package com.ixrora.dialogs.base

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.UUID

abstract class BaseDialogFactory {

    abstract fun getFragmentManager(): FragmentManager

    val dialogTag = UUID.randomUUID().toString()

    /**
     * The tag is looked up only when the returned lambda runs; if no fragment holds that tag then,
     * nothing happens.
     */
    fun createDismissAction(tag: String): () -> Unit = {
        (getFragmentManager().findFragmentByTag(tag) as DialogFragment?)?.dismiss()
    }

    fun addDialog(dialog: AppCompatDialogFragment) {
        val transaction = getFragmentManager().beginTransaction()
        // adds the dialog under the given tag
        transaction.add(dialog, dialogTag)
        transaction.commit()
    }

    fun addDialogWithTag(dialog: AppCompatDialogFragment, tag: String) {
        (getFragmentManager().findFragmentByTag(tag) as DialogFragment?)?.dismiss()
        val transaction = getFragmentManager().beginTransaction()
        transaction.add(dialog, tag)
        transaction.commit()
    }

    fun addDialogWithDefaultTag(dialog: BaseDialogFragment) {
        addDialogWithTag(dialog, dialogTag)
    }
}
