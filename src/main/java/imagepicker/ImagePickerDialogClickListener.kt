/*
 * Click listener for the image-picker dialog that reports CAMERA for code 0 and GALLERY for any
 * other code, then dismisses the dialog.
 */
package imagepicker

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ixrora.util.imagepicker.constant.ImageProvider
import com.ixrora.util.imagepicker.listener.ResultListener

class ImagePickerDialogClickListener (val listener: ResultListener<ImageProvider>, val dialog: AlertDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The result is delivered before dismiss, so the listener runs while the dialog is
                // still showing.
                listener.onResult(ImageProvider.CAMERA)
                dialog.dismiss()
            }
            else -> {
                listener.onResult(ImageProvider.GALLERY)
                dialog.dismiss()
            }

        }
    }

}
