/*
 * A bottom sheet that edits a shared feed's description. The caller sets feedId and the change
 * listener before showing it. A tap on the positive button sends the trimmed input through the
 * presenter. Only a successful save notifies the listener and closes the sheet.
 */
package com.ixrora.ui.tribune.changeFeedDescription

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ixrora.internal.BottomSheetAlertDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The sheet that edits the description (title) of my shared coupon; the feed refreshes once it is saved. */
class BottomSheetChangeFeedDescriptionFragment : BottomSheetAlertDialogFragment() {

    @Inject
    lateinit var presenter: BottomSheetChangeFeedDescriptionPresenter

    var feedId: String? = null

    // The title last confirmed in the input field
    var description: String? = null

    var descriptionChangeListener: FeedDescriptionChangeListener? = null

    /**
     * Turning off auto-dismiss keeps the sheet open after the positive tap, so a failed save
     * leaves the input in place for another try.
     */
    override val autoDismiss: Boolean = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is ready before any fragment
        // callback can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonPositive.setOnClickListener {
            // Without a feedId, the tap does nothing.
            val id = feedId ?: return@setOnClickListener
            presenter.changeDescription(id, binding.inputText1.text.toString().trim()) {
                descriptionChangeListener?.onDescriptionChanged()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // The use case is cleared before the view is destroyed.
        presenter.clear()
        super.onDestroyView()
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        show(fragmentManager, tag)
    }
}
