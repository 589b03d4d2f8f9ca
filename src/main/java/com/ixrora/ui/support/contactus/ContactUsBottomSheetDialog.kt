/*
 * Bottom sheet that asks for a captcha answer before an email code request is sent. When the view
 * is created it fills its texts from the resource repository, then runs GetCaptcha with a listener
 * that shows a progress view. On success the decoded image is shown, and the captcha hash is
 * stored as the image view's tag. Pressing approve pairs the typed answer with that tag and the
 * initial message, and passes the request to the host listener.
 */
package com.ixrora.ui.support.contactus

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.login.GetCaptcha
import com.ixrora.domain.usecase.login.model.CaptchaResponse
import com.ixrora.domain.usecase.support.contactus.model.Captcha
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.trueOnNull
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.DaggerBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.bottom_sheet_message_not_received.*
import javax.inject.Inject

class ContactUsBottomSheetDialog @JvmOverloads constructor(
    val listener: ContactUsBottomSheetListener?,
    val initialMessage: String?,
    val getCaptcha: GetCaptcha
) : DaggerBottomSheetDialogFragment() {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Shows the progress view while the captcha use case runs. It only takes effect because it is
     * set as that use case's listener before execute.
     */
    val useCaseListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            progressView.setVisibleOrGone(true)
        }

        override fun onFinish() {
            progressView.setVisibleOrGone(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the frameless style is
        // not applied.
        setStyle(STYLE_NO_FRAME, R.style.BottomSliderDialog_TranslucentStatus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.bottom_sheet_message_not_received, container, false)

    /**
     * The dialog exists by onStart, and the cast assumes it is a BottomSheetDialog. Opening fully
     * expanded with skipCollapsed set means a downward drag hides the sheet instead of stopping at
     * peek height.
     */
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).behavior.skipCollapsed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appCompatTextViewHeader.text =
            HtmlUtil.fromHtml(resourceRepository.getString("title_bos_message_not_received"))
        appCompatTextViewTitle.text = HtmlUtil.fromHtml(resourceRepository.getString("description_bos_logout_message_not_received"))
        buttonApprove.text = HtmlUtil.fromHtml(resourceRepository.getString("button_verify"))


        // The listener is assigned before execute so that its onStart and onFinish calls wrap this
        // request. The result goes to CaptchaSubscriber.
        getCaptcha.listener = useCaseListener
        getCaptcha.execute(CaptchaSubscriber(), null)

        editTextCaptcha.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The check reads the field's current text rather than charSequence. Any change that
            // leaves the text non-empty sets the approve button to enabled.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val value = editTextCaptcha.text.toString()

                if (value.isNotEmpty()) {
                    buttonApprove.isEnabled = true
                }
            }
        })

        // The request is built from the typed answer, the captcha hash from getCaptchaTag and
        // initialMessage, which becomes "" when null. If listener is null, a click does nothing.
        buttonApprove.setOnClickListener {
            listener?.submitEmailCode(SendEmailCodeRequest(
                Captcha(editTextCaptcha.text.toString(), getCaptchaTag()),
                initialMessage.orEmpty()))
        }
    }

    inner class CaptchaSubscriber : ApiCallback<CaptchaResponse> {
        override fun onError(error: ApiError) {

        }

        /**
         * The Base64 text is decoded into bytes and then into a bitmap. decodeByteArray returns
         * null for bytes it cannot read. The hash is kept in the view's tag so that approve sends
         * it with the answer to the image that was shown.
         */
        override fun onSuccess(response: CaptchaResponse) {
            val imageBytes: ByteArray = Base64.decode(response.base64Captcha, Base64.DEFAULT)
            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            imageViewCaptcha.setImageBitmap(decodedImage)
            imageViewCaptcha.tag = response.hash
        }
    }

    /**
     * Returns the tag text, or the emptyString() value when no captcha has loaded (tag is null) or
     * the tag text is empty. For example, a tag holding hash h1 returns "h1".
     */
    fun getCaptchaTag(): String {
        val tag = imageViewCaptcha?.tag
        return if (tag == null) {
            String.emptyString()
        } else {
            val text = tag.toString()
            if (text.isNotEmpty()) return text
            else String.emptyString()
        }
    }
}
