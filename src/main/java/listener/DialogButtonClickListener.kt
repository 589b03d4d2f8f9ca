package listener

import android.view.View
import android.widget.EditText
import com.ixrora.app.R
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.savecouponname.SaveCouponNameDialog

/** A button of the coupon name dialog: the save button ([SaveCouponNameDialog.DEFAULT_INDEX]) needs a valid name first. */
class DialogButtonClickListener(
    private val dialog: SaveCouponNameDialog,
    private val button: DialogButton,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (type == SaveCouponNameDialog.DEFAULT_INDEX &&
            !dialog.validateName(dialog.view?.findViewById<EditText>(R.id.editTextPrompt)?.text)
        ) return
        dialog.dismiss()
        button.clickAction?.invoke()
    }
}
