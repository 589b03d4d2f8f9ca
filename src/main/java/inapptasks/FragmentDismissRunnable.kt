package inapptasks

import androidx.fragment.app.DialogFragment

/** Dismisses a bottom-sheet dialog fragment once its sheet has collapsed (0: after the back key, 1: after a drag). */
class FragmentDismissRunnable(private val fragment: DialogFragment, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0, 1 -> fragment.dismissAllowingStateLoss()
        }
    }
}
