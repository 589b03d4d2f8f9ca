/*
 * Handles clicks in the recommended-event dialog, with the constructor's action value choosing the
 * branch. Each branch hands data to one of the dialog's optional callbacks. Actions 0 to 2 then
 * dismiss the dialog, while 3 and any other value leave it open.
 */
package dialog.recommended

import android.view.View
import com.ixrora.app.R
import com.ixrora.dialogs.recommended.PlayEventRecommendedDialog
import com.ixrora.widget.floatinghint.IxroraInputEditText

class PlayEventRecommendedClickListener(val dialog: PlayEventRecommendedDialog, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The prompt field's text is read when the click happens. The dialog still
                // dismisses even when onShareCallback is null.
                dialog.onShareCallback?.invoke((dialog.findCachedViewById(R.id.editTextPrompt) as IxroraInputEditText).text.toString())
                dialog.dismissDialog()
            }
            1 -> {
                dialog.recommendedResponse?.let { item -> dialog.onPlayCallback?.invoke(item) }
                dialog.dismissDialog()
            }
            2 -> {
                dialog.recommendedResponse?.let { item -> dialog.onPlayCallback?.invoke(item) }
                dialog.dismissDialog()
            }
            3 -> {
                dialog.recommendedResponse?.let { item -> dialog.onPlayCallback?.invoke(item) }
            }
            else -> {
                dialog.recommendedResponse?.let { item -> dialog.onPlayCallback?.invoke(item) }
            }
        }
    }

}
