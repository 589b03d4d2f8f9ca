/*
 * Shows a dialog where the user types a name to save a coupon they built, and checks the name on
 * every edit. Optional fragment arguments decide which title, message, error hint and buttons are
 * filled in. Each given button gets its text, colours, margins and a DialogButtonClickListener
 * that carries this dialog, the button and an index (0 for positive, 1 for negative). Views are
 * found through getViewById, which searches the fragment's view rather than the dialogView
 * argument, and keeps found views in viewCache. That cache is emptied when the container reports a
 * dismiss and in onDestroyView, so views from an old layout are not handed out again.
 */
package com.ixrora.dialogs.savecouponname

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setMarginEndRes
import com.ixrora.util.extensions.setMarginStartRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTextSizeRes
import com.ixrora.util.extensions.setVisible
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.floatinghint.IxroraInputLayout
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import listener.DialogButtonClickListener

/**
 * Kullanıcının kendi oluşturduğu kuponları kaydetmek için kayıt adı girebileceği dialogdur.
 * Text değiştikçe gerekli validasyonu yapar ve uyarı belirir.
 *
 * @property positiveButton Pozitif buton
 * @property negativeButton Negatif buton
 * @property title Dialog başlığı
 * @property message Dialog içerik textviewı
 * @property errorHint Hata mesajı gösterdiğimiz alan
 * @property promptHint Kullanıcıya girin açıklamasını yaptığımız alan
 *
 */
@FragmentWithArgs
class SaveCouponNameDialog : BaseDialogFragment() {

    /**
     * Index passed with the positive button's click; the negative button uses the literal 1
     * instead.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * All arguments are optional; a null one leaves its view as the layout defines it.
     */
    @Arg(required = false)
    var positiveButton: DialogButton? = null

    @Arg(required = false)
    var negativeButton: DialogButton? = null

    @Arg(required = false)
    var title: DialogTitle? = null

    @Arg(required = false)
    var message: String? = null

    @Arg(required = false)
    var errorHint: String? = null

    @Arg(required = false)
    var promptHint: String? = null

    var textChangedListener: ((editable: Editable?) -> Unit)? = null

    override fun getLayoutResId() = R.layout.layout_dialog_save_coupon_name

    override fun initViews(dialogView: View) {
        val dialogContainerLayout = dialogView as DialogContainerLayout
        title?.let {
            val textViewTitle = getViewById(R.id.textViewTitle) as AppCompatTextView
            // A literal text wins over textRes; textSize is applied only when the text comes from
            // textRes.
            it.text?.let { text ->
                textViewTitle.text = text
            } ?: run {
                textViewTitle.setText(it.textRes)
                textViewTitle.setTextSizeRes(it.textSize)
            }
            textViewTitle.setTextColorRes(it.textColor)
            // The title view is made visible only here, so without a title argument it keeps its
            // layout visibility.
            textViewTitle.visibility = View.VISIBLE
        }
        message?.let {
            val textViewSaveCouponMessage =
                getViewById(R.id.textViewSaveCouponMessage) as AppCompatTextView
            textViewSaveCouponMessage.text = it
            textViewSaveCouponMessage.visibility = View.VISIBLE
        }
        // Only the hint's text is set here; whether it shows is decided by validateName.
        errorHint?.let { (getViewById(R.id.textViewErrorHint) as AppCompatTextView?)?.text = it }
        (getViewById(R.id.inputLayoutPrompt) as IxroraInputLayout).setHintText(promptHint)
        // Positive and negative buttons are set up the same way and differ only in the click
        // index.
        positiveButton?.let { button ->
            (getViewById(R.id.buttonPositive) as AppCompatButton).apply {
                button.text?.let {
                    text = it
                } ?: run {
                    setText(button.textRes)
                }
                setTextColorRes(button.textColor)
                setBackgroundDrawableRes(button.background)
                // A button passed in must carry marginStart and marginEnd, since both are read
                // with !!.
                setMarginStartRes(button.marginStart!!)
                setMarginEndRes(button.marginEnd!!)
                setOnClickListener(
                    DialogButtonClickListener(
                        this@SaveCouponNameDialog,
                        button,
                        DEFAULT_INDEX
                    )
                )
                visibility = View.VISIBLE
                // With allCaps, the text is transformed by DialogButton's transformation method
                // instead of being changed itself.
                if (button.allCaps) {
                    transformationMethod = DialogButton.createTransformationMethod(context)
                }
            }
        }
        negativeButton?.let { button ->
            (getViewById(R.id.buttonNegative) as AppCompatButton).apply {
                button.text?.let {
                    text = it
                } ?: run {
                    setText(button.textRes)
                }
                setTextColorRes(button.textColor)
                setBackgroundDrawableRes(button.background)
                setMarginStartRes(button.marginStart!!)
                setMarginEndRes(button.marginEnd!!)
                // Index 1 identifies the negative button to the click listener.
                setOnClickListener(DialogButtonClickListener(this@SaveCouponNameDialog, button, 1))
                visibility = View.VISIBLE
                if (button.allCaps) {
                    transformationMethod = DialogButton.createTransformationMethod(context)
                }
            }
        }
        (getViewById(R.id.editTextPrompt) as IxroraInputEditText).apply {
            addTextChangedListener(object : TextWatcher {
                // Validation runs after every edit, and its Boolean result is not used here.
                override fun afterTextChanged(editable: Editable?){
                    validateName(editable)
                }
                override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }
        // Clears the view cache when the container layout reports that it was dismissed.
        dialogContainerLayout.dismissListener = com.ixrora.dialogs.DialogContainerLayout.DismissListener { clearCache() }
    }

    /**
     * Dialog viewlarını burada cachliyoruz.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Cache metodu. Bulunamayan view cachlenmez.
     */
    fun getViewById(id: Int) =
        if (viewCache.containsKey(id)) viewCache[id] else viewById(id)
            ?.apply { viewCache[id] = this }

    /**
     * Burada id aracılığıyla getViewById metodundan viewı nullable olarak alıyoruz.
     */
    private fun viewById(id: Int) = view?.findViewById<View>(id)


    /**
     * Validasyonun olduğu metodumuz. Boş değilse ve 3 harften az olursa hata mesajı gösteriyoruz.
     * @return İsim geçerliyse true
     */
    fun validateName(editable: Editable?) : Boolean {
        // Empty or blank input counts as valid and hides the error, while non-blank input needs at
        // least 3 characters. Whitespace counts toward the length, so "ab" shows the error but "
        // ab" (length 3) hides it.
        return if ((editable.isNullOrBlank() || editable.isNotBlank() && editable.length >= 3)) {
            (getViewById(R.id.textViewErrorHint) as AppCompatTextView).setVisible(false)
            true
        }
        else {
            (getViewById(R.id.textViewErrorHint) as AppCompatTextView).setVisible(true)
            false
        }
    }

    /**
     * Drops every cached view, so the next getViewById looks the view up again.
     */
    override fun clearCache()= viewCache.clear()
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is destroyed, so cached views of that layout are not reused when the
        // view is created again.
        clearCache()
    }
}
